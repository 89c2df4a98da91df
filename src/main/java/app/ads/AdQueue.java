/*
 * Holds a small, priority-sorted queue of loaded ad results and hands them out one at a time.
 * addAd drops expired entries and, once maxSize is reached, evicts an unused entry or one whose
 * priority value is not below the new ad's, then re-sorts; applyConfig sets that bound. consumeAd
 * takes the head of the queue, remembers it as cachedAd along with the time, and replays that
 * cached ad instead when called again within ten seconds or when the queue is empty.
 * reusingCachedAd tells callers which of the two happened, and releaseCachedAd destroys the
 * remembered ad so it can no longer be replayed.
 */
package app.ads;

import android.content.Context;

import com.calldorado.CalldoradoApplication;
import com.calldorado.ad.AdResultSet;
import com.calldorado.configs.Configs;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Just an ArrayList of AdResultSets, but with additional methods consuming and managing those
 */
public class AdQueue extends ArrayList<AdResultSet> {

    private static final String logTag = AdQueue.class.getSimpleName();

    /**
     * Capacity checked by addAd; applyConfig overwrites it with 1, 2 or 99.
     */
    private int maxSize = 2;

    /**
     * Wall-clock millis of the last ad taken from the queue; starting at 0 means the first
     * consumeAd call can never fall inside the ten-second replay window.
     */
    private long lastConsumeTime = 0;
    /**
     * Last ad handed out from the queue, kept for replay by consumeAd and destroyed when it is
     * replaced or released.
     */
    private AdResultSet cachedAd = null;

    /**
     * Set by each consumeAd call: true only when that call returned cachedAd rather than a fresh
     * queue entry.
     */
    private boolean reusingCachedAd;

    private void removeExpired(Context context) {
        // Expired entries are collected first and removed afterwards, because removing inside the
        // for-each loop would throw ConcurrentModificationException.
        ArrayList<AdResultSet> expiredAds = new AdQueue();

        for (AdResultSet ars : this) {
            if (ars.isExpired(context)) {
                expiredAds.add(ars);
            }
        }
        DebugLog.log(logTag, "removed expired ads=" + expiredAds.size());
        super.removeAll(expiredAds);
    }

    /**
     * Evicts the first entry not yet marked used, in sorted order, and appends the new ad; returns
     * false and leaves the list unchanged when every entry is used.
     */
    private boolean replaceFirstUnused(AdResultSet ad) {
        boolean replacedFirstUnusedAd = false;
        ArrayList<AdResultSet> unused = new AdQueue();
        for (AdResultSet ars : this) {
            if (!ars.isUsed()) {
                unused.add(ars);
                replacedFirstUnusedAd = true;
                break;
            }
        }

        if (replacedFirstUnusedAd) {
            super.removeAll(unused);
            super.add(ad);
        }

        return replacedFirstUnusedAd;
    }

    public void clearQueue() {
        removeAll(this);
    }

    public int getMaxSize() {
        return maxSize;
    }

    /**
     * Does nothing unless the settings report enabled; an exception from destroy is swallowed, so
     * cachedAd is still cleared and a following consumeAd cannot replay it.
     */
    public void releaseCachedAd(Context c) {
        if (CalldoradoApplication.getInstance(c).getConfigs().getSettings().isEnabled()) {
            if (cachedAd != null) {
                try {
                    cachedAd.getAd().destroy();
                } catch (Exception e) {

                }

                cachedAd = null;
            }
        }
    }

    /**
     * Returns true at the first entry that is unused, or used with a non-null ad that is not
     * valid; used entries with a null or valid ad are skipped.
     */
    public boolean containsNoFill() {
        for (AdResultSet a : this) {
            if (a.isUsed() && (a.getAd() == null || a.getAd().isValid())) {
                continue;
            }

            DebugLog.log(logTag, "containsNoFillResults: AD IS VALID = " + (a.getAd() != null && a.getAd().isValid()));
            return true;
        }
        return false;
    }

    public boolean isReusingCachedAd() {
        return reusingCachedAd;
    }

