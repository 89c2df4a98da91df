/*
 * Implements the empty MessagesDao; it only keeps the RoomDatabase it is constructed with.
 */
package com.zalnobex.videous.room.dao;

import android.arch.persistence.room.RoomDatabase;

@SuppressWarnings("unchecked")
public class MessagesDao_Impl implements MessagesDao {
  private final RoomDatabase __db;

  public MessagesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
