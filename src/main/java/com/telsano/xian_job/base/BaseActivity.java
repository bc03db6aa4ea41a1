/*
 * Common base for MVP screens. onCreate sets the layout, adds the activity to the global activity
 * manager, binds views with ButterKnife, creates and attaches the presenter and reads the screen
 * metrics, then runs initView, initData and presenter.start in that order. onDestroy detaches the
 * presenter, unbinds views, unregisters from EventBus and removes the activity from the manager.
 * Setting content also registers the activity on the default EventBus. Touch dispatch hides the
 * keyboard on presses outside the focused EditText, and the back key is swallowed during a forced
 * update.
 */
package com.telsano.xian_job.base;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPUtils;
import com.calleno.im_lib.entity.AppMessage;
import com.calleno.im_lib.entity.base.Response;
import com.telsano.xian_job.XianJobApplication;
import com.telsano.xian_job.model.UserInfoModel;
import com.telsano.xian_job.widget.pop.FollowDialog;

import callback.SendCall;
import callback.SendCallback;
import app.chat2.ChatApi;
import client.MessageSender;
import app.helper.PopupHelper;
import app.helper.SessionUtils;
import app.upload.AppLifecycleUtil;
import manager.AppActivityManager;
import app.permission.BasePresenter;
import app.permission.BaseView;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;

/**
 * V is the view type the presenter is attached to; onCreate passes this activity as V, so a
 * subclass is expected to implement it.
 */
public abstract class BaseActivity<V, T extends BasePresenter<V>> extends AppCompatActivity implements BaseView {
    /**
     * Set only once a layout exists, so it stays null if getLayoutId returns -1; showToast and
     * showNetworkError check for that.
     */
    public Context context;
    public int screenWidth;//手机屏幕的宽
    public int screenHeight;//手机屏幕的高
    public float density;

