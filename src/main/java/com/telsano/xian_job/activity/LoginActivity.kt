/*
 * Runs a login screen with two tabs, phone plus SMS code and phone plus password, and hands the
 * entered values to LoginPresenter, which reports back through the LoginView callbacks. Text
 * watchers keep the shared fields account and smsCode up to date and toggle the login button,
 * while tab clicks sync both phone fields and set loginType. A Handler-driven countdown locks the
 * get-code button once the server confirms a code was sent. On success the token and user are
 * stored through the Realm instance opened in onCreate, a service is started, and
 * navigateAfterLogin either asks for a password or broadcasts the login result and closes every
 * tracked activity.
 */
package com.telsano.xian_job.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.net.shoot.sharetracesdk.AppData
import cn.net.shoot.sharetracesdk.ShareTrace
import cn.net.shoot.sharetracesdk.ShareTraceInstallListener
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.pelverex.libcommon.been.bus.LoginResultBus
import com.pelverex.libcommon.been.json.UserLoginModel
import com.prinezo.xianjz.R
import com.telsano.xian_job.MainActivity
import com.telsano.xian_job.XianJobApplication
import com.telsano.xian_job.activity.use.ForgetPasswordActivity
import com.telsano.xian_job.activity.use.RegisterActivity
import com.telsano.xian_job.activity.use.SetPasswordActivity
import com.telsano.xian_job.activity.use.UseProtocolActivity
import com.telsano.xian_job.activity.use.WXAuthActivity
import com.telsano.xian_job.activity.use.WXLoginActivity
import com.telsano.xian_job.activity.web.WebRuleActivity
import com.telsano.xian_job.base.BaseActivity
import com.telsano.xian_job.model.MessageCodeModel
import com.telsano.xian_job.model.bus.NewUserLoginGetConfigBus
import com.telsano.xian_job.service.LoginJgService
import app.helper.AppSettings
import app.helper.PermissionChecker
import app.helper.PopupHelper
import app.helper.SessionUtils
import app.helper.SimpleTextWatcher
import app.helper.ToastHelper
import io.realm.Realm
import manager.AppActivityManager
import org.greenrobot.eventbus.EventBus
import pay.PayView
import permission.PermissionCallback
import permission.PermissionUtils
import app.presenter.LoginPresenter
import user.UserHelper
import app.mvp.view.LoginView

/**
 * Acts as its own click listener and as the presenter's LoginView and PayView, so both UI events
 * and server results arrive as method calls on this one instance.
 */
class LoginActivity : BaseActivity<LoginView, LoginPresenter>(), LoginView, PayView, View.OnClickListener {

    private var et_userName: EditText? = null

    private var et_smsCode: EditText? = null

    private var tv_get_code: TextView? = null

    private var btn_login: Button? = null

    private var ivWxLogin: ImageView? = null

    private var ivClose: ImageView? = null

    private var tvChatCustomerService: TextView? = null
    // 用户协议
    private var tvLoginUseProtocol: CheckBox? = null
    private var tvPasswordLogin: TextView? = null
    private var tvSmsLogin: TextView? = null
    private var flSmsLogin: FrameLayout? = null
    private var flPasswordLogin: FrameLayout? = null
    private var tvRegister: TextView? = null
    private var tvForgetPassword: TextView? = null
    private var login_phone_password: EditText? = null
    private var login_passWord: EditText? = null
    /**
     * Only ever set to false, in onPermissionSettingsClicked.
     */
    private var permissionSettingPending = false
    /**
     * Copied from the login response in onLoginSuccess and read later by navigateAfterLogin, where
     * -3 sends the user to set a password.
     */
    private var loginStatus = 0
    private var userId: String? = null
    /**
     * Filled asynchronously by the ShareTrace install callback; stays null if that call errors or
     * has not returned when login is pressed.
     */
    private var installParams: String? = null
    /**
     * Filled by the initMinSdk callback and passed to login as-is, so it may still be null on an
     * early tap.
     */
    private var oaid: String? = null

