/*
 * Creates a service that can be started or bound and does its setup in onCreate. If the opt-in
 * screen has not been shown yet, it sets the skip-checks flag in the shared configs. It then
 * registers a loading-event callback that logs progress and, on a loading error, sends a
 * permission callback with empty arrays, and finally triggers an ad list refresh. onStartCommand
 * only records the start id, and binding returns a binder with no methods of its own.
 */
package com.calldorado.permissions.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.calldorado.CalldoradoEventsManager;
import com.calldorado.android.CalldoradoApplication;
import com.calldorado.android.CalldoradoLog;
import com.calldorado.android.NetworkStateCallback;
import com.calldorado.android.actionreceiver.chain.AdListRefresher;
import com.calldorado.permissions.CalldoradoPermissionHandler;

public class InitService extends Service implements NetworkStateCallback {

    public static final String TAG = InitService.class.getSimpleName();


    private final IBinder binder = new LocalBinder();
    private int lastStartId = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        CalldoradoLog.debug(TAG, "onCreate: we startin' alright!");
        // Skip-checks is set only while opt-in is unshown; otherwise the stored flag is left as it
        // is.
        if(!CalldoradoApplication.getInstance(this).getConfigs().isOptInShown()){
            CalldoradoLog.debug(TAG, "Opt In has not yet been shown. Initializing Calldorado with skip checks boolean");
            CalldoradoApplication.getInstance(InitService.this).getConfigs().setSkipChecks(true);
        }

        CalldoradoEventsManager.getInstance().setCalldoradoEventCallback(new CalldoradoEventsManager.CalldoradoEventCallback() {
            @Override
            public final void onLoadingStarted() {
                CalldoradoLog.info(TAG, "onLoadingStarted");
            }

            @Override
            public final void onLoadingFinished() {
                CalldoradoLog.info(TAG, "onLoadingFinished");
            }

            @Override
            public final void onLoadingError(String message) {
                CalldoradoLog.error(TAG, "onLoadingError = " + message);
                // Empty permission and result arrays report the failure with no permissions
                // granted or denied.
                CalldoradoPermissionHandler.sendCallback(InitService.this, new String[] {}, new int[] {});
            }
        });

        AdListRefresher.refresh(this, TAG);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        CalldoradoLog.debug(TAG, "onStartCommand - Start id=" + startId + ", flags=" + flags);

        lastStartId = startId;

        // With START_NOT_STICKY, the system does not recreate the service after killing the
        // process until something starts it again.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        CalldoradoLog.info(TAG, "onDestroy");
        super.onDestroy();
    }

    @Override
    public final void onNetworkStateChanged(boolean networkRestored) {
        if (networkRestored) {
            CalldoradoLog.info(TAG, "Network restored!");
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Declares no members, so bound clients get nothing beyond the base Binder.
     */
    public final class LocalBinder extends Binder {
    }

    public static void start(Context context, String action) {
        Intent intent = new Intent(context, InitService.class);
        intent.setAction(action);
        context.startService(intent);
    }
}
