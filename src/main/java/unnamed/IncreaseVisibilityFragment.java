/*
 * Fragment that inflates its layout without attaching it to the container and returns it.
 * newInstance uses the no-argument constructor, so no arguments Bundle is set. onViewCreated only
 * passes through to the base class.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import messenger.messenger.videocall.messenger.R;

public class IncreaseVisibilityFragment extends BaseActionFragment<VisibilityPresenter> implements VisibilityView, BaseFragment.Listener {

    public static IncreaseVisibilityFragment newInstance() {
        return new IncreaseVisibilityFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_increase_visibility, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

}