    /**
     * Phone number without spaces, written by both phone-field watchers, so it always reflects
     * whichever phone field changed last.
     */
    private var account: String? = null
    private var smsCode: String? = null
    private var userHelper: UserHelper? = null

    /**
     * Seconds left before the get-code button unlocks; set to 60 on click and decremented by
     * handler.
     */
    private var countdown = 0
    private var realm: Realm? = null
    /**
     * Starts true but is overwritten in setupAgreementText by the stored consent value before any
     * click can reach it.
     */
    private var agreementChecked = true

    /**
     * "4" means the password tab and "1" the SMS tab; it starts as "4" and changes only when a tab
     * header is tapped.
     */
    private var loginType = "4"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.white)
        // Stays open for the whole activity so onLoginSuccess can save the user into it; onDestroy
        // closes it.
        realm = Realm.getDefaultInstance()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login_task
    }

    override fun createPresenter(): LoginPresenter {
        return LoginPresenter()
    }

    // 验证码倒计时
    @SuppressLint("HandlerLeak")
    private val handler: Handler = object : Handler() {
        // Each what == 1 message is one tick that re-posts itself 1000 ms later while countdown is
        // positive. From countdown 60 the first tick shows 59s and the tick that reaches 0 still
        // shows 0s and schedules one more, which finds 0 and re-enables the button, about 60
        // seconds after the first tick.
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                if (countdown > 0) {
                    countdown--
                    val message = Message()
                    message.what = 1
                    sendMessageDelayed(message, 1000)

                    getCodeView()!!.setText("重新获取(" + countdown + "s)")
                    getCodeView()!!.setTextColor(resources.getColor(R.color.color_hint))
                    getCodeView()!!.setEnabled(false)
                } else {
                    getCodeView()!!.setText("重新获取")
                    getCodeView()!!.setEnabled(true)
                    getCodeView()!!.setTextColor(resources.getColor(R.color.colorAccent))
                }
            }
        }
    }

    override fun onDestroy() {
        // Drops any pending tick so the countdown cannot touch views after the activity is gone;
        // Realm is closed and nulled afterwards so later calls see null.
        handler.removeCallbacksAndMessages(null)
        realm?.close()
        realm = null
        super.onDestroy()
    }

    override fun initView() {
        super.initView()
        // Registers this screen with AppActivityManager so finishAllActivities in
        // navigateAfterLogin also closes it.
        AppActivityManager.getInstance().addActivity(this)
        findViewById<View>(R.id.view)
        findViewById<ImageView>(R.id.login_userLogo)
        et_userName = findViewById(R.id.login_userName)
        et_smsCode = findViewById(R.id.login_sms)
        tv_get_code = findViewById(R.id.tv_get_code)
        btn_login = findViewById(R.id.btn_login)
        findViewById<LinearLayout>(R.id.translate)
        findViewById<LinearLayout>(R.id.ll_name_psw)
        ivWxLogin = findViewById(R.id.ivWxLogin)
        ivClose = findViewById(R.id.ivClose)
        tvChatCustomerService = findViewById(R.id.tvChatCustomerService)
        tvLoginUseProtocol = findViewById(R.id.tvLoginUseProtocol)
        tvPasswordLogin = findViewById(R.id.tvPasswordLogin)
        tvSmsLogin = findViewById(R.id.tvSmsLogin)
        flSmsLogin = findViewById(R.id.flSmsLogin)
        flPasswordLogin = findViewById(R.id.flPasswordLogin)
        tvRegister = findViewById(R.id.tvRegister)
        tvForgetPassword = findViewById(R.id.tvForgetPassword)
        login_phone_password = findViewById(R.id.login_phone_password)
        login_passWord = findViewById(R.id.login_passWord)
        tv_get_code?.setOnClickListener(this)
        btn_login?.setOnClickListener(this)
        ivWxLogin?.setOnClickListener(this)
        ivClose?.setOnClickListener(this)
        tvChatCustomerService?.setOnClickListener(this)
        tvPasswordLogin?.setOnClickListener(this)
        tvSmsLogin?.setOnClickListener(this)
        tvForgetPassword?.setOnClickListener(this)
        tvRegister?.setOnClickListener(this)
        userHelper = UserHelper(this)

        et_userName?.addTextChangedListener(UserNameWatcher())

        et_smsCode?.addTextChangedListener(TrimWatcher())
        login_phone_password?.addTextChangedListener(PhonePasswordWatcher())
        login_passWord?.addTextChangedListener(TrimWatcher())
        XianJobApplication.isInvitationShow = false
        setupAgreementText()
        // Install parameters come back asynchronously; an error is ignored and installParams
        // simply stays null.
        ShareTrace.getInstallTrace(object : ShareTraceInstallListener {
            override fun onInstall(appData: AppData) {
                installParams = appData.paramsData
            }

            override fun onError(code: Int, message: String) {

            }
        })
        XianJobApplication.initMinSdk(this) { ids -> setOaid(ids) }

    }

    private fun setOaid(oaid: String) {
        Log.e("OaidGet", "SampleApplicationLike initMinSdk =  " + oaid)
        this.oaid = oaid
    }

    private fun updateLoginButton() {
        // Enabled only when both a phone number and a code or password are present; the text
        // colour follows the enabled state.
        if (TextUtils.isEmpty(smsCode) || TextUtils.isEmpty(account)) {
            btn_login!!.setEnabled(false)
            btn_login!!.setTextColor(Color.parseColor("#333333"))
        } else {
            btn_login!!.setEnabled(true)
            btn_login!!.setTextColor(Color.parseColor("#604E02"))
        }
    }

    override fun onClick(v: View) {
        onViewClicked(v)
    }

    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.btn_login -> {
                // Checks run in a fixed order: phone permission first, then agreement consent, and
                // only then the presenter call, so a missing permission triggers a request even
                // when consent is also missing.
                if (!PermissionChecker.hasPhoneStatePermission(this)) {
                    //请求读取手机状态权限
                    requestPhonePermissions()
                    return
                }
                if (!agreementChecked) {
                    showToast("您还未选择《用户协议》及《隐私政策》")
                    return
                }
                presenter!!.login(this, account, smsCode, loginType, installParams, oaid)
            }
            R.id.ivClose -> finish()
            R.id.tvForgetPassword -> ActivityUtils.startActivity(ForgetPasswordActivity::class.java)
            R.id.tvRegister -> ActivityUtils.startActivity(RegisterActivity::class.java)
            R.id.ivWxLogin -> {
                //微信登录
                if (!PermissionChecker.hasPhoneStatePermission(this)) {//请求读取手机状态权限
                    requestPhonePermissions()
                    return
                }
                startActivity(Intent(mContext, WXLoginActivity::class.java))
            }
            R.id.tvChatCustomerService -> {
                if (!PermissionChecker.hasPhoneAndAppsPermission(this)) {
                    requestPhonePermissions()
                    return
                }
                if (!PermissionChecker.isQqInstalled(mContext)) {
                    ToastHelper.showToastThrottled(mContext, "您还未安装QQ客户端呢")
                    return
                }
                // Opens a QQ chat through the mqqwpa scheme with the number returned by
                // SessionUtils; an empty number stops here with a busy popup instead of building a
                // URI without an uin.
                if (TextUtils.isEmpty(SessionUtils.getCusQQ2())) {
                    PopupHelper.showPlainTip(mContext, "客服繁忙，请稍后重试！") { }
                    return
                }
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + SessionUtils.getCusQQ2() + "&version=1")))
            }
            R.id.tv_get_code -> {

                if (TextUtils.isEmpty(account)) {
                    showToast("请输入手机号码")
                    return
                }
                if (!AppSettings.isPhoneNumber(account)) {
                    showToast("请输入正确手机号码")
                    return
                }
                // countdown is armed before the request, but the ticks only start in
                // onSendCodeResult after the server answers with code 1, so a failed send leaves
                // the button usable.
                countdown = 60
                presenter!!.sendVerifyCode(this, account)
            }
            R.id.tvPasswordLogin -> {
                // smsCode is taken from the password field before setText runs; setText fires the
                // phone watchers, whose updateLoginButton then sees the value for the newly shown
                // tab.
                smsCode = login_passWord!!.text.toString().trim()
                // Writing account into both phone fields keeps the number when the user switches
                // tabs.
                et_userName!!.setText(account)
                login_phone_password!!.setText(account)
                loginType = "4"
                tvSmsLogin!!.setScaleX(0.8f)
                tvSmsLogin!!.setScaleY(0.8f)
                tvSmsLogin!!.setTextColor(Color.parseColor("#999999"))
                tvPasswordLogin!!.setTextColor(Color.parseColor("#604D01"))
                tvPasswordLogin!!.setScaleY(1f)
                tvPasswordLogin!!.setScaleX(1f)
                flSmsLogin!!.setVisibility(View.GONE)
                flPasswordLogin!!.setVisibility(View.VISIBLE)
            }
            R.id.tvSmsLogin -> {
                // Mirror of the password tab: the SMS code becomes smsCode and loginType "1"
                // selects code login on the next login call.
                smsCode = et_smsCode!!.text.toString().trim()
                et_userName!!.setText(account)
                login_phone_password!!.setText(account)
                loginType = "1"
                tvSmsLogin!!.setScaleX(1f)
                tvSmsLogin!!.setScaleY(1f)
                tvPasswordLogin!!.setTextColor(Color.parseColor("#999999"))
                tvSmsLogin!!.setTextColor(Color.parseColor("#604D01"))
                tvPasswordLogin!!.setScaleY(0.8f)
                tvPasswordLogin!!.setScaleX(0.8f)
                flSmsLogin!!.setVisibility(View.VISIBLE)
                flPasswordLogin!!.setVisibility(View.GONE)
            }
            else -> {
            }
        }
    }

    /**
     * Lets the presenter trigger the same permission request used by the click handlers.
     */
    override fun onPermissionRequired() {
        requestPhonePermissions()
    }

    inner class UserNameWatcher : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Receives the field and change positions so AppSettings.formatPhoneNumber can rewrite
            // the text while it is typed; afterTextChanged then works on that result.
            AppSettings.formatPhoneNumber(getUserNameInput(), s, start, before)
        }

        override fun afterTextChanged(editable: Editable?) {
            val text = editable.toString()
            // Trims, then removes every space, for example "138 0013 8000" becomes "13800138000".
            account = Regex(" ").replace(text.trim(), "")
            updateLoginButton()
        }
    }

    /**
     * Same logic as UserNameWatcher but bound to the phone field on the password tab; both write
     * the shared account field.
     */
    inner class PhonePasswordWatcher : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            AppSettings.formatPhoneNumber(getPhonePasswordInput(), s, start, before)
        }

        override fun afterTextChanged(editable: Editable?) {
            val text = editable.toString()
            account = Regex(" ").replace(text.trim(), "")
            updateLoginButton()
        }
    }

    fun getUserNameInput(): EditText? {
        return et_userName
    }

    fun getPhonePasswordInput(): EditText? {
        return login_phone_password
    }

    inner class TrimWatcher : SimpleTextWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            val text = editable.toString()
            // The SMS code field and the password field share this watcher, so smsCode holds the
            // code or the password depending on which field was edited or whose tab was selected last.
            smsCode = text.trim()
            updateLoginButton()
        }
    }

    fun getCodeView(): TextView? {
        return tv_get_code
    }

    override fun showLoginFailed(body: String) {
        showToast(body)
    }

    override fun onSendCodeResult(msg: String) {
        // A response that parses to null is dropped silently, with no toast and no countdown.
        val gModel = JSON.parseObject(msg, MessageCodeModel::class.java)
        if (gModel == null) return
        if (gModel.getCode() == 1) {
            showToast("验证码已发送")
            // Removing pending ticks before sending the first one immediately means a repeated
            // success cannot run two countdown chains that each decrement countdown.
            handler.removeMessages(1)
            val message = Message.obtain()
            message.what = 1
            handler.sendMessage(message)
        } else {
            showToast(gModel.getMsg())
        }
    }

    override fun onNetworkError(resId: Int) {
        showNetworkError(resId)
    }

    override fun onLoginSuccess(msg: String) {
        Log.i("dev --------------->", "doLoginSuccess: ")
        val userLoginModel = JSON.parseObject(msg, UserLoginModel::class.java)
        if (userLoginModel == null) return
        // Only code 1 counts as success; anything else shows the server's msg.
        if (userLoginModel.code == 1) {
            val needRed = userLoginModel.data!!.showNewUserRedPacket
            // The red-packet flag is stored before branching, so it is saved even when the user is
            // sent to bind WeChat.
            SessionUtils.setShowNewUserRedPacket(needRed)
            // loginStatus -1 sends the user to WeChat binding with the user id, and no token or
            // user record is saved on this path.
            if (userLoginModel.data!!.loginStatus == -1) {
                val intent = Intent(this, WXAuthActivity::class.java)
                intent.putExtra("UserId", userLoginModel.data!!.userId)
                startActivity(intent)
                showToast("请绑定微信")
            } else {
                SessionUtils.saveToken(userLoginModel.data!!.token)
                // Persists the parsed model through the activity's Realm instance, which must
                // still be open here.
                userHelper!!.save(userLoginModel, realm)

                // Stored on the activity because navigateAfterLogin reads these fields rather than
                // taking parameters.
                loginStatus = userLoginModel.data!!.loginStatus
                userId = userLoginModel.data!!.userId
                showToast("登录成功")
                val isNewReg = userLoginModel.data!!.userInfo!!.isNewReg
                val id: Long = userLoginModel.data!!.userInfo!!.id
                val intent = Intent(mContext, LoginJgService::class.java)
                // The numeric id is passed to LoginJgService as a String extra, for example 1024
                // becomes "1024".
                intent.putExtra("UserId", "" + id)
                startService(intent)
                // New and returning users both end up in navigateAfterLogin; returning users go
                // through onPayStarted first.
                if (isNewReg) {
                    navigateAfterLogin()
                } else {
                    onPayStarted()
                }
            }
            // Runs after either branch above, so even the WeChat-binding path unwinds the stack
            // back to MainActivity when the red-packet flag is set.
            if (needRed) {
                ActivityUtils.finishToActivity(MainActivity::class.java, false)
            }

        } else {
            showToast(userLoginModel.msg)
        }
    }

    override fun showErrorMessage(msg: String) {
        showToast(msg)
    }

    override fun onPayStarted() {
        navigateAfterLogin()
    }

    override fun setPayLoading(isShow: Boolean) {

    }

    private fun requestPhonePermissions() {
        // Requests both permissions together; every denial, permanent or not, and any partial
        // grant shows the same settings tip.
        PermissionUtils.with(this)
            .permission("android.permission.READ_PHONE_STATE")
            .permission("com.android.permission.GET_INSTALLED_APPS")
            .request(object : PermissionCallback {
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        showPermissionTip()
                    } else {
                        showPermissionTip()
                    }
                }

                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (!allGranted) {
                        showPermissionTip()
                        return
                    }
                    // Re-checks both permissions before fetching security configs, so the fetch
                    // only happens with both granted.
                    if (PermissionUtils.isGranted(this@LoginActivity, "android.permission.READ_PHONE_STATE",
                            "com.android.permission.GET_INSTALLED_APPS")) {
                        presenter?.fetchSecConfigs()
                    }
                }
            })
    }

    private fun navigateAfterLogin() {
        // -3 stops at the set-password screen, so no login events are posted and the other
        // activities stay open.
        if (loginStatus == -3) {
            val intent = Intent(this, SetPasswordActivity::class.java)
            intent.putExtra("UserId", userId)
            startActivity(intent)
            showToast("为了你的资金安全，请设置账户密码")
            return
        }
        // Posts the login result and the config request, clears the new-user install flag, then
        // closes every activity registered with AppActivityManager, this one included.
        EventBus.getDefault().post(LoginResultBus(true))
        SessionUtils.setNewUserInstallApp(false)
        EventBus.getDefault().post(NewUserLoginGetConfigBus())
        AppActivityManager.getInstance().finishAllActivities()
    }

    private fun setupAgreementText() {
        // Character ranges 3–9 and 10–16 (end exclusive) of the string resource are each given a
        // colour span and a clickable span, so the resource text must be at least 16 characters
        // long or setSpan fails.
        val spanString = SpannableString(resources.getString(R.string.login_protocol_tip))
        val yxManager: ClickableSpan = object : ClickableSpan() {

            // Opens the web page screen with PageType 4, WebType "1" and the user-agreement title.
            override fun onClick(view: View) {
                val intent = Intent(this@LoginActivity, WebRuleActivity::class.java)
                intent.putExtra("PageType", 4)
                intent.putExtra("WebType", "1")
                intent.putExtra("WebTitle", "用户协议")
                this@LoginActivity.startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.setUnderlineText(false)
            }
        }
        val yinsiManager: ClickableSpan = object : ClickableSpan() {

            // Opens UseProtocolActivity with UserProtocol "-1".
            override fun onClick(view: View) {
                val intent = Intent(this@LoginActivity, UseProtocolActivity::class.java)
                intent.putExtra("UserProtocol", "-1")
                this@LoginActivity.startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.setUnderlineText(false)
            }
        }
        val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#604E02"))
        val foregroundColorSpan1 = ForegroundColorSpan(Color.parseColor("#604E02"))
        spanString.setSpan(foregroundColorSpan, 3, 9, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spanString.setSpan(foregroundColorSpan1, 10, 16, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spanString.setSpan(yxManager, 3, 9, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spanString.setSpan(yinsiManager, 10, 16, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod is what makes the ClickableSpans respond to taps inside the CheckBox
        // text; the white highlight hides the tap highlight.
        tvLoginUseProtocol!!.setMovementMethod(LinkMovementMethod.getInstance())
        tvLoginUseProtocol!!.setHighlightColor(Color.parseColor("#ffffff"))
        tvLoginUseProtocol!!.setText(spanString)
        // Restores the stored consent before the listener is attached, so restoring the state does
        // not write it back through onAgreementChanged.
        agreementChecked = SessionUtils.isLoginAgreementConsented()
        tvLoginUseProtocol!!.setChecked(agreementChecked)
        tvLoginUseProtocol!!.setOnCheckedChangeListener { buttonView, isChecked -> onAgreementChanged(buttonView, isChecked) }
    }

    private fun onAgreementChanged(buttonView: CompoundButton, w: Boolean) {
        agreementChecked = w
        // Every toggle is persisted immediately under the LoginAgreementOfConsent key.
        SPUtils.getInstance().put("LoginAgreementOfConsent", agreementChecked)
    }

    private fun showPermissionTip() {
        // A global flag on XianJobApplication keeps a second tip from opening while one has
        // already been shown; only onPermissionSettingsClicked resets it.
        if (!XianJobApplication.isAndPermissionTipPop) {
            XianJobApplication.isAndPermissionTipPop = true
            PopupHelper.showFollowDialogWithButtons(mContext,
                "请打开电话权限，能方便给您带来更好的体验",
                "去设置", "取消") { onPermissionSettingsClicked() }
        }
    }

    private fun onPermissionSettingsClicked() {
        permissionSettingPending = false
        // Resetting the flag before leaving for system settings lets the tip appear again if
        // permission is still missing on return.
        XianJobApplication.isAndPermissionTipPop = false
        AppSettings.openAppSettings(this)
    }

    fun setView(view: View) {

    }

}
