/*
 * WeChat login screen with phone-login and customer-service shortcuts. Tapping WeChat login checks
 * permission, agreement consent, the OAID and whether WeChat is installed, then sets
 * isWxLoginPending and has the presenter launch WeChat authorisation. WeChat's answer arrives as a
 * WeiXin EventBus event of type 1, and its code goes to presenter.login together with realm,
 * installData and oaidValue. The presenter reports back through onWxLoginResult, which either
 * routes to a follow-up screen by loginStatus or saves the session and closes the registered
 * activities. isWxLoginPending and isPhoneLoginPending decide whether incoming WeiXin codes and
 * login results are acted on.
 */
package com.telsano.xian_job.activity.use

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.helper.AppSettings
import app.helper.PermissionChecker
import app.helper.PopupHelper
import app.helper.SessionUtils
import app.helper.ToastHelper
import app.home.ActivityHelper
import manager.AppActivityManager
import app.mvp.view.WXLoginView
import app.presenter.WXLoginPresenter
import butterknife.BindView
import cn.net.shoot.sharetracesdk.AppData
import cn.net.shoot.sharetracesdk.ShareTrace
import cn.net.shoot.sharetracesdk.ShareTraceInstallListener
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.pelverex.libcommon.been.bus.LoginResultBus
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.prinezo.xianjz.R
import com.telsano.xian_job.MainActivity
import com.telsano.xian_job.XianJobApplication
import com.telsano.xian_job.activity.LoginActivity
import com.telsano.xian_job.activity.web.WebRuleActivity
import com.telsano.xian_job.base.BaseActivity
import com.telsano.xian_job.model.been.WXLoginBeen
import com.telsano.xian_job.model.bus.NewUserLoginGetConfigBus
import com.telsano.xian_job.model.bus.WeiXin
import com.telsano.xian_job.service.LoginJgService
import com.telsano.xian_job.widget.pop.FollowDialog
import io.realm.Realm
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import permission.PermissionCallback
import permission.PermissionUtils

