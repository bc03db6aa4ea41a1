/*
 * Each request needs an attached view for its context and reports back through WithdrawalInfoView.
 * The payee details from loadWithdrawalInfo are also kept in userInfo, so bindAlipay can prefill
 * the binding screen. submitWithdrawal checks the amount locally before posting, and a successful
 * withdrawal reloads the details so the shown balance follows the server.
 */
package app.withdrawal

import android.content.Intent
import android.text.TextUtils
import app.http.ApiCallback
import app.http.HttpClient
import app.mvp.view.WithdrawalInfoView
import app.permission.BasePresenter
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.activity.use.withdrawal.BalanceWithdrawalSetActivity
import com.telsano.xian_job.model.json.SetBindInfoBeen
import com.telsano.xian_job.model.json.withdrawal.WithdrawalUserInfo

/**
 * 余额提现 (WithdrawalBalanceFragment): the payee details and balance, the bind-change switches,
 * changing the bound WeChat (its code comes back through wxLogin) and the withdrawal itself.
 */
class WithdrawalPresenter : BasePresenter<WithdrawalInfoView>() {
    /**
     * Null until loadWithdrawalInfo has parsed a reply; until then bindAlipay sends an empty name
     * and account.
     */
    private var userInfo: WithdrawalUserInfo? = null

    /** The payee details and the balance of [cashType] (1 task, 2 cash). */
    fun loadWithdrawalInfo(cashType: Int) {
        // With no view attached, nothing is requested and no callback fires.
        val context = view?.context ?: return
        HttpClient.getInstance().get(context, "/user/getDrawInfo", JSON.toJSONString(mapOf("cashType" to cashType)), object : ApiCallback(context) {
            override fun onData(data: String?) {
                // A reply that parses to null leaves both the cached details and the view
                // unchanged.
                val info = JSON.parseObject(data, WithdrawalUserInfo::class.java) ?: return
                userInfo = info
                view?.showWithdrawalUserInfo(info)
            }

            // Result code 1 counts as success here; any other code shows the server's message, or
            // an empty one.
            override fun onResultCode(code: Int, msg: String?) {
                if (code != 1) view?.showWithdrawalMessage(msg ?: "")
            }
        })
    }

    fun loadSetBindInfo() {
        val context = view?.context ?: return
        HttpClient.getInstance().get(context, "/user/getBindInfo2", "", object : ApiCallback(context) {
            override fun onData(data: String?) {
                val been = JSON.parseObject(data, SetBindInfoBeen::class.java) ?: return
                view?.showSetBindInfo(been)
            }
        })
    }

    /** The withdraw button: the view answers with the fields to send (setWithdrawalLoading). */
    fun withdraw() {
        view?.setWithdrawalLoading(true)
    }

    fun submitWithdrawal(cashMoney: String, cashType: String, payType: String, accName: String,
                         aliPayAccount: String, balance: String) {
        val context = view?.context ?: return
        // A blank or non-numeric amount gives null, and zero or less is refused the same way, so
        // "abc" and "0" both ask for an amount.
        val money = cashMoney.toDoubleOrNull()
        if (money == null || money <= 0) {
            view?.showWithdrawalMessage("请输入提现金额")
            return
        }
        // An unreadable balance counts as 0.0, which refuses every positive amount. With balance
        // "30.5", an amount of "50" stops here.
        if (money > (balance.toDoubleOrNull() ?: 0.0)) {
            view?.showWithdrawalMessage("可提现余额不足")
            return
        }
        // linkedMapOf keeps this key order in the JSON body; the amount goes as the typed text,
        // not the parsed number.
        val params = linkedMapOf("cashMoney" to cashMoney, "cashType" to cashType, "payType" to payType,
            "accName" to accName, "aliPayAccount" to aliPayAccount)
        HttpClient.getInstance().post(context, "/user/drawAccountVersion2", JSON.toJSONString(params), object : ApiCallback(context) {
            override fun onResultCode(code: Int, msg: String?) {
                if (code == 1) {
                    view?.showWithdrawalMessage("提现成功")
                    // Reloads the details for the same cash type so the new balance is shown.
                    loadWithdrawalInfo(cashType.toInt())
                } else {
                    view?.showWithdrawalMessage(msg ?: "")
                }
            }
        })
    }

    /** Opens the Alipay binding screen with the details shown now. */
    fun bindAlipay(change: Boolean) {
        val context = view?.context ?: return
        val info = userInfo
        context.startActivity(Intent(context, BalanceWithdrawalSetActivity::class.java)
            .putExtra("WithdrawalModeType", 1)
            .putExtra("IsBind", change)
            .putExtra("RealName", info?.realName ?: "")
            .putExtra("BindAlipayNum", info?.aliPayNum ?: ""))
    }

    /** Starts WeChat authorization; the code comes back to wxLogin. */
    fun bindWx() {
        view?.onWithdrawalInfoFinished()
    }

    /** Changes the bound WeChat to the one authorized with [code]. */
    fun wxLogin(code: String) {
        // An empty code sends nothing and shows no message.
        if (TextUtils.isEmpty(code)) return
        val context = view?.context ?: return
        HttpClient.getInstance().post(context, "/user/changeBindWx2", JSON.toJSONString(mapOf("code" to code)), object : ApiCallback(context) {
            override fun onResultCode(resultCode: Int, msg: String?) {
                if (resultCode == 1) {
                    view?.showWithdrawalMessage("更换微信账号成功")
                    // Re-enables withdrawing once the new account is bound.
                    view?.setWithdrawalEnabled(true)
                } else {
                    view?.showWithdrawalMessage(msg ?: "")
                }
            }
        })
    }
}
