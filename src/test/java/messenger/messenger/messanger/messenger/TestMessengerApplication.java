package messenger.messenger.messanger.messenger;

import com.squareup.picasso.Picasso;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.android.DaggerApplication_MembersInjector;

import messenger.messenger.messanger.messenger.utils.AppIconRequestHandler;

/**
 * The program's base application with an empty object graph and VideousApplication's Picasso
 * set-up, until VideousApplication is built.
 */
public class TestMessengerApplication extends MessengerApplication {
    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return DaggerApplication_MembersInjector::injectSetInjected;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(this).addRequestHandler(new AppIconRequestHandler(this)).build());
        } catch (IllegalStateException alreadySetByAnEarlierTest) {
            // Picasso's singleton outlives Robolectric's application, as VideousApplication expects.
        }
    }
}
