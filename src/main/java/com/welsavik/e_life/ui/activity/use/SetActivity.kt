/*
 * Shows the account settings screen: a payment-password row, a phone-binding row, the app version,
 * the cache size with a clear action, a version-check row and logout. ResultPresenter answers
 * through showNotice and setRead. Those two store the bound phone and the pay-password flag in
 * fields that the click handlers later read to decide which screen to open. onResume asks for a
 * refresh only for a logged-in user, so a guest keeps the defaults: an empty phone and no
 * password.
 */
package com.welsavik.e_life.ui.activity.use

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.ext.AppUtils
import app.intent.IntentUtils
import app.order.ResultPresenter
import app.res3.ColorRes
import app.res3.StringResources
import app.res3.ViewIds
import app.session.UserSession
import app.view.NoticeView
import com.calleno.base.ui.activity.BaseMvpVBActivity
import com.welsavik.e_life.databinding.ActivitySetBinding
import storage.SpHelper as CacheStore
import app.helper.CacheUtils
import app.helper.SessionUtils
import app.chat2.ChatApi
import client.MessageSender
import com.blankj.utilcode.util.SPUtils

class SetActivity : BaseMvpVBActivity<ActivitySetBinding, NoticeView, ResultPresenter>(),NoticeView {
    //是否有设置过支付密码
    var hasPayPassword:Boolean=false
    //是否有绑定手机号
    var phone:String=""
    override fun initFields() {
        setStatusBarColor(ColorRes.white)
    }
    override fun initView() {
        super.initView()
        binding?.apply {
            // Both account rows check login first and send a guest to the login screen instead.
            AppUtils.setDebouncedClick(llPayPassword){
                if (!UserSession.instance.isLoggedIn()){
                    UserSession.instance.goToLogin(this@SetActivity)
                    return@setDebouncedClick
                }
                // hasPayPassword changes only in setRead; while it is false the user sets a first
                // password through ModifyPayPasswordActivity with verificationType 1, otherwise
                // the user changes it through EditPasswordActivity.
                if (!hasPayPassword){
                    IntentUtils.startActivityWithExtras(this@SetActivity,
                        ModifyPayPasswordActivity::class.java,
                        "phone" to phone,
                        "verificationType" to 1,
                        "isSetPayPasswordVer" to true

                    )
                }else{
                    //修改支付密码
                    IntentUtils.startActivityWithExtras(this@SetActivity,
                        EditPasswordActivity::class.java,
                        "isEditOldPayPassword" to true,
                        "phone" to phone,
                        "PayPasswordTitleType" to 2
                    )

                }
            }
            AppUtils.setDebouncedClick(llBindPhone){
                if (!UserSession.instance.isLoggedIn()){
                    UserSession.instance.goToLogin(this@SetActivity)
                    return@setDebouncedClick
                }
                // With a phone already reported by showNotice, this opens
                // ModifyPayPasswordActivity with verificationType 2; with the empty default it
                // opens BindPhoneActivity as a first binding.
                if (!TextUtils.isEmpty(phone)){
                    IntentUtils.startActivityWithExtras(this@SetActivity,
                        ModifyPayPasswordActivity::class.java,
                        "phone" to phone,
                        "verificationType" to 2
                    )

                }else{
                    IntentUtils.startActivityWithExtras(this@SetActivity,
                        BindPhoneActivity::class.java,
                        "isModifyPhone" to false)
                }
            }

            tvVersion.text = com.blankj.utilcode.util.AppUtils.getAppVersionName()
            tvCleanCash.text = CacheUtils.getCacheSize(this@SetActivity)
            AppUtils.setDebouncedClick(tvCleanCash){
                CacheUtils.clearCache(this@SetActivity)
                showToast("已清空！")
                // The size is read again after clearing, so the label shows what is left rather
                // than the figure from when the screen opened.
                tvCleanCash.text = CacheUtils.getCacheSize(this@SetActivity)
            }
            AppUtils.setDebouncedClick(butQuitLogin){
                CacheStore.instance.clear()
                UserSession.instance.clearAddressInfo()
                // The IM signs out with the user: its session ends and its copy of the token (kept at login) goes.
                MessageSender.getInstance().sendOffLine(ChatApi.toRequest(ChatApi.createOffLineMessage(SPUtils.getInstance().getString("UserID"), SPUtils.getInstance().getString("token"))), null)
                // The token is emptied only after the offline message has been built from the
                // UserID and token keys, so that message carries whatever those keys held at
                // logout.
                SessionUtils.saveToken("")
                finish()
            }
            AppUtils.setDebouncedClick(llAppVersionCheck){
                presenter.loadResult(this@SetActivity)
            }
        }
    }

    override fun handleIntent(intent: Intent) {

    }

    override fun createPresenter(): ResultPresenter = ResultPresenter()

    /**
     * Keeps the value in phone for the bind-phone row and shows it, falling back to the not-set
     * text when it is empty.
     */
    override fun showNotice(result: String) {
        phone = result
        if(!TextUtils.isEmpty(result)){
            findViewById<AppCompatTextView>(ViewIds.tvBindPhone).text = result}else{
            findViewById<AppCompatTextView>(ViewIds.tvBindPhone).text = AppUtils.getContextString(this@SetActivity,
                StringResources.未设置)
        }
    }

    /**
     * Labels the row with the not-set text when false or the modify text when true.
     */
    override fun setRead(result: Boolean) {
        hasPayPassword = result
        findViewById<AppCompatTextView>(ViewIds.setPayPasswordStatus).text =  if (!result) AppUtils.getContextString(this@SetActivity,
            StringResources.未设置) else AppUtils.getContextString(this@SetActivity, StringResources.修改)

    }

    override fun onResume() {
        super.onResume()
        // This check hides the logout button while logged out and shows it again once logged in.
        if(!UserSession.instance.isLoggedIn()){//未登录
            binding!!.butQuitLogin.visibility= View.GONE
        }else{
            binding!!.butQuitLogin.visibility= View.VISIBLE
        }
        // Guests get no refresh, so phone and hasPayPassword keep their current values.
        if (UserSession.instance.isLoggedIn()){
            presenter.refreshResult(this)
        }

    }



}
