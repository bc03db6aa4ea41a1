/*
 * Creates the blacknumber table the first time database version 1 is opened; onUpgrade is empty,
 * so raising the version keeps the old table as it is.
 */
package helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens blacknumber.db, table blacknumber(_id, number, mode) of mobilesafe.db.BlackNumberDao.
 */
public class BlackNumberHelper extends SQLiteOpenHelper {

	public BlackNumberHelper(Context context) {
		super(context, "blacknumber.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// The varchar lengths are declarations only, because SQLite does not enforce them.
		db.execSQL("create table blacknumber (_id integer primary key autoincrement, number varchar(20), mode varchar(2))");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
