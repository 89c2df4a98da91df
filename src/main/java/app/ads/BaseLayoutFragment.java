/*
 * Base fragment that inflates a layout chosen by the subclass and passes the inflated view to a
 * subclass setup hook before returning it as the fragment's view.
 */
package app.ads;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class BaseLayoutFragment extends Fragment {

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        setupView(view);
        return view;
    }

    protected abstract int getLayoutId();
    protected abstract View setupView(View view);
}
