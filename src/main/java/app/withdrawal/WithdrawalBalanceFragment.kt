/*
 * Runs the balance withdrawal screen, showing either an Alipay or a WeChat payout section
 * according to the mode passed in the arguments. onViewCreated reads the arguments and binds the
 * views, then initViews registers the WeChat API, attaches the click listeners and asks the
 * presenter for the balance and the rebind settings. The presenter answers through the view
 * callbacks, which fill the form and set isBindPhone and balanceText; these two fields later drive
 * the withdraw click and the submission. WeChat authorization starts once the withdrawal info is
 * finished, and its code comes back as a WeiXin EventBus event that is passed to the presenter.
 */
package app.withdrawal

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton

import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.prinezo.xianjz.R
import com.telsano.xian_job.activity.use.BindPhoneActivity
import com.telsano.xian_job.activity.use.WithdrawalActivity
import com.telsano.xian_job.model.bus.BindPhoneBus
import com.telsano.xian_job.model.bus.ModifyAlipayInfoBus
import com.telsano.xian_job.model.bus.WeiXin
import com.telsano.xian_job.model.json.SetBindInfoBeen
import com.telsano.xian_job.model.json.withdrawal.WithdrawalUserInfo

import de.hdodenhof.circleimageview.CircleImageView

import watcher.DecimalInputWatcher

import app.mvp.view.WithdrawalInfoView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import app.helper.ImageLoader
import app.helper.SessionUtils

import app.permission.BaseLazyMvpFragment

/**
 * 余额提现界面
 */
