/*
 * Lighter base activity with no presenter or view binding. It hides the soft keyboard when a press
 * lands outside the focused EditText and swallows the back key while a forced update is flagged.
 * It registers on the default EventBus when content is set, and onDestroy unregisters it.
 * onDestroy also removes it from the global activity manager, although this class never adds
 * itself there.
 */
package com.telsano.xian_job.base;

import android.os.IBinder;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.telsano.xian_job.XianJobApplication;

import app.upload.AppLifecycleUtil;
import manager.AppActivityManager;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseCommonActivity extends AppCompatActivity {

    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Returns true only for a focused EditText when the raw screen point is outside its box. The
     * comparisons are strict: for top 500 and height 80, rawY 580 counts as outside. A focused
     * view of any other type returns false.
     */
    private boolean isTouchOutsideEditText(View v, MotionEvent event) {
        boolean flag = false;
        if (v != null && v instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationOnScreen(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if ( ( event.getRawX() > left && event.getRawX() < right &&
                    event.getRawY() > top && event.getRawY() < bottom) ) {
                // 点击的是输入框区域，保留点击事件
                flag = false;
            } else {
                flag = true;
            }
        }
        return flag;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the initial press is checked; super always receives the event, so the touched view
        // still handles it.
        if(ev.getAction() == MotionEvent.ACTION_DOWN){
            if(getCurrentFocus() != null && getCurrentFocus().getWindowToken()!=null) {
                View v = getCurrentFocus();
                if(isTouchOutsideEditText(v, ev)) {
                    hideKeyboard(getCurrentFocus().getWindowToken());
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made when content was set.
        EventBus.getDefault().unregister(this);
        AppLifecycleUtil.release(AppLifecycleUtil.instance);
        AppActivityManager.Companion.getInstance().removeActivity(this);
        AppActivityManager.Companion.getInstance().removeActivity(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(KeyEvent.KEYCODE_BACK == keyCode){
            // During a forced update the back key is consumed by returning true, so the screen
            // stays open.
            return !XianJobApplication.isForceUpdate?super.onKeyDown(keyCode, event):true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    @org.greenrobot.eventbus.Subscribe
    public void setContentView(View view) {
        super.setContentView(view);
        // The isRegistered check keeps a repeated setContentView call from registering this object
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    @org.greenrobot.eventbus.Subscribe
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

}
