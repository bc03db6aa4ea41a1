/*
 * Base activity for chat screens that sets up a presenter, ButterKnife bindings, EventBus
 * registration and a shared activity registry around a layout the subclass supplies. onCreate runs
 * in a fixed order: bundle hook, layout, context, registry, binding, presenter attach and screen
 * metrics, then initViews, initData and presenter start. Setting either content view registers the
 * activity with EventBus once. onDestroy undoes the presenter, binding, EventBus and registry
 * steps.
 */
package com.telsano.xian_job.base

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import butterknife.ButterKnife
import butterknife.Unbinder
import com.telsano.xian_job.XianJobApplication
import androidx.core.content.ContextCompat
import manager.AppActivityManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.upload.AppLifecycleUtil
import app.permission.BasePresenter
import app.permission.BaseView

abstract class BaseChatActivity<V, T : BasePresenter<V>> : AppCompatActivity(), BaseView {
    //do-presenter
    protected var presenter: T? = null

    //activity binder
    protected var unbinder: Unbinder? = null

    //activity context
    private var context: Context? = null

    fun getActivityContext(): Context? {
        return context
    }
    protected fun hasPermission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(this, permission) ==
                PackageManager.PERMISSION_GRANTED
    }

    /**
     * Overwrites the context that getContext and showToast read. Passing null makes showToast do
     * nothing.
     */
    fun setContext(context: Context?) {
        this.context = context
    }

    protected abstract val layoutId: Int

    /**
     * Throws if called before onCreate sets the context, or after setContext(null) has cleared it.
     */
    override fun getContext(): Context {
        return context!!
    }

    /**
     * 显示toast
     * @param msg 提示内容
     */
    fun showToast(msg: String?) {
        // An empty or null message returns without showing anything, and so does a missing
        // context.
        if (TextUtils.isEmpty(msg)) return
        val toastContext = context ?: return
        Toast.makeText(toastContext, msg, Toast.LENGTH_SHORT).show()
    }

    protected fun initBundle(savedInstanceState: Bundle?) {}
    protected open fun initViews() {}
    protected abstract fun createPresenter(): T?
    protected open fun initData() {}
    var screenWidth = 0
    var screenHeight = 0
    var density = 0f
    var densityDpi = 0

    open override fun onCreate(savedInstanceState: Bundle?) {
        initBundle(savedInstanceState)
        super.onCreate(savedInstanceState)
        //不需要显示view
        val layoutID = layoutId
        // A layoutId of -1 means no view. onCreate stops here, so the context, bindings, presenter
        // and screen metrics are all left unset.
        if (layoutID == -1) {
            return
        }
        setContentView(layoutId)
        context = this
        //add activity to manager
        AppActivityManager.getInstance().addActivity(this)
        unbinder = ButterKnife.bind(this)
        presenter = createPresenter()
        // The unchecked cast requires the subclass to implement V. createPresenter must return
        // non-null, or this line throws.
        presenter!!.attachView(this as V)
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        density = dm.density

        //屏幕密度
        densityDpi = dm.densityDpi
        //屏幕宽度
        screenWidth = dm.widthPixels
        //屏幕高度
        screenHeight = dm.heightPixels

        // Ratio of the screen to a 720 by 1280 reference, truncated to an int. For example, 1080
        // by 1920 gives min(1.5, 1.5), which truncates to 1.
        val smallest =
            Math.min(screenWidth.toFloat() / 720, screenHeight.toFloat() / 1280).toInt()
        initViews()
        initData()
        // start runs last, so the presenter sees the views and data that the subclass hooks
        // already set up.
        presenter!!.start()
    }

    override fun onDestroy() {
        // Both null checks cover the early return in onCreate, where neither the presenter nor the
        // binder was created.
        if (presenter != null) {
            presenter!!.detachView()
        }
        if (unbinder != null) {
            unbinder!!.unbind()
        }
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        AppLifecycleUtil.release(AppLifecycleUtil.instance)
        //remove activity from manager
        AppActivityManager.getInstance().removeActivity(this)
        AppActivityManager.getInstance().finishActivity(this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // While a forced update is pending, the back key is consumed, so the user cannot leave
        // this screen with it.
        if (keyCode == KeyEvent.KEYCODE_BACK && XianJobApplication.isForceUpdate) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    @Subscribe
    override fun setContentView(view: View) {
        super.setContentView(view)
        // The check keeps repeated setContentView calls from registering the activity twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe
    override fun setContentView(@LayoutRes layoutResID: Int) {
        super.setContentView(layoutResID)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    companion object
}
