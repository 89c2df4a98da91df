package com.zalnobex.videous.repositories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.arch.persistence.room.EmptyResultSetException;
import android.arch.persistence.room.Room;
import android.os.Looper;

import com.zalnobex.videous.repositories.local.LocalRepository;
import com.zalnobex.videous.room.VideoUsDB;
import com.zalnobex.videous.room.entity.GameProgress;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Game progress kept in VideoUsDB through LocalRepository, as the in-call games save and resume it.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalRepositoryTest {

    @Test
    public void progressIsReadBackByOpponentAndGameKeyUntilTheGameIsFinished() throws Exception {
        // Built as VideousAppModule.provideVideoUsDB builds it.
        VideoUsDB db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), VideoUsDB.class, "VideoUsDB")
                .fallbackToDestructiveMigration().build();
        LocalRepository repository = new LocalRepository(db.getGameDao());

        save(repository, "bob", "tic_tac_toe", "first", false);
        save(repository, "bob", "tic_tac_toe", "second", false);
        save(repository, "carol", "tic_tac_toe", "carol's", false);
        assertEquals("second", await(repository.getSavedGameProgress("bob", "tic_tac_toe")).values().get(0).getState());
        assertEquals("carol's", await(repository.getSavedGameProgress("carol", "tic_tac_toe")).values().get(0).getState());

        save(repository, "bob", "tic_tac_toe", "won", true);
        TestObserver<GameProgress> finished = await(repository.getSavedGameProgress("bob", "tic_tac_toe"));
        assertTrue(finished.errors().get(0) instanceof EmptyResultSetException);
    }

    /** Saves off the main thread, as the game presenters do. */
    private static void save(LocalRepository repository, String opponent, String key, String state, boolean finished)
            throws InterruptedException {
        Thread thread = new Thread(() -> repository.saveGameProgress(new GameProgress.GameProgressBuilder()
                .setLastPlayedTime(System.currentTimeMillis()).setOpponentId(opponent).setKey(key)
                .setState(state).setFinished(finished).build()));
        thread.start();
        thread.join();
    }

    /** The read runs on the io scheduler and is delivered on the main looper. */
    private static <T> TestObserver<T> await(Single<T> single) throws InterruptedException {
        TestObserver<T> observer = single.test();
        for (int i = 0; i < 500 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return observer;
    }
}
