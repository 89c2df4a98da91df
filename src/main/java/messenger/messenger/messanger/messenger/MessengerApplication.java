/*
 * Base Application class that sets the static instance, then on start initialises the context
 * holder, saves the first start time once and registers two repository providers with
 * RepositoryStore. The instance is set before super.onCreate, so code run during Dagger injection
 * can already call getInstance. Subclasses choose entryPoint through setEntryPoint.
 */
package messenger.messenger.messanger.messenger;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import app.common.data.BaseRepository;
import app.common.utils.ApplicationContextHolder;

import com.news.shorts.data.NewsModuleRepositoryProvider;
import com.news.shorts.data.RepositoryProvider;
import com.news.shorts.data.RepositoryStore;

import dagger.android.DaggerApplication;

import messenger.messenger.messanger.messenger.model.UsageStatPayload;
import messenger.messenger.messanger.messenger.repositories.UsageStatsRepository;
import messenger.messenger.messanger.messenger.utils.MessengerInstalledTimeHelper;

/**
 * Base of the app's Application. It keeps the screen that a logged-in user lands on, and at start
 * it records the first start time and registers the repositories that RepositoryStore hands out.
 */
public abstract class MessengerApplication extends DaggerApplication {
    /**
     * Static and public, so setEntryPoint on any instance changes it for the whole process.
     */
    public static Class<?> entryPoint;
    private static MessengerApplication instance;

    public static MessengerApplication getInstance() {
        return instance;
    }

    public void setEntryPoint(Class<?> entryPoint) {
        MessengerApplication.entryPoint = entryPoint;
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
        ApplicationContextHolder.INSTANCE.init(this);
        // A stored time of 0 means nothing has been saved yet, so only the first start writes it
        // and later starts keep that value.
        if (MessengerInstalledTimeHelper.getMessengerInstalledTime() == 0) {
            MessengerInstalledTimeHelper.saveMessengerInstalledTime(System.currentTimeMillis());
        }
        RepositoryStore.getInstance().addRepositoryProvider(new NewsModuleRepositoryProvider());
        RepositoryStore.getInstance().addRepositoryProvider(new RepositoryProvider() {
            @NonNull
            @Override
            public Object getRepositoryKey() {
                // This provider is keyed by the payload class's simple name.
                return UsageStatPayload.class.getSimpleName();
            }

            @Nullable
            @Override
            public BaseRepository getRepository(Object repoKey) {
                // getRepository receives a payload object rather than the name key, and anything
                // else yields null. Every call builds a new repository from the payload's context.
                if (repoKey instanceof UsageStatPayload) {
                    return new UsageStatsRepository(((UsageStatPayload) repoKey).getContext());
                }
                return null;
            }
        });
    }
}
