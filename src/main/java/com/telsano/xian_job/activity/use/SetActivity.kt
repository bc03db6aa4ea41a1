/*
 * Settings screen for three stored sound and vibration toggles, cache size and clearing, logout,
 * password change, account cancellation and refreshing third-party binding info. initView finds
 * the views and initData then wires listeners and loads stored values; because the wiring uses ?.,
 * any view that was not found is skipped without error. Logout goes through a confirm dialog to
 * presenter.logout, and the presenter answers in setBindEnabled, which ends the session. EventBus
 * handlers react to WeChat codes, Alipay and WeChat auth results, and account cancellation.
 */
package com.telsano.xian_job.activity.use

import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import app.helper.CacheUtils
import app.helper.LoadingDialogManager
import app.helper.PopupHelper
import app.helper.SessionUtils
import app.mvp.view.BindInfoView
import app.presenter.BindWxPresenter
import com.blankj.utilcode.util.SPUtils
import com.kyleduo.switchbutton.SwitchButton
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.prinezo.xianjz.R
import com.telsano.xian_job.base.BaseBackActivity
import com.telsano.xian_job.model.bus.AlipayAuthResultBus
import com.telsano.xian_job.model.bus.CancelAccountBus
import com.telsano.xian_job.model.bus.SignIntentHallBus
import com.telsano.xian_job.model.bus.WXAuthResultBus
import com.telsano.xian_job.model.bus.WeiXin
import com.telsano.xian_job.model.json.SetBindInfoBeen
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SetActivity : BaseBackActivity<BindInfoView, BindWxPresenter?>(), BindInfoView {

    @kotlin.jvm.JvmField
    var modifyPasswordLayout: LinearLayout? = null

    @JvmField
    var logoutButton: Button? = null

    @JvmField
    var listenerSwitch: SwitchButton? = null

    var cacheSizeText: TextView? = null

    var cleanDataLayout: LinearLayout? = null

    var voiceSwitch: SwitchButton? = null

    var shockSwitch: SwitchButton? = null

    var cancelAccountLayout: LinearLayout? = null

    private var wxApi: IWXAPI? = null;
    /**
     * Set from the presenter's bind info and decides whether a WeChat code from the WeiXin event
     * is sent to changeBindWx. It starts false, so codes that arrive before showBindInfo runs are
     * dropped.
     */
    private var bindWx = false;

    override fun showBindError(msg: String?) {
        showToast(msg ?: "")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(event: WeiXin) {
        // Empty or null codes are ignored, and a code is forwarded only while bindWx is true.
        if (!TextUtils.isEmpty(event.code)) {
            if (bindWx) {
                presenter?.changeBindWx(event.code)
            }
        }
    }

    override fun showBindInfo(been: SetBindInfoBeen) {
        bindWx = been.isBindWx;
        been.isBindZfb;
    }

    override fun setBindEnabled(isEnable: Boolean) {
        // Presenter callback after logout: on true it clears the session, posts
        // SignIntentHallBus(0) for other listeners, shows a toast and closes. On false nothing
        // happens and the screen stays open.
        if (isEnable) {
            SessionUtils.logout()
            EventBus.getDefault().post(SignIntentHallBus(0))
            showToast("退出成功")
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(aliPayResult: AlipayAuthResultBus) {
        if (aliPayResult.result) {
            // A successful authorization reloads bind info, which updates bindWx through
            // showBindInfo.
            presenter!!.loadBindInfo()
        }
    }

    /**
     * 微信授权结果
     *
     * @param wxResult
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(wxResult: WXAuthResultBus) {
        if (wxResult.result) {
            presenter!!.loadBindInfo()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(event: CancelAccountBus) {
        // Account cancellation completed elsewhere closes this screen too.
        finish()
    }

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.white)
        return R.layout.activity_set_task
    }

    override fun initData() {
        super.initData()
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        wxApi!!.registerApp("YOUR_WECHAT_APP_ID")
        setTitleText("设置")

        loadCacheSize()

        cleanDataLayout?.setOnClickListener(::onCleanCacheClick)
        logoutButton?.setOnClickListener(::onLogoutClick)

        // Each switch mirrors one SPUtils boolean key that defaults to false when unset. The
        // listener is attached after isChecked is set, so loading the initial value does not write
        // it back.
        val voicePlayMode = SPUtils.getInstance().getBoolean("VoicePlayMode", false)
        listenerSwitch?.isChecked = voicePlayMode
        listenerSwitch?.setOnCheckedChangeListener(::onVoicePlayModeChanged)

        val voicePlay = SPUtils.getInstance().getBoolean("VoicePlay", false)
        voiceSwitch?.isChecked = voicePlay
        voiceSwitch?.setOnCheckedChangeListener(::onVoicePlayChanged)

        val shockPlay = SPUtils.getInstance().getBoolean("ShockPlay", false)
        shockSwitch?.isChecked = shockPlay
        shockSwitch?.setOnCheckedChangeListener(::onShockPlayChanged)

        modifyPasswordLayout?.setOnClickListener(::onModifyPasswordClick)
        cancelAccountLayout?.setOnClickListener(::onCancelAccountClick)
    }

    override fun initView() {
        super.initView()
        modifyPasswordLayout = findViewById(R.id.llSetModifyPassword)
        findViewById<LinearLayout>(R.id.llListenerPlay)
        logoutButton = findViewById(R.id.btn_login)
        listenerSwitch = findViewById(R.id.sb_use_listener)
        cacheSizeText = findViewById(R.id.tvCacheSize)
        cleanDataLayout = findViewById(R.id.llCleanData)
        findViewById<LinearLayout>(R.id.llImVoice)
        voiceSwitch = findViewById(R.id.sb_use_voice)
        findViewById<LinearLayout>(R.id.llImShock)
        shockSwitch = findViewById(R.id.sb_use_shock)
        cancelAccountLayout = findViewById(R.id.llSetCancelAccount)
    }

    override fun createPresenter(): BindWxPresenter {
        return BindWxPresenter()
    }

    private fun loadCacheSize() {
        try {
            val size: String = CacheUtils.getCacheSize(mContext)
            cacheSizeText?.text = size
        } catch (e: java.lang.Exception) {
            // Any failure while measuring the cache shows "0KB" instead of leaving the text unset.
            cacheSizeText?.text = "0KB"
        }
    }

    private fun onCleanCacheClick(view: View) {
        // The loading dialog is shown before clearCache and dismissed only in onCacheCleared 1500
        // ms later, so it stays visible for that whole delay even if clearing finishes sooner.
        LoadingDialogManager.getInstance().show(mContext)
        CacheUtils.clearCache(mContext)

        // Handler() binds to the calling thread's Looper; since this runs from a click on the main
        // thread, onCacheCleared also runs on the main thread.
        Handler().postDelayed({
            onCacheCleared()
        }, 1500L)
    }

    private fun onCacheCleared() {
        showToast("清除成功")
        // Shows a fixed "0.00KB" instead of measuring the cache again.
        cacheSizeText?.text = "0.00KB"

        LoadingDialogManager.getInstance().dismiss()
    }

    private fun onLogoutClick(view: View) {
        // Nothing happens until the user confirms, and session clearing then waits for
        // setBindEnabled(true).
        PopupHelper.showFollowDialogSimple(context, "是否确认退出当前账户？") {
            logoutConfirmed()
        }
    }

    private fun logoutConfirmed() {
        presenter?.logout()
    }

    private fun onVoicePlayModeChanged(button: CompoundButton, checked: Boolean) {
        // Writes on every toggle, so the stored value follows the switch.
        SPUtils.getInstance().put("VoicePlayMode", checked)
    }

    private fun onVoicePlayChanged(button: CompoundButton, checked: Boolean) {
        SPUtils.getInstance().put("VoicePlay", checked)
    }

    private fun onShockPlayChanged(button: CompoundButton, checked: Boolean) {
        SPUtils.getInstance().put("ShockPlay", checked)
    }

    private fun onModifyPasswordClick(view: View) {
        val intent = Intent(context, ModifyPasswordActivity::class.java)
        startActivity(intent)
    }

    private fun onCancelAccountClick(view: View) {
        val intent = Intent(context, CancelAccountActivity::class.java)
        startActivity(intent)
    }
}
