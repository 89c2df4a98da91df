/*
 * Keeps ad stats events in a local SQLite database with two tables: events, holding one row per
 * recorded event, and active_users, a single row of four timestamps. Events are added with
 * insertEvent, read back all at once, by row count or by a byte budget, and removed by row id,
 * either directly or by age. Active-user timestamps come from the app configs first, and from row
 * 1 of active_users only when the config value is 0; writes go to the configs alone. Each read
 * method stores its handle in the shared database field, which closeDb closes.
 */
package app.ads;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;
import com.calldorado.stats.StatModelList;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class StatsDatabase extends SQLiteOpenHelper {


    private static final String TAG = StatsDatabase.class.getSimpleName();
    /**
     * Single shared helper, created on the first getInstance call.
     */
    private static StatsDatabase instance;
    /**
     * Yields one row per distinct event name with the number of rows carrying it, e.g. three
     * "click" rows and one "view" row give (click, 3) and (view, 1).
     */
    private String groupedEventsQuery = "select distinct(event), count(event) from events group by event";
    /**
     * Handle from the latest read method. Each read reassigns it and closeDb closes whichever one
     * it holds, while inserts and deletes open their own writable handle.
     */
    private SQLiteDatabase database;

    private StatsDatabase(Context context) {
        super(context, "stats.db", null, 1);
    }

    /**
     * Only the context of the first call builds the helper; later calls return the same instance
     * whatever context they pass. The method lock already serializes callers, so the inner checks
     * never see a different state.
     */
    public static synchronized StatsDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (StatsDatabase.class) {
                if (instance == null) {
                    instance = new StatsDatabase(context);
                }
            }
        }
        return instance;
    }

    /**
     * Inserts the zeroed active_users row unless a row with _id 1 exists. The insert gives no _id,
     * so on an empty table SQLite assigns 1, which is the id every timestamp query reads. Errors
     * are logged and the row is then not created.
     */
    private void ensureActiveUsersRow(SQLiteDatabase database) {
        Cursor cursor = null;
        boolean alreadyExists = false;
        try {
            if (database != null) {
                cursor = database.rawQuery("Select * from active_users where _id = 1", null);
                if (cursor != null && cursor.getCount() > 0) {
                    alreadyExists = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            DebugLog.error(TAG, e.toString());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        if (alreadyExists) {
            DebugLog.debug(TAG, "Column exists already, returning");
            return;
        }
        DebugLog.debug(TAG, "Creating one column with 0 data");

        ContentValues cv = new ContentValues();
        cv.put("daily_active", 0);
        cv.put("monthly_active", 0);
        cv.put("daily_inactive", 0);
        cv.put("monthly_inactive", 0);

        try {
            if (database != null) {
                database.insert("active_users", null, cv);
            }
        } catch (Exception e) {
            e.printStackTrace();
            DebugLog.error(TAG, e.toString());
        }
    }

    /**
     * The count column is read as a string, so callers get text such as "3". An empty list comes
     * back when the table is empty or the query fails.
     */
    public List<StringPair> getCountedEvents() {
        DebugLog.debug(TAG, "testGetCountedEvents");
        try {
            database = this.getReadableDatabase();
        } catch (Exception e) {
            e.printStackTrace();
            DebugLog.error(TAG, e.toString());
        }

        Cursor cursor = null;
        try {
            cursor = database.rawQuery(groupedEventsQuery, null);

        } catch (Exception e) {
            e.printStackTrace();
            DebugLog.error(TAG, e.toString());
        }

        List<StringPair> events = new ArrayList<>();


        try {
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    events.add(new StringPair(cursor.getString(0), cursor.getString(1)));
                    DebugLog.debug(TAG, "cursor.getString(0) = " + cursor.getString(0));
                    DebugLog.debug(TAG, "cursor.getString(1) = " + cursor.getString(1));

                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
            DebugLog.error(TAG, e.toString());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return events;
    }

    /**
     * Returns 0 when the database cannot be opened or the query fails, so a result of 0 does not
     * prove the table is empty.
     */
    public int getEventCount() {

        try {
            database = this.getReadableDatabase();
        } catch (Exception e) {
            e.printStackTrace();
            DebugLog.error(TAG, e.toString());
        }

        Cursor cursor = null;
        int statsCount = 0;
        try {
            if (database != null) {
                cursor = database.rawQuery("Select COUNT(*) from events", null);
                if (cursor != null && cursor.moveToFirst()) {
                    statsCount = cursor.getInt(0);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            DebugLog.error(TAG, e.toString());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return statsCount;
    }

    /**
     * Reads every row with no ORDER BY, so the order is whatever SQLite returns. A failure part
     * way through keeps the events read before it.
     */
    public StatModelList getAllEvents() {
        try {
            database = this.getReadableDatabase();
        } catch (Exception e) {
            e.printStackTrace();
            DebugLog.error(TAG, e.toString());
        }


        Cursor cursor = null;
        try {
            cursor = database.rawQuery("select _id, event, timestamp, ad_unit, cdo_version from events", null);

        } catch (Exception e) {
            e.printStackTrace();
            DebugLog.error(TAG, e.toString());
        }

        StatModelList events = new StatModelList();


        try {
            while (cursor.moveToNext()) {
                events.add(new StatModel(cursor.getLong(0), cursor.getString(1), cursor.getLong(2), cursor.getString(3), cursor.getString(4)));
            }
            DebugLog.debug(TAG, events.toString());
        } catch (Exception e) {
            e.printStackTrace();
            DebugLog.error(TAG, e.toString());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }


        return events;
    }

    public StatModelList getEvents(int limit) {
        // The limit is inserted as text; SQLite treats a negative limit as no limit, so -1 returns
        // all rows.
        String query = "select _id, event, timestamp, ad_unit, cdo_version from events limit " + limit;
        try {
            database = this.getReadableDatabase();
        } catch (Exception e) {
            e.printStackTrace();
            DebugLog.error(TAG, e.toString());
        }


        Cursor cursor = null;
        try {
            cursor = database.rawQuery(query, null);

        } catch (Exception e) {
            e.printStackTrace();
            DebugLog.error(TAG, e.toString());
        }

        StatModelList events = new StatModelList();

        try {
            while (cursor.moveToNext()) {
                events.add(new StatModel(cursor.getLong(0), cursor.getString(1), cursor.getLong(2), cursor.getString(3), cursor.getString(4)));
            }
            DebugLog.debug(TAG, events.toString());
        } catch (Exception e) {
            e.printStackTrace();
            DebugLog.error(TAG, e.toString());
        } finally {
            if (cursor != null)
                cursor.close();
        }

        return events;
    }

    /**
     * Builds both tables and then the single active_users row, so timestamp reads find row 1 from
     * the start.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table events(_id integer primary key autoincrement, event text not null, timestamp integer, ad_unit text, cdo_version text);");

        db.execSQL("create table active_users(_id integer primary key, daily_active integer, monthly_active integer, daily_inactive integer, monthly_inactive integer);");


        ensureActiveUsersRow(db);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }

    /**
     * Maps activeUserId 0 to 3 onto daily active, monthly active, daily inactive and monthly
     * inactive. For example, id 1 with a monthly active config value of 0 falls through to the
     * monthly_active column of row 1, which the seed row sets to 0. Any failure while reading
     * returns the value held at that point, which is 0 on the fallback path.
     */
    public long getActiveUserTimestamp(Context context, int activeUserId) {

        Configs configs = CalldoradoApplication.getInstance(context).getConfigs();
        long returnedTimestamp = 0;
        String query;

        // A timestamp kept in the configs wins over the stored database column
        switch (activeUserId) {
            case 0:
                returnedTimestamp = configs.getStatsConfig().getDailyActiveTimestamp();
                if (returnedTimestamp != 0) {
                    return returnedTimestamp;
                }
                query = "daily_active";
                break;
            case 1:
                returnedTimestamp = configs.getStatsConfig().getMonthlyActiveTimestamp();
                if (returnedTimestamp != 0) {
                    return returnedTimestamp;
                }
                query = "monthly_active";
                break;
            case 2:
                returnedTimestamp = configs.getStatsConfig().getDailyInactiveTimestamp();
                if (returnedTimestamp != 0) {
                    return returnedTimestamp;
                }
                query = "daily_inactive";
                break;
            case 3:
                returnedTimestamp = configs.getStatsConfig().getMonthlyInactiveTimestamp();
                if (returnedTimestamp != 0) {
                    return returnedTimestamp;
                }
                query = "monthly_inactive";
                break;
            default:
                DebugLog.warn(TAG, "no type value for active user timestamp");
                query = null;
        }

        try {
            database = this.getReadableDatabase();
        } catch (Exception e) {
            e.printStackTrace();
            DebugLog.error(TAG, e.toString());
        }


        Cursor cursor = null;
        try {
            cursor = database.rawQuery("select " + query + " from active_users where _id = 1", null);

        } catch (Exception e) {
            e.printStackTrace();
            DebugLog.error(TAG, e.toString());
        }


        try {

            cursor.moveToFirst();
            returnedTimestamp = cursor.getLong(0);

        } catch (Exception e) {
            e.printStackTrace();
            DebugLog.error(TAG, e.toString());
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return returnedTimestamp;
    }

    /**
     * Returns the new row id, or -1 when the insert fails or throws. The row id inside the given
     * event is not written.
     */
    public long insertEvent(StatModel event) {
        long returnInt = -1;

        ContentValues cv = new ContentValues();
        cv.put("event", event.getEvent());
        cv.put("timestamp", event.getTimestamp());
        cv.put("ad_unit", event.getAdUnit());
        cv.put("cdo_version", event.getCdoVersion());

        try {
            returnInt = this.getWritableDatabase().insert("events", null, cv);
        } catch (Exception e) {
            e.printStackTrace();
            DebugLog.error(TAG, e.toString());
        }

        return returnInt;
    }

    /**
     * Reads at most rowLimit rows in table order and collects events until their summed toString
     * byte sizes reach bytesLimit.
     */
    public StatModelList getEventsByBytes(long bytesLimit, int rowLimit) {
        String query = "select _id, event, timestamp, ad_unit, cdo_version from events limit " + rowLimit;
        try {
            database = this.getReadableDatabase();
        } catch (Exception e) {
            e.printStackTrace();
            DebugLog.error(TAG, e.toString());
        }


        Cursor cursor = null;
        try {
            cursor = database.rawQuery(query, null);

        } catch (Exception e) {
            e.printStackTrace();
            DebugLog.error(TAG, e.toString());
        }
        StatModelList events = new StatModelList();

        try {
            int bytes = 0;
            String currentVersion = null;
            DebugLog.debug(TAG, "byteslimit = " + bytesLimit);
            // Only events with the cdo version of the first row are collected, up to the byte limit
            while (cursor != null && cursor.moveToNext() && bytes < bytesLimit) {
                // The first row's version sets the batch version. If that row has no version, a
                // later row sets it, because the check runs on every pass.
                if (currentVersion == null) {
                    currentVersion = cursor.getString(4);
                }
                StatModel object = new StatModel(cursor.getLong(0), cursor.getString(1), cursor.getLong(2), cursor.getString(3), cursor.getString(4));
                DebugLog.debug(TAG, "Statmodel = " + object.toString());
                // Every row read counts toward the budget, even one later skipped for a different
                // version. The size is the default-charset encoding of toString.
                bytes += object.toString().getBytes().length;
                // The row that reaches the limit is dropped and ends the loop: with a limit of
                // 1000 and 400-byte rows, the first two are kept (800), and the third brings the
                // total to 1200 and is left out.
                if (bytes < bytesLimit) {
                    // Rows with a null or different version are skipped, so one call returns
                    // events of a single version only.
                    if (object.getCdoVersion() != null && object.getCdoVersion().equals(currentVersion)) {
                        events.add(object);
                    }
                }
            }
            DebugLog.debug(TAG, events.toString());
        } catch (Exception e) {
            e.printStackTrace();
            DebugLog.error(TAG, e.toString());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return events;
    }

    /**
     * Closes only the handle kept by the last read. A handle that is already closed or was never
     * opened is just logged.
     */
    public void closeDb() {

        try {
            if (database != null && database.isOpen()) {

                database.close();
            } else {
                DebugLog.info(TAG, "closeDb: not open");
            }
        } catch (Exception e) {
            e.printStackTrace();
            DebugLog.error(TAG, "closeDb: " + e.getMessage());
        }
    }

    /**
     * Timestamps are compared as epoch milliseconds. With hours 24 the allowed age is 86,400,000
     * ms, so an event 25 hours old is deleted and one 23 hours old is kept. Events stamped at or
     * after now are kept and logged.
     */
    public void deleteEventsOlderThan(int hours) {
        long allowedInactivity = TimeUnit.HOURS.toMillis(hours);
        long now = System.currentTimeMillis();
        StatModelList deletedEvents = new StatModelList();
        for (StatModel evt :
                getAllEvents()) {
            if (evt.getTimestamp() >= now) {
                DebugLog.error(TAG, "deleteEventsOlderThan: recorded timestamp newer than now. Someone tampered with time");
            } else {
                if (now - evt.getTimestamp() > allowedInactivity) {
                    deletedEvents.add(evt);
                }
            }
        }
        deleteEvents(deletedEvents);
    }

    /**
     * Uses the same id mapping as getActiveUserTimestamp but writes only to the configs, which
     * getActiveUserTimestamp checks first. An unknown id only logs a warning.
     */
    public void setActiveUserTimestamp(Context context, int activeUserId, long timestamp) {
        Configs configs = CalldoradoApplication.getInstance(context).getConfigs();

        switch (activeUserId) {
            case 0:
                configs.getStatsConfig().setDailyActiveTimestamp(timestamp);
                break;
            case 1:
                configs.getStatsConfig().setMonthlyActiveTimestamp(timestamp);
                break;
            case 2:
                configs.getStatsConfig().setDailyInactiveTimestamp(timestamp);
                break;
            case 3:
                configs.getStatsConfig().setMonthlyInactiveTimestamp(timestamp);
                break;
            default:
                DebugLog.warn(TAG, "no type value for active user timestamp");
        }
    }

    public void deleteEvents(StatModelList events) {

        try {
            // Deletes by the row ids carried in the list in one statement, e.g. ids 4, 7 and 9
            // give _id IN (4,7,9). Events made with the four-argument StatModel constructor carry
            // -1, which matches no row because autoincrement ids start at 1. Errors are logged and
            // not rethrown.
            String commaSeparatedEventIds = TextUtils.join(",", events.getRowIds());
            String whereClause = "_id IN (" + commaSeparatedEventIds + ")";
            int rowsDeleted = this.getWritableDatabase().delete("events", whereClause, null);
            DebugLog.info(TAG, "rowsDeleted = " + rowsDeleted);
        } catch (Exception e) {
            e.printStackTrace();
            DebugLog.error(TAG, e.toString());
        }
    }
}
