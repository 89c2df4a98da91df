/*
 * Abstract base Service that holds only private ad-loading state with defaults, such as priority
 * 2, an empty AdQueue and RECOVERED as the source.
 */
package com.calldorado.android.ad;

import android.app.Service;

import core.AdQueue;

public abstract class BaseAdLoadingService extends Service {

    public static final String TAG = "BaseAdLoadingService";

    private int priority = 2;
    private AdQueue adQueue = new AdQueue();
    private AdResultSet.LoadedFrom loadedFrom = AdResultSet.LoadedFrom.RECOVERED;
    private int activeCount = 0;
    private int count = 0;
    private int flag = 0;
    private boolean enabled = false;

}
