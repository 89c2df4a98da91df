/*
 * Implements the empty UserDao; it only keeps the RoomDatabase it is constructed with.
 */
package com.zalnobex.videous.room.dao;

import android.arch.persistence.room.RoomDatabase;

@SuppressWarnings("unchecked")
public class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
