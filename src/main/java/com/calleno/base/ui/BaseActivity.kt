/*
 * Base activity that fixes the startup order. onCreate sets a white status bar and hides the
 * title. It inflates getLayoutId, whose setContentView override registers the activity with
 * EventBus. It then adds the activity to both activity stacks and calls onPreInit and
 * handleIntent. It reads the display metrics and finally calls initViews and onPostInit. While the
 * activity runs, a touch-down outside the focused EditText hides the keyboard, and onResume may
 * open the splash route.
 */
package com.calleno.base.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import activitystack.ActivityRegistry
import activitystack.ActivityStackManager
import com.blankj.utilcode.util.SPUtils
import storage.DeviceInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.blankj.utilcode.util.SPUtils as ParamsPrefs
import app.res3.ColorRes

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Read once when the activity object is constructed, so a country saved later is not seen
     * here.
     */
    protected val country =  ParamsPrefs.getInstance().getString("country")



    //==============================================================================================
    // Fields
    //-----------------------------------------------------------------------------------------------
    private var screenWidth: Int = 0
    private var screenHeight: Int = 0
    /**
     * Zero until onCreate reads the display metrics; only this class sets it.
     */
    var density: Float = 0f
        private set
    var densityDpi: Int = 0
        private set

    //==============================================================================================
    // Abstract methods
    //-----------------------------------------------------------------------------------------------
    protected abstract fun onPreInit(savedInstance: Bundle?)

    protected abstract fun getLayoutId(): Int

    /**
     * Called once in onCreate after onPreInit; skipped when intent is null.
     */
    protected abstract fun handleIntent(intent: Intent)

    protected open fun onPostInit(savedInstance: Bundle?) {}



    /**
     * Does nothing for a null token; otherwise asks InputMethodManager to hide the keyboard for
     * that window.
     */
    fun hideKeyboard(token: IBinder?) {
        if (token != null) {
            val im = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(token, 0)
        }
    }

    /**边界处理**/
    fun isTouchOutsideEditText(v: View?, ev: MotionEvent): Boolean {
        // True only for an EditText whose on-screen box does not strictly contain the raw touch
        // point; null or other views give false. Example: a box at left 100, top 200, sized 300 by
        // 80 counts a touch as inside only for 100 < x < 400 and 200 < y < 280, so x = 100 counts
        // as outside.
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            val editText = v
            editText.getLocationOnScreen(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            return !(ev.rawX > left && ev.rawX < right && ev.rawY > top && ev.rawY < bottom)
        }
        return false
    }

    fun setStatusBarColor(color: Int) {
        setStatusBarColorAndMode(color, true)
    }


    //设置状态栏颜色（是否为灰色）
    fun setStatusBarColorAndMode(color: Int, isGray: Boolean) {
        // color is a resource id resolved by resources.getColor. Each branch assigns
        // systemUiVisibility outright, replacing any other decor flags: true leaves only the
        // light-status-bar flag, false clears them all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.statusBarColor = resources.getColor(color)
                if (isGray) {
                    val window = window
                    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR//黑灰色
                } else {//取消状态栏字体的白色主题
                    val window = window
                    window.decorView.systemUiVisibility = 0//白色

                }
            }
        }
    }

    /**
     * The keyboard is hidden only on ACTION_DOWN, when a focused view with a window token is
     * touched outside. The event still always goes to super, so hiding never consumes the touch.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {

        if (event.action == MotionEvent.ACTION_DOWN) {
            //获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
            if ((currentFocus != null) && (currentFocus?.windowToken) != null) {
                val v = currentFocus
                if (isTouchOutsideEditText(v, event)) {
                    hideKeyboard(v?.windowToken)
                }
            }
        }

        return super.dispatchTouchEvent(event)
    }

    open override fun onCreate(savedInstance: Bundle?) {

        setStatusBarColor(ColorRes.white_ff)
        super.onCreate(savedInstance)

        // Window features must be requested before content is set, so this stays ahead of
        // setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(getLayoutId())

        ActivityStackManager.instance.addActivity(this)
        ActivityRegistry.addActivity(this)

        onPreInit(savedInstance)

        if (intent != null) {
            handleIntent(intent)
        }

        // Read after handleIntent and before initViews, so density and densityDpi are set when
        // subclasses build their views.
        val metric = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metric)
        density = metric.density
        densityDpi = metric.densityDpi
        screenWidth = metric.widthPixels
        screenHeight = metric.heightPixels
        val scaleHeight = screenWidth / 720.0f
        val scaleWidth = screenHeight / 1280.0f
        val scale = Math.min(scaleHeight, scaleWidth)

        SPUtils.getInstance().getLong("openSplashTime", -1L)

        initViews()

        onPostInit(savedInstance)

    }

    protected abstract fun initViews()

    override fun onDestroy() {
        super.onDestroy()
        ActivityStackManager.instance.removeActivity(this)
        ActivityStackManager.instance.removeTempActivity(this)
        ActivityRegistry.removeActivity(this)
        EventBus.getDefault().unregister(this)

    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {

        super.onResume()
        // The activity with this class name returns early and never routes to splash from here.
        if (componentName.className == "com.one_hour.call_every_day.ui.activity.SplashActivity") {
            return
        }


        // For every other activity, a true result opens the splash route through ARouter with
        // SplashType 2.
        val showSplash = DeviceInfo.instance.shouldShowSplash()
        if (showSplash) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/splash/SplashActivity")
                .withInt("SplashType", 2) //跳转到某一页面的代码
                .navigation()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * The isRegistered check keeps registration to one, since EventBus throws when the same
     * subscriber registers twice, for example if a subclass sets content again.
     */
    @Subscribe
    override fun setContentView(view: View) {
        super.setContentView(view)

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe
    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }



}
