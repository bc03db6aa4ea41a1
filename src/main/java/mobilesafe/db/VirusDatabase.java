/*
 * Looks up a description by MD5 string in a read-only SQLite database opened once in the
 * constructor, after copying it from the app's assets into its files folder if that file is
 * absent.
 */
package mobilesafe.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;

public class VirusDatabase {
	public SQLiteDatabase database;

	public VirusDatabase () {
		// The shipped assets/antivirus.db, copied once into this app's files folder.
		String path = Utils.getApp().getFilesDir() + "/antivirus.db";
		if (!new File(path).exists()) ResourceUtils.copyFileFromAssets("antivirus.db", path);
		database = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
	}

	/**
	 * Returns the first matching description or null; the finally block closes the cursor whether
	 * the method returns early or falls through.
	 */
	public String findDescription (String md5) {
		String sql = "select desc from datable where md5 = ?";
		Cursor cursor = database.rawQuery(sql, new String[]{ md5 });
		try {
			if (cursor.moveToNext()) {
				return cursor.getString(0);
			}
		} finally {
			cursor.close();
		}

		return null;
	}
}
