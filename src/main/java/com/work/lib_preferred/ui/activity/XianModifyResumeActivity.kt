/*
 * Resume editing screen that caches the résumé sections and refreshes the header. initView wires
 * the toolbar preview button and five section rows. Each row calls presenter.showModifyDialog with
 * a title, that section's current text from vitaBeen, a hint and a section code from 1 to 5.
 * presenter.loadVita delivers its result through the showVita callback into vitaBeen. The header
 * (photo, name, age line, phone, email) is filled by showBaseInfo, which loadBaseInfo triggers on
 * every onResume.
 */
package com.work.lib_preferred.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.work.lib_preferred.base.BaseJobXianMvpVBActivity
import com.work.lib_preferred.been.UseBaseInfoBeen
import com.work.lib_preferred.been.VitaBeen
import com.work.lib_preferred.databinding.ActivityModifyResumeBinding
import ext.setClick
import app.intent.IntentUtils
import app.job.ResumePresenter
import app.res4.DrawableIds
import app.helper.DateUtils
import app.view2.VitaView

//修改简历
class XianModifyResumeActivity : BaseJobXianMvpVBActivity<ActivityModifyResumeBinding, VitaView, ResumePresenter>(),VitaView{

    override fun initFields() {
        setTransparentStatusBar()
    }

    override fun initView() {
        super.initView()
        initViews()
        setTitleText("修改简历")
        setRightText("预览")
        setRightClickListener {
            IntentUtils.startActivityWithExtras(this@XianModifyResumeActivity, ResumePreviewXianActivity::class.java)
        }
        presenter.loadVita(this)
        binding?.apply {
            // Each row passes the cached text for its own section, or empty text while vitaBeen is
            // still null. The trailing number (1 education, 2 work, 3 expectation, 4 skills, 5
            // self-evaluation) tells the presenter which section the dialog edits.
            tvAddResumeEdu.setClick {
                //教育经历
                presenter.showModifyDialog(
                    this@XianModifyResumeActivity,
                    "添加教育经历",
                    vitaBeen?.edu_experience ?: "",
                    "请添加教育经历",
                    1
                )
            }
            tvWorkExperience.setClick {
                presenter.showModifyDialog(
                    this@XianModifyResumeActivity,
                    "添加工作经历",
                    vitaBeen?.work_experience ?: "",
                    "请添加工作经历",
                    2
                )  //工作经历
            }
            tvExpectExperience.setClick {
                presenter.showModifyDialog(
                    this@XianModifyResumeActivity,
                    "添加工作期望",
                    vitaBeen?.expect_experience ?: "",
                    "请添加工作期望",
                    3
                ) //工作期望
            }
            tvSkillExperience.setClick {
                presenter.showModifyDialog(
                    this@XianModifyResumeActivity,
                    "添加技能/证书",
                    vitaBeen?.skill_experience ?: "",
                    "请添加技能/证书",
                    4
                )
            }
            tvSelfExperience.setClick { //自我评价
                presenter.showModifyDialog(
                    this@XianModifyResumeActivity,
                    "添加自我评价",
                    vitaBeen?.self_experience ?: "",
                    "请添加自我评价",
                    5
                )
            }
            tvEditUseInfo.setClick {
                IntentUtils.startActivityWithExtras(this@XianModifyResumeActivity, UseBaseInfoXianActivity::class.java)
            }
        }
    }

    /**
     * Filled only by showVita. Until the presenter delivers, it stays null and the dialogs open
     * without prefilled text.
     */
    var vitaBeen:VitaBeen? = null
    override fun showVita(been: VitaBeen) {
        vitaBeen = been
    }
    override fun handleIntent(intent: Intent) {}

    override fun createPresenter(): ResumePresenter = ResumePresenter()

    override fun showBaseInfo(infoBeen: UseBaseInfoBeen) {
        binding?.apply {
            // Shows icon_head in ivHead while the head_img load is pending.
            Glide.with(this@XianModifyResumeActivity).load(infoBeen.head_img).placeholder(resources.getDrawable(
                DrawableIds.icon_head)).into(ivHead)

            tvWorkNickName.text = infoBeen.name
            // Only edu_status 1 maps to 在读; every other value, including 0, is shown as 毕业.
            val status = when(infoBeen.edu_status){
                1-> "在读"
                else -> "毕业"

            }
            // A midnight time is appended so the date string matches the format parseDate is
            // given. The !! throws NullPointerException if parseDate returns null. When birthday
            // is empty, the line keeps whatever text it already had.
            if (!TextUtils.isEmpty(infoBeen.birthday)) {
                tvUseInfoBase.text = "${DateUtils.getAge(DateUtils.parseDate("${infoBeen.birthday} 00:00:00")!!)}岁 | $status | ${infoBeen.height}cm"
            }
            if (!TextUtils.isEmpty(infoBeen.phone)) {
                // INVISIBLE rather than GONE keeps the row's space, so the layout does not shift
                // when phone or email is missing.
                tvWorkPhone.visibility = View.VISIBLE
                tvWorkPhone.text = "手机："+ infoBeen.phone
            }else{
                tvWorkPhone.visibility = View.INVISIBLE
            }
            if (!TextUtils.isEmpty(infoBeen.email)) {
                tvWorkEmail.visibility = View.VISIBLE
                tvWorkEmail.text = "邮箱："+ infoBeen.email
            }else{
                tvWorkEmail.visibility = View.INVISIBLE
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here instead of in initView means edits made in UseBaseInfoXianActivity appear
        // on return.
        presenter.loadBaseInfo(this)

    }
}
