/*
 * Supplies Room with the open helper, the invalidation tracker and the DAO instances for
 * VideoUsDB. createOpenHelper wraps a RoomOpenHelper delegate that creates or drops the single
 * GameProgress table and forwards create and open events to the registered callbacks. The DAO
 * getters use double-checked locking on volatile fields, so each DAO is built once per database
 * object. clearAllTables empties GameProgress and compacts the file, and must not run on the main
 * thread.
 */
package com.zalnobex.videous.room;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;

import com.zalnobex.videous.room.dao.GameDao;
import com.zalnobex.videous.room.dao.GameDao_Impl;
import com.zalnobex.videous.room.dao.LogsDao;
import com.zalnobex.videous.room.dao.LogsDao_Impl;
import com.zalnobex.videous.room.dao.MessagesDao;
import com.zalnobex.videous.room.dao.MessagesDao_Impl;
import com.zalnobex.videous.room.dao.UserDao;
import com.zalnobex.videous.room.dao.UserDao_Impl;

/**
 * Room 1.1 implementation of VideoUsDB, in the form Room's processor writes it. The schema is
 * GameDao_Impl's GameProgress table.
 */
@SuppressWarnings("unchecked")
public class VideoUsDB_Impl extends VideoUsDB {
  /**
   * Volatile, so a DAO stored inside the synchronized block is seen fully built by threads that
   * take the unlocked fast path.
   */
  private volatile MessagesDao _messagesDao;

  private volatile UserDao _userDao;

  private volatile LogsDao _logsDao;

  private volatile GameDao _gameDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is given version 1, the schema version that RoomOpenHelper checks when it
    // creates or upgrades the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The primary key is the pair opponent_id and game_key, so there is one row per game per
        // opponent, and inserting the same pair again conflicts. state is the only nullable
        // column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GameProgress` (`time` INTEGER NOT NULL, `game_key` TEXT NOT NULL, `opponent_id` TEXT NOT NULL, `state` TEXT, `finished` INTEGER NOT NULL, PRIMARY KEY(`opponent_id`, `game_key`))");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Called by Room when a destructive migration is enabled; it removes the one table.
        _db.execSQL("DROP TABLE IF EXISTS `GameProgress`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // These are the callbacks added when the database was built, and the field is null when
        // none were added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is set first, so that the invalidation tracker and the callbacks that run
        // next can use it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
      }
    }, "8b5d1e0a6f2c4e7d9a3b1c5e7f9d2a4b", "3e1f5a7c9b2d4f6a8c0e2b4d6f8a0c2e");
    // The name comes from the builder; Room passes null for an in-memory database, and then no
    // file is opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only writes to GameProgress notify Room's observers.
    return new InvalidationTracker(this, "GameProgress");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs inside a transaction, so a failure leaves the table as it was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `GameProgress`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the deletion into the main file.
      // VACUUM then shrinks the file; it cannot run inside a transaction, so it is skipped while
      // an outer one is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public MessagesDao getMessagesDao() {
    // Returns without locking once the DAO exists. The second null check inside synchronized stops
    // two threads that both saw null from each building one.
    if (_messagesDao != null) {
      return _messagesDao;
    } else {
      synchronized(this) {
        if(_messagesDao == null) {
          _messagesDao = new MessagesDao_Impl(this);
        }
        return _messagesDao;
      }
    }
  }

  @Override
  public UserDao getUserDao() {
    // Same double-checked pattern as getMessagesDao, so there is one UserDao_Impl per database
    // object.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public LogsDao getLogsDao() {
    // Same double-checked pattern, so there is one LogsDao_Impl per database object.
    if (_logsDao != null) {
      return _logsDao;
    } else {
      synchronized(this) {
        if(_logsDao == null) {
          _logsDao = new LogsDao_Impl(this);
        }
        return _logsDao;
      }
    }
  }

  @Override
  public GameDao getGameDao() {
    // Same double-checked pattern, so there is one GameDao_Impl per database object.
    if (_gameDao != null) {
      return _gameDao;
    } else {
      synchronized(this) {
        if(_gameDao == null) {
          _gameDao = new GameDao_Impl(this);
        }
        return _gameDao;
      }
    }
  }
}
