package messenger.messenger.messanger.messenger;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.android.DaggerApplication_MembersInjector;

/**
 * The program's base application with an empty object graph, until VideousApplication is built.
 */
public class TestMessengerApplication extends MessengerApplication {
    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return DaggerApplication_MembersInjector::injectSetInjected;
    }
}
