/*
 * Keeps one SQLite helper per process for the block and whitelist table, built lazily by the
 * synchronized getInstance. onCreate creates that single table, and at schema version 1 onUpgrade
 * has an empty body.
 */
package app.ads;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class BlockWhitelistDb extends SQLiteOpenHelper {
	private static BlockWhitelistDb instance;

	private BlockWhitelistDb(Context context) {
		super(context, "cdoblockwhitedb", null, 1);
	}
	/**
	 * Later calls ignore their context argument and return the helper built on the first call.
	 */
	public static synchronized BlockWhitelistDb getInstance(Context context) {
		if (instance == null)
			instance = new BlockWhitelistDb(context);
		return instance;
	}
	public void onCreate(SQLiteDatabase db) {
		// The four-column primary key lets one prefix and number be stored both as a whitelist row
		// and as a block row for each profile.
		db.execSQL("CREATE TABLE tbl_block_whitelist(block_prefix TEXT, " +
				"block_phoneno TEXT, " +
				"block_type INTEGER, " +
				"contact_name TEXT, " +
				"is_whitelist BOOLEAN, " +
				"block_profile INTEGER, " +
				"block_item_id INTEGER, " +
				"PRIMARY KEY (block_prefix,block_phoneno,is_whitelist,block_profile))");
	}
	public void onUpgrade(SQLiteDatabase db, int oldVersion,
			int newVersion) {
	}
	public void onOpen(SQLiteDatabase db) {
		super.onOpen(db);
		if (db.isReadOnly()) {}
	}
}
