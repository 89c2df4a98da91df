/*
 * Room access contract for game progress rows: one write that replaces a row with the same key and
 * one read of an unfinished row as an RxJava Single.
 */
package com.zalnobex.videous.room.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.zalnobex.videous.room.entity.GameProgress;

import io.reactivex.Single;

@Dao
public interface GameDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void saveGameProgress(GameProgress gameProgress);

    /**
     * Rows with finished set are excluded, so a completed game reads as having no saved progress.
     */
    @Query("SELECT * from GAMEPROGRESS where opponent_id =:userId AND game_key =:gameKey AND finished=0")
    public Single<GameProgress> getSavedProgress(String userId, String gameKey);

}
