/*
 * Stores blocked phone numbers with a mode string in the blacknumber table. Each method opens a
 * writable database from the helper and closes it before returning, so no connection is held
 * between calls. save inserts or updates by number. Reads return null, false, zero or an empty
 * list when nothing matches.
 */
package mobilesafe.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import helper.BlackNumberHelper;
import model.BlackNumberEntry;

public class BlackNumberDao {
	public BlackNumberHelper helper;
	public String tableName = "blacknumber";

	public BlackNumberDao(Context context) {
		helper = new BlackNumberHelper(context);
	}

	/**
	 * A number already present keeps its single row and only gets the new mode; otherwise a new
	 * row is inserted.
	 */
	public void save(String number, String mode) {
		if (exists(number)) {
			updateMode(number, mode);
		} else {
			SQLiteDatabase database = helper.getWritableDatabase();
			ContentValues values = new ContentValues();
			values.put("number", number);
			values.put("mode", mode);
			database.insert(tableName, null, values);
			database.close();
		}
	}

	public void remove(String number) {
		SQLiteDatabase database = helper.getWritableDatabase();
		database.delete(tableName, "number=?", new String[]{ number });
		database.close();
	}

	public List<BlackNumberEntry> getPage(int pageNum) {
		// 模拟延时
		try {
			// Delays every page load by half a second; an interrupt only prints the trace, and the
			// query still runs.
			Thread.sleep(500);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		// pageNum is bound as the row offset itself, not multiplied by 20: 0 gives the 20 newest
		// rows by _id, and 20 gives the next 20.
		List<BlackNumberEntry> numbers = new ArrayList<BlackNumberEntry>();
		SQLiteDatabase db = helper.getWritableDatabase();
		// 在分页方面需要注意的地方就是：偏移量不能传递负数
		Cursor cursor = db.rawQuery
						("select number,mode from blacknumber order by _id desc limit 20 offset ?",
										new String[]{ "" + pageNum });
		while (cursor.moveToNext()) {
			BlackNumberEntry numberEntry = new BlackNumberEntry();
			numberEntry.setNumber(cursor.getString(0));
			numberEntry.setMode(cursor.getString(1));
			numbers.add(numberEntry);
		}

		cursor.close();
		db.close();
		return numbers;
	}

	public String getMode(String number) {
		SQLiteDatabase database = helper.getWritableDatabase();
		Cursor cursor =
						database.query(tableName,
										new String[]{ "mode" },
										"number=?",
										new String[]{ number },
										null, null, null);
		// Stays null when the number has no row.
		String mode = null;
		if (cursor.moveToNext()) {
			mode = cursor.getString(0);
		}
		cursor.close();
		database.close();
		return mode;
	}

	public boolean exists(String number) {
		SQLiteDatabase database = helper.getWritableDatabase();
		Cursor cursor =
						database.query(tableName,
										new String[]{ "number" },
										"number=?",
										new String[]{ number },
										null, null, null);
		boolean exists = false;
		if (cursor.moveToNext()) {
			exists = true;
		}

		cursor.close();
		database.close();
		return exists;
	}

	public int count() {
		SQLiteDatabase database = helper.getWritableDatabase();
		Cursor cursor = database.rawQuery("select count(*) from blacknumber",
						null);
		// Stays 0 if the query returns no row.
		int count = 0;
		if (cursor.moveToNext()) {
			count = cursor.getInt(0);
		}

		cursor.close();
		database.close();
		return count;
	}

	public void updateMode(String number, String mode) {
		SQLiteDatabase database = helper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("mode", mode);
		// An unknown number matches no row and changes nothing.
		database.update(tableName, values, "number=?", new String[]{ number });
		database.close();
	}
}
