/*
 * Sells refresh packages. initData wires single-choice selection on the list, attaches the 购买
 * handler and asks the presenter for the package list. The presenter answers through
 * showBuyPackage, setPackageEnabled and showPackageMessage. The 购买 button is disabled while a
 * purchase request is pending and is set again by either reply.
 */
package com.telsano.xian_job.activity.task

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prinezo.xianjz.R
import com.telsano.xian_job.base.BaseBackActivity
import com.telsano.xian_job.model.json.refresh_package.BuyRefreshPackageBeen
import app.adapter3.RefreshPackageAdapter
import app.mvp.view.RefreshPackageView
import app.presenter.RefreshPackagePresenter

/** 购买刷新包 (the Me tab's entry): the packages on sale; the one chosen is bought with 购买. */
class BuyRefreshPackageActivity : BaseBackActivity<RefreshPackageView, RefreshPackagePresenter>(), RefreshPackageView {

    private val adapter = RefreshPackageAdapter()

    override fun createPresenter(): RefreshPackagePresenter = RefreshPackagePresenter()

    override fun getLayoutId(): Int {
        // The status bar colour is set as a side effect of being asked for the layout, which is
        // the shared collection layout.
        setStatusBarColor(R.color.white)
        return R.layout.activity_collection
    }

    override fun initView() {
        super.initView()
        setTitleText("购买刷新包")
        setRightText("购买")
        val list = findViewById<RecyclerView>(R.id.rv)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
    }

    override fun initData() {
        super.initData()
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data.forEachIndexed { i, item -> item.isChoice = i == position }
            adapter.notifyDataSetChanged()
        }
        setRightClickListener {
            // When nothing is chosen, including before the list has loaded, the user gets a toast
            // instead of a request.
            val chosen = adapter.data.firstOrNull { it.isChoice }
            if (chosen == null) {
                showToast("请选择刷新包")
            } else {
                // The button is disabled so another tap can't send a second purchase.
                // showPackageMessage re-enables it, and setPackageEnabled sets it to the value it
                // is given.
                tvRight.isEnabled = false
                // refreshCount is sent as a string and price as stored on the item.
                presenter.buyRefreshPackage(chosen.refreshCount.toString(), chosen.price)
            }
        }
        presenter.loadRefreshConfig()
    }

    override fun showBuyPackage(result: BuyRefreshPackageBeen) {
        // setList replaces the adapter's data, so any earlier choice is dropped along with the old
        // items.
        adapter.setList(result.list)
    }

    override fun setPackageEnabled(enabled: Boolean) {
        tvRight.isEnabled = enabled
        // The success toast shows whatever value enabled has.
        showToast("购买成功")
    }

    override fun showPackageMessage(message: String) {
        tvRight.isEnabled = true
        showToast(message)
    }
}
