/*
 * Wraps a horizontal RecyclerView of social app cards inside a single outer list item. The
 * constructor builds one ListAdapter around the shared ActionCallback, installs a horizontal
 * LinearLayoutManager and sets the section header text, so each container keeps the same adapter
 * for its whole life. update then copies an AppsData model's cards into that adapter.
 */
package messenger.messenger.messanger.messenger.views.viewholders;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.common.callbacks.ActionCallback;
import app.common.models.TypeAwareModel;
import app.common.models.local.AppListUpdate;
import app.common.views.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import messenger.messenger.messanger.messenger.AppUtils;
import messenger.messenger.messanger.messenger.R;
import messenger.messenger.messanger.messenger.model.AppsData;
import messenger.messenger.messanger.messenger.views.ListAdapter;

/**
 * Container for social media app cards
 */
public class AppsContainer extends BaseViewHolder {

    /**
     * Holds the latest list handed to the adapter.
     */
    private List<TypeAwareModel> appCards;
    private final ListAdapter appsListAdapter;

    /**
     * @param itemView holder item view
     * @param callback callback for actions on item
     */
    public AppsContainer(View itemView, ActionCallback callback) {
        super(itemView);
        RecyclerView recyclerView = itemView.findViewById(R.id.recycler_apps);
        appsListAdapter = new ListAdapter(callback);
        recyclerView.setLayoutManager(getHorizontalLayoutManager(itemView.getContext()));
        recyclerView.setAdapter(appsListAdapter);
        View headerContainer = itemView.findViewById(R.id.header_social_media);
        TextView headerText = headerContainer.findViewById(R.id.txt_header);
        headerText.setText(R.string.header_social_apps);
    }

    public static AppsContainer create(ViewGroup parent, ActionCallback callback) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_app_cards, parent, false);
        return new AppsContainer(itemView, callback);
    }

    /**
     * The base update runs first for every model. An empty models list returns early, so the
     * adapter keeps showing the previous cards.
     */
    @Override
    public void update(TypeAwareModel model) {
        super.update(model);
        if (model instanceof AppsData) {
            AppsData appsData = (AppsData) model;
            if (AppUtils.isEmpty(appsData.models))
                return;
            // A fresh ArrayList is passed, so the adapter's list is a separate object from the
            // model's list.
            appCards = new ArrayList<>(appsData.models);
            appsListAdapter.updateData(appCards);
        }
    }

    /**
     * Horizontal and not reversed, so the cards run left to right.
     */
    private RecyclerView.LayoutManager getHorizontalLayoutManager(Context context) {
        return new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    }

    public void update(AppListUpdate data) {
        if (data == null || AppUtils.isEmpty(data.appCards))
            return;

    }
}
