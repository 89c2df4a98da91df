/*
 * Holds one ad event report that is both a Room row in the custom_tb table and a Gson payload,
 * with the AdEvent's fields flattened into the same row. The constructor fills the reporting
 * fields and stamps the local creation time. The id and the dispatch state are handled afterwards
 * through setters. Every new report starts as DispatchState.AVAILABLE.
 */
package app.ads;

import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

@Entity(tableName = "custom_tb")
public class CustomAdReport implements Serializable {


    @SerializedName("id")
    @Expose
    @PrimaryKey(autoGenerate = true)
    private Integer id;
    @SerializedName("clid")
    @Expose
    @ColumnInfo(name = "clid")
    private String clid;
    @SerializedName("cdo-version")
    @Expose
    @ColumnInfo(name = "cdo_version")
    private String cdoVersion;
    @SerializedName("app-version")
    @Expose
    @ColumnInfo(name = "app_version")
    private String appVersion;
    @SerializedName("ad")
    @Expose
    @Embedded
    private AdEvent ad;
    @SerializedName("mcc")
    @Expose
    @ColumnInfo(name = "mcc")
    private Integer mcc;
    @SerializedName("app-id")
    @Expose
    @ColumnInfo(name = "app_id")
    private String appId;
    @SerializedName("local-timestamp")
    @Expose
    @ColumnInfo(name = "local_timestamp")
    private String localTimestamp;
    @ColumnInfo(name = "event_status")
    private DispatchState eventStatus = DispatchState.AVAILABLE;

    public CustomAdReport( String clid, String cdoVersion, String appVersion, AdEvent ad, Integer mcc, String appId) {
        this.clid = clid;
        this.cdoVersion = cdoVersion;
        this.appVersion = appVersion;
        this.ad = ad;
        this.mcc = mcc;
        this.appId = appId;
        // Formats the device clock in the default time zone with a 24-hour clock and no zone
        // offset, so devices in different zones give different strings for the same instant.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date2 = new Date(System.currentTimeMillis());
        localTimestamp = format.format(date2);
    }

    public String getAppVersion() {
        return appVersion;
    }

    public Integer getId() {
        return id;
    }

    public String getCdoVersion() {
        return cdoVersion;
    }

    public String getAppId() {
        return appId;
    }

    public String getClid() {
        return clid;
    }

    public DispatchState getEventStatus() {
        return eventStatus;
    }

    public Integer getMcc() {
        return mcc;
    }

    @Override
    public String toString() {
        return "CustomAdReporting{" +
                "id='" + id + '\'' +
                ", clid='" + clid + '\'' +
                ", cdoVersion='" + cdoVersion + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", ad=" + ad +
                ", mcc=" + mcc +
                ", appId='" + appId + '\'' +
                ", localTimestamp='" + localTimestamp + '\'' +
                '}';
    }

    public AdEvent getAd() {
        return ad;
    }

    public void setEventStatus(DispatchState eventStatus) {
        this.eventStatus = eventStatus;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Replaces the creation time stamped by the constructor; the string is not checked against the
     * yyyy-MM-dd HH:mm:ss pattern.
     */
    public void setLocalTimestamp(String localTimestamp) {
        this.localTimestamp = localTimestamp;
    }

    public String getLocalTimestamp() {
        return localTimestamp;
    }
}