class WithdrawalBalanceFragment : BaseLazyMvpFragment<WithdrawalInfoView, WithdrawalPresenter>(),
    WithdrawalInfoView {

    /**
     * Created in initViews, so it stays null until the view has been set up.
     */
    var wxApi: IWXAPI? = null

    var aliPayLayout: LinearLayout? = null
    var wxPayLayout: LinearLayout? = null

    var userIcon: CircleImageView? = null
    var wxPayNameText: TextView? = null
    var feeText: TextView? = null
    var aliPayAccountEdit: EditText? = null
    var aliPayNameEdit: EditText? = null
    var balanceLabel: TextView? = null
    var balanceAmountEdit: EditText? = null
    var wxRealNameEdit: EditText? = null

    var withdrawButton: Button? = null
    var changeWxBindButton: AppCompatButton? = null
    var changeAlipayBindButton: AppCompatButton? = null

    /**
     * The balance withdrawn: the host's "WithdrawalType" (1 task balance, 2 cash balance), 1 when absent.
     */
    var cashType: Int = 1
    /**
     * Modes 1 and 2 select the Alipay section and submit payout type "2"; any other value selects
     * WeChat and submits type "1".
     */
    var withdrawalMode = 1
    /**
     * Holds the balance string last shown, or "" until user info arrives, and is passed as the
     * final argument of submitWithdrawal.
     */
    var balanceText = ""

    /**
     * Each rebind button is shown only when the server allows that account to change; GONE also
     * frees its layout space.
     */
    override fun showSetBindInfo(been: SetBindInfoBeen) {
        changeWxBindButton?.visibility = if (been.canUpdateWx) {
            View.VISIBLE
        } else {
            View.GONE
        }

        changeAlipayBindButton?.visibility = if (been.canUpdateZfb) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun onViewCreated(view: View?) {
        super.onViewCreated(view)
        // Without this key check the mode would read as 0, which selects the WeChat section,
        // instead of keeping the default 1 (Alipay).
        if (arguments?.containsKey("WithdrawalModeType") == true) {
            withdrawalMode = arguments?.getInt("WithdrawalModeType") ?: 0
        }
        cashType = arguments?.getInt("WithdrawalType", 1) ?: 1

        aliPayLayout = view?.findViewById(R.id.llWithdrawalAliPay)
        wxPayLayout = view?.findViewById(R.id.llWithdrawalWxPay)
        userIcon = view?.findViewById(R.id.iv_user_icon)
        wxPayNameText = view?.findViewById(R.id.tvWxPayName)
        aliPayAccountEdit = view?.findViewById(R.id.editAliPayAccount)
        aliPayNameEdit = view?.findViewById(R.id.editAliPayName)
        balanceLabel = view?.findViewById(R.id.tvWithdrawalBalance)
        balanceAmountEdit = view?.findViewById(R.id.editBalanceMoney)
        withdrawButton = view?.findViewById(R.id.butBalanceWithdrawal)
        wxRealNameEdit = view?.findViewById(R.id.editWxRealName)
        changeAlipayBindButton = view?.findViewById(R.id.butChangeAlipayBind)
        changeWxBindButton = view?.findViewById(R.id.butChangeWXBind)
        feeText = view?.findViewById(R.id.tvWithdrawalFee)

        // Must run after the lookups above, because initViews uses these fields.
        initViews()
    }

    fun initViews() {
        // Registration must come before sendWxLogin issues any SendAuth request through this
        // instance.
        wxApi = WXAPIFactory.createWXAPI(context, WX_APP_ID, true)
        wxApi!!.registerApp(WX_APP_ID)

        // 设置输入过滤器
        balanceAmountEdit?.addTextChangedListener(
            DecimalInputWatcher(
                balanceAmountEdit!!,
                2
            )
        )

        // Example: mode 2 shows Alipay and hides WeChat, while mode 3 does the reverse.
        when (withdrawalMode) {
            1, 2 -> {
                aliPayLayout?.visibility = View.VISIBLE
                wxPayLayout?.visibility = View.GONE
            }
            else -> {
                aliPayLayout?.visibility = View.GONE
                wxPayLayout?.visibility = View.VISIBLE
            }
        }

        // When the phone is not bound, the click opens the bind screen instead, and it does
        // nothing if there is no activity or no stored user.
        withdrawButton?.setOnClickListener {
            if (isBindPhone) {
                presenter?.withdraw()
            } else {
                val userInfo = SessionUtils.getUserInfo2()
                if (activity != null && userInfo != null) {
                    // 跳转至绑定手机号界面
                    val intent = Intent(activity, BindPhoneActivity::class.java)
                    // The id is sent as a string, and the flag tells the bind screen it was opened
                    // from withdrawal.
                    intent.putExtra("UserId", userInfo.id.toString())
                    intent.putExtra("isWithdrawalBindPhone", true)
                    startActivity(intent)
                }
            }
        }

        // 加载页面数据
        presenter?.loadWithdrawalInfo(cashType)

        changeAlipayBindButton?.setOnClickListener {
            presenter?.bindAlipay(true)
        }
        changeWxBindButton?.setOnClickListener {
            presenter?.bindWx()
        }

        // The result arrives in showSetBindInfo.
        presenter?.loadSetBindInfo()
    }

    /**
     * Restores the Alipay fields and the phone flag cached in the host, which must be a
     * WithdrawalActivity or the casts throw; the fields are refilled only when a cached name
     * exists.
     */
    override fun lazyLoad() {
        if (activity != null) {
            val name = (activity as WithdrawalActivity).savedAliPayName()

            if (!TextUtils.isEmpty(name)) {
                val number = (activity as WithdrawalActivity).savedAliPayAccount()

                aliPayAccountEdit?.setText(number)
                aliPayNameEdit?.setText(name)
            }
            isBindPhone = (activity as WithdrawalActivity).savedBindPhone()
            updateWithdrawButton(isBindPhone)
        }
    }

    /**
     * Gates the withdraw click and is set from the host cache in lazyLoad or from fresh user info.
     */
    var isBindPhone = false

    /**
     * 调用微信来完成登录功能
     */
    fun sendWxLogin(context: Activity?, wxApi: IWXAPI?) {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "bbbl_wx_login_test"
        val isSendReq = wxApi?.sendReq(req)
        // A null result, such as when wxApi is null, also counts as failure and shows the toast.
        if (isSendReq != true) {
            Toast.makeText(
                context,
                "微信认证走丢了，跳转至登陆界面，请尝试再次登陆",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Changes only the label; the click behaviour follows the isBindPhone field.
     */
    fun updateWithdrawButton(isBindPhone: Boolean) {
        if (isBindPhone) {
            withdrawButton?.text = "确认提现"
        } else {
            withdrawButton?.text = "请绑定手机号"
        }
    }

    /**
     * The enable flag is ignored; the form is reloaded from the server instead.
     */
    override fun setWithdrawalEnabled(enable: Boolean) {
        presenter?.loadWithdrawalInfo(cashType)
    }

    override fun createPresenter(): WithdrawalPresenter {
        return WithdrawalPresenter()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(event: WeiXin) {
        // An empty code is ignored, so no login call is made.
        if (!TextUtils.isEmpty(event.code)) {
            presenter?.wxLogin(event.code)
        }
    }

    /**
     * Only true triggers a submission. Example: in mode 3 it sends type "1" with the WeChat real
     * name, while in mode 1 it sends type "2" with the Alipay name; the Alipay account is sent in
     * both cases.
     */
    override fun setWithdrawalLoading(loading: Boolean) {
        if (loading) {
            val cashMoney = balanceAmountEdit?.text.toString().trim().toString()
            val aliPayName = aliPayNameEdit?.text.toString().trim().toString()
            val accName = wxRealNameEdit?.text.toString().trim().toString()
            val aliPayAccount = aliPayAccountEdit?.text.toString().trim().toString()
            presenter?.submitWithdrawal(
                cashMoney,
                cashType.toString(),
                if (withdrawalMode == 1 || withdrawalMode == 2) "2" else "1",
                if (withdrawalMode == 1 || withdrawalMode == 2) aliPayName else accName,
                aliPayAccount,
                balanceText
            )
        }
    }

    /**
     * The WeChat authorization request starts only after the withdrawal info has finished.
     */
    override fun onWithdrawalInfoFinished() {
        sendWxLogin(activity, wxApi)
    }

    override fun showWithdrawalMessage(msg: String) {
        showToast(msg)
    }

    /**
     * realName fills both the WeChat real-name field and the Alipay name; a missing Alipay account
     * becomes "".
     */
    override fun showWithdrawalUserInfo(data: WithdrawalUserInfo) {
        // 微信信息
        wxPayNameText?.text = data.wxNickName
        wxRealNameEdit?.setText(data.realName)
        if (!TextUtils.isEmpty(data.headImg) && context != null) {
            ImageLoader.loadImage(requireContext(), data.headImg, userIcon)
        }

        // 支付宝账号信息
        val name = data.realName ?: ""
        val aliPayAccount = data.aliPayNum ?: ""
        aliPayAccountEdit?.setText(aliPayAccount)
        aliPayNameEdit?.setText(name)

        // 余额
        val balance = data.account ?: "0.00"
        balanceText = balance
        balanceLabel?.text = "可提现余额：$balance"
        isBindPhone = data.isBindPhone
        // This caches the data in the host activity so lazyLoad can refill the fields
        // after the view is recreated.
        if (activity != null) {
            (activity as WithdrawalActivity).saveAliPayInfo(name, aliPayAccount)
            (activity as WithdrawalActivity).saveBindPhone(isBindPhone)
        }

        // The fee value is shown as a percentage of the amount.
        feeText?.text = "4、余额每天可提现一次，提现手续费${data.accountCashServiceFee}%"

        updateWithdrawButton(data.isBindPhone)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(event: BindPhoneBus) {
        // Reloads only after a successful binding and only while this fragment is visible to the
        // user.
        if (event.result && userVisibleHint) {
            presenter?.loadWithdrawalInfo(cashType)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(event: ModifyAlipayInfoBus) {
        // Replaces only the account field and leaves the name unchanged.
        if (!TextUtils.isEmpty(event.alipayInfo)) {
            aliPayAccountEdit?.setText(event.alipayInfo)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_balance_withdrawal
    }

    companion object {
        /**
         * Used both to create the WeChat API and to register it.
         */
        private const val WX_APP_ID = "YOUR_WECHAT_APP_ID"
    }
}
