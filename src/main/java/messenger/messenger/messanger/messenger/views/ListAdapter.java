/*
 * Backs a RecyclerView with its own copy of a model list. Each model's getType picks the view
 * type, onCreateViewHolder maps that number to a holder factory, and onBindViewHolder hands the
 * model at that position to the holder's update. Holders built with the callback can report user
 * actions back to whoever created the adapter.
 */
package messenger.messenger.messanger.messenger.views;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import app.common.callbacks.ActionCallback;
import app.common.models.TypeAwareModel;
import app.common.views.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import messenger.messenger.messanger.messenger.views.viewholders.AppBrowsingGridHolder;
import messenger.messenger.messanger.messenger.views.viewholders.AppCardViewHolder;
import messenger.messenger.messanger.messenger.views.viewholders.AppLaunchGridViewHolder;
import messenger.messenger.messanger.messenger.views.viewholders.AppLaunchHeaderViewHolder;
import messenger.messenger.messanger.messenger.views.viewholders.AppsContainer;
import messenger.messenger.messanger.messenger.views.viewholders.BannerAdBigViewHolder;
import messenger.messenger.messanger.messenger.views.viewholders.BannerAdSmallViewHolder;
import messenger.messenger.messanger.messenger.views.viewholders.DurationStatisticsViewHolder;
import messenger.messenger.messanger.messenger.views.viewholders.HeaderViewHolder;
import messenger.messenger.messanger.messenger.views.viewholders.UsageStatsAppViewHolder;
import messenger.messenger.messanger.messenger.views.viewholders.UsageStatsChartViewHolder;
import messenger.messenger.messanger.messenger.views.viewholders.UsageStatsInfoViewHolder;

/**
 * Shows a list of TypeAwareModels, each in the view holder of its type, and passes the holders'
 * actions to the callback.
 */
public class ListAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private final ActionCallback callback;
    /**
     * The adapter owns this list and updateData copies into it, so later changes to the caller's
     * list are not seen until the next update.
     */
    private final List<TypeAwareModel> models = new ArrayList<>();

    public ListAdapter(ActionCallback callback) {
        this.callback = callback;
    }

    public void updateData(List<TypeAwareModel> data) {
        models.clear();
        models.addAll(data);
        // Rebinds every row without item animations, since the whole list is swapped on each
        // update.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return models.get(position).getType();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // These numbers must match the getType values of the models passed in. For example, a
        // model returning 22 gets a UsageStatsChartViewHolder wired to the callback. Types 1, 2,
        // 3, 21 and 23 get no callback, so their holders cannot report actions.
        switch (viewType) {
            case 1:
                return BannerAdSmallViewHolder.create(parent);
            case 2:
                return BannerAdBigViewHolder.create(parent);
            case 3:
                return AppCardViewHolder.create(parent);
            case 4:
                return AppLaunchGridViewHolder.create(parent, callback);
            case 5:
                return AppBrowsingGridHolder.create(parent, callback);
            case 6:
                return AppsContainer.create(parent, callback);
            case 7:
                return HeaderViewHolder.create(parent, callback);
            case 20:
                return AppLaunchHeaderViewHolder.create(parent, callback);
            case 21:
                return UsageStatsInfoViewHolder.create(parent);
            case 22:
                return UsageStatsChartViewHolder.create(parent, callback);
            case 23:
                return UsageStatsAppViewHolder.create(parent);
            case 24:
                return DurationStatisticsViewHolder.create(parent, callback);
            default:
                // A model whose type is not listed here makes the RecyclerView throw when it lays
                // out that row.
                throw new IllegalArgumentException("Unknown view type " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Each holder only ever receives models of the type it was made for, because the view type
        // came from the model at this position.
        holder.update(models.get(position));
    }

    @Override
    public int getItemCount() {
        return models.size();
    }
}
