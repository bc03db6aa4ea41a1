/*
 * A form screen for publishing a job posting. On start it calls getTags on the presenter, and the
 * presenter's answer arrives in showStrings, which fills a horizontal tag list. Three pay-unit
 * views act as a single-choice group that records the chosen unit. The submit button packs the
 * inputs into a ShareContent and passes it to publishJob. The presenter reports the result through
 * setFlag, and a true result closes the screen.
 */
package com.work.lib_preferred.ui.activity

import app.job.adapter.WorkTagAdapter
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.work.lib_preferred.base.BaseJobXianMvpVBActivity
import com.work.lib_preferred.databinding.ActivityPostingRecruitmentBinding
import ext.clickNoRepeat
import app.job.PubJobPresenter
import model.ShareContent
import app.res4.ColorRes
import app.res4.DrawableIds
import app.view2.StringFlagView

class PostingRecruitmentWorkXianActivity : BaseJobXianMvpVBActivity<ActivityPostingRecruitmentBinding,
        StringFlagView, PubJobPresenter>(), StringFlagView {
    /**
     * Holds the loaded tags and the user's tag selection, which the submit handler reads through
     * getSelectedTypeNames.
     */
    private val workTagAdapter by lazy { WorkTagAdapter() }
    /**
     * Pay unit picked by the user. It stays empty until one of the three unit views is tapped, and
     * that empty value is what gets submitted if none is tapped.
     */
    private var sortChoiceId: String = ""
    override fun handleIntent(intent: Intent) {
    }

    override fun initFields() {
        setStatusBarColor(ColorRes.white)
    }

    override fun createPresenter(): PubJobPresenter {
        return PubJobPresenter()
    }

    override fun initView() {
        super.initView()
        initViews()
        setTitleText("已发职位")
        binding?.apply {
            // The tag row is laid out horizontally, and vertical scrolling is turned off, so it
            // only scrolls sideways.
            rvWorkTags.layoutManager = object : LinearLayoutManager(this@PostingRecruitmentWorkXianActivity,
                LinearLayoutManager.HORIZONTAL, false) {
                override fun canScrollVertically() = false
            }
            rvWorkTags.adapter = workTagAdapter
            // Each of the three unit handlers stores its own unit, gives itself the pass icon and
            // gives the other two the no icon. Only one unit shows as selected, and the last tap
            // wins; for example, tapping Day after Hour leaves sortChoiceId as "元/天".
            tvGzTimeHour.clickNoRepeat {
                sortChoiceId = "元/小时"
                tvGzTimeHour.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    resources.getDrawable(DrawableIds.icon_select_pass), null, null, null)
                tvGzTimeDay.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    resources.getDrawable(DrawableIds.icon_select_no), null, null, null)
                tvGzTimeMonth.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    resources.getDrawable(DrawableIds.icon_select_no), null, null, null)
            }
            tvGzTimeDay.clickNoRepeat {
                sortChoiceId = "元/天"
                tvGzTimeHour.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    resources.getDrawable(DrawableIds.icon_select_no), null, null, null)
                tvGzTimeDay.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    resources.getDrawable(DrawableIds.icon_select_pass), null, null, null)
                tvGzTimeMonth.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    resources.getDrawable(DrawableIds.icon_select_no), null, null, null)
            }
            tvGzTimeMonth.clickNoRepeat {
                sortChoiceId = "元/月"
                tvGzTimeHour.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    resources.getDrawable(DrawableIds.icon_select_no), null, null, null)
                tvGzTimeDay.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    resources.getDrawable(DrawableIds.icon_select_no), null, null, null)
                tvGzTimeMonth.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    resources.getDrawable(DrawableIds.icon_select_pass), null, null, null)
            }

            // Inputs are sent as raw text with no checks here. Money goes in targetUrl, detail in
            // extra, contact in platform, selected tag names in summary and the pay unit in
            // imageUrl.
            butSubmit.clickNoRepeat {
                val shareContent = ShareContent()
                val title = editWorkTitle.text.toString()
                val money = editWorkMoney.text.toString()
                val detail = editWorkDetail.text.toString()
                val contact = editWorkContact.text.toString()
                shareContent.title = title
                shareContent.targetUrl = money
                shareContent.extra = detail
                shareContent.platform = contact
                shareContent.summary = workTagAdapter.getSelectedTypeNames()
                shareContent.imageUrl = sortChoiceId
                presenter.publishJob(this@PostingRecruitmentWorkXianActivity, shareContent)
            }
        }

        // Tags are requested only after the adapter is attached to the list, so showStrings has a
        // list to fill.
        presenter.getTags(this)
    }

    /**
     * A false flag leaves the form open with its inputs intact, so the user can edit and submit
     * again.
     */
    override fun setFlag(flag: Boolean) {
        if (flag) finish()
    }

    override fun showStrings(data: MutableList<String>) {
        // Hands the tag names from the presenter straight to the adapter.
        workTagAdapter.setTags(data)
    }
}
