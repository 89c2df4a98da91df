/*
 * Checks that game progress saved through LocalRepository into a Room-built VideoUsDB is read back
 * per opponent and game key. The latest unfinished save is returned, and a finished save leaves
 * nothing to resume. Saves run on a separate thread that is joined, so each completes before the
 * next step.
 */
package com.zalnobex.videous.repositories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static server.TestApp.await;
import static server.TestApp.awaitError;

import android.arch.persistence.room.EmptyResultSetException;
import android.arch.persistence.room.Room;

import com.zalnobex.videous.repositories.local.LocalRepository;
import com.zalnobex.videous.room.VideoUsDB;
import com.zalnobex.videous.room.entity.GameProgress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        // The repository works only through the database's game DAO.
        LocalRepository repository = new LocalRepository(db.getGameDao());

        save(repository, "bob", "tic_tac_toe", "first", false);
        // A second save for the same opponent and key replaces the first one on read.
        save(repository, "bob", "tic_tac_toe", "second", false);
        // A different opponent with the same key is kept apart.
        save(repository, "carol", "tic_tac_toe", "carol's", false);
        assertEquals("second", await(repository.getSavedGameProgress("bob", "tic_tac_toe")).getState());
        assertEquals("carol's", await(repository.getSavedGameProgress("carol", "tic_tac_toe")).getState());

        save(repository, "bob", "tic_tac_toe", "won", true);
        // Once a finished state is saved, the read fails with EmptyResultSetException instead of
        // returning a row.
        assertTrue(awaitError(repository.getSavedGameProgress("bob", "tic_tac_toe")) instanceof EmptyResultSetException);
    }

    /** Saves off the main thread, as the game presenters do. */
    private static void save(LocalRepository repository, String opponent, String key, String state, boolean finished)
            throws InterruptedException {
        Thread thread = new Thread(() -> repository.saveGameProgress(new GameProgress.GameProgressBuilder()
                .setLastPlayedTime(System.currentTimeMillis()).setOpponentId(opponent).setKey(key)
                .setState(state).setFinished(finished).build()));
        thread.start();
        // Joining makes the save visible before the next save or read.
        thread.join();
    }
}
