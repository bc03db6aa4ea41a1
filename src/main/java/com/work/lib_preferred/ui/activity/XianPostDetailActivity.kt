/*
 * Shows one job's details and a list of other jobs, built on a base activity that ties the view
 * binding to a JobPresenter. The job id arrives in the "JobId" intent extra through handleIntent,
 * and every onResume asks the presenter for that job again. The presenter answers through the
 * JobDetailView callbacks: showJobDetail fills the views and wires collect and sign-up, and
 * showJobs fills the job list. The activity registers itself as a temporary activity so that the
 * home button can close the whole chain of detail screens opened from one another.
 */
package com.work.lib_preferred.ui.activity

import android.content.Intent
import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.flexbox.FlexboxLayoutManager
import com.work.lib_preferred.R
import com.work.lib_preferred.base.BaseJobXianMvpVBActivity
import com.work.lib_preferred.been.JobPageDataBeen
import com.work.lib_preferred.been.JobPageDetailBeen
import com.work.lib_preferred.databinding.ActivityPostDetailBinding
import com.work.lib_preferred.ui.pop.PreferredTipXDialog
import app.view2.JobDetailView
import app.job.JobPresenter
import app.job.adapter.JobPageAdapter
import app.job.adapter.JobTagAdapter
import app.ext.AppUtils
import app.intent.IntentUtils
import activitystack.ActivityStackManager
import app.helper.DateUtils

