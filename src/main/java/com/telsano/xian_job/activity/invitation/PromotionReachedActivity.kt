/*
 * Shows a promoter's reward milestones for one month in a two-column grid and lets the user claim
 * the ones that are ready. initView wires the views, then asks PromotionPresenter for the
 * description, answered by showTalentIndex, and for the reward list, answered by
 * showPromotionReached. monthType is state shared by these methods: showPromotionReached takes the
 * server's value, the month button toggles it and reloads, and each claim sends it so the award
 * comes from the month on screen. Users whose role is not 5 are closed out when the description
 * arrives.
 */
package com.telsano.xian_job.activity.invitation

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.PromotionReachedAdapter
import app.mvp.view.PromotionView
import app.presenter.PromotionPresenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prinezo.xianjz.R
import com.telsano.xian_job.activity.web.WebRuleActivity
import com.telsano.xian_job.base.BaseActivity
import com.telsano.xian_job.model.json.ivitation.PromotionReachedBeen
import com.telsano.xian_job.model.json.ivitation.PromotionReachedFLDataBeen
import com.telsano.xian_job.model.json.ivitation.PromotionTalentIndexBeen
import com.prinezo.xianjz.R.id as ViewIds

/**
 * 描述：推广达人达成页面
 */
class PromotionReachedActivity : BaseActivity<PromotionView, PromotionPresenter>(), PromotionView {

    /**
     * Created lazily on first use, which happens in initView when it is attached to the grid.
     */
    private val adapter by lazy {
        PromotionReachedAdapter()
    }

    /**
     * 1 is the current month and 2 is the other month reached by the toggle; claims and reloads
     * both send this value.
     */
    private var monthType: Int = 1 //月份类型 1：本月
    override fun getLayoutId(): Int {
        setTransparentStatusBar()
        return R.layout.activity_promotion_reached
    }

    override fun initView() {
        super.initView()
        findViewById<ImageView>(ViewIds.ivClose).setOnClickListener { view ->
            onCloseClicked(view)
        }
        //达成奖励
        val linearLayoutManager = object : GridLayoutManager(this, 2) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        findViewById<RecyclerView>(ViewIds.tvPromotionReachedAward).layoutManager = linearLayoutManager

        findViewById<RecyclerView>(ViewIds.tvPromotionReachedAward).adapter = adapter

        // With BaseQuickAdapter, a child view fires setOnItemChildClickListener only if its id is
        // registered here.
        adapter.addChildClickViewIds(R.id.butStatus)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClicked(adapter, view, position)
        }

        findViewById<TextView>(ViewIds.tvPromotionReachedRule).setOnClickListener {
            onRuleClicked(it)
        }

        presenter.loadDrIndex() //推广说明


        // The first load passes no arguments; later loads from the month button pass true and the
        // chosen month.
        presenter.loadFlData()

        findViewById<TextView>(ViewIds.tvMonthChange).setOnClickListener {
            onMonthChangeClicked(it)
        }

    }

    private fun onRuleClicked(view: View) {
        val intent = Intent(this, WebRuleActivity::class.java)
        // These extras are read by WebRuleActivity; PageType 8 here picks a different rule page
        // than the 9 used by the talent screen.
        intent.putExtra("PageType", 8)
        intent.putExtra("WebType", "1")
        intent.putExtra("WebTitle", "推广达人规则")
        startActivity(intent)
    }

    override fun createPresenter(): PromotionPresenter {
        return PromotionPresenter()
    }

    private fun onCloseClicked(view: View) {
        finish()
    }

    override fun showPromotionReached(promotionReachedBeen: PromotionReachedBeen) {
        // The month comes from the server, so the toggle starts from the month actually displayed.
        monthType = promotionReachedBeen.monthType
        adapter.setNewInstance(promotionReachedBeen.flData)
        if (monthType == 1) {
            // The button names the month that is not shown: while viewing month 1 it offers last
            // month.
            findViewById<TextView>(ViewIds.tvMonthChange).text = "查看上月"
        } else {
            findViewById<TextView>(ViewIds.tvMonthChange).text = "查看本月"
        }
    }

    private fun onMonthChangeClicked(view: View) {
        // Toggles between 1 and 2: 1 becomes 2 and 2 becomes 1.
        monthType = if (monthType == 1) 2 else 1
        if (monthType == 1) {
            findViewById<TextView>(ViewIds.tvMonthChange).text = "查看上月"
        } else {
            findViewById<TextView>(ViewIds.tvMonthChange).text = "查看本月"
        }
        // The label changes at once, before the new list arrives in showPromotionReached.
        presenter.loadFlData(true, monthType)
    }

    private fun onItemChildClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast treats the adapter's list as reward beans; position indexes straight into it.
        val dataList = adapter.data as MutableList<PromotionReachedFLDataBeen>
        if (view.id == R.id.butStatus) {
            val flDataBeen = dataList[position]
            // Only items with status 1 can be claimed; taps on items with any other status do
            // nothing.
            if (flDataBeen.status == 1) {
                // The presenter gets a 1-based index: tapping the first grid cell, position 0,
                // claims item 1.
                presenter.claimFlAward(position + 1, monthType)
            }
        }
    }

    override fun showPromotionMessage(msg: String) {
        showToast(msg)
    }

    override fun showTalentIndex(been: PromotionTalentIndexBeen) {
        // Any role other than 5 closes the page, but the rest of this call still runs and loads
        // the HTML.
        if (been.roleType != 5) {
            finish()
        }
        // The server's HTML fragment is wrapped with a viewport meta tag so it renders at device
        // width with zoom fixed at 1.0.
        val htmlData = "<html><header><meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'></header><body>" +
                been.drflHtml +
                "</body></html>"
        findViewById<WebView>(ViewIds.tvHtmlReached).loadData(htmlData, "text/html", "utf-8")
    }


}
