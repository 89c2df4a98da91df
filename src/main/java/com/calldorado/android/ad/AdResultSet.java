/*
 * Holds the outcome of one waterfall: the loader, whether it filled, when it was made, its
 * priority, its ad profile and the trigger source. It is Serializable so it can travel as a
 * broadcast extra, and Comparable so results sort by priority. The profile supplies the per-source
 * timeout used for expiry, the reload delay and the debug text.
 */
package com.calldorado.android.ad;

import android.content.Context;
import android.support.annotation.NonNull;

import com.calldorado.android.ad.adaptor.AdLoader;
import com.calldorado.data.AdProfileModel;

import java.io.Serializable;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

/**
 * Uses a raw Comparable, so compareTo takes Object and casts.
 */
public class AdResultSet implements Serializable, Comparable {

    private AdLoader adLoader;

    private boolean fillResultSuccess;
    private int priority;
    /**
     * Creation time in epoch milliseconds; isExpired and describe read it.
     */
    private long timeStamp;
    private AdProfileModel profileModel;
    private LoadedFrom loadedFrom;
    /**
     * Set after construction and shown only by describe.
     */
    private String noFillCause;

    public AdResultSet(AdLoader adLoader, boolean fillResultSuccess, long timeStamp, int priority, AdProfileModel profileModel, LoadedFrom loadedFrom) {
        this.adLoader = adLoader;
        this.profileModel = profileModel;
        this.fillResultSuccess = fillResultSuccess;
        this.timeStamp = timeStamp;
        this.priority = priority;
        this.loadedFrom = loadedFrom;
    }


    public final AdLoader getAdLoader() {
        return adLoader;
    }

    public final boolean isFillResultSuccess() {
        return fillResultSuccess;
    }

    /**
     * False when there is no loader or the loader has no view.
     */
    public final boolean hasView() {
        return (adLoader != null && adLoader.getView() != null);
    }

    public final int getPriority() {
        return priority;
    }

    public final LoadedFrom getLoadedFrom() {
        return loadedFrom;
    }

    public final void setNoFillCause(String noFillCause) {
        this.noFillCause = noFillCause;
    }

    /**
     * Falls back to an empty string when there is no profile, so tracking calls always get a
     * non-null key.
     */
    public final String getAdKey() {
        if (profileModel != null) {
            return profileModel.getAdKey();
        }
        return "";
    }

    @Override
    public String toString() {
        return "AdResultSet{" +
                "adLoader=" + adLoader +
                ", fillResultSuccess=" + fillResultSuccess +
                ", hasView=" + ((adLoader != null && adLoader.getView() != null)) +
                ", priority=" + priority +
                ", timeStamp=" + timeStamp +
                ", profileModel=" + profileModel +
                ", loadedFrom=" + loadedFrom +
                '}';
    }

    /**
     * Builds multi-line debug text and reads adLoader, profileModel and loadedFrom directly, so it
     * needs them set; the timeout is shown in whole seconds by integer division, for example 45500
     * ms shows as 45sec.
     */
    public final String describe(Context context) {
        Timestamp startTime = new Timestamp(timeStamp);
        DateFormat sdf = new SimpleDateFormat("HH:mm:ss:S");

        String loadNoFillCause = "";
        if (noFillCause != null) {
            loadNoFillCause = ",\n     nofill cause=" + noFillCause;
        }

        return "AdResultSet{" +
                "\n    hashCode=" + hashCode() +
                ",\n     provider=" + adLoader.getProviderName() +
                ",\n     fillResultSuccess=" + fillResultSuccess +
                loadNoFillCause +
                ",\n     hasView=" + ((adLoader != null && adLoader.getView() != null)) +
                ",\n     priority=" + priority +
                ",\n     click zone=" + profileModel.getClickZone() +
                ",\n     loaded from=" + loadedFrom.toString() +
                ",\n     ad key=" + profileModel.getAdKey() +
                ",\n     timestamp=" + sdf.format(startTime) +
                ",\n     ad timeout=" + profileModel.getTimeout(context, loadedFrom)/1000 + "sec." +
                "\n}";
    }

    @Override
    public int compareTo(@NonNull Object o) {

        // Throws ClassCastException for any other type; smaller priority values sort first, for
        // example 1 against 3 gives -2.
        int compareage = ((AdResultSet) o).priority;
        return this.priority - compareage;
    }

    /**
     * A result with no profile never expires; otherwise it expires once timeStamp plus the timeout
     * is at or before now, for example 1000 + 500 ≤ 1500.
     */
    public final boolean isExpired(Context context) {
        if (profileModel == null) return false;

        long timeout = profileModel.getTimeout(context, loadedFrom);
        long now = System.currentTimeMillis();
        return (timeStamp + timeout <= now);
    }

    public final AdProfileModel getProfileModel() {
        return profileModel;
    }

    /**
     * Trigger sources that AdLoadingJobService maps from job ids; TIMER and CALL also decide
     * whether a reload alarm is set.
     */
    public enum LoadedFrom implements Serializable {
        INIT_SDK,
        REBOOT,
        UPGRADE,
        CALL,
        TIMER,
        SEARCH,
        RECOVERED,
        END_CALL

    }
}
