/*
 * Runs the launch screen: it gates startup on the user agreement, initialises SDKs, loads remote
 * configuration and then routes to login or a main screen. onResume schedules the agreement check
 * once; acceptance, whether stored or given in the pop, leads to initAndNavigate. That step
 * fetches the OAID, saves it and hands it to the presenter. The presenter calls back
 * showConfigData, which sets up SDK keys, and showSplashData, which shows a timed banner or goes
 * straight to checkLogin. checkLogin either logs in with a stored token or navigates at once, and
 * every route ends in navigateToNext, which starts the target screen and finishes this one.
 */
package com.telsano.xian_job.activity

import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import app.chat2.ImConfig
import app.helper.ImageLoader
import app.helper.SessionUtils
import app.mvp.view.SplashView
import app.presenter.LaunchPresenter
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.data.JPushConfig
import cn.net.shoot.sharetracesdk.ShareTrace
import com.blankj.utilcode.util.SPUtils
import com.heytap.msp.push.HeytapPushManager
import com.pelverex.libcommon.been.json.UserLoginModel
import com.work.lib_preferred.NotBusyPreferredMainActivity
import com.work.lib_preferred.ui.LoginJobXActivity
import com.prinezo.xianjz.R
import com.telsano.xian_job.MainActivity
import com.telsano.xian_job.XianJobApplication
import com.telsano.xian_job.base.BaseActivity
import com.telsano.xian_job.model.been.ConfigDataJsonBeen
import com.telsano.xian_job.model.json.splash.SplashDataBeen
import com.telsano.xian_job.widget.SplashCountDownView
import com.telsano.xian_job.widget.pop.ShowUserAgreementPop
import io.realm.Realm
import storage.SpHelper

/**
 * 启动页面
 */
class SplashActivity : BaseActivity<SplashView, LaunchPresenter>(), SplashView {
    /**
     * Opened in initData and closed in onDestroy, so its lifetime matches this activity.
     */
    private var realm: Realm? = null
    private var bannerImage: ImageView? = null
    private var countDownView: SplashCountDownView? = null
    private var bannerContainer: FrameLayout? = null
    private var logoLayout: LinearLayout? = null

    private var pushContentJson: String? = null
    /**
     * Set when the countdown view is tapped, so the countdown's finish listener does not trigger a
     * second checkLogin.
     */
    private var adClicked = false
    /**
     * Keeps the agreement check from being scheduled again on later resumes.
     */
    private var startScheduled = false
    private var oaidValue: String? = null


    override fun getLayoutId(): Int {
        // 判断当前 Activity 是否在任务栈的根部
        if (!isTaskRoot) {
            // 如果不是根部则直接结束当前 Activity
            finish()
            return -1
        }
        super.setTransparentStatusBar()
        return R.layout.activity_splash
    }

    /**
     * Enters the same startup path as an accepted agreement.
     */
    override fun onSplashFinished() {
        startInit()
    }

    override fun initData() {
        super.initData()
        realm = Realm.getDefaultInstance()
        val intent = intent
        if (intent.hasExtra("PushContentJson")) {
            // Held only so navigateToNext can forward it to MainActivity.
            pushContentJson = intent.getStringExtra("PushContentJson")
        }

    }

    override fun initView() {
        super.initView()
        SPUtils.getInstance().put("SignKey", "YOUR_SIGN_KEY");
        bannerImage = findViewById<ImageView>(R.id.ivSplashBanner)
        countDownView = findViewById<SplashCountDownView>(R.id.cd_view)
        bannerContainer = findViewById<FrameLayout>(R.id.fvBannerImg)
        logoLayout = findViewById<LinearLayout>(R.id.llSplashLogo)
    }

    override fun showSplashData(data: SplashDataBeen) {
        // When isOC is true, the banner is skipped and only the login check runs.
        if (SessionUtils.isOC()) {
            checkLogin()
            return
        }
        var needsCheckLogin = false
        logoLayout?.visibility = android.view.View.VISIBLE
        val startPage = data.startPage
        if (startPage != null) {
            bannerContainer!!.visibility = android.view.View.VISIBLE
            val imageUrl = startPage.imgUrl
            if (!TextUtils.isEmpty(imageUrl)) {
                ImageLoader.loadImage(context, imageUrl, bannerImage)
                // A missing display time falls back to 3 seconds of countdown.
                val startShow = if (startPage.second != null) startPage.second else null
                if (startShow != null) {
                    countDownView!!.setmLoadingTime(startShow)
                } else {
                    countDownView!!.setmLoadingTime(3)
                }
                countDownView!!.setOnClickListener {
                    adClicked = true
                    countDownView!!.stopCountDown()
                    checkLogin()
                }
                countDownView!!.startCountDown()
                // Either the tap path or this finish path calls checkLogin, never both: a tap sets
                // adClicked first, and the finish path removes the tap listener.
                countDownView!!.setOnLoadingFinishListener {
                    if (adClicked) return@setOnLoadingFinishListener
                    countDownView!!.setOnClickListener(null)
                    checkLogin()
                }
            } else {
                needsCheckLogin = true
            }
        } else {
            needsCheckLogin = true
        }
        // This covers the cases where no start page or image URL was returned; navigation then
        // continues without showing a banner.
        if (needsCheckLogin) {
            checkLogin()
        }
    }

