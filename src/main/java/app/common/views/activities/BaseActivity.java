package app.common.views.activities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's AndroidX screens.
 */
public class BaseActivity extends AppCompatActivity {
}
