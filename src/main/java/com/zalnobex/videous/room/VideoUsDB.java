/*
 * Declares a single entity, GameProgress, at schema version 1, plus four DAO getters that the
 * implementation creates lazily. Raising the version without a migration makes Room fail when an
 * existing database is opened, unless destructive migration is enabled where the database is
 * built.
 */
package com.zalnobex.videous.room;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

import com.zalnobex.videous.room.dao.GameDao;
import com.zalnobex.videous.room.dao.LogsDao;
import com.zalnobex.videous.room.dao.MessagesDao;
import com.zalnobex.videous.room.dao.UserDao;
import com.zalnobex.videous.room.entity.GameProgress;

/**
 * The app's Room database (file "VideoUsDB", built by VideousAppModule). Room finds the
 * implementation, VideoUsDB_Impl, by name.
 */
@Database(entities = {GameProgress.class}, version = 1, exportSchema = false)
public abstract class VideoUsDB extends RoomDatabase {

    public abstract MessagesDao getMessagesDao();

    public abstract UserDao getUserDao();

    public abstract LogsDao getLogsDao();

    public abstract GameDao getGameDao();
}
