/*
 * Binds one app row of the usage statistics list: label, icon, a usage figure and a coloured dot.
 * AppLaunchCountModel decides whether the figure is foreground time or launch count. The same
 * value, taken as a share of the total from AppDurationCountHelper or AppLaunchCountHelper, picks
 * the dot colour. Icons load through Picasso from a URI built by AppIconRequestHandler for the
 * package name.
 */
package messenger.messenger.messanger.messenger.views.viewholders;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.models.TypeAwareModel;
import app.common.utils.Utils;
import app.common.views.BaseViewHolder;

import com.squareup.picasso.Picasso;

import messenger.messenger.messanger.messenger.R;
import messenger.messenger.messanger.messenger.model.AppLaunchCountModel;
import messenger.messenger.messanger.messenger.utils.AppDurationCountHelper;
import messenger.messenger.messanger.messenger.utils.AppIconRequestHandler;
import messenger.messenger.messanger.messenger.utils.AppLaunchCountHelper;

public class UsageStatsAppViewHolder extends BaseViewHolder {

    private TextView txtAppName, txtAppLaunchCount;
    private ImageView imgColor;
    private ImageView imgApp;
    /**
     * Loaded once per holder and reused on every bind as the Picasso placeholder while the real
     * icon loads.
     */
    protected Drawable defaultIcon;

    public UsageStatsAppViewHolder(View itemView) {
        super(itemView);
        txtAppName = itemView.findViewById(R.id.txt_title);
        txtAppLaunchCount = itemView.findViewById(R.id.txt_app_launch_count);
        imgColor = itemView.findViewById(R.id.img_color);
        imgApp = itemView.findViewById(R.id.img_app);
        defaultIcon = itemView.getContext().getResources().getDrawable(R.drawable.ic_default_icon);
    }

    public static UsageStatsAppViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_usage_stats_app, parent, false);
        return new UsageStatsAppViewHolder(view);
    }

    @Override
    public void update(TypeAwareModel model) {
        if (!(model instanceof AppLaunchCountModel)) {
            return;
        }

        AppLaunchCountModel app = (AppLaunchCountModel) model;
        txtAppName.setText(app.getLabel());
        float percentage;
        // Duration mode needs usage data. When durationCharts is set but usageData is null, the
        // row falls back to launch count so it still shows a figure and a share.
        if(app.durationCharts && app.usageData != null){
            txtAppLaunchCount.setText(Utils.formatDuration(txtAppLaunchCount.getContext(), app.usageData.getUsageStatData().totalTimeInForeground));
            percentage = Utils.getPercentage(app.usageData.getUsageStatData().totalTimeInForeground, AppDurationCountHelper.getTotalAppsDuration());
        }else {
            txtAppLaunchCount.setText(txtAppLaunchCount.getContext().getString(R.string.app_launch_times, app.getLaunchCount()));
            percentage = Utils.getPercentage(app.getLaunchCount(), AppLaunchCountHelper.getTotalLaunchCount());
        }
        Picasso.get()
                .load(AppIconRequestHandler.getAppUri(app.getPackageName()))
                .placeholder(defaultIcon)
                .into(imgApp);

        // Shares under 2 get a black dot, the same colour the chart uses for its grouped slice of
        // small shares. Example: 1.5 shows black, while 2.0 shows the app's colorCode.
        if ( percentage < 2) {
            imgColor.setImageDrawable(setDrawableTint(imgColor.getContext(), R.drawable.oval, Color.BLACK));
        } else
            imgColor.setImageDrawable(setDrawableTint(imgColor.getContext(), R.drawable.oval, app.colorCode));
    }

    /**
     * Loads the drawable, wraps it with DrawableCompat so setTint also works through the support
     * library on older API levels, and returns the tinted wrapper.
     */
    private Drawable setDrawableTint(Context context, @DrawableRes int resourceId, int colorTint) {
        Drawable product = ContextCompat.getDrawable(context, resourceId);
        Drawable wrapper = DrawableCompat.wrap(product);
        DrawableCompat.setTint(wrapper, colorTint);

        return wrapper;
    }
}
