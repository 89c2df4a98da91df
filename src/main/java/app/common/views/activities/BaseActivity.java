package app.common.views.activities;

import androidx.fragment.app.FragmentActivity;

/**
 * Base of the app's AndroidX screens.
 */
public class BaseActivity extends FragmentActivity {
}
