/*
 * Keeps a set of package names in the lock table through one writable database opened in the
 * constructor and held until close. add first checks exists, so each name is stored only once.
 * Both add and remove notify content observers of a fixed change URI after writing, and remove
 * does so even when it deleted nothing.
 */
package mobilesafe.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import helper.AppLockHelper;

/**
 * 该类用于提供关于lock表的一些方法
 */
public class AppLockDao {
	public Context context;
	public AppLockHelper helper;
	/**
	 * Opened once in the constructor and shared by every method, so close should come only after
	 * the last query.
	 */
	public SQLiteDatabase database;
	public String tableName = "lock";

	public AppLockDao(Context context) {
		this.context = context;
		helper = new AppLockHelper(context);
		database = helper.getWritableDatabase();
	}

	/**
	 * 添加应用的包名
	 */
	public void add(String packageName) {
		// A name already present returns early, so no row is written and no change is announced.
		if(exists(packageName)) return;
		ContentValues values = new ContentValues();
		values.put("packageName", packageName);
		database.insert(tableName, null, values);
		//通知内容改变
		context.getContentResolver().notifyChange(
						Uri.parse("content://com.example.change"), null);


	}

	/**
	 * 关闭数据库
	 */
	public void close() {
		database.close();
	}

	/**
	 * 删除应用的包名
	 */
	public void remove(String packageName) {
		database.delete(tableName, "packageName=?", new String[]{ packageName });
		//通知内容改变
		context.getContentResolver().notifyChange(
						Uri.parse("content://com.example.change"), null);
	}

	/**
	 *  取出所有的那些应用包名
	 */
	public List<String> getAll() {
		List<String> names = new ArrayList<String>();
		Cursor cursor = database.query(tableName,
						new String[]{ "packageName" },
						null,
						null,
						null,
						null,
						null);
		while(cursor.moveToNext()) {
			names.add(cursor.getString(0));
		}
		cursor.close();
		// No rows gives an empty list (ProgramDogService calls contains on it).
		return names;
	}

	/**
	 * 判断包名是否存在
	 */
	public  boolean exists(String packageName) {
		Cursor cursor = database.query(tableName,
		                new String[]{ "packageName" },
										"packageName=?",
										new String[]{ packageName },
										null,
										null,
										null);
		// Only whether a first row exists matters; the cursor is closed in both branches before
		// returning.
		if(cursor.moveToNext()) {
			cursor.close();
			return true;
		} else {
			cursor.close();
			return false;
		}
	}
}
