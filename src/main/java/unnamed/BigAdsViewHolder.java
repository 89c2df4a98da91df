/*
 * Shows a titled horizontal list of big ad items inside a list row. The constructor sets up a
 * horizontal RecyclerView backed by a BigAdsAdapter that receives the given callback. bind gives
 * the model's items to the adapter and scrolls back to the saved position. It hides the whole row
 * when the model is of another type or has no items.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.callbacks.ActionCallback;
import app.common.models.TypeAwareModel;
import app.common.models.local.AppListUpdate;
import app.common.views.BaseViewHolder;

import java.util.List;

import messenger.messenger.messanger.messenger.model.BannerAdBigModel;
import messenger.messenger.messanger.messenger.model.BigAdsData;

public class BigAdsViewHolder extends BaseViewHolder {

    private final BigAdsAdapter adapter;

    private final RecyclerView recyclerView;
    private final View rootView;
    /**
     * Last item list bound to the adapter; it is replaced on each bind that has items.
     */
    public List<BannerAdBigModel> models;

    public BigAdsViewHolder(View itemView, ActionCallback callback) {
        super(itemView);
        rootView = itemView;
        recyclerView = itemView.findViewById(ViewIds.recyclerView);

        adapter = new BigAdsAdapter(callback);
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);

        ((TextView) itemView.findViewById(ViewIds.title)).setText(StringIds.bigAdsTitle);
    }

    public static BigAdsViewHolder create(ViewGroup viewGroup, ActionCallback callback) {

        // Inflated without attaching to the parent; the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.bigAdsItem, viewGroup, false);
        return new BigAdsViewHolder(view, callback);
    }

    @Override
    public void bind(TypeAwareModel _model) {

        if (_model instanceof BigAdsData) {
            BigAdsData model = (BigAdsData) _model;


            if (!CollectionUtils.isEmpty(model.models)) {
                rootView.setVisibility(View.VISIBLE);
                models = model.models;
                // Items are wrapped in an AppListUpdate before reaching the adapter.
                adapter.update(new AppListUpdate<>(models));
                // Scrolls only when the saved position lies inside the list; e.g. position 4 with
                // 3 items leaves the scroll untouched.
                if (model.position < model.models.size())
                    recyclerView.scrollToPosition(model.position);

                return;
            }
        }
        // Reached for a model that isn't BigAdsData or has an empty or null list; GONE takes the
        // row out of layout, and the visible branch restores it when the holder is bound again.
        rootView.setVisibility(View.GONE);
    }
}
