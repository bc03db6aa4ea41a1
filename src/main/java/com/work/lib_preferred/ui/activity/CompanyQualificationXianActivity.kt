/*
 * Shows the company's qualification images. The presenter loads a list of image sources, and
 * showNames builds one ImageView per entry and loads each one with Glide.
 */
package com.work.lib_preferred.ui.activity

import android.content.Intent
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.work.lib_preferred.base.BaseJobXianMvpVBActivity
import com.work.lib_preferred.databinding.ActivityCompanyQualificationBinding
import app.job.QualificationPresenter
import app.view2.StringListView

/**
 * 公司资质
 */
class CompanyQualificationXianActivity : BaseJobXianMvpVBActivity<ActivityCompanyQualificationBinding, StringListView, QualificationPresenter>(),
    StringListView {

    override fun handleIntent(intent: Intent) {

    }

    override fun initFields() {
        setTransparentStatusBar()
    }

    override fun initView() {
        super.initView()
        initViews()
        setTitleText("公司资质")
        presenter.loadQualification(this)
    }

    override fun showNames(strList: MutableList<String>) {
        binding?.let {
            // Clearing first means repeated calls replace the images instead of appending to them.
            // An empty list leaves the row empty, and duplicate entries appear as repeated images.
            it.llZizhiImage.removeAllViews()
            for(value in strList){
                val image = ImageView(this)
                image.let { qua->
                    Glide.with(this).load(value).into(qua)
                    it.llZizhiImage.addView(qua)
                }
            }
        }
    }

    override fun createPresenter(): QualificationPresenter {
        return QualificationPresenter()
    }
}
