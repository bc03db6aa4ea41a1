/*
 * Base for activities whose layout comes from a ViewBinding. onCreate inflates the binding,
 * requests a title-less window and registers the activity with ActivityStackManager. It then runs
 * initFields, onCreateDelegate and handleIntent, sets the binding root as content, and calls
 * initView last. onDestroy undoes the registration and drops the binding. A touch-down outside a
 * focused EditText hides the soft keyboard, and helpers set the status-bar colour and transparency
 * from API 21 on.
 */
package com.calleno.base.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import activitystack.ActivityStackManager
import binding.ViewBindingHost
import storage.ToastUtils

/**
 * 此类所有用到`ViewBinding`的`Activity`都需要集成此类
 */
abstract class BaseViewBindingActivity<T : ViewBinding> : AppCompatActivity(), ViewBindingHost<T> {

    /**
     * Null before onCreate and again after onDestroy, as are the aliases below that read it.
     */
    override var binding : T? = null

    /** The binding under the name most screens read it by. */
    val mBinding: T? get() = binding
    val mViewBinding: T? get() = binding
    fun getViewBinding(): T? = binding

    /** Status-bar colour resource, set from initFields; applies at once. */
    var statusBarColor: Int = 0
        /**
         * The accessors get JVM names because the default setter name, setStatusBarColor(int),
         * would clash with the method of that name below. The value stays 0 and nothing is applied
         * until it is assigned.
         */
        @JvmName("statusBarColorValue") get
        @JvmName("applyStatusBarColor") set(value) {
            field = value
            setStatusBarColor(value)
        }

    open fun showToast(msg: String?) {
        ToastUtils.show(this, msg ?: "")
    }

    //生命周期
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflateBinding().also { binding = it }
        // Window features must be requested before setContentView, which comes later in this
        // method.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        /**
         * 把当前activity添加到activity管理栈中
         */
        ActivityStackManager.instance.addActivity(this)
        initFields()
        // Runs after initFields but before the content view is set, so MVP subclasses have their
        // presenter holder ready before initView.
        onCreateDelegate(savedInstanceState)
        intent?.let(::handleIntent)
        setContentView(binding?.root)
        // Last step, so views under the binding root can be found by id, as the list subclass
        // does.
        initView()
    }

    //对应[onCreate]方法
    abstract fun onCreateDelegate(savedInstanceState : Bundle?)
    //初始化相关成员变量，方法，接口
    abstract fun initFields()
    //初始化Activity对的Intent，用来传递与接收Intent数据
    abstract fun handleIntent(intent : Intent)

    abstract fun initView()

    override fun onDestroy() {
        // Removed from the stack before the superclass teardown; the binding is cleared at the end
        // so later reads get null instead of the old views.
        ActivityStackManager.instance.removeActivity(this)
        super.onDestroy()
        /**
         * 从栈中移除临时的Activity对象
         */
        ActivityStackManager.instance.removeTempActivity(this)
        binding = null
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only the start of a gesture is checked; moves and releases pass straight through, and
        // the event is dispatched in every case.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (currentFocus != null && currentFocus!!.windowToken != null) {
                val v = currentFocus
                if (isOutsideEditText(v, ev)) {
                    hideKeyboard(v!!.windowToken)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 判断是否需要隐藏键盘.
     *
     * @param v
     * @param event
     * @return 是否隐藏
     */
    private fun isOutsideEditText(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationOnScreen(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            // Edges count as outside. For an EditText at left 100 and top 200 that is 300 wide and
            // 50 high, right is 400 and bottom is 250, so a touch at rawX 100 or rawY 250 hides
            // the keyboard.
            return event.rawX <= left || event.rawX >= right || event.rawY <= top || event.rawY >= bottom
        }
        return false
    }

    /**
     * 隐藏键盘.
     *
     * @param token
     */
    fun hideKeyboard(token: IBinder?) {
        if (token != null) {
            val imm =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(token, 0)
        }
    }

    fun createPlaceholderList() : MutableList<String> {
        return ArrayList<String>().apply {
            add("")
            add("")
            add("")
            add("")
            add("")
        }
    }

    // 1.让当前Activity的根布局，顶到状态栏和 Activity 的最顶部
    // 2.设置自定义的透明颜色
    @SuppressLint("ObsoleteSdkInt")
    open fun setTransparentStatusBar() {
        // On API 21 and up, content is laid out under a fully transparent bar with dark icons; on
        // 19 and 20 only the translucent flag is set; below 19 nothing changes.
        if (Build.VERSION.SDK_INT >= 21) {
            val window = window
            // 取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // 布局延伸到状态栏，状态栏使用浅色模式
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            // 设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = 0x00000000
        } else if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }

    fun setStatusBarColor(@ColorRes res: Int) {
        setStatusBarColorAndLightMode(res, true)
    }

    //设置状态栏颜色 与 状态栏字体颜色
    fun setStatusBarColorAndLightMode(@ColorRes res: Int, isLightMode: Boolean) {
        if (Build.VERSION.SDK_INT >= 21) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = resources.getColor(res)
            if (isLightMode) {
                // This assignment replaces all earlier system UI flags, including the layout flags
                // set by setTransparentStatusBar; below API 21 the method does nothing.
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                window.decorView.systemUiVisibility = 0 or View.SYSTEM_UI_FLAG_VISIBLE
            }
        }
    }
}