    override fun showConfigData(configData: ConfigDataJsonBeen) {
        // Each SDK is set up only when its key came back non-null.
        val key = configData.shareTraceKey
        if (key != null) {
            ShareTrace.init(getApplication(), key);
        }
        val jgKey = configData.jgKey
        if (jgKey != null) {
            val config = JPushConfig()
            config.setjAppKey(jgKey)
            JPushInterface.init(getApplication(), config);
        }
        if (configData.isKuaiShouExamine != null) {
            val kuaiShouExamine: Boolean = configData.isKuaiShouExamine!!
        }
    }

    override fun createPresenter(): LaunchPresenter? {
        return LaunchPresenter()
    }

    fun startInit() {
        initAndNavigate()
    }

    private fun checkLogin() {
        // An empty token skips the login call; otherwise showLoginResult navigates once the
        // presenter answers.
        val token = SPUtils.getInstance().getString("token", "")
        if (!TextUtils.isEmpty(token)) {
            presenter!!.login(token)
        } else {
            navigateToNext()
        }
    }

    private fun navigateToNext() {
        // Stores APP_TYPE 2 for the isOC route (login screen when no account exists) and 1
        // otherwise; the final finish keeps the splash out of the back stack.
        if (SessionUtils.isOC()) {
            SpHelper.getInstance().putInt(ImConfig.APP_TYPE, 2)
            if (!SessionUtils.isHasAccount()) {
                val intent = Intent(this, LoginJobXActivity::class.java)
                startActivity(intent)
            } else {
                val intent = Intent(this, NotBusyPreferredMainActivity::class.java)
                startActivity(intent)
            }
        } else {
            SpHelper.getInstance().putInt(ImConfig.APP_TYPE, 1)
            XianJobApplication.isAndPermissionTipPop = false
            val intent = Intent(this, MainActivity::class.java).apply {
                putExtra("PushContentJson", pushContentJson)
            }
            startActivity(intent)
        }
        finish()
    }

    override fun onResume() {
        super.onResume()
        if (!startScheduled) {
            startScheduled = true
            // This runs 300 ms after the first resume only. The process-wide flag in
            // showAgreementPop keeps the pop from opening twice.
            Handler().postDelayed({
                showAgreementPop()
            }, 300)
        }
    }

    private fun showAgreementPop() {
        // A stored acceptance skips the pop; otherwise the process-wide flag is set before
        // showing, so a second call returns early.
        if (SessionUtils.isLoginAgreementAccepted()) {
            startInit()
            return
        }
        if (XianJobApplication.isLoginUserAgreementPop) {
            return
        }
        XianJobApplication.isLoginUserAgreementPop = true
        val pop = com.lxj.xpopup.XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(ShowUserAgreementPop(this)) as ShowUserAgreementPop
        pop.setOnAgreeListener {
            startInit()
        }
        // Refusing closes the activity and ends the whole process.
        pop.setOnRefuseListener {
            finish()
            System.exit(0)
        }
        pop.show()
    }

    private fun initAndNavigate() {
        com.orhanobut.logger.Logger.addLogAdapter(com.orhanobut.logger.AndroidLogAdapter())
        com.tencent.bugly.crashreport.CrashReport.initCrashReport(getApplication(), "YOUR_APP_ID", false)
        HeytapPushManager.init(this, false)
        JPushInterface.init(getApplication());
        // Config loading is nested inside both callbacks, so loadSecConfigs only runs once the
        // OAID ids have arrived and been saved under "OaidValue".
        presenter!!.fetchOaidCert {
            XianJobApplication.initMinSdk(this) { ids ->
                oaidValue = ids
                SpHelper.getInstance().putString("OaidValue", oaidValue)
                presenter!!.loadSecConfigs(oaidValue)
            }
        }
    }

    override fun showLoginResult(data: UserLoginModel) {
        navigateToNext()
    }

    /**
     * This method ignores the message and navigates, the same as after a login result.
     */
    override fun showSplashImage(msg: String) {
        navigateToNext()
    }

    override fun onDestroy() {
        realm?.close()
        // Cleared after closing so the field no longer holds a closed instance.
        realm = null
        super.onDestroy()
    }
}
