/*
 * Splash screen that shows an optional ad image with a countdown, asks for runtime permissions,
 * and then moves on to the language choice or main screen. initView asks the presenter for data.
 * showNotifies either runs a countdown over the first ad's image, whose finish listener calls
 * navigateNext, or waits 3 seconds and then calls navigateNext. Separately, onResume schedules a
 * permission request after 1 second, and once the checked permissions are held, the presenter's
 * loadFeedback is called. The navigated and permissionDenied flags stop that chain from running
 * twice when the activity resumes again.
 */
package com.welsavik.e_life.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.calleno.base.ui.activity.BaseMvpVBActivity
import com.welsavik.e_life.MainActivity
import com.welsavik.e_life.databinding.ActivitySplashBinding
import ext.setOnWidgetClickListener
import app.model.AdBean
import app.order.ActivityPresenter
import storage.SpHelper
import app.view.NotifyView

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseMvpVBActivity<ActivitySplashBinding, NotifyView, ActivityPresenter>(),
    NotifyView {

    /**
     * This is set once the user denies a permission, after which onResume stops posting new
     * permission requests.
     */
    private var permissionDenied = false
    /**
     * This is set when loadFeedback is triggered, so a later delayed post or grant callback does
     * not request or load again.
     */
    private var navigated = false

    override fun createPresenter() = ActivityPresenter()

    /**
     * Starts MainActivity directly and finishes, skipping the ChoiceCity check that navigateNext
     * performs.
     */
    override fun clearNotifies() {
        org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(this, MainActivity::class.java, arrayOf())
        finish()
    }

    /**
     * Only the first ad is used; an empty list or a blank image URL falls back to the 3-second
     * delayed navigation.
     */
    override fun showNotifies(been: List<AdBean>) {
        if (been.size > 0) {
            val imgUrl = been[0].imgUrl
            if (!TextUtils.isEmpty(imgUrl)) {
                Glide.with(this@SplashActivity).load(imgUrl).into(binding!!.ivSplashBanner)
                binding?.apply {
                    cdView.setmLoadingTime(5)
                    cdView.setOnLoadingFinishListener {
                        navigateNext()
                    }
                    // 点击倒计时控件
                    cdView.setOnWidgetClickListener {
                        cdView.stop()
                    }
                    cdView.start()
                }
            } else {
                scheduleNavigation()
            }
        } else {
            scheduleNavigation()
        }
    }

    override fun handleIntent(intent: Intent) {

    }

    override fun initFields() {
        setTransparentStatusBar()
    }

    override fun initView() {
        super.initView()
        presenter.submitFeedback(this)
    }

    /**
     * 延迟一秒后请求权限
     */
    override fun onResume() {
        super.onResume()
        // Every resume posts a new delayed task, so the navigated check inside the task, evaluated
        // 1 second later, is what prevents a second permission request after loading has started.
        if (!permissionDenied) {
            Handler(Looper.getMainLooper()).postDelayed({
                if (!navigated) requestPermissions()
            }, 1000)
        }
    }

    /**
     * Checks only the phone-state and storage permissions, so location, although it is requested,
     * is not required to continue.
     */
    private fun hasPermissions(context: Context): Boolean {
        return androidx.core.content.ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.READ_PHONE_STATE
        ) == PackageManager.PERMISSION_GRANTED &&
                androidx.core.content.ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * 请求权限
     */
    private fun requestPermissions() {
        // Three permissions are requested, and the rationale step calls execute straight away,
        // continuing the request without showing an explanation.
        com.yanzhenjie.permission.AndPermission.with(this).runtime()
            .permission(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            .onGranted { _ ->
                // 授权成功
                if (!navigated && hasPermissions(this)) {
                    // Loading starts only if nothing has started yet and both checked permissions
                    // are granted.
                    navigated = true
                    presenter.loadFeedback(this)   // 请求接口
                }
            }
            .onDenied { _ ->
                // 拒绝权限
                navigated = false  // 不直接进入主页
                // Denial blocks later re-prompts; if only location was refused, the two checked
                // permissions still pass and loading proceeds below.
                permissionDenied = true

                // 如果权限已足够，也可以直接进入首页

                if (hasPermissions(this)) {
                    navigated = true
                    presenter.loadFeedback(this)   // 请求接口
                }
            }.rationale { _, _, executor ->
                executor.execute()
            }.start()
    }

    /**
     * 跳转到下一页
     */
    private fun navigateNext() {
        // A missing ChoiceCity value counts as false, so that case goes to ChoiceLanguageActivity
        // rather than MainActivity.
        if (!SpHelper.getInstance().getBoolean("ChoiceCity", false)) {
            org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(this, ChoiceLanguageActivity::class.java, arrayOf())
        } else {
            org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(this, MainActivity::class.java, arrayOf())
        }
        finish()
    }

    /**
     * 延迟跳转
     */
    private fun scheduleNavigation() {
        // 3000 ms fallback delay, used when there is no ad image to count down over.
        Handler(Looper.getMainLooper()).postDelayed({
            navigateNext()
        }, 3000)
    }

}
