/*
 * Shows a draggable floating window over other apps while the service runs, with two icons: the
 * left one opens the home screen and the right one locks the device if this app is an active
 * device admin. onCreate fetches the policy manager and adds the window, the drag listener moves
 * it by changing the shared layoutParams, and onDestroy removes it.
 */
package com.jess.mobilesafe.sevice;

import android.app.Service;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.os.SystemClock;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.jess.mobilesafe.receiver.AdminReceiver;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public class LockService extends Service {

	public View lockView;
	public WindowManager windowManager;
	public WindowManager.LayoutParams layoutParams;
	/**
	 * Last raw screen position of the finger, set on ACTION_DOWN and after each move, so each move
	 * applies only the change since the previous event.
	 */
	public int touchX;
	public int touchY;
	public DevicePolicyManager policyManager;
	public ComponentName adminComponent;
	/**
	 * The array length sets how many taps must fall within 500 ms: each tap shifts out the oldest
	 * time, stores the newest last, then tests the first entry; with length 1 the only entry is
	 * the tap just stored, so each tap passes.
	 */
	public long[] homeTapTimes = new long[1];
	public long[] lockTapTimes = new long[1];
	public int screenWidth;
	public int screenHeight;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// 设备管理器：可以用于在运行时检测是否有超级管理员的权利
		policyManager = (DevicePolicyManager) getSystemService(Context.DEVICE_POLICY_SERVICE);
		adminComponent = new ComponentName(this, AdminReceiver.class);
		// 向屏幕中动态插入布局（模拟悬浮窗口）
		addLockView();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Relies on addLockView having run in onCreate.
		windowManager.removeView(lockView);
	}

	public void addLockView() {
		windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
		// 获得手机屏幕的宽和高
		Display defaultDisplay = windowManager.getDefaultDisplay();
		screenWidth = defaultDisplay.getWidth();
		screenHeight = defaultDisplay.getHeight();
		// 布局参数设置
		layoutParams = new WindowManager.LayoutParams();
		layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高
		layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT; // 宽
		// Not focusable, so key input keeps going to the app behind the window.
		layoutParams.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
				| WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
		layoutParams.format = PixelFormat.TRANSLUCENT;
		layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE; // 类型（以电话优先级显示）
		// Top-left gravity makes x and y offsets from the screen's top-left corner, which matches
		// the clamp bounds in TouchDragListener.
		layoutParams.gravity = Gravity.LEFT | Gravity.TOP; // 指定悬浮窗口的位置
		layoutParams.setTitle("Toast");

		// 加载悬浮窗口的布局
		lockView = View.inflate(this, LayoutIds.view_lock, null);
		// 初始化控件
		ImageView iv_left = (ImageView) lockView.findViewById(ViewIds.iv_left);
		ImageView iv_right = (ImageView) lockView.findViewById(ViewIds.iv_right);
		// 设置触摸监听（拖拽）
		lockView.setOnTouchListener(new TouchDragListener());
		// 左右图标点击事件
		iv_left.setOnClickListener(new HomeTapListener());
		iv_right.setOnClickListener(new LockTapListener());

		// 将布局加入到屏幕中
		windowManager.addView(lockView, layoutParams);
	}

	public class TouchDragListener implements View.OnTouchListener {
		// 触摸事件
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_MOVE:
				int newTouchX = (int) event.getRawX();
				int newTouchY = (int) event.getRawY();
				// 计算手指移动了多少
				int distanceX = newTouchX - touchX;
				int distanceY = newTouchY - touchY;
				// 更新悬浮窗口的位置
				layoutParams.x += distanceX;
				layoutParams.y += distanceY;
				// 容错判断（限制窗口范围）
				if (layoutParams.x < 0)
					layoutParams.x = 0;
				if (layoutParams.y < 0)
					layoutParams.y = 0;
				// Example: with screenWidth 1080 and a view 200 pixels wide, x is capped at 880,
				// so the window stays fully on screen.
				if (layoutParams.x > screenWidth - lockView.getWidth())
					layoutParams.x = screenWidth - lockView.getWidth();
				if (layoutParams.y > screenHeight - lockView.getHeight())
					layoutParams.y = screenHeight - lockView.getHeight();
				// 需要告诉WindowManage窗口的需要更新，并传递需要更新的布局参数
				windowManager.updateViewLayout(lockView, layoutParams);
				// 初始化开始触摸的坐标点
				touchX = (int) event.getRawX();
				touchY = (int) event.getRawY();
				break;
			case MotionEvent.ACTION_DOWN: // 开始触摸的时候执行一次
				touchX = (int) event.getRawX();
				touchY = (int) event.getRawY();
				break;
			default:
				break;
			}
			// Returning true consumes the gesture, so later MOVE events keep reaching this
			// listener.
			return true; // 自己消费点击数据，不会传递了
		}
	}

	public class HomeTapListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// 将点击时间整体前移一位
			System.arraycopy(homeTapTimes, 1, homeTapTimes, 0,
					homeTapTimes.length - 1);
			// 最后一位记录当前系统开机时间
			homeTapTimes[homeTapTimes.length - 1] = SystemClock.uptimeMillis();
			// 判断数组中第一次点击距当前系统开机时间 <=500;连击
			if (homeTapTimes[0] >= (SystemClock.uptimeMillis() - 500)) {
				// MAIN with the HOME category starts the launcher; NEW_TASK is needed because a
				// service has no activity task to start into.
				Intent intent = new Intent("android.intent.action.MAIN");
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.addCategory("android.intent.category.HOME");
				startActivity(intent);
			}
		}
	}

	public class LockTapListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			System.arraycopy(lockTapTimes, 1, lockTapTimes, 0,
					lockTapTimes.length - 1);
			lockTapTimes[lockTapTimes.length - 1] = SystemClock.uptimeMillis();
			if (lockTapTimes[0] >= (SystemClock.uptimeMillis() - 500)) {
				// Without active admin rights the tap does nothing.
				if (policyManager.isAdminActive(adminComponent)) { // isAdminActive():判断当前应用是否有超级管理员权利
					policyManager.lockNow(); // 立即锁屏
				}
			}
		}
	}
}
