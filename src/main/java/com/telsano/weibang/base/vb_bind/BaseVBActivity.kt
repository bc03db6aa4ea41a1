/*
 * A base activity that joins view binding with an MVP presenter, and keeps the bound views, the
 * presenter, EventBus and a shared activity list alive for the life of the screen. initView does
 * the setup in a fixed order: register with AppActivityManager, bind with ButterKnife, create and
 * attach the presenter, read the screen metrics, then call initFields, presenter.start and
 * initData. EventBus registration happens in setContentView instead. onDestroy undoes these steps:
 * it detaches the presenter, unbinds the views, unregisters from EventBus and removes the activity
 * from the manager. On every touch-down, the touch is checked against the focused EditText so the
 * keyboard can be hidden.
 */
package com.telsano.weibang.base.vb_bind

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.viewbinding.ViewBinding
import butterknife.ButterKnife
import butterknife.Unbinder
import com.blankj.utilcode.util.ToastUtils
import com.calleno.base.ui.activity.BaseViewBindingActivity
import manager.AppActivityManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.upload.AppLifecycleUtil
import app.helper.SessionUtils
import app.permission.BasePresenter
import app.permission.BaseView

/**
 * Subclasses must implement V themselves, because initView casts this to V when it attaches the
 * presenter.
 */
abstract class BaseVBActivity<T:ViewBinding,V, P : BasePresenter<V>> : BaseViewBindingActivity<T>(), BaseView {
    var presenter: P? = null
     var unbinder: Unbinder? = null
    /**
     * Stays null until initView runs, so showToast and copyText show nothing before that point.
     */
    private var context: Context? = null

    /**
     * 屏幕宽
     */
    var screenWidth: Int = 0
    /**
     *屏幕高
     */
    var screenHeight: Int = 0
    /**
     * 密度
     */
    var density: Float = 0.toFloat()

    val logTag = "xyz --------------->"

    /**
     * Called once from each initView, before attachView and start, so the presenter is fully set
     * up before it does any work.
     */
    abstract fun createPresenter(): P

    /**
     * 初始化 view
     */
     override fun initView() {
        context = this
        AppActivityManager.Companion.getInstance().addActivity(this)

        unbinder = ButterKnife.bind(this)

        presenter = createPresenter()
        presenter?.attachView(this as V)

        // Holds the raw pixel size and density of the default display, for example 1080 by 2340 at
        // density 3.0.
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        density = metrics.density
        screenWidth = metrics.widthPixels
        screenHeight = metrics.heightPixels
        Math.min(screenWidth.toFloat() / 720, screenHeight.toFloat() / 1280)

        // Fields are set up before presenter.start so the presenter can use them, and initData
        // runs last.
        initFields()
        presenter?.start()
        initData()
    }

    open fun initWithBundle(bundle: Bundle?) {}

    /**
     * onCheckIntent
     */
    override fun handleIntent(intent: Intent) {}

    /**
     * init fields
     */
    override fun initFields() {}

    open fun initData() {}

    /**
     * The saved state goes to initWithBundle and is null on a first launch.
     */
    override fun onCreateDelegate(savedInstanceState: Bundle?) {
        initWithBundle(savedInstanceState)
    }

    override fun getContext(): Context {
        return this
    }

    val activityContext: Context?
        get() = context

    override fun showToast(msgId: String?) {
        // A null or empty message produces no toast.
        if (TextUtils.isEmpty(msgId)) {
            return
        }
        if (context == null) {
            return
        }
        ToastUtils.showShort(msgId ?: "")
    }

    /** Copies text to the clipboard and says so. */
    fun copyText(text: String?) {
        val cm = getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        cm.setPrimaryClip(android.content.ClipData.newPlainText("text", text ?: ""))
        showToast("复制成功")
    }

    /**
     * The bounds test uses strict inequalities, so a touch exactly on an edge counts as outside.
     * For an EditText at left 100 with width 200, rawX 100 is outside and rawX 150 is inside. A
     * focused view that is not an EditText never counts as outside.
     */
    open fun isOutsideEditText(v: View?, ev: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val location = intArrayOf(0, 0)
            v.getLocationOnScreen(location)
            val left = location[0]
            val top = location[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(ev.rawX > left && ev.rawX < right && ev.rawY > top && ev.rawY < bottom)
        }
        return false
    }

    open fun showMessage(newProfileUrl: String?) {
        SessionUtils.copyToClipboard(context, newProfileUrl)
    }

    /**
     * Only ACTION_DOWN is checked, and the event is always passed on to super, so child views
     * still receive the touch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val currentFocus = currentFocus
        if (ev.action == MotionEvent.ACTION_DOWN) {
            currentFocus?.let { focusView ->
                if (focusView.windowToken != null) {
                    if (isOutsideEditText(focusView, ev)) {
                        hideKeyboard(focusView.windowToken)
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onDestroy() {
        presenter?.detachView()
        unbinder?.unbind()

        super.onDestroy()

        // This pairs with the registration in setContentView.
        EventBus.getDefault().unregister(this)
        AppLifecycleUtil.release(AppLifecycleUtil.instance)
        with(AppActivityManager.Companion){
            getInstance().removeActivity(this@BaseVBActivity)
            getInstance().removeActivity(this@BaseVBActivity)
            getInstance().removeActivity(this@BaseVBActivity)
        }
    }

    @Subscribe
    override fun setContentView(view: View) {
        super.setContentView(view)
        // The guard stops a second registration when setContentView is called again, which
        // EventBus would reject.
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
