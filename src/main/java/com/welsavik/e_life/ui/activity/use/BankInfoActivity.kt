/*
 * Collects the details needed to bind a bank card and hands them to BankCardPresenter. Bank name,
 * number and code id come from intent extras that BankManageActivity sets, and the rest of the
 * fields are typed into the form. Submitting is allowed only while a local agreement flag is set,
 * and tapping the agreement text toggles that flag. The ContactView getters expose the current
 * text of each widget at the moment they are read.
 */
package com.welsavik.e_life.ui.activity.use

import android.content.Intent
import android.graphics.Color
import com.calleno.base.ui.activity.BaseMvpVBActivity
import com.welsavik.e_life.R
import com.welsavik.e_life.databinding.ActivityBankInfoBinding
import com.welsavik.e_life.ui.activity.ServiceAgreementActivity
import app.view.ContactView
import ext.getIntentExtra
import ext.onDebouncedClick
import app.ext.SpanUtils.setClickableSpan
import org.jetbrains.anko.startActivity
import app.order.BankCardPresenter

/**
 * 银行卡绑定信息
 */
class BankInfoActivity :
    BaseMvpVBActivity<ActivityBankInfoBinding, ContactView, BankCardPresenter>(), ContactView {

    /**
     * Stays -1 when the intent has no BankCodeId extra, and department then returns -1.
     */
    private var mBankCodeId = -1
    private var bankName: String = ""
    private var bankNum: String = ""
    private var agreed=false

    override fun initFields() {
        statusBarColor = R.color.white
    }

    override fun handleIntent(intent: Intent){
        bankName = intent.getIntentExtra("BankName", "") as String
        bankNum = intent.getIntentExtra("BankNum", "") as String
        mBankCodeId = intent.getIntentExtra("BankCodeId", -1) as Int
    }

    override fun initView() {
        super.initView()
        mBinding?.run {
            tvBankName.text=bankName
            tvBankNum.text=bankNum

            // The clickable span starts at index 7 of the layout's agreement text and runs to its
            // length. Tapping the span opens the bank service agreement page.
            val bankAgreement = tvBankAgreement.text.toString()
            tvBankAgreement.text = setClickableSpan(
                bankAgreement,
                IntRange(
                    7,
                    bankAgreement.length
                ),
                Color.parseColor("#678CFF"),
                false
            ) {
                //跳转银行服务协议
                startActivity<ServiceAgreementActivity>("RuleTypeStr" to "BankServiceAgreement")
            }

            // Flips agreed and swaps the leading drawable so the checkbox icon matches the flag.
            // Because agreed starts false, the first tap checks it.
            tvBankAgreement.onDebouncedClick {
                if (agreed){
                agreed=false
                    tvBankAgreement.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        resources.getDrawable(
                            R.drawable.icon_login_agreement_no_choice
                        ), null, null, null
                    )
                }else{
                agreed=true
                    tvBankAgreement.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        resources.getDrawable(
                            R.drawable.icon_login_agreement_choice
                        ), null, null, null
                    )
                }
            }

            // Without agreement the presenter is not called and only a toast is shown.
            butBankNext.onDebouncedClick {
                //下一步
                if (agreed) {
                    presenter.submitBankCard(this@BankInfoActivity)
                } else {
                    showToast("请先阅读并同意银行服务协议")
                }
            }

            butGetBankCode.onDebouncedClick {
                //发送验证码
                presenter.sendVerifyCode(this@BankInfoActivity)
            }

            tvPhoneCode.onDebouncedClick {
                // The picked code is written into tvPhoneCode, which the city getter reads later.
                presenter?.showCountryCodePicker(this@BankInfoActivity) {
                    tvPhoneCode.text = it
                }
            }
        }
    }

    override fun createPresenter() = BankCardPresenter()

    /**
     * Each getter reads its widget live, so the values reflect edits made up to the moment they
     * are read. They rely on mBinding being set, because !! throws otherwise.
     */
    override val remark: String get() = mBinding!!.tvBankNum.text.toString()

    override val street: String get() = mBinding!!.editBankIdCard.text.toString()

    override val title: String get() = mBinding!!.editBankPhoneCode.text.toString()

    override val zipCode: String get() = mBinding!!.editSmsCode.text.toString()

    override val city: String get() = mBinding!!.tvPhoneCode.text.toString()

    override val subtitle: String get() =mBinding!!.editBankUser.text.toString()

    override val department: Int? get() {
        return mBankCodeId
    }

}
