/*
 * A six-digit payment-password screen whose intent extras pick a mode: coupon purchase,
 * withdrawal, member pay, order pay, old-password check, confirmation, or first entry. When six
 * digits are typed, the listener makes the one presenter call for that mode. On first entry it
 * instead opens a second copy of this screen in confirm mode, carrying the digits. The AccountView
 * getters hand the stored passwords back, including to the submit calls that take only the
 * activity. The callbacks finish this screen, post LiveDataBus events or open the next step. Every
 * instance registers with ActivityStackManager, so setNotify can close the whole chain at once.
 */
package com.welsavik.e_life.ui.activity.use

import activitystack.ActivityStackManager
import android.content.Intent
import android.text.TextUtils
import android.view.View
import app.model.PayResultBean
import app.livedata.LiveDataBus
import com.calleno.base.ui.activity.BaseMvpVBActivity
import com.calleno.base.widget.PwdEditText
import com.welsavik.e_life.databinding.ActivityEditPasswordBinding
import ext.getContextString
import ext.getIntentExtra
import ext.setDebouncedClick
import app.ext.IntentExt
import app.order.PayPasswordPresenter
import app.res3.ColorRes
import app.res3.StringResources
import app.view.AccountView

class EditPasswordActivity : BaseMvpVBActivity<ActivityEditPasswordBinding, AccountView, PayPasswordPresenter>(),
    AccountView {

    /**
     * True on the confirmation screen; picks the submit branch and the confirm title.
     */
    private var isReEditPayPassword = false

    /**
     * Old-password mode; also reveals the forgot-password link.
     */
    private var isEditOldPayPassword = false

    /**
     * 1, 2 and 3 choose a title in initView; any other value gets the default title.
     */
    private var payPasswordTitleType = 0

    private var isMemberPay: Boolean = false

    private var isOrderPay: Boolean = false

    private var isCouponRushPurchase: Boolean = false

    private var shopId: Int? = null

    private var activityId: Int? = null

    private var isWithdrawal: Boolean = false

    private var bankId: Int? = null

    /**
     * The first six-digit entry, read from the intent only in confirm mode and returned by
     * getNickname.
     */
    private var onePasswordValue: String = ""

    /**
     * Comes from the intent or from the typed old password; a non-empty value selects
     * submitNewPayPassword, and getPhone returns it.
     */
    private var oldPayPasswordValue: String = ""

    /**
     * The second entry on the confirm screen, returned by getEmail.
     */
    private var newPayPassword: String = ""

    private var phone: String = ""

    private var memberId: Int = -1

    private var orderIds = ""

    private var payType = 1

    private var withdrawalMoney = ""

    override fun initFields() {
        setStatusBarColor(ColorRes.white)
    }

    override fun handleIntent(intent: Intent) {
        intent.apply {
            isReEditPayPassword = getBooleanExtra("isReEditPayPassword", false)
            isEditOldPayPassword = getBooleanExtra("isEditOldPayPassword", false)
            // Each `as` cast throws ClassCastException if the returned extra is not of the stated
            // type.
            payPasswordTitleType = getIntentExtra("PayPasswordTitleType", 0) as Int
            oldPayPasswordValue = getStringExtra("oldPayPasswordValue") ?: ""
            phone = getStringExtra("phone") ?: ""
            isMemberPay = getIntentExtra("IsMemberPay", false) as Boolean
            memberId = getIntentExtra("MemberId", -1) as Int
            payType = getIntentExtra("PayType", 1) as Int
            isWithdrawal = getIntentExtra("IsWithdrawal", false) as Boolean
            withdrawalMoney = getIntentExtra("WithdrawalMoney", "") as String
            isOrderPay = getIntentExtra("IsOrderPay", false) as Boolean
            orderIds = getIntentExtra("OrderIds", "") as String
            val orderPayMoney = getIntentExtra("PayAmount", "") as String
            bankId = getIntentExtra("BankId", -1) as Int
            // OnePasswordValue is read only in confirm mode, so elsewhere it stays "".
            if (isReEditPayPassword) {
                onePasswordValue = getStringExtra("OnePasswordValue") ?: ""
            }
            isCouponRushPurchase = getIntentExtra("IsCouponRushPurchase", false) as Boolean
            shopId = getIntentExtra("ShopId", -1) as Int
            activityId = getIntentExtra("ActivityId", -1) as Int
        }
    }

    override fun initView() {
        super.initView()
        // Registration lets setNotify's finishAll close this screen with the rest of the chain.
        ActivityStackManager.getInstance().addActivity(this)
        binding?.apply {
            editPassText.setOnTextChangeListener(object : PwdEditText.OnTextChangeListener {
                override fun onTextChange(s: String?) {
                    // The listener fires on every change; null or empty text is ignored, and only
                    // exactly six characters submit.
                    if (TextUtils.isEmpty(s)) {
                        return
                    }
                    // 输满 6 位后按进入页面的场景提交
                    if (s!!.length == 6) {
                        // Branch order sets priority: if several flags are set, the first one
                        // wins, e.g. coupon purchase beats withdrawal.
                        if (isCouponRushPurchase) {
                            presenter.setPayPassword(this@EditPasswordActivity, activityId, s, shopId, payType)
                        } else if (isWithdrawal) {
                            presenter.withdraw(this@EditPasswordActivity, payType, withdrawalMoney, s, bankId)
                        } else if (isMemberPay) {
                            presenter.verifyPayPassword(this@EditPasswordActivity, memberId, s, payType)
                        } else if (isOrderPay) {
                            presenter.payOrders(this@EditPasswordActivity, orderIds, s, payType)
                        } else if (isEditOldPayPassword) {
                            // Kept so setPrivate can pass it on to the next entry screen.
                            oldPayPasswordValue = s
                            presenter.updatePayPassword(this@EditPasswordActivity, s)
                        } else if (isReEditPayPassword) {
                            newPayPassword = s
                            // A non-empty old password means an existing password is being
                            // changed; an empty one means a first-time set.
                            if (!TextUtils.isEmpty(oldPayPasswordValue)) {
                                presenter.submitNewPayPassword(this@EditPasswordActivity)
                            } else {
                                presenter.submitPayPassword(this@EditPasswordActivity)
                            }
                        } else {
                            // No mode flag means this is the first entry. A confirm-mode copy
                            // opens with title type 3 while this screen stays open.
                            IntentExt.startActivityWithExtras(
                                this@EditPasswordActivity,
                                EditPasswordActivity::class.java,
                                "isReEditPayPassword" to true,
                                "OnePasswordValue" to s,
                                "oldPayPasswordValue" to oldPayPasswordValue,
                                "PayPasswordTitleType" to 3,
                            )
                        }
                    }
                }
            })

            if (isReEditPayPassword) {
                nav.setTitle(this@EditPasswordActivity.getContextString(StringResources.确认密码))
                tvPayPasswordTipTitle.setText(this@EditPasswordActivity.getContextString(StringResources.请再次输入以确认密码))
            }

            if (isEditOldPayPassword) {
                nav.setTitle(this@EditPasswordActivity.getContextString(StringResources.旧密码))
                tvPayPasswordTipTitle.setText(this@EditPasswordActivity.getContextString(StringResources.请输入旧密码))
                // Shown only in old-password mode; it opens ModifyPayPasswordActivity with
                // verificationType 3 and the stored phone.
                tvForgetPayPassword.visibility = View.VISIBLE
                tvForgetPayPassword.setDebouncedClick {
                    IntentExt.startActivityWithExtras(
                        this@EditPasswordActivity,
                        ModifyPayPasswordActivity::class.java,
                        "verificationType" to 3,
                        "isReEditPayPassword" to false,
                        "phone" to phone
                    )
                }
            }

            // This runs after the titles set above, so it replaces them; e.g. an old-password
            // screen with type 0 ends with the default input-password title, though its tip text
            // stays.
            when (payPasswordTitleType) {
                1 -> {
                    nav.setTitle("设置支付密码")
                }
                2 -> {
                    nav.setTitle("修改支付密码")
                }
                3 -> {
                    nav.setTitle(this@EditPasswordActivity.getContextString(StringResources.确认密码))
                }
                else -> {
                    nav.setTitle(this@EditPasswordActivity.getContextString(StringResources.输入密码))
                }
            }
        }
    }

    override fun getEmail(): String? {
        return newPayPassword  //设置新支付密码
    }

    override fun getNickname(): String? {
        return onePasswordValue
    }

    /**
     * Ignores its argument and finishes every activity registered with ActivityStackManager, this
     * one included.
     */
    override fun setNotify(enabled: Boolean) {
        ActivityStackManager.getInstance().finishAll()
    }

    /**
     * Trace: the new screen has every mode flag false, so its six digits reach the last branch.
     * That opens a confirm screen with a non-empty old password, which then calls
     * submitNewPayPassword.
     */
    override fun setPrivate(isPrivate: Boolean) {
        if (isPrivate) {
            IntentExt.startActivityWithExtras(
                this@EditPasswordActivity,
                EditPasswordActivity::class.java,
                "isReEditPayPassword" to false,
                "oldPayPasswordValue" to oldPayPasswordValue,
                "PayPasswordTitleType" to 2
            )
        }
    }

    override fun getPhone(): String? {
        return oldPayPasswordValue
    }

    /**
     * Only closes this screen; nothing else is cleared.
     */
    override fun logout() {
        finish()
    }

    /**
     * The argument is posted unchanged to both buses, so listeners receive false as well as true.
     */
    override fun setSilent(silent: Boolean) {
        //通知刷新优惠券列表和支付结果
        LiveDataBus.getBus<Boolean>("RefreshCouponList").postValue(silent)
        LiveDataBus.getBus<Boolean>("PayResultResult").postValue(silent)
        finish()
    }

    /**
     * The argument is ignored; true is always posted.
     */
    override fun setBound(bound: Boolean) {
        LiveDataBus.getBus<Boolean>("OpenMemberResult").postValue(true)
        finish()
    }

    override fun createPresenter(): PayPasswordPresenter {
        return PayPasswordPresenter()
    }

    /**
     * Only order payments post a result and open PayResultActivity; a null payMoney becomes "".
     */
    override fun showAvatar(been: PayResultBean) {
        if (isOrderPay) {
            LiveDataBus.getBus<Boolean>("PayResultResult").postValue(true)
            val money = been.payMoney ?: ""
            IntentExt.startActivityWithExtras(
                this,
                PayResultActivity::class.java,
                "PayMoney" to money,
                "OrderIds" to been.orderIds
            )
        }
        // Runs in every mode, so this screen always closes once a result arrives.
        finish()
    }
}
