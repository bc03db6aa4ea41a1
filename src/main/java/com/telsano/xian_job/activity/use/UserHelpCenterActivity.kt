/*
 * Shows the help-center question list and a button that opens the customer-service consultation
 * screen. initView registers the screen with AppActivityManager, attaches the adapter and its
 * item-click listener, then asks the presenter to load the questions. The presenter replies
 * through showHelpCenterList or showHelpError. Item clicks go back to the presenter as a position
 * and a title.
 */
package com.telsano.xian_job.activity.use

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.AppUtils
import manager.AppActivityManager
import app.mvp.view.HelpCenterView
import app.presenter.HelpCenterPresenter
import com.blankj.utilcode.util.ActivityUtils
import com.prinezo.xianjz.R
import com.telsano.xian_job.adpater.UserHelpCenterAdapter
import com.telsano.xian_job.base.vb.BaseBackVBActivity
import com.telsano.xian_job.databinding.ActivityUserHelpCenterBinding
import com.telsano.xian_job.model.json.UserHelpCenterDataBeen

/**
 * 用户帮助中心
 */
class UserHelpCenterActivity :
    BaseBackVBActivity<ActivityUserHelpCenterBinding, HelpCenterView, HelpCenterPresenter>(),
    HelpCenterView {

    /**
     * Created once with the activity and attached in initView; showHelpCenterList hands each new
     * list to it through loadData.
     */
    private val helpAdapter = UserHelpCenterAdapter()

    override fun initFields() {
        super.initFields()
        setStatusBarColor(R.color.colorPrimary)
    }

    override fun initView() {
        super.initView()
        setTitleText("帮助中心")
        // Registering puts this screen in the list that AppActivityManager.finishAllActivities
        // closes, which the login screen calls after a successful login.
        AppActivityManager.getInstance().addActivity(this)

        binding?.run {
            rvHelpData.layoutManager = LinearLayoutManager(context)
            rvHelpData.adapter = helpAdapter
            helpAdapter.setOnItemViewClickListener { position, title ->
                presenter?.dealItemClick(position, title)
            }
            AppUtils.setClick(tvGoCusConsultation, ::onConsultClick)
        }

        // Runs after the adapter is attached, so a list delivered to showHelpCenterList already
        // has a RecyclerView to show it.
        presenter?.loadHelpQuestions()
    }

    override fun createPresenter(): HelpCenterPresenter = HelpCenterPresenter()

    override fun showHelpCenterList(beenList: List<UserHelpCenterDataBeen>) {
        helpAdapter.loadData(beenList)
    }

    override fun showHelpError(msg: String) {
        showToast(msg)
    }

    /** 点击咨询客服 */
    private fun onConsultClick(view: View) {
        ActivityUtils.startActivity(CustomerServiceConsultationActivity::class.java)
    }
}
