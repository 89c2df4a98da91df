/*
 * Gives the app one shared SQLite helper for a database holding the table tbl_block, which is
 * created on first open. getInstance builds the helper lazily under a lock and keeps the context
 * from its first call.
 */
package app.ads;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class BlockDatabaseHelper extends SQLiteOpenHelper {

    private static String DB_NAME = "cdoblockdb";
    private static final int DATABASE_VERSION = 1;
    private static BlockDatabaseHelper instance = null;

    private BlockDatabaseHelper(Context context) {
        super(context, DB_NAME, null, DATABASE_VERSION);
    }

    public static synchronized BlockDatabaseHelper getInstance(Context context) {
        if (instance == null) {
            instance = new BlockDatabaseHelper(context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The primary key is the pair of prefix and number, so the same pair can be stored only
        // once, while one number may appear under different prefixes.
        String createTblBlock = "CREATE TABLE tbl_block(block_prefix TEXT, block_phoneno TEXT, block_type INTEGER, contact_name TEXT, PRIMARY KEY (block_prefix,block_phoneno))";
        db.execSQL(createTblBlock);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        db.isReadOnly();
    }
}
