/*
 * Describes an app entry with its name, package, landing URL, deep link, icon and screen, which
 * Gson fills from snake_case keys. It takes its string id from the Id base class through BaseItem.
 */
package messenger.messenger.messanger.messenger.model;

import app.common.models.TypeAwareModel;

import com.google.gson.annotations.SerializedName;

public class AppBrowserModel extends BaseItem implements UniqueEntity, TypeAwareModel {

    @SerializedName("app_name")
    public String appName;
    @SerializedName("package_name")
    public String packageName;
    @SerializedName("landing_url")
    public String landingUrl;
    @SerializedName("deep_link")
    public String deeplink;
    @SerializedName("icon_url")
    public String iconUrl;
    @SerializedName("screen")
    public String screenType;
    /**
     * Starts at 0 and stays 0 when view_order is absent from the JSON.
     */
    @SerializedName("view_order")
    public int viewOrder = 0;

    public String getAppName() {
        return appName;
    }

    @Override
    public String toString() {
        // Leaves out deeplink, screenType and id.
        return "AppBrowserModel{" +
                "appName='" + appName + '\'' +
                ", packageName='" + packageName + '\'' +
                ", landingUrl='" + landingUrl + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", viewOrder='" + viewOrder + '\'' +
                '}';
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public int getType() {
        // Fixed view type 3 for TypeAwareModel consumers; ExternalAppModel overrides this.
        return 3;
    }
}
