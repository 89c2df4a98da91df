/*
 * Implements the empty LogsDao; it only keeps the RoomDatabase it is constructed with.
 */
package com.zalnobex.videous.room.dao;

import android.arch.persistence.room.RoomDatabase;

@SuppressWarnings("unchecked")
public class LogsDao_Impl implements LogsDao {
  private final RoomDatabase __db;

  public LogsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
