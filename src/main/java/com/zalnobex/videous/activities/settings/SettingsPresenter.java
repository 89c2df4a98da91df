/*
 * Settings presenter that adds an auto-start settings lookup to VideousActivityPresenter. Call
 * showAutoStartSetting before getAutoStartIntent, because only showAutoStartSetting assigns the
 * cached intent, which stays null until then.
 */
package com.zalnobex.videous.activities.settings;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.zalnobex.core.data.Constants;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.repositories.user.UserRepository;
import com.zalnobex.videous.activities.base.VideousActivityPresenter;
import com.zalnobex.videous.repositories.remote.VideousRepository;

import javax.inject.Inject;

public class SettingsPresenter extends VideousActivityPresenter<SettingsContract.View> implements SettingsContract.Presenter {
    private Intent autoStartIntent;

    @Inject
    public SettingsPresenter(SettingsContract.View view,
                             Database db,
                             UserRepository userRepository,
                             VideousRepository videousRepository) {
        super(view, db, userRepository , videousRepository);
    }

    @Override
    public void unSubscribe() {
        super.unSubscribe();
    }

    @Override
    public void subscribe() {
        super.subscribe();
    }

    /**
     * Checks Constants.AUTO_START_INTENTS in order and keeps the first intent that the
     * PackageManager resolves to a default activity. For example, if the first two do not resolve
     * and the third does, the third is cached and true is returned. If none resolves, it returns
     * false and leaves any intent cached by an earlier call in place.
     */
    @Override
    public boolean showAutoStartSetting(Context context) {
        boolean found = false;
        for (Intent intent : Constants.AUTO_START_INTENTS)
            if (context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) == null) {
                continue;
            } else {
                found = true;
                autoStartIntent = intent;
                break;
            }
        return found;
    }

    @Override
    public Intent getAutoStartIntent() {
        return autoStartIntent;
    }
}
