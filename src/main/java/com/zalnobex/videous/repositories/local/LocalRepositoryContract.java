/*
 * Contract for saving game progress and reading it back by a from/to username pair.
 */
package com.zalnobex.videous.repositories.local;

import com.zalnobex.videous.room.entity.GameProgress;

import io.reactivex.Single;

public interface LocalRepositoryContract {

    void saveGameProgress(GameProgress progress);

    Single<GameProgress> getSavedGameProgress(String fromUsername,String toUsername);
}
