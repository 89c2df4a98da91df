/*
 * Shows the passed-in apps in a three-column grid and opens the one the user picks. newInstance
 * stores the list in the fragment arguments under "apps", and onCreate reads it back into the apps
 * field. onViewCreated then gives that field to a SocialAppsAdapter that reports taps to onAction.
 * onAction turns the action's data into an intent through HomeIntentFactory and starts it.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.callbacks.ActionCallback;
import app.common.models.Action;

import java.util.ArrayList;
import java.util.List;

import messenger.messenger.messanger.messenger.model.AppLaunchCountModel;
import messenger.messenger.videocall.messenger.R;

public class SocialAppsFragment extends BaseActionFragment<SocialAppsPresenter> implements SocialAppsView, ActionCallback, BaseFragment.Listener {

    List<AppLaunchCountModel> apps;

    /**
     * Passing the list through arguments rather than a field lets the system restore it when it
     * recreates the fragment; the key must match the one read in onCreate.
     */
    public static SocialAppsFragment newInstance(ArrayList<AppLaunchCountModel> apps) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("apps", apps);
        SocialAppsFragment bottomSheetFragment = new SocialAppsFragment();
        bottomSheetFragment.setArguments(bundle);
        return bottomSheetFragment;
    }

    @Override
    public void onAction(Action action) {
        if (getBaseActivity() == null) {
            return;
        }
        // action.data is cast to String, so each action the adapter sends must carry a String or
        // this throws ClassCastException.
        startActivity(HomeIntentFactory.createActionIntent(getBaseActivity(), (String) action.data, true));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, apps stays null and the adapter later receives null.
        if (getArguments() == null) {
            return;
        }
        apps = getArguments().getParcelableArrayList("apps");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.social_apps_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerview = view.findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // With no host activity, the grid keeps its layout manager but gets no adapter, title or
        // back handler.
        if (getBaseActivity() == null) {
            return;
        }
        SocialAppsAdapter adapter = new SocialAppsAdapter(this, 7, false);
        adapter.setData(apps);
        recyclerview.setAdapter(adapter);
        AppCompatTextView toolBarTextView = view.findViewById(R.id.toolbar_text);
        toolBarTextView.setText("Social Apps");
        // The back control closes this fragment via finish.
        setClickListenerById(view, R.id.back, view1 -> {
            finish();
        });
    }
}