class XianPostDetailActivity :
    BaseJobXianMvpVBActivity<ActivityPostDetailBinding, JobDetailView, JobPresenter>(),
    JobDetailView {

    /**
     * Stays -1 when the intent carries no "JobId" extra, and onResume still sends that value to
     * getJobDetail.
     */
    private var jobId = -1
    /**
     * Lazy adapters are built on first use and then reused, so repeated showJobDetail or showJobs
     * calls only swap their data.
     */
    private val tagAdapter: JobTagAdapter by lazy { JobTagAdapter() }
    private val jobAdapter: JobPageAdapter by lazy { JobPageAdapter() }

    /**
     * Greys out the sign-up row, disables it, then opens XianPostApplyActivity, passing no extra
     * pairs.
     */
    override fun setLoading(isVisible: Boolean) {
        binding?.run {
            llSignUpJob.isEnabled = false
            llSignUpJob.setBackgroundColor(Color.parseColor("#cccccc"))
            IntentUtils.startActivityWithExtras(
                this@XianPostDetailActivity,
                XianPostApplyActivity::class.java
            )
        }
    }

    override fun initFields() {
        setTransparentStatusBar()
    }

    override fun handleIntent(intent: Intent) {
        jobId = intent.getIntExtra("JobId", -1)
    }

    override fun initView() {
        super.initView()
        initViews()
        // Pairs with finishTempActivities below: each detail screen opened from the job list also
        // registers, so home closes them all before finishing this one.
        ActivityStackManager.instance.addTempActivity(this)
        setTitleText("岗位详情")

        binding?.run {
            AppUtils.setClick(tvPostJobReport) {
                // Opens the report screen by router path with a flag extra, and passes no job id.
                ARouter.getInstance().build("/UseInfo/ReportActivity")
                    .withBoolean("IsGoodSelectAppChat", true).navigation()
            }
            AppUtils.setClick(llJobGoHome) {
                ActivityStackManager.instance.finishTempActivities()
                finish()
            }
        }
    }

    /**
     * Runs on every presenter answer, which comes after each onResume, so click listeners and the
     * tag layout manager are set again on each refresh.
     */
    override fun showJobDetail(dataBeen: JobPageDetailBeen?) {
        // The contract hands on a null parse result; there is nothing to show then.
        if (dataBeen == null) return
        binding?.run {
            //concat_type  1 平台岗位，站内报名；其他为外链
            val talkUserId = dataBeen.concat_user_id
            val wxNumber = dataBeen.company_name
            val postTitle = "岗位标题：${dataBeen.title}"
            val postComName = "\n企业名称：${dataBeen.company_name}"
            val postTime = "\n报名时间：${DateUtils.formatDate(dataBeen.create_date)}"
            val detailMessage = postTitle + postComName + postTime
            val concatType = dataBeen.concat_type
            val concatUrl = dataBeen.concat_url

            //基于布局的控件
            tvJobTitle.text = dataBeen.title
            tvJobPrice.text = dataBeen.price
            tvJobUnit.text = dataBeen.unit
            tvJobDetailContent.text = dataBeen.work_content
            tvJobPublisher.text = dataBeen.company_name
            tvJobConcatName.text = "联系人：" + dataBeen.concat_name
            tvJobSignUp.text = "（" + dataBeen.baoming_count + "人已报名）"
            // The drawable goes on the top slot of the collect text, chosen from isCollect: the
            // pass icon when collected, the plain icon otherwise.
            if (dataBeen.isCollect) {
                tvPostJobCollect.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    resources.getDrawable(R.drawable.con_post_detail_collect_pass),
                    null,
                    null
                )
            } else {
                tvPostJobCollect.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    resources.getDrawable(R.drawable.icon_post_detail_collect),
                    null,
                    null
                )
            }

            AppUtils.setClick(tvPostJobCollect) {
                // Reads isCollect from the dataBeen captured by this binding, e.g. isCollect true
                // sends -1 and false sends 1, so the icon and the sent value only follow a new
                // showJobDetail call.
                val collectStatus = if (dataBeen.isCollect) -1 else 1
                presenter.addCollect(this@XianPostDetailActivity, dataBeen.id.toString(), collectStatus)
            }

            AppUtils.setClick(llSignUpJob) {
                // Type 1 takes the in-app path; any other value, including 0, opens the external
                // link in WebJobXianActivity.
                when (dataBeen.concat_type) {
                    1 -> {
                        // With a resume the presenter shows the sign-up popup with this job's tags
                        // and the jobId from the intent, not dataBeen.id; without one a tip dialog
                        // offers to open the resume editor.
                        if (dataBeen.hasJl) {
                            presenter.showSignUpPop(this@XianPostDetailActivity, dataBeen.tags, jobId)
                        } else {
                            presenter.showTipPop(this@XianPostDetailActivity, "您还没有简历，请先完善吧！", object : PreferredTipXDialog.FollowOnClickListener {
                                override fun onSure() {
                                    IntentUtils.startActivityWithExtras(
                                        this@XianPostDetailActivity,
                                        XianModifyResumeActivity::class.java
                                    )
                                }
                            })
                        }
                    }
                    else -> {
                        val intent = Intent(this@XianPostDetailActivity, WebJobXianActivity::class.java)
                        //页面加载的URL
                        intent.putExtra("LoadUrl", dataBeen.concat_url)
                        //网页标题
                        intent.putExtra("WebTitle", dataBeen.concat_name)
                        intent.putExtra("WebType", -1)
                        startActivity(intent)
                    }
                }
            }

            // Both scroll directions are switched off so the tags wrap inside the page's own
            // scrolling instead of scrolling on their own.
            val flexboxLayoutManager = object : FlexboxLayoutManager(this@XianPostDetailActivity) {
                override fun canScrollVertically(): Boolean {
                    return false
                }

                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }
            rvTagList.layoutManager = flexboxLayoutManager
            rvTagList.adapter = tagAdapter
            tagAdapter.setList(dataBeen.tags)
        }
    }

    override fun createPresenter(): JobPresenter {
        return JobPresenter()
    }

    /**
     * Fetching here rather than once at start means that coming back from the resume editor or
     * sign-up reloads values such as hasJl and isCollect.
     */
    override fun onResume() {
        super.onResume()
        presenter.getJobDetail(this@XianPostDetailActivity, jobId)
    }

    /**
     * Lists other jobs; each row opens another instance of this activity for that row's job id.
     */
    override fun showJobs(beenList: MutableList<JobPageDataBeen>) {
        binding?.run {
            rvJobList.adapter = jobAdapter
            val linearLayoutManager = object : LinearLayoutManager(this@XianPostDetailActivity) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            rvJobList.layoutManager = linearLayoutManager
            jobAdapter.setList(beenList)
            // The position indexes the list captured here, e.g. position 2 opens the job with
            // beenList[2].id.
            jobAdapter.setOnItemClickListener { _, _, position ->
                IntentUtils.startActivityWithExtras(
                    this@XianPostDetailActivity,
                    XianPostDetailActivity::class.java,
                    "JobId" to beenList[position].id
                )
            }

            // Registering butSignUp is needed for the child listener below to fire; it opens the
            // same detail screen as a row tap.
            jobAdapter.addChildClickViewIds(R.id.butSignUp)
            jobAdapter.setOnItemChildClickListener { _, _, position ->
                IntentUtils.startActivityWithExtras(
                    this@XianPostDetailActivity,
                    XianPostDetailActivity::class.java,
                    "JobId" to beenList[position].id
                )
            }
        }
    }
}
