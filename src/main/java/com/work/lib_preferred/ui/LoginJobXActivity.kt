/*
 * Login screen that requests an SMS code for a phone number and then logs in through
 * SmsLoginPresenter. Both steps are gated on a protocol-agreement flag, which the user toggles by
 * tapping the agreement text. The presenter reports back through CommonUseView: showError starts a
 * 60-step resend countdown on the code button, and showCommonUse stores the returned user data,
 * broadcasts the login result and switches to the main screen. initView registers the activity as
 * a temporary stack entry so that the success path can close it along with the other temporary
 * screens.
 */
package com.work.lib_preferred.ui

import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import app.ext.AppUtils
import app.intent.IntentUtils
import app.job.SmsLoginPresenter
import app.res4.DrawableIds
import com.alibaba.android.arouter.launcher.ARouter
import app.view2.CommonUseView

import activitystack.ActivityStackManager

import com.pelverex.libcommon.been.bus.LoginResultBus
import com.pelverex.libcommon.been.json.CommonUseInfoBeen
import com.pelverex.libcommon.utils.aRoute.ISaveUserInfoService
import com.calleno.base.ui.activity.BaseMvpVBActivity
import com.calleno.base.util.RegexUtils
import com.work.lib_preferred.NotBusyPreferredMainActivity
import com.work.lib_preferred.databinding.ActivityLoginPreferredBinding
import com.work.lib_preferred.ui.activity.WebJobXianActivity

import org.greenrobot.eventbus.EventBus

import storage.CountDown
import storage.SpHelper

/**
 * 登录页
 */
