/*
 * Local store for game progress. Writes go straight to GameDao, and reads wrap the DAO's query for
 * a from/to username pair in Utilities.dbFillet before returning it as a Single.
 */
package com.zalnobex.videous.repositories.local;

import com.zalnobex.core.utility.Utilities;
import com.zalnobex.videous.room.dao.GameDao;
import com.zalnobex.videous.room.entity.GameProgress;

import io.reactivex.Single;

import javax.inject.Inject;

public class LocalRepository implements LocalRepositoryContract {

    private GameDao gameDao;

    @Inject
    public LocalRepository(GameDao gameDao) {
        this.gameDao = gameDao;
    }

    @Override
    public void saveGameProgress(GameProgress gameProgress) {
           // Runs the DAO call directly, with no scheduler applied here.
           gameDao.saveGameProgress(gameProgress);
    }

    @Override
    public Single<GameProgress> getSavedGameProgress(String fromUsername, String toUsername) {
        return Utilities.dbFillet(gameDao.getSavedProgress(fromUsername, toUsername));
    }
}
