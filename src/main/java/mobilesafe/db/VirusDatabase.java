package mobilesafe.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class VirusDatabase {
	public SQLiteDatabase database;

	public VirusDatabase () {
		database = SQLiteDatabase.openDatabase("data/data/com.example.mobilesafe/files/antivirus.db", null, SQLiteDatabase.OPEN_READONLY);
	}

	/**
	 * Returns desc of the first row whose md5 matches, or null when none does.
	 */
	public String findDescription (String md5) {
		String sql = "select desc from datable where md5 = ?";
		Cursor cursor = database.rawQuery(sql, new String[]{ md5 });
		if (cursor.moveToNext()) {
			return cursor.getString(0);
		}

		return null;
	}
}