class LoginJobXActivity : BaseMvpVBActivity<ActivityLoginPreferredBinding, CommonUseView,
        SmsLoginPresenter>(), CommonUseView {
    //是否已勾选用户协议
    private var protocolChecked = false

    override fun initFields() {
        setTransparentStatusBar()
    }

    override fun initView() {
        super.initView()
        // Registering here lets finishTempActivities in showCommonUse close this screen after a
        // successful login.
        ActivityStackManager.getInstance().addTempActivity(this)
        mBinding?.run {
            // The checks run in order: an empty phone shows a toast, a number failing
            // RegexUtils.validateMobiLe returns with no message, and an unchecked agreement shows
            // a toast; a code is requested only when all three pass.
            AppUtils.setClick(tvSmsCodeStatus, {
                val phone = editPhone.text.toString().trim()
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号")
                    return@setClick
                }
                if (!RegexUtils.validateMobiLe(phone)) {
                    return@setClick
                }
                if (!protocolChecked) {
                    showToast("您还未选择《用户协议》及《隐私政策》")
                    return@setClick
                }
                mPresenter.sendCode(this@LoginJobXActivity, phone)
            })
        }
        setupProtocolText()
    }

    override fun createPresenter(): SmsLoginPresenter = SmsLoginPresenter()

    override fun showError(errorMsg: String) {
        CountDown.start(60, { time ->
            mBinding?.run {
                // Each tick shows 60 minus time as the seconds left, so a time of 15 reads 45s,
                // and clears the click listener so the button does nothing during the count.
                tvSmsCodeStatus.text = (60 - time).toString() + "s后可重新发送"
                tvSmsCodeStatus.setTextColor(Color.parseColor("#dcdcdc"))
                tvSmsCodeStatus.setOnClickListener(null)
            }
        }) {
            mBinding?.run {
                // When the count ends, the label and the orange color come back, and a plain
                // listener resends to whatever text the phone field holds, without the checks used
                // in initView.
                tvSmsCodeStatus.text = "重新获取验证码"
                tvSmsCodeStatus.setTextColor(Color.parseColor("#FB8E00"))
                tvSmsCodeStatus.setOnClickListener {
                    mPresenter.sendCode(this@LoginJobXActivity,
                            editPhone.text?.toString() ?: "")
                }
            }
        }
    }

    override fun handleIntent(intent: Intent) {}

    /**
     * 设置协议点击事件
     */
    private fun setupProtocolText() {
        // The span offsets depend on this exact text: index 10 is the first bracket and the
        // exclusive end 16 closes [用户协议], while 19 to 25 covers [隐私政策]. Editing the wording means
        // recomputing all four offsets.
        val spannableString = SpannableString("我已详细阅读并同意 [用户协议] 和 [隐私政策]")
        //设置Span事件监听
        val clickableSpanUse: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@LoginJobXActivity, WebJobXianActivity::class.java)
                // The two links open the same web activity and differ only in their WebType,
                // LoadUrl and WebTitle extras.
                intent.putExtra("WebType", 2)
                intent.putExtra("LoadUrl", "http://www.jobsite.example/userxieyi/index.html")
                intent.putExtra("WebTitle", "用户协议")
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false //去掉下划线
            }
        }
        val clickableSpanAbout: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@LoginJobXActivity, WebJobXianActivity::class.java)
                intent.putExtra("WebType", 1)
                intent.putExtra("LoadUrl", "http://www.jobsite.example/ys/index.html")
                intent.putExtra("WebTitle", "隐私政策")
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false //去掉下划线
            }
        }
        //字色设置
        val colorSpan2 = ForegroundColorSpan(Color.parseColor("#FECB00"))
        val colorSpan3 = ForegroundColorSpan(Color.parseColor("#FECB00"))
        spannableString.setSpan(colorSpan2, 10, 16, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(colorSpan3, 19, 25, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(clickableSpanUse,
                10,
                16,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(clickableSpanAbout,
                19,
                25,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        mBinding?.run {
            // LinkMovementMethod is what delivers taps to the ClickableSpans; without it the links
            // stay inert text.
            tvLoginProtocol.setMovementMethod(LinkMovementMethod.getInstance())
            tvLoginProtocol.setHighlightColor(Color.parseColor("#ffffff"))
            tvLoginProtocol.text = spannableString
            // Each tap flips protocolChecked and swaps the leading drawable between the unchecked
            // and checked icons, so after every tap the icon matches the flag.
            AppUtils.setClick(tvLoginProtocol, {
                if (protocolChecked) {
                    protocolChecked = false
                    //setCompoundDrawables(Drawable,Drawable,Drawable,Drawable)四个参数依次是左上右下
                    tvLoginProtocol.setCompoundDrawablesRelativeWithIntrinsicBounds(resources.getDrawable(
                            DrawableIds.icon_select_no), null, null, null)
                } else {
                    protocolChecked = true
                    tvLoginProtocol.setCompoundDrawablesRelativeWithIntrinsicBounds(resources.getDrawable(
                            DrawableIds.icon_select_pass), null, null, null)
                }
            })
            butLogin.setOnClickListener { view: View -> onLoginClick(this, view) }
        }
    }

    private fun onLoginClick(
        binding: ActivityLoginPreferredBinding,
        view: View,
    ) {
        // This is the same agreement gate as the code button; phone and code are passed to the
        // presenter untrimmed and unvalidated.
        if (!protocolChecked) {
            showToast("您还未选择《用户协议》及《隐私政策》")
            return
        }
        val code = binding.editPassword.text.toString()
        val phone = binding.editPhone.text.toString()
        mPresenter.login(this, phone, code)
    }

    override fun showCommonUse(been: CommonUseInfoBeen) {
        // The save service is looked up by its ARouter path and cast to ISaveUserInfoService; the
        // cast throws if the lookup yields anything else.
        val saveUserInfoService =
            ARouter.getInstance().build("/UseInfo/SaveUserInfoService").navigation() as
                    ISaveUserInfoService
        saveUserInfoService.saveUserInfo(been)
        saveUserInfoService.saveUserId(been.userInfo?.id.toString())
        // The head image and nickname go into MMKV under fixed keys, falling back to empty strings
        // when userInfo or the field is null.
        SpHelper.mmkv().putString("WorkUserHeadImg", been.userInfo?.headImg ?: "")
        SpHelper.mmkv().putString("WorkUserNickName", been.userInfo?.nickName ?: "")
        // The login result is posted first, then finishTempActivities closes this and the other
        // temporary screens, and then the main activity starts.
        EventBus.getDefault().post(LoginResultBus(true))
        ActivityStackManager.getInstance().finishTempActivities()
        IntentUtils.startActivityWithExtras(this, NotBusyPreferredMainActivity::class.java)
    }
}
