/*
 * Shows a fixed screen: the fragment inflates its layout and adds no behaviour beyond what its
 * base class gives, with the presenter and base fields set by injection.
 */
package com.zalnobex.videous.fragments.reusable.increasevisibility;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalnobex.videous.fragments.base.VideousFragmentView;

import messenger.messenger.videocall.messenger.R;

public class IncreaseVisibilityFragment extends VideousFragmentView<IncreaseVisibilityContract.Presenter> implements IncreaseVisibilityContract.View {
    /**
     * Attaches an empty argument Bundle so getArguments() returns a Bundle rather than null.
     */
    public static IncreaseVisibilityFragment getInstance() {
        final Bundle bundle = new Bundle();
        final IncreaseVisibilityFragment increaseVisibilityFragment = new IncreaseVisibilityFragment();
        increaseVisibilityFragment.setArguments(bundle);
        return increaseVisibilityFragment;
    }

    @Nullable
    @Override
    public android.view.View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing the container supplies layout parameters, while false leaves attaching the view
        // to the fragment manager.
        return inflater.inflate(R.layout.fragment_increase_visibility, container, false);
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
