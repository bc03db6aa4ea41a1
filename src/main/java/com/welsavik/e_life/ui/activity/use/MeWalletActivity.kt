/*
 * Shows the wallet page: initView asks WalletPresenter for data, wires the close, recharge,
 * withdrawal and detail buttons, and registers an empty-state layout on frameLoading. The
 * presenter answers through the SearchView callbacks. showError writes the given string into the
 * balance text. showResults either lists the records in MeWalletAdapter or shows the empty layout.
 */
package com.welsavik.e_life.ui.activity.use

import app.adapter.MeWalletAdapter
import android.content.Intent
import androidx.appcompat.widget.AppCompatButton
import com.calleno.base.ui.activity.BaseMvpVBActivity
import com.welsavik.e_life.R
import com.welsavik.e_life.databinding.ActivityMeWalletBinding
import app.view.SearchView
import app.ext.AppUtils
import app.model.RecordBean
import app.intent.IntentUtils
import app.order.WalletPresenter

class MeWalletActivity : BaseMvpVBActivity<ActivityMeWalletBinding, SearchView, WalletPresenter>(),
    SearchView {
    /**
     * Created in initView. Until then it is null, and the safe call in showResults skips setList.
     */
    private var walletAdapter: MeWalletAdapter? = null

    override fun initFields() {
        setTransparentStatusBar()
    }

    override fun handleIntent(intent: Intent) {

    }

    override fun initView() {
        mPresenter.refreshBalance(this)
        binding?.apply {
            AppUtils.setDebouncedClick(ivClose) {
                finish()
            }
            walletAdapter = MeWalletAdapter().also {
                rvWallet.adapter = it
            }
            AppUtils.setDebouncedClick(butRecharge) {
                IntentUtils.startActivityWithExtras(this@MeWalletActivity, RechargeActivity::class.java)
            }
            AppUtils.setDebouncedClick(butWithdrawal) {
                IntentUtils.startActivityWithExtras(this@MeWalletActivity, WithdrawalActivity::class.java)
            }
            AppUtils.setDebouncedClick(tvSeeMoreWallet) {
                IntentUtils.startActivityWithExtras(this@MeWalletActivity, WalletDetailActivity::class.java)
            }
            // Registers the layout that showResults displays through showEmpty when the record
            // list is empty.
            frameLoading.setEmpty(R.layout.layout_empty_no_data)
            // The empty view's button closes the page
            frameLoading.setOnEmptyInflateListener { view ->
                AppUtils.setDebouncedClick(view.findViewById<AppCompatButton>(R.id.butEmptyData)) {
                    finish()
                }
            }
        }
    }

    override fun createPresenter(): WalletPresenter = WalletPresenter()

    override fun showError(money: String) {
        // binding!! throws if the binding is null when the presenter answers.
        binding!!.tvBalanceMoney.setText(money)
    }

    override fun showResults(records: List<RecordBean>) {
        if (records.isEmpty()) {
            binding!!.frameLoading.showEmpty()
        } else {
            binding!!.frameLoading.showContent()
            // The content view is shown before the list is filled. An empty list never reaches the
            // adapter.
            walletAdapter?.setList(records)
        }
    }
}
