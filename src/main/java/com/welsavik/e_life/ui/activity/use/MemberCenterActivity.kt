/*
 * Lets the user pick a membership plan and open the cashier, or shows a panel whose links and
 * button post to the order page and close. The flag read in handleIntent picks which presenter
 * call initView makes. The presenter answers through CommentView. showComments fills the plan list
 * and tracks the chosen plan in payPrice and memberId. showNoComments shows the other panel, and
 * each callback hides the panel the other one shows.
 */
package com.welsavik.e_life.ui.activity.use

import app.adapter.MemberAdapter
import android.content.Intent
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.View
import app.livedata.LiveDataBus
import com.calleno.base.ui.activity.BaseMvpVBActivity
import com.welsavik.e_life.R
import com.welsavik.e_life.databinding.ActivityMemberBinding
import app.view.CommentView
import app.ext.AppUtils
import app.ext.IntentExt
import app.ext.SpanUtils
import app.model.MemberBeen
import app.intent.IntentUtils
import app.order.OrderListPresenter
import java.math.BigDecimal

class MemberCenterActivity : BaseMvpVBActivity<ActivityMemberBinding, CommentView, OrderListPresenter>(),
    CommentView {
    @JvmField
    var isMemberReOpen = false

    private val adapter by lazy { MemberAdapter() }

    /**
     * These defaults reach the cashier if the list is empty, because only showComments overwrites
     * them.
     */
    private var payPrice = "0.00"
    private var memberId = -1

    override fun initFields() {
        setStatusBarColor(R.color.white)
    }

    override fun handleIntent(intent: Intent) {
        // A missing extra defaults to false, which takes the refreshOrders path in initView.
        isMemberReOpen = IntentExt.getIntentExtra(intent, "isMemberReOpen", false) as Boolean
    }

    override fun initView() {
        super.initView()
        if (isMemberReOpen) {
            mPresenter.loadOrders(this)
        } else {
            mPresenter.refreshOrders(this)
        }
        // Observed with this activity as lifecycle owner. Only a true value finishes the page;
        // null or false is ignored.
        LiveDataBus.getBus<Boolean>("OpenMemberResult")
            .observe(this) {
            if (it == true) {
                finish()
            }
        }
    }

    override fun createPresenter(): OrderListPresenter = OrderListPresenter()

    override fun showComments(been: List<MemberBeen>) {
        binding?.apply {
            llMemberOrderDetail.visibility = View.GONE
            llMemberContent.visibility = View.VISIBLE
            rvMemberList.adapter = adapter
            adapter.setList(been)
            if (been.size > 0) {
                been[0].setSelected(true)
                // The monthly amount is card count times card money, truncated to two places. For
                // example, 3 cards at 5.678 give 17.034, shown as 17.03.
                val str = BigDecimal(been[0].getCardNum()).multiply(BigDecimal(been[0].getCardMoney()))
                    .setScale(2, BigDecimal.ROUND_DOWN).toString()
                val string = resources.getString(
                    R.string.每月享红包,
                    str
                )
                tvMemberRedBgMoney.setText(string)
                tvMemberExplain.setText(been[0].getExplain().toString())
                payPrice = been[0].getPayPrice().toString()
                memberId = been[0].getMemberId()
            }
            // Clears every item's flag before marking row i, so only one plan stays selected. It
            // then redraws the whole list and updates payPrice, memberId and both texts to match.
            adapter.setOnItemClickListener { quickAdapter, _, i ->
                for (item in been) {
                    item.setSelected(false)
                }
                payPrice = been[i].getPayPrice()
                memberId = been[i].getMemberId()
                been[i].setSelected(true)
                quickAdapter.notifyDataSetChanged()
                val price = BigDecimal(been[i].getCardNum()).multiply(BigDecimal(been[i].getCardMoney()))
                    .setScale(2, BigDecimal.ROUND_DOWN).toString()
                val monthTips = resources.getString(
                    R.string.每月享红包,
                    price
                )
                tvMemberRedBgMoney.setText(monthTips)
                tvMemberExplain.setText(been[i].getExplain().toString())
            }
            // payPrice and memberId are read at click time, so the cashier gets the latest
            // selection.
            AppUtils.setDebouncedClick(butGoBuyMember) {
                IntentUtils.startActivityWithExtras(
                    this@MemberCenterActivity,
                    CashierActivity::class.java, "PayPrice" to payPrice, "MemberId" to memberId, "IsMember" to true
                )
            }
        }
    }

    override fun showNoComments() {
        binding?.apply {
            llMemberOrderDetail.visibility = View.VISIBLE
            llMemberContent.visibility = View.GONE
            val contextString =
                AppUtils.getContextString(this@MemberCenterActivity, R.string.请您去支付或手动取消)
            // The ranges are character positions in the fetched string, so editing that string's
            // text moves the clickable parts. Both spans post to OrderPage and close the page.
            val htmlText = SpanUtils.setClickableSpan(
                contextString, 3..6, Color.parseColor("#FDAB5F"), false
            ) {
                LiveDataBus.getBus<Boolean>("OrderPage").post(true)
                finish()
            }
            val htmlTexts = SpanUtils.setClickableSpan(
                htmlText, 9..htmlText.length, Color.parseColor("#FDAB5F"), false
            ) {
                LiveDataBus.getBus<Boolean>("OrderPage").post(true)
                finish()
            }
            tvHavePayOrderOrCancelOrder.setText(htmlTexts)
            //1.开启超链接点击功能,设置后超链接就可以被点击了
            tvHavePayOrderOrCancelOrder.setMovementMethod(LinkMovementMethod.getInstance())
            AppUtils.setDebouncedClick(butMemberSeeOrderDetail) {
                LiveDataBus.getBus<Boolean>("OrderPage").post(true)
                finish()
            }
        }
    }
}
