/*
 * Shows the withdrawal methods in a list, and when the user picks a supported one asks the
 * presenter whether that kind of account is bound. The presenter loads the list on start and
 * answers later through showPayTypeStatus and showBindPaySet. The pick is kept in fields at click
 * time, and showBindPaySet forwards those fields to WithdrawalActivity, or to
 * BalanceWithdrawalSetActivity when the real-name check or binding is missing.
 */
package com.telsano.xian_job.activity.use.withdrawal

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.RechargeTypeAdapter
import app.mvp.view.PayTypeView
import app.presenter.BindAccountPresenter
import com.prinezo.xianjz.R
import com.telsano.xian_job.activity.use.WithdrawalActivity
import com.telsano.xian_job.base.BaseBackActivity
import com.telsano.xian_job.model.json.PayTypeInfoStatusBeen
import com.telsano.xian_job.model.json.WithdrawalBindPaySetBeen

/**
 * 余额提现，提现方式
 */
class BalanceWithdrawalTypeActivity : BaseBackActivity<PayTypeView, BindAccountPresenter>(), PayTypeView {

    override fun createPresenter(): BindAccountPresenter {
        return BindAccountPresenter()
    }

    private var recyclerView: RecyclerView? = null
    private var adapter: RechargeTypeAdapter? = null
    /**
     * These defaults stand until the user taps a supported row; the tap copies payHPayType and
     * orderTarget from that row.
     */
    private var payModeType = 1
    private var orderTarget = 2
    /**
     * Taken from the WithdrawalType extra when present and passed on unchanged to whichever screen
     * opens next.
     */
    private var withdrawalType = 1

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.colorPrimary)
        return R.layout.activity_balance_withdrawal_type
    }

    override fun initView() {
        super.initView()
        if (intent.hasExtra("WithdrawalType")) {
            withdrawalType = intent.getIntExtra("WithdrawalType", 1)
        }
        setTitleText("提现方式")
        recyclerView = findViewById(R.id.rvPayType)
        adapter = RechargeTypeAdapter()
        val layoutManager = LinearLayoutManager(this)
        recyclerView?.layoutManager = layoutManager
        recyclerView?.adapter = adapter
        // Empty lists and unsupported rows are ignored. Selection is single-choice: every row is
        // cleared, then only the tapped row is marked before the redraw.
        adapter?.setOnItemClickListener { baseAdapter, view, i ->
            val adapterData = adapter?.data!!
            if (adapterData.isEmpty()) {
                return@setOnItemClickListener
            }
            //不支持的当做没有处理
            if (!adapterData[i].isSupport) {
                return@setOnItemClickListener
            }
            for (been in adapterData) {
                been.isChoice = false
            }
            val been = adapterData[i]
            payModeType = been.payHPayType
            orderTarget = been.orderTarget
            been.isChoice = true
            baseAdapter.notifyDataSetChanged()
            //判断是否绑定，判断提现方式&绑定方式
            if (payModeType == 1 || payModeType == 2) {
                presenter?.checkBindPay(1)
            } else {
                presenter?.checkBindPay(2)
            }
        }
        presenter?.loadPayType()
    }

    override fun showPayTypeStatus(been: PayTypeInfoStatusBeen) {
        if (adapter != null) {
            adapter!!.loadPayTypesWithoutExplain(been)
        }
        if (adapter != null) {
            adapter!!.setShowChoice(false)
        }
    }

    /**
     * Reads payModeType and orderTarget as they stand when the reply arrives, so a second tap made
     * before the reply changes what is sent.
     */
    override fun showBindPaySet(bean: WithdrawalBindPaySetBeen) {
        //实名认证过且已绑定
        if (bean.isRealName && bean.isBind) {
            val intent = Intent(this@BalanceWithdrawalTypeActivity, WithdrawalActivity::class.java)
            intent.putExtra("WithdrawalModeType", payModeType)
            intent.putExtra("WithdrawalType", withdrawalType)
            intent.putExtra("OrderTarget", orderTarget)
            startActivity(intent)
        } else {
            //未实名认证，或者未绑定
            val intent = Intent(this@BalanceWithdrawalTypeActivity, BalanceWithdrawalSetActivity::class.java)
            intent.putExtra("WithdrawalModeType", payModeType)
            intent.putExtra("WithdrawalType", withdrawalType)
            intent.putExtra("OrderTarget", orderTarget)
            intent.putExtra("RealNameCode", bean.sfz)
            intent.putExtra("RealName", bean.name)
            intent.putExtra("IsBind", bean.isBind)
            intent.putExtra("BindWxName", bean.bindWxNickName)
            intent.putExtra("BindAlipayNum", bean.alipayNum)
            intent.putExtra("RemainCount", bean.remainCount)
            intent.putExtra("WxHeadImgUrl", bean.headImgUrl)
            intent.putExtra("IsRealName", bean.isRealName)
            startActivity(intent)
        }
    }

}