class WXLoginActivity : BaseActivity<WXLoginView, WXLoginPresenter>(), WXLoginView,
    View.OnClickListener {

    /**
     * ButterKnife fills these nullable views, and initData and setupProtocolText dereference them
     * with !!, so binding must already have run when initData is called.
     */
    @kotlin.jvm.JvmField
    @BindView(R.id.ivClose)
    var ivClose: ImageView? = null

    @kotlin.jvm.JvmField
    @BindView(R.id.ivHead)
    var ivHead: ImageView? = null

    @kotlin.jvm.JvmField
    @BindView(R.id.llWxLogin)
    var llWxLogin: LinearLayout? = null

    @kotlin.jvm.JvmField
    @BindView(R.id.tvChatCustomerService)
    var tvChatCustomerService: TextView? = null

    @kotlin.jvm.JvmField
    @BindView(R.id.tvLoginUseProtocol)
    var tvLoginUseProtocol: CheckBox? = null

    @kotlin.jvm.JvmField
    @BindView(R.id.tvPhoneLogin)
    var tvPhoneLogin: TextView? = null

    override fun getLayoutId(): Int = R.layout.activity_wx_login

    /**
     * Created and registered in initData; if it is still null, the WeChat-login click launches
     * nothing.
     */
    var wxApi: IWXAPI? = null
    /**
     * Opened in initData, passed to every presenter.login call, and closed and cleared in
     * onDestroy.
     */
    var realm: Realm? = null
    var permissionDialog: FollowDialog? = null
    /**
     * Set to true only just before launchWxAuth. While it is false, WeiXin codes are not sent to
     * login and onWxLoginResult returns at once. An empty WeiXin code clears it.
     */
    var isWxLoginPending = false
    var isPermissionPending = false
    /**
     * Set when the phone-login screen is opened and cleared in every onResume; while it is true,
     * WeChat codes are ignored.
     */
    var isPhoneLoginPending = false
    /**
     * The true default is replaced in setupProtocolText by the stored consent, and later by every
     * checkbox change.
     */
    var isProtocolAgreed: Boolean = true
    /**
     * installData and oaidValue stay empty until their callbacks fill them; login sends whatever
     * they hold when the WeChat code arrives.
     */
    var installData: String=""
    var oaidValue: String=""

    override fun initData() {
        super.initData()
        AppActivityManager.getInstance().addActivity(this)
        // This preference is rewritten every time initData runs.
        SPUtils.getInstance().put("SignKey", "SIGN_KEY_PLACEHOLDER")
        realm = Realm.getDefaultInstance()
        ActivityHelper(this)
        // The third argument asks the WeChat SDK to check the app signature; the same app id is
        // then registered with WeChat.
        wxApi = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", true)
        wxApi?.registerApp("WX_APP_ID_PLACEHOLDER")
        ivClose!!.setOnClickListener(this)
        tvPhoneLogin!!.setOnClickListener(this)
        llWxLogin!!.setOnClickListener(this)
        tvChatCustomerService!!.setOnClickListener(this)
        // Besides the link text, this loads the stored consent into the checkbox and starts the
        // install-trace lookup that fills installData.
        setupProtocolText()
    }

    override fun initView() {
        super.initView()
        setStatusBarColor(R.color.white)
        SessionUtils.getConfigDataReal()
    }

    override fun createPresenter(): WXLoginPresenter = WXLoginPresenter()

    /**
     * Requests both permissions together. Secure configs are loaded only when every requested
     * permission is granted. A denial or a partial grant shows the permission tip, at most once
     * until XianJobApplication.isAndPermissionTipPop is reset.
     */
    fun requestPermissions() {
        PermissionUtils.with(this)
            .permission("android.permission.READ_PHONE_STATE")
            .permission("com.android.permission.GET_INSTALLED_APPS")
            .request(object : PermissionCallback {
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        showPermissionTipIfNeeded()
                    } else {
                        showPermissionTipIfNeeded()
                    }
                }

                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (!all) {
                        showPermissionTipIfNeeded()
                    } else if (PermissionUtils.isGranted(this@WXLoginActivity, "android.permission.READ_PHONE_STATE", "com.android.permission.GET_INSTALLED_APPS")) {
                        presenter?.loadSecConfigs()
                    }
                }
            })
    }

    /**
     * Results are ignored unless this screen started the WeChat login. A loginStatus of -2 opens
     * BindPhoneActivity, -1 opens WXAuthActivity and -3 opens SetPasswordActivity, each given the
     * UserId and each returning before any token is saved. Any other status is handled as success;
     * for example, -3 for user 42 opens the password screen with UserId 42 and stops there.
     */
    override fun onWxLoginResult(wxLoginBeen: WXLoginBeen) {
        if (!isWxLoginPending) return
        // Lets the permission tip appear again on a later permission request.
        XianJobApplication.isAndPermissionTipPop = false
        if (wxLoginBeen.data.loginStatus == -2) {
            val intent = Intent(this, BindPhoneActivity::class.java)
            intent.putExtra("UserId", wxLoginBeen.data.userId)
            startActivity(intent)
            showToast("请绑定手机号")
            return
        }
        if (wxLoginBeen.data.loginStatus == -1) {
            val intent = Intent(this, WXAuthActivity::class.java)
            intent.putExtra("UserId", wxLoginBeen.data.userId)
            startActivity(intent)
            showToast("请绑定微信")
            return
        }
        if (wxLoginBeen.data.loginStatus == -3) {
            val intent = Intent(this, SetPasswordActivity::class.java)
            intent.putExtra("UserId", wxLoginBeen.data.userId)
            startActivity(intent)
            showToast("为了你的资金安全，请设置账户密码")
            return
        }
        // The red-packet flag, the token and the user info are all saved before any event is
        // posted or any activity is finished.
        val isShowNewUserRedPacket = wxLoginBeen.data.isShowNewUserRedPacket
        SessionUtils.setShowNewUserRedPacket(isShowNewUserRedPacket)
        SessionUtils.saveToken(wxLoginBeen.data.token)
        SessionUtils.saveUserInfoFromWxLogin(wxLoginBeen)
        val newUser = wxLoginBeen.data!!.userInfo!!.isNewReg
        val userId = wxLoginBeen.data.userInfo.id
        showToast("登录成功")
        // Starts LoginJgService with the user id as a string extra; this happens for new and
        // returning users alike.
        val intent = Intent(mContext, LoginJgService::class.java)
        intent.putExtra("UserId", userId.toString() + "")
        startService(intent)
        // Both branches post the same two events and close every registered activity; new users
        // get LoginResultBus before NewUserLoginGetConfigBus, and returning users get them the
        // other way round through finishLogin.
        if (newUser) {
            EventBus.getDefault().post(LoginResultBus(true))
            SessionUtils.setNewUserInstallApp(false)
            EventBus.getDefault().post(NewUserLoginGetConfigBus())
            AppActivityManager.getInstance().finishAllActivities()
        } else {
            finishLogin(userId.toString() + "", userId.toString() + "")
        }

        if (isShowNewUserRedPacket) {
            // The false argument keeps MainActivity itself and finishes only the activities above
            // it.
            ActivityUtils.finishToActivity(MainActivity::class.java, false)
        }

    }

    /**
     * Exit path for a returning user: clears the new-install flag, posts the config event and then
     * the result event, and closes every activity registered with AppActivityManager, including
     * this one.
     */
    fun finishLogin(str: String, userId: String) {
        SessionUtils.setNewUserInstallApp(false)
        EventBus.getDefault().post(NewUserLoginGetConfigBus())
        EventBus.getDefault().post(LoginResultBus(true))
        AppActivityManager.getInstance().finishAllActivities()
    }

    override fun onClick(view: View) {
        val permissionChecker: PermissionChecker = PermissionChecker
        when (view.id) {
            R.id.ivClose -> finish()

            R.id.llWxLogin -> {
                // Checks run in order: phone-state permission, agreement consent, OAID request,
                // WeChat installed. The OAID is therefore requested even when WeChat turns out to
                // be missing.
                if (!permissionChecker.hasPhoneStatePermission(this)) {
                    requestPermissions()
                    return
                }
                if (!isProtocolAgreed) {
                    showToast("您还未选择《用户协议》及《隐私政策》")
                    return
                }
                val activity: WXLoginActivity = this
                // The callback stores the OAID through saveOaid.
                XianJobApplication.initMinSdk(this) { oaid ->
                    WXLoginActivity.saveOaid(activity, oaid)
                }
                if (!permissionChecker.isWeChatInstalled(this)) {
                    showToast("请先安装微信APP")
                    return
                }
                // Copied to a local value so that the mutable property can be smart-cast to
                // non-null.
                val api = wxApi
                if (api != null) {
                    presenter?.let {
                        // The flag is set only when a presenter exists, just before authorisation
                        // starts.
                        isWxLoginPending = true
                        it.launchWxAuth(this, api)
                    }
                }
            }

            R.id.tvPhoneLogin -> {
                isPhoneLoginPending = true
                ActivityUtils.startActivity(LoginActivity::class.java)
            }

            R.id.tvChatCustomerService -> {
                // Customer service needs both phone-state and installed-apps permission, whereas
                // WeChat login checks only phone state.
                if (!permissionChecker.hasPhoneAndAppsPermission(this)) {
                    requestPermissions()
                    return
                }
                val context = mContext
                if (!permissionChecker.isQqInstalled(context)) {
                    ToastHelper.showToastThrottled(context, "您还未安装QQ客户端呢")
                    return
                }
                // An empty QQ number shows a busy tip whose action calls retryCustomerService, and
                // no chat is opened.
                val customerQq = SessionUtils.getCusQQ2()
                if (TextUtils.isEmpty(customerQq)) {
                    PopupHelper.showPlainTip(mContext, "客服繁忙，请稍后重试！") {
                        retryCustomerService()
                    }
                    return
                }
                val uri =
                    Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + customerQq + "&version=1")
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
        }
    }

    //此处微信登录回调
    @Subscribe
    fun onEventMainThread(weiXin: WeiXin) {
        // Type 1 carries a login code, type 2 a share result and type 3 a payment result. Only
        // type 1 changes state; types 2 and 3 only log. Share codes other than 0, -2 and -4 are
        // ignored.
        when (weiXin.type) {
            1 -> {
                val code = weiXin.code
                if (!TextUtils.isEmpty(code)) {
                    presenter?.let {
                        // A phone login in progress takes precedence, so a code arriving then is
                        // dropped even if WeChat login is pending.
                        if (isPhoneLoginPending) return
                        if (!isWxLoginPending) return
                        it.login(this, code, realm,installData,oaidValue)
                    }
                } else {
                    isWxLoginPending = false
                }
            }

            2 -> when (weiXin.errCode) {
                0 -> Log.i("WxLog", "微信分享成功.....")
                -2 -> Log.i("WxLog", "微信分享取消.....")
                -4 -> Log.i("WxLog", "微信分享被拒绝.....")
            }

            3 -> {
                val errCode = weiXin.errCode
                if (errCode == 0) {
                    Log.i("WxLog", "微信支付成功.....")
                }
            }
        }
    }

    /**
     * Coming back from LoginActivity re-enables WeChat codes. While isPermissionPending is false,
     * onPermissionRecheck runs after a 300 ms delay on the main thread.
     */
    override fun onResume() {
        super.onResume()
        isPhoneLoginPending = false
        if (!isPermissionPending) {
            Handler().postDelayed({
                onPermissionRecheck()
            }, 300)
        }
    }

    fun onPermissionRecheck() {

    }

    override fun onDestroy() {
        // Realm is closed before the base class is destroyed, and the field is nulled so that no
        // closed instance is reused.
        realm?.close()
        realm = null
        super.onDestroy()
    }

    override fun onRequestComplete() {
        onPermissionRecheck()
    }

    override fun showLoginError(msg: String) {
        showToast(msg)
    }

    fun setupProtocolText() {

        // The span offsets below index into this resource string, so editing the text means
        // updating those offsets.
        val spannableString = SpannableString(resources.getString(R.string.login_protocol_tip))

        // Opens WebRuleActivity with PageType 4 and WebType "1"; the underline is turned off in
        // updateDrawState.
        val userRuleSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                val intent = Intent(
                    this@WXLoginActivity,
                    WebRuleActivity::class.java
                )
                intent.putExtra("PageType", 4)
                intent.putExtra("WebType", "1")
                intent.putExtra("WebTitle", "用户协议")
                startActivity(intent)
            }

            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.isUnderlineText = false
            }
        }


        // Opens UseProtocolActivity with UserProtocol set to "-1".
        val privacySpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(
                    this@WXLoginActivity,
                    UseProtocolActivity::class.java
                )
                intent.putExtra("UserProtocol", "-1")
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        val mSpan = ForegroundColorSpan(Color.parseColor("#604E02"))
        val mSpan2 = ForegroundColorSpan(Color.parseColor("#604E02"))

        // Colour and click spans cover the same ranges, characters 3 to 8 and 10 to 15, because
        // the end index is exclusive.
        spannableString.setSpan(mSpan, 3, 9, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(mSpan2, 10, 16, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)



        spannableString.setSpan(userRuleSpan, 3, 9, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(privacySpan, 10, 16, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod is needed for the ClickableSpans to receive taps; the white highlight
        // colour hides the press highlight.
        tvLoginUseProtocol!!.movementMethod = LinkMovementMethod.getInstance()
        tvLoginUseProtocol!!.highlightColor = Color.parseColor("#ffffff")
        tvLoginUseProtocol!!.text = spannableString


        // The checkbox is set before its listener is attached, so loading the stored value does
        // not write it back.
        isProtocolAgreed = SessionUtils.isLoginAgreementConsented()
        tvLoginUseProtocol!!.isChecked = isProtocolAgreed
        val activity: WXLoginActivity = this
        tvLoginUseProtocol!!.setOnCheckedChangeListener { compoundButton, isChecked ->
            WXLoginActivity.saveProtocolConsent(activity,compoundButton,isChecked)

        }
        // On success, the install parameters are stored in installData; on error, nothing is
        // stored and installData stays empty.
        ShareTrace.getInstallTrace(object : ShareTraceInstallListener {
            override fun onInstall(appData: AppData) {
                WXLoginActivity.setInstallData(this@WXLoginActivity, appData.paramsData)
            }

            override fun onError(what: Int, msg: String?) {
            }


        })
    }


    /**
     * The app-wide flag allows only one popup until onWxLoginResult or the popup's confirm action
     * resets it.
     */
    fun showPermissionTipIfNeeded() {
        if (!XianJobApplication.isAndPermissionTipPop) {
            XianJobApplication.isAndPermissionTipPop = true
            showPermissionPopup()
        }
    }

    /**
     * A dialog that is still showing is dismissed before a new one replaces it. Confirming clears
     * both flags and opens the app settings page.
     */
    fun showPermissionPopup() {
        permissionDialog?.let {
            if (it.isShow()) {
                permissionDialog?.dismiss()
                permissionDialog = null
            }
        }
        permissionDialog = PopupHelper.showConfirmPopup(
            mContext,
            "请打开电话、访问应用列表权限，能方便给您带来更好的体验",
            "去设置", "取消"
        ) {
            isPermissionPending = false
            XianJobApplication.isAndPermissionTipPop = false
            AppSettings.openAppSettings(this)
        }
    }

    /**
     * These helpers write the given activity's fields; those marked JvmStatic can also be called
     * statically from Java.
     */
    companion object {

        @JvmStatic
        fun saveOaid(activity: WXLoginActivity, oaid: String) {
            Log.e("OaidGet", "SampleApplicationLike initMinSdk =  " + oaid)
            activity.oaidValue = oaid
        }


        @JvmStatic
        fun saveProtocolConsent(activity: WXLoginActivity, compoundButton: CompoundButton,isChecked: Boolean) {
            activity.isProtocolAgreed = isChecked
            SPUtils.getInstance().put("LoginAgreementOfConsent", activity.isProtocolAgreed)
        }
        fun retryCustomerService() {

        }
        fun setInstallData(activity: WXLoginActivity, installData: String) {
            activity.installData = installData
        }

    }
}