    public T presenter;
    public Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and before any layout or presenter exists, so overrides can
        // only read the bundle here.
        readSavedState(savedInstanceState);
        super.onCreate(savedInstanceState);
        // -1 means no layout: the rest of setup is skipped, leaving context, unbinder and
        // presenter null and the activity unregistered.
        if (getLayoutId() == -1) {
            return;
        }else{
            setContentView(getLayoutId());
        }
        context = this;
        AppActivityManager.Companion.getInstance().addActivity(this);
        // Must follow setContentView, because binding looks up views in the inflated layout.
        unbinder = ButterKnife.bind(this);
        presenter = createPresenter();
        // The cast is unchecked under erasure, so nothing here verifies that the subclass
        // implements V.
        presenter.attachView((V) this);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        density = dm.density;
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        Math.min(screenWidth / 720f, screenHeight / 1280f);
        // initView runs after binding and before initData, and presenter.start comes last, so
        // views and data are ready when the presenter begins.
        initView();
        initData();
        presenter.start();
    }

    /**
     * 初始化页面布局
     */
    public abstract int getLayoutId();

    /**
     * 创建 MVP模式的 Presenter
     */
    public abstract T createPresenter();

    public void readSavedState(Bundle savedInstanceState) {
    }
    /**
     * 初始化View
     */
    public void initView() {
    }
    /**
     * 初始化数据
     */
    public void initData() {
    }

    @Override
    public void onDestroy() {
        // Null checks cover the early return in onCreate, where neither the presenter nor the
        // unbinder was created.
        if (presenter != null) {
            presenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
        // Undoes the registration made in setContentView.
        EventBus.getDefault().unregister(this);
        AppLifecycleUtil.release(AppLifecycleUtil.instance);
        // Removes the activity from the manager list that onCreate added it to.
        AppActivityManager.Companion.getInstance().removeActivity(this);
        AppActivityManager.Companion.getInstance().removeActivity(this);
        AppActivityManager.Companion.getInstance().removeActivity(this);
    }

    /**
     * Does nothing without a window token.
     */
    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * True only when v is an EditText and the press lies outside its on-screen box. Edges count as
     * outside because the comparisons are strict: for left 100 and width 200, rawX 300 fails the
     * "< right" test and returns true. Any other focused view gives false.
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
            if (event.getRawX() > left && event.getRawX() < right && event.getRawY() > top && event.getRawY() < bottom) {
                // 点击的是输入框区域，保留点击事件
                flag = false;
            } else {
                flag = true;
            }
        }
        return flag;
    }

    /**
     * 发送离线状态
     */
    public void sendOfflineState(){
        // Sends only when user info exists and a non-empty "token" is stored. IsOffLineState is
        // set to true before sending, and both callbacks are empty, so a failed send leaves the
        // flag set.
        UserInfoModel basicUser = SessionUtils.getUserInfo2();
        if (basicUser != null && !TextUtils.isEmpty(SPUtils.getInstance().getString("token")) ) {
            AppMessage appMessage = ChatApi.buildOfflineMessage(basicUser.getId()+"", SPUtils.getInstance().getString("token"));
            SPUtils.getInstance().put("IsOffLineState",true);
            MessageSender.getInstance().send(ChatApi.packMessage(appMessage), new SendCallback() {
                @Override
                public void onFailure(SendCall call, IOException e) {

                }

                @Override
                public void onResponse(SendCall call, Response response) {

                }
            });
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the initial press is checked; the event is always passed on to super, so the tapped
        // view still receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                View v = getCurrentFocus();
                if (isTouchOutsideEditText(v, ev)) {
                    hideKeyboard(getCurrentFocus().getWindowToken());
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 设置状态栏透明
     */
    public void setTransparentStatusBar() {
        int sdk = Build.VERSION.SDK_INT;
        // On Lollipop and later, content is laid out under the status bar and the bar is drawn
        // with colour 0 (fully transparent). On KitKat, the older translucent flag is used
        // instead.
        if (sdk >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(0);
        } else if (sdk >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public void setStatusBarColor(int color) {
        // Defaults to dark mode, which requests dark status bar icons.
        setStatusBarColorAndMode(color, true);
    }

    public void setStatusBarColorAndMode(int color, boolean darkMode) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // color is a resource id, not a colour value. setSystemUiVisibility replaces all UI
            // flags, so either branch clears the layout flags set by setTransparentStatusBar.
            window.setStatusBarColor(getResources().getColor(color));
            if (darkMode) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(KeyEvent.KEYCODE_BACK == keyCode){
            // While isForceUpdate is true the back key is consumed and returns true, so the screen
            // cannot be left with back.
            return !XianJobApplication.isForceUpdate?super.onKeyDown(keyCode, event):true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 显示错误
     */
    public void showNetworkError(int errorCode) {
        // A null context means onCreate stopped before finishing setup.
        if (context == null){
            return;
        }
        // errorCode is only logged; the dialog text is fixed and its confirm handler does nothing.
        Log.i("dev --------------->","showError:   errorCode :------------>"+errorCode);

        PopupHelper.instance.showTipDialog(this, "网络开小差了，一会儿再试试吧", new FollowDialog.ConfirmListener() {
            @Override
            public void onConfirm() {

            }
        });

    }

    /**
     * 显示提示
     */
    public void showToast(String content) {
        // Null or empty text shows no toast.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        if (context == null){
            return;
        }
        Toast.makeText(context, content, Toast.LENGTH_SHORT).show();
    }

    /**
     * 获取Context
     */
    @Override
    public Context getContext() {
        return context;
    }

    /** The context under the name the screens read it by (mContext in Kotlin). */
    public Context getMContext() {
        return context;
    }

    @Override
    @org.greenrobot.eventbus.Subscribe
    public void setContentView(View view) {
        // Registration happens when content is set, so a subclass that calls setContentView itself
        // is still registered.
        super.setContentView(view);
        // The isRegistered check keeps a second setContentView call from registering the same
        // object twice.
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