    /**
     * The replay window is checked before the queue, so within ten seconds a valid cached ad wins
     * even over fresher queued ads. Example: an ad consumed at t=100000 ms and a call at t=105000
     * gives 5000 < 10000, so the same cached ad comes back with reusingCachedAd true.
     */
    public AdResultSet consumeAd(Context c) {


        reusingCachedAd = false;

        long currentTimeLng = System.currentTimeMillis();

        DebugLog.log(logTag, "CAXX: currentTime = " + currentTimeLng);
        DebugLog.log(logTag, "CAXX: lastConsumeAdTimeLng = " + lastConsumeTime);

        if (currentTimeLng - lastConsumeTime < 1000 * 10) {
            if (cachedAd != null && (cachedAd.getAd() != null && cachedAd.getAd().isValid())) {
                DebugLog.log(logTag, "CAXX: reuse ad consumed within the last 10 seconds");
                DebugLog.log(logTag, "CAXX: adkey = " + cachedAd.getAdKey() + ", adid = " + cachedAd.getAdTimestamp());
                reusingCachedAd = true;
                return cachedAd;
            }

        }

        // With an empty queue the cached ad is replayed whenever it is unexpired and valid, no
        // matter how long ago it was consumed.
        if (super.isEmpty()) {

            if (cachedAd != null) {
                if (cachedAd.isExpired(c) || cachedAd.getAd() == null || !cachedAd.getAd().isValid()) {
                    DebugLog.log(logTag, "CAXX: no ads in queue and recent expired, returning null");

                    reusingCachedAd = false;
                    return null;
                } else {
                    DebugLog.log(logTag, "CAXX: reuse ad previously consumed because not expired");

                    DebugLog.log(logTag, "CAXX: adkey = " + cachedAd.getAdKey() + ", adid = " + cachedAd.getAdTimestamp());
                    reusingCachedAd = true;
                    return cachedAd;
                }
            } else {
                DebugLog.log(logTag, "CAXX: no ads in queue and no recent, returning null");
                reusingCachedAd = false;
                return null;
            }
        }


        AdResultSet ars = super.get(0);


        // Covers a null head entry; both null branches return before the removal below, so the
        // null stays at the head of the queue.
        if (ars == null && cachedAd != null && cachedAd.getAd() != null && cachedAd.getAd().isValid()) {
            if (cachedAd.isExpired(c)) {
                DebugLog.log(logTag, "CAXX: ad in queue was null and recent expired, returning null");
                reusingCachedAd = false;
                return null;
            } else {
                DebugLog.log(logTag, "CAXX: ad in queue was null, reusing recent ad");
                DebugLog.log(logTag, "CAXX: adkey = " + cachedAd.getAdKey() + ", adid = " + cachedAd.getAdTimestamp());
                reusingCachedAd = true;
                return cachedAd;
            }
        }

        if (ars == null) {
            DebugLog.log(logTag, "CAXX: no ads in queue and no recent, returning null");

            reusingCachedAd = false;
            return null;
        }

        // The head is removed before the expiry check, so an expired head is discarded and this
        // call returns null without falling back to cachedAd.
        super.remove(0);

        if (ars.isExpired(c)) {
            DebugLog.log(logTag, "CAXX: first ad in queue expired. returning null");

            reusingCachedAd = false;
            return null;
        }
        DebugLog.log(logTag, "CAXX: first ad in queue valid :-)");


        // Ad result set was used, keep it for future possible replay
        lastConsumeTime = System.currentTimeMillis();

        // If we have a recent ad, destroy it to be replaced with a new one.
        if (cachedAd != null) {

            DebugLog.log(logTag, "CAXX: destroying cached ad.");

            try {
                cachedAd.getAd().destroy();
            } catch (Exception e) {

            }

        }
        // Only an unexpired head reaches here; it becomes the new replay candidate, and
        // lastConsumeTime has just restarted the ten-second window.
        cachedAd = ars;

        DebugLog.log(logTag, "CAXX: adkey = " + ars.getAdKey() + ", adtimestamp = " + ars.getAdTimestamp());
        reusingCachedAd = false;
        return ars;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    /**
     * Null is ignored. The first ad into an empty queue skips pruning and sorting. Otherwise
     * expired entries go first, the ad is appended while the queue is below maxSize, and at
     * capacity it replaces the first unused entry or else the last entry whose priority value is
     * at least its own. If neither exists, the new ad is dropped.
     */
    public void addAd(Context c, AdResultSet ars) {
        if (ars == null) return;
        if (super.isEmpty()) {
            super.add(ars);
        } else {
            removeExpired(c);

            if (super.size() < maxSize) {
                super.add(ars);

            } else {
                boolean replacedFirstUnusedAd = replaceFirstUnused(ars);

                if (!replacedFirstUnusedAd) {
                    // Not replaced first unused ad, replace one whose priority is not lower than the new one's

                    // Find the last ad in the list with such a priority
                    int idxToReplace = -1;
                    // Example: maxSize 2, all entries used with priorities [1, 3], new priority 2:
                    // i=0 fails (2 <= 1 is false) and i=1 matches, so the priority-3 entry is
                    // replaced.
                    for (int i = 0; i < size(); i++) {
                        AdResultSet a = get(i);
                        if (ars.getPriority() <= a.getPriority()) {
                            idxToReplace = i;
                        }
                    }

                    // if we have something to replace, replace it
                    if (idxToReplace != -1) {
                        super.remove(idxToReplace);
                        super.add(ars);
                    }
                }
            }
            // Collections.sort requires AdResultSet to be Comparable; the queue is re-sorted even
            // when nothing was added, which fixes the order in which consumeAd takes get(0).
            Collections.sort(this);
        }
    }

    public void applyConfig(Configs configs) {

        // Type 0 allows one queued ad, type 1 two, and any other type 99.
        switch (configs.getAdConfig().getType()) {
            case 0:
                setMaxSize(1);
                break;

            case 1:
                setMaxSize(2);
                break;

            default:
                setMaxSize(99);
                break;
        }
    }

    /**
     * True when some entry is used, ready and holds a non-null valid ad.
     */
    public boolean hasReadyAd() {
        for (AdResultSet a : this) {
            if (a.isUsed() && a.isReady() && (a.getAd() != null && a.getAd().isValid())) {
                return true;
            }
        }
        return false;
    }
}
