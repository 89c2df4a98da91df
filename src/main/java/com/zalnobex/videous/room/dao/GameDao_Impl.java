/*
 * Implements GameDao on top of a RoomDatabase. Writes go through one insertion adapter that turns
 * a GameProgress into an INSERT OR REPLACE statement inside a transaction. Reads bind both query
 * arguments when getSavedProgress is called but defer the cursor work to a Single, so the database
 * is not touched until subscription. The primary key is opponent_id plus game_key, so saving the
 * same pair again overwrites the earlier row.
 */
package com.zalnobex.videous.room.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EmptyResultSetException;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.zalnobex.videous.room.entity.GameProgress;

import io.reactivex.Single;

import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class GameDao_Impl implements GameDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfGameProgress;

  public GameDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Column order in the SQL fixes the bind indexes used below: 1 opponent_id, 2 time, 3
    // game_key, 4 state, 5 finished.
    this.__insertionAdapterOfGameProgress = new EntityInsertionAdapter<GameProgress>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `GameProgress`(`opponent_id`,`time`,`game_key`,`state`,`finished`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GameProgress value) {
        if (value.getOpponentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOpponentId());
        }
        stmt.bindLong(2, value.getLastPlayedTime());
        if (value.getKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getKey());
        }
        if (value.getState() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getState());
        }
        // SQLite has no boolean type, so finished is stored as 1 or 0.
        final int _tmp;
        _tmp = value.isFinished() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
  }

  @Override
  public void saveGameProgress(GameProgress gameProgress) {
    // The transaction wraps a single insert; endTransaction in finally rolls it back if the insert
    // throws before setTransactionSuccessful is reached.
    __db.beginTransaction();
    try {
      __insertionAdapterOfGameProgress.insert(gameProgress);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<GameProgress> getSavedProgress(String userId, String gameKey) {
    final String _sql = "SELECT * from GAMEPROGRESS where opponent_id =? AND game_key =? AND finished=0";
    // Acquires a pooled query object sized for two arguments; the bindings below happen at call
    // time, not at subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (gameKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gameKey);
    }
    // fromCallable runs the callable on each subscription, so a re-subscribed Single queries the
    // current table contents again.
    return Single.fromCallable(new Callable<GameProgress>() {
      @Override
      public GameProgress call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfOpponentId = _cursor.getColumnIndexOrThrow("opponent_id");
          final int _cursorIndexOfLastPlayedTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("game_key");
          final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
          final int _cursorIndexOfFinished = _cursor.getColumnIndexOrThrow("finished");
          final GameProgress _result;
          // Only the first row is read; the composite primary key allows at most one row for a
          // given opponent and game.
          if(_cursor.moveToFirst()) {
            _result = new GameProgress();
            _result.opponentId = _cursor.getString(_cursorIndexOfOpponentId);
            final long _tmpLastPlayedTime;
            _tmpLastPlayedTime = _cursor.getLong(_cursorIndexOfLastPlayedTime);
            _result.lastPlayedTime = _tmpLastPlayedTime;
            _result.key = _cursor.getString(_cursorIndexOfKey);
            _result.state = _cursor.getString(_cursorIndexOfState);
            final int _tmpFinished;
            _tmpFinished = _cursor.getInt(_cursorIndexOfFinished);
            // Any nonzero stored value maps back to true.
            _result.finished = _tmpFinished != 0;
          } else {
            _result = null;
          }
          // An empty result becomes an error rather than a null value, since a Single cannot emit
          // null; callers detect a missing saved game through EmptyResultSetException.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
