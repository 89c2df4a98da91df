/*
 * Builds the settings screen in onCreate. The sticky-notification switch mirrors a flag in
 * Database; flipping it stores the new value and tells AppNotification to show or remove the
 * notification. The auto-start row appears only when the presenter says it applies, and a tap
 * records the choice in Database before the presenter's intent is opened.
 */
package com.zalnobex.videous.activities.settings;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.view.View;

import com.zalnobex.core.data.Database;
import com.zalnobex.videous.activities.base.VideousActivityView;
import com.zalnobex.videous.repositories.remote.VideousRepositoryFallback;
import com.zalnobex.videous.utils.AppNotification;

import javax.inject.Inject;

import messenger.messenger.videocall.messenger.R;

/**
 * The app's settings: the sticky notification, and the phone maker's auto-start screen where one
 * is found (SettingsPresenter.showAutoStartSetting).
 */
public class NewSettingsActivity extends VideousActivityView<SettingsContract.Presenter> implements SettingsContract.View {

    @Inject
    Database db;
    @Inject
    AppNotification appNotification;
    @Inject
    VideousRepositoryFallback repositoryFallback;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        SwitchCompat sticky = findViewById(R.id.sticky_notification);
        // The saved state is set before the listener is attached, so showing it neither stores a
        // value nor toggles the notification.
        sticky.setChecked(db.isStickyNotifEnabled());
        sticky.setOnCheckedChangeListener((button, checked) -> {
            db.setStickyNotifiEnabled(checked);
            appNotification.toggleStickyNotification(this, checked);
        });

        View autoStart = findViewById(R.id.auto_start);
        if (presenter.showAutoStartSetting(this)) {
            autoStart.setOnClickListener(v -> {
                // The flag is set on the tap, whatever the user then does on the screen that
                // opens.
                db.setAutoStartEnabled();
                startActivity(presenter.getAutoStartIntent());
            });
        } else {
            autoStart.setVisibility(View.GONE);
        }
    }
}
