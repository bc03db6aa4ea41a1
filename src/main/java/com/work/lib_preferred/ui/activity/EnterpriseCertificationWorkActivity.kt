/*
 * Collects a company's enterprise-entry details and submits them as one
 * EnterpriseCertificationPostABeen. When the IsModify extra is true, the form is prefilled through
 * showCertification. The logo, business licence and other-certificate slots share one gallery
 * flow: a click records the slot in imageType, openGallery hands the chosen file path to the
 * presenter, and showPair stores the given key in that slot's field and shows the URL. Industry
 * and company size come from fixed string lists through option pickers. setVisible closes the
 * screen.
 */
package com.work.lib_preferred.ui.activity

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.work.lib_preferred.base.BaseJobXianMvpVBActivity
import com.work.lib_preferred.been.EnterpriseCertificationPostABeen
import com.work.lib_preferred.been.ValidInfoEnterpriseCertificationABeen
import com.work.lib_preferred.databinding.ActivityEnterpriseCertificationBinding
import app.view2.CertificationView
import ext.setClick
import app.job.EnterpriseCertPresenter
import app.res4.ColorRes
import app.helper.GlideImageEngine
import app.upload.FilePathUtils

class EnterpriseCertificationWorkActivity
    : BaseJobXianMvpVBActivity<ActivityEnterpriseCertificationBinding, CertificationView, EnterpriseCertPresenter>(), CertificationView {
    // 是否是修改
    private var isModify = false

    // 行业选择
    private val industryList = mutableListOf<String>()

    // 公司规模选择
    private val workScaleList = mutableListOf<String>()

    // 1-logo  2-营业执照  3-其他资质
    private var imageType = 1

    // 第1张图片的key
    private var logoKey = ""

    // 第2张图片的key
    private var businessLicenseKey = ""

    // 第3张图片的key
    private var otherCertKey = ""

    // Id of the existing record, filled by showCertification and sent back only when isModify is
    // true, so the submission names that record.
    private var enterpriseId = ""
    override fun createPresenter(): EnterpriseCertPresenter = EnterpriseCertPresenter()

    override fun showCertification(been: ValidInfoEnterpriseCertificationABeen?) {
        binding?.run {
            // A null been or a null validInfo leaves every widget and key untouched.
            been?.validInfo?.also { validInfo ->
                enterpriseId = validInfo.id
                editEnterpriseName.setText(validInfo.companyName)
                editEnterprisePhone.setText(validInfo.concatPhone)
                editEnterpriseWX.setText(validInfo.concatWx)
                tvIndustryChoice.text = validInfo.companyIndustray
                tvWorkScale.text = validInfo.companyHuman
                editEnterpriseContent.setText(validInfo.introduce)
                // Copying the stored keys lets a resubmission keep the existing images unless the
                // user picks a new one for that slot.
                logoKey = validInfo.logoKey
                businessLicenseKey = validInfo.yyzzKey
                otherCertKey = validInfo.otherZsKey
                Glide.with(this@EnterpriseCertificationWorkActivity)
                    .load(validInfo.logoUrl)
                    .into(ivInfoHead)
                Glide.with(this@EnterpriseCertificationWorkActivity)
                    .load(validInfo.yyzzUrl)
                    .into(ivYYZZImageCer)
                // Only the other-certificate image is guarded by an emptiness check; the logo and
                // yyzz images are loaded unconditionally.
                if (!TextUtils.isEmpty(validInfo.otherZsUrl)) {
                    Glide.with(this@EnterpriseCertificationWorkActivity)
                        .load(validInfo.otherZsUrl)
                        .into(ivOtherCerImage)
                }
            }
        }
    }

    override fun initFields() {
        setStatusBarColor(ColorRes.white)
    }

    override fun handleIntent(intent: Intent) {
        // Without the extra, isModify keeps its false default, so the screen starts empty and
        // loadValidInfo is never requested.
        if (intent.hasExtra("IsModify")) {
            isModify = intent.getBooleanExtra("IsModify", false)
        }
    }

    override fun initView() {
        super.initView()
        initViews()
        setTitleText("企业入驻")
        // The picker callbacks index these lists by position, so the order added here is the order
        // shown and the value written back.
        industryList.run {
            add("互联网")
            add("旅行社")
            add("酒店住宿")
            add("服装业")
            add("纺织业")
            add("食品")
        }
        workScaleList.run {
            add("1-5人")
            add("6-10人")
            add("10-20人")
            add("20-50人")
            add("50-100人")
            add("100人以上")
        }
        binding?.run {
            // 选择头像
            ivInfoHead.setClick {
                // 上传Logo
                imageType = 1
                openGallery()
            }
            // 行业选择
            llIndustryChoice.setClick {
                showIndustryPicker()
            }
            // 公司规模选择
            llWorkScale.setClick {
                showWorkScalePicker()
            }
            // 照片
            flImageYYZZ.setClick {
                // 上传营业执照
                imageType = 2
                openGallery()
            }
            // 其他资料
            flImageOtherCer.setClick {
                // 上传其他资料
                imageType = 3
                openGallery()
            }
            // 提交
            butSubmit.setClick {
                // Values are read from the widgets at tap time, so typed text and picker choices
                // are sent as they stand; no field is checked for emptiness before submitting.
                val been = EnterpriseCertificationPostABeen()
                val name = editEnterpriseName.text.toString()
                val phone = editEnterprisePhone.text.toString()
                val wx = editEnterpriseWX.text.toString()
                val industry = tvIndustryChoice.text.toString()
                val scale = tvWorkScale.text.toString()
                val content = editEnterpriseContent.text.toString()

                // The post carries only the image keys; the URLs are used only for display.
                been.companyLogo = logoKey
                been.companyName = name
                been.concatWx = wx
                been.concatPhone = phone
                been.introduce = content
                been.otherZsKey = otherCertKey
                been.yyzzKey = businessLicenseKey
                been.companyHuman = scale
                been.companyIndustray = industry
                // For a new entry, id stays at whatever the post bean holds by default.
                if (isModify) {
                    been.id = enterpriseId
                }
                presenter.submitCertification(this@EnterpriseCertificationWorkActivity, been)
            }
        }
        if (isModify) {
            // Prefill is requested after the click handlers are attached, so its result fills
            // widgets that are already wired.
            presenter.loadValidInfo(this)
        }
    }

    override fun showPair(imgUrl: String, imgKey: String) {
        binding?.run {
            // imageType holds the slot set by the last image click; any value other than 1, 2 or 3
            // matches no branch, and the key and URL are dropped.
            when (imageType) {
                // logo
                1 -> {
                    logoKey = imgKey
                    Glide.with(this@EnterpriseCertificationWorkActivity)
                        .load(imgUrl)
                        .into(ivInfoHead)
                }
                // 营业执照
                2 -> {
                    businessLicenseKey = imgKey
                    Glide.with(this@EnterpriseCertificationWorkActivity)
                        .load(imgUrl)
                        .into(ivYYZZImageCer)
                }
                // 其他资料
                3 -> {
                    otherCertKey = imgKey
                    Glide.with(this@EnterpriseCertificationWorkActivity)
                        .load(imgUrl)
                        .into(ivOtherCerImage)
                }
            }
        }
    }

    // 行业选择
    private fun showIndustryPicker() {
        // options1 is the chosen row; for example, 2 writes industryList[2], the third entry. The
        // other indexes are ignored because only one level of options is set.
        val pvOptions = OptionsPickerBuilder(this) { options1, option2, options3, v ->
            binding?.tvIndustryChoice?.text = industryList[options1]
        }.build<String>()
        pvOptions.setPicker(industryList)
        pvOptions.show()
    }

    // 公司规模选择
    private fun showWorkScalePicker() {
        // Same one-level picker as for industry, writing workScaleList[options1] into tvWorkScale.
        val pvOptions = OptionsPickerBuilder(this) { options1, option2, options3, v ->
            binding?.tvWorkScale?.text = workScaleList[options1]
        }.build<String>()
        pvOptions.setPicker(workScaleList)
        pvOptions.show()
    }

    override fun setVisible(success: Boolean) {
        // The success flag is not consulted; the screen is closed in either case.
        finish()
    }

    // 图片上传
    private fun openGallery() {
        // Only one image can be chosen, though the result callback still walks the whole list.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .setImageEngine(GlideImageEngine.getInstance())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                    for (media in result) {
                        var mPath = media.path
                        if (media.path.startsWith("content://")) {
                            mPath = FilePathUtils.getPath(Uri.parse(media.path), this@EnterpriseCertificationWorkActivity)
                        }
                        presenter.pickImage(this@EnterpriseCertificationWorkActivity, mPath, this@EnterpriseCertificationWorkActivity)
                    }
                }

                // Cancelling leaves imageType and every key as they were.
                override fun onCancel() {
                }

            })
    }
}
