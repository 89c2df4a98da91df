/*
 * Renders one installed app in the launch-stats grid: its label, its icon, a launch count with its
 * share of all launches, and optional foreground usage time. update stores the
 * AppLaunchCountModel, which onClick later wraps in a LocalAppLaunchPayload for the
 * ActionCallback, so taps do nothing until a model is bound. The views and the default icon are
 * protected so subclasses can bind other models into the same card.
 */
package messenger.messenger.messanger.messenger.views.viewholders;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.callbacks.ActionCallback;
import app.common.models.TypeAwareModel;
import app.common.utils.Utils;
import app.common.views.BaseViewHolder;

import com.squareup.picasso.Picasso;

import messenger.messenger.messanger.messenger.R;
import messenger.messenger.messanger.messenger.model.AppLaunchCountModel;
import messenger.messenger.messanger.messenger.model.LocalAppLaunchPayload;
import messenger.messenger.messanger.messenger.model.UsageDataSet;
import messenger.messenger.messanger.messenger.utils.AppIconRequestHandler;
import messenger.messenger.messanger.messenger.utils.AppLaunchCountHelper;

public class AppLaunchGridViewHolder extends BaseViewHolder implements View.OnClickListener {

    protected TextView appNameView, launchCountView;
    private TextView usageTime;
    protected ImageView appIconView;
    /**
     * Set only by update; it stays null until the first matching bind.
     */
    private AppLaunchCountModel data;
    protected Drawable defaultDrawable;
    private final ActionCallback callback;


    /**
     * @param itemView holder item view
     * @param callback callback for actions on item
     */
    public AppLaunchGridViewHolder(View itemView, @NonNull ActionCallback callback) {
        super(itemView);
        this.callback = callback;
        appNameView = itemView.findViewById(R.id.txt_app_name);
        launchCountView = itemView.findViewById(R.id.txt_launch_count);
        usageTime = itemView.findViewById(R.id.txt_usage_time);
        appIconView = itemView.findViewById(R.id.ic_app_icon);
        defaultDrawable = itemView.
                getContext()
                .getResources()
                .getDrawable(R.drawable.ic_default_icon);
        itemView.setOnClickListener(this);
    }

    public static AppLaunchGridViewHolder create(@NonNull ViewGroup parent, @NonNull ActionCallback callback) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_app_launch_card_grid, parent, false);
        return new AppLaunchGridViewHolder(itemView, callback);
    }

    /**
     * Both branches at the end set the usage view's visibility explicitly, because a recycled
     * holder may still show the previous app's usage time.
     */
    @Override
    public void update(TypeAwareModel data) {
        if (!(data instanceof AppLaunchCountModel))
            return;
        this.data = (AppLaunchCountModel) data;
        appNameView.setText(this.data.getLabel());
        // The icon URI is built from the package name by AppIconRequestHandler, and the default
        // drawable shows until Picasso resolves it.
        Picasso.get().load
                (
                        AppIconRequestHandler.getAppUri(this.data.getPackageName())
                ).placeholder(defaultDrawable).into(appIconView);
        updateLaunchCount();
        UsageDataSet usageDataSet = this.data.usageData;
        if (usageDataSet != null) {
            usageTime.setVisibility(View.VISIBLE);
            usageTime.setText(Utils.formatDuration(usageTime.getContext(),
                    usageDataSet.getUsageStatData().totalTimeInForeground));
        } else usageTime.setVisibility(View.GONE);
    }

    @SuppressLint("DefaultLocale")
    private void updateLaunchCount() {
        // Produces text such as 3x (25%) when the app has 3 of 12 total launches; %% writes a
        // literal percent sign.
        launchCountView.setText(String.format("%dx (%d%%)", this.data.getLaunchCount(),
                getAppLaunchPercentage(this.data.getLaunchCount()))
        );
    }

    /**
     * Divides as floats and truncates, so 1 of 3 launches gives 33.33, shown as 33. With a total
     * of zero, the float division yields NaN for zero launches, which casts to 0, or Infinity
     * otherwise, which casts to Integer.MAX_VALUE.
     */
    private int getAppLaunchPercentage(int launchCount) {
        return (int) (((float) launchCount / AppLaunchCountHelper.getTotalLaunchCount()) * 100);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onClick(View view) {
        if (data == null)
            return;
        callback.handleAction(new LocalAppLaunchPayload(this.data));
    }
}
