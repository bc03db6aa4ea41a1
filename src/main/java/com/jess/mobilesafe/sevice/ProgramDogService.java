package com.jess.mobilesafe.sevice;

import android.app.ActivityManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;

import com.jess.mobilesafe.activity.ProgramDogActivity;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import mobilesafe.db.AppLockDao;

public class ProgramDogService extends Service {

	public Timer timer;
	public TimerTask timerTask;
	public ActivityManager activityManager;
	public String lastPackage = ""; // 记录上一个包名
	/**
	 * Volatile because the observer replaces the list on the main thread while the timer thread
	 * reads it.
	 */
	public volatile List<String> lockedPackages;
	public ChangeObserver observer;
	public AppLockDao dao;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// 得到被锁应用的程序的列表
		dao = new AppLockDao(this);
		lockedPackages = dao.getAll();
		activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
		observer = new ChangeObserver(new Handler());
		getContentResolver().registerContentObserver(
				Uri.parse("content://com.example.change"), true, observer);
		timer = new Timer();
		timerTask = new TimerTask() {
			@Override
			public void run() {
				// 1.拿到当前任务栈
				List<ActivityManager.RunningTaskInfo> runningTasks = activityManager
						.getRunningTasks(1);
				// 2.拿到具体任务
				ActivityManager.RunningTaskInfo runningTaskInfo = runningTasks.get(0);
				// 3.拿到具体的栈顶activity
				ComponentName topActivity = runningTaskInfo.topActivity;
				// 4.拿到package的名字
				String packageName = topActivity.getPackageName();
				System.out.println(packageName);
				// lastPackage stops a locked app that stays on top from reopening the lock screen
				// on every poll; this app's own package is skipped, so ProgramDogActivity coming
				// to the front does not reset it.
				if (!packageName.equals(lastPackage)
						&& !packageName.equals(getPackageName())) {
					lastPackage = packageName;
					if (lockedPackages.contains(packageName)) {
						Intent dogIntent = new Intent(ProgramDogService.this,
								ProgramDogActivity.class);
						dogIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						dogIntent.putExtra("package", packageName);
						startActivity(dogIntent);
					}
				}
			}
		};
		// Starts at once and repeats every 100 ms on the Timer's own thread.
		timer.schedule(timerTask, 0, 100);

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (dao != null) {
			dao.close();
			dao = null;
		}
		if (timer != null && timerTask != null) {
			timer.cancel();
			timerTask.cancel();
			timer = null;
			timerTask = null;
		}
		if (observer != null) {
			// 初始化的时候，注册了一个内容观察者
			getContentResolver().unregisterContentObserver(observer);
			observer = null;
		}
	}

	// 当加锁应用程序数据分发变化的时候回调
	// 观察者
	public class ChangeObserver extends ContentObserver {
		public ChangeObserver(Handler handler) {
			super(handler);
		}

		@Override
		public void onChange(boolean selfChange) {
			super.onChange(selfChange);
			// 一旦数据库数据发生变化，应该更新程序列表
			lockedPackages = dao.getAll();
		}
	}

}
