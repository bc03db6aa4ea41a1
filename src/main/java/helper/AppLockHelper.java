package helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens applock.db, whose table lock holds one packageName per locked app (mobilesafe.db.AppLockDao).
 */
public class AppLockHelper extends SQLiteOpenHelper {

	public AppLockHelper(Context context) {
		super(context, "applock.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("create table lock (_id integer primary key autoincrement, packageName varchar(50))");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
