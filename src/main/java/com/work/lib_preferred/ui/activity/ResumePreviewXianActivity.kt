/*
 * A read-only preview of the user's resume. initView asks the presenter for the base info and the
 * resume text, and the results come back through showBaseInfo and showVita. These two fill
 * separate views, so the order in which they arrive does not matter. Base info loads the avatar
 * with a placeholder and builds one multi-line block that includes an age worked out from the
 * birthday. Each resume section falls back to "暂无" when it has no text.
 */
package com.work.lib_preferred.ui.activity

import android.content.Intent
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.work.lib_preferred.base.BaseJobXianMvpVBActivity
import com.work.lib_preferred.been.UseBaseInfoBeen
import com.work.lib_preferred.been.VitaBeen
import com.work.lib_preferred.databinding.ActivityResumerPreviewBinding
import app.job.ResumePreviewPresenter
import app.res4.DrawableIds
import app.helper.DateUtils
import app.view2.VitaBaseView

/**
 * 预览简历
 */
class ResumePreviewXianActivity : BaseJobXianMvpVBActivity<ActivityResumerPreviewBinding, VitaBaseView,
        ResumePreviewPresenter>(), VitaBaseView {

    override fun handleIntent(intent: Intent) {
    }

    override fun initFields() {
        setTransparentStatusBar()
    }

    override fun createPresenter(): ResumePreviewPresenter {
        return ResumePreviewPresenter()
    }

    override fun initView() {
        super.initView()
        initViews()
        setTitleText("预览简历")
        presenter.getBaseInfo(this)
        presenter.getVita(this)
    }

    override fun showBaseInfo(been: UseBaseInfoBeen) {
        binding?.apply {
            Glide.with(this@ResumePreviewXianActivity)
                .load(been.head_img)
                .placeholder(resources.getDrawable(DrawableIds.icon_head))
                .into(ivHead)
            // Only edu_status 1 shows "在读". Any other value, including 0, shows "毕业".
            val eduStatus = if (been.edu_status == 1) "在读" else "毕业"
            // The whole info block (age, height, education, phone) is written only when a birthday
            // is present. Without one, tvPreviewInfo keeps whatever text it had.
            if (!TextUtils.isEmpty(been.birthday)) {
                // A midnight time is added before parsing, so a birthday such as "1995-03-02"
                // becomes "1995-03-02 00:00:00".
                val s = been.birthday + " 00:00:00"
                val date = DateUtils.parseDate(s)
                // If parseDate returns null, the non-null assertion throws here.
                val age = DateUtils.getAge(date!!)
                tvPreviewInfo.text = "年      龄：${age}岁\n\n身      高：${been.height}cm\n\n教育情况：$eduStatus" +
                        "\n\n最高学历：${educationName(been.max_edu)}\n\n联系电话：${been.phone}"
            }
            // The name is set whether or not a birthday exists.
            tvPreviewNickName.text = been.name
        }
    }

    override fun showVita(been: VitaBeen) {
        if (been != null) {
            binding?.apply {
                // TextUtils.isEmpty treats both null and "" as empty, so either case shows "暂无".
                tvPreviewEduExplain.text =
                    if (TextUtils.isEmpty(been.edu_experience)) "暂无" else been.edu_experience
                tvPreviewWorkExperience.text =
                    if (TextUtils.isEmpty(been.work_experience)) "暂无" else been.work_experience
                tvPreviewExpectExperience.text =
                    if (TextUtils.isEmpty(been.expect_experience)) "暂无" else been.expect_experience
                tvPreviewSkillExperience.text =
                    if (TextUtils.isEmpty(been.skill_experience)) "暂无" else been.skill_experience
                tvPreviewSelfExperience.text =
                    if (TextUtils.isEmpty(been.self_experience)) "暂无" else been.self_experience
            }
        } else {
            binding?.apply {
                tvPreviewEduExplain.text = "暂无"
                tvPreviewWorkExperience.text = "暂无"
                tvPreviewExpectExperience.text = "暂无"
                tvPreviewSkillExperience.text = "暂无"
                tvPreviewSelfExperience.text = "暂无"
            }
        }
    }

    /**
     * Turns an education code from 1 to 7 into a label; for example, 5 gives "本科". Any other code
     * gives an empty string, which leaves the label in the info block with no value after it.
     */
    fun educationName(edu: Int): String {
        return when (edu) {
            1 -> "小学"
            2 -> "初中"
            3 -> "高中"
            4 -> "大专"
            5 -> "本科"
            6 -> "研究生"
            7 -> "硕士、博士"
            else -> ""
        }
    }

}
