/*
 * Room DAO contract that declares no database operations.
 */
package com.zalnobex.videous.room.dao;

import android.arch.persistence.room.Dao;

@Dao
public interface LogsDao {
}
