package com.work.lib_preferred.ui.pop

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import app.job.adapter.JobTagAdapter
import com.lxj.xpopup.core.CenterPopupView
import com.work.lib_preferred.databinding.PopDetailSignUpBinding
import resources.LayoutIds

/**
 * Sign-up confirmation on the job detail screen: lists the job's tags; confirming runs onSure
 * (JobPresenter applies for the job), cancelling only closes the popup.
 */
class JobSignUpXPop(
    context: Context,
    private val tags: List<String>,
    private val onSure: () -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return LayoutIds.pop_detail_sign_up
    }

    override fun onCreate() {
        super.onCreate()
        val binding = PopDetailSignUpBinding.bind(popupImplView)
        val adapter = JobTagAdapter()
        binding.rvTagList.layoutManager = LinearLayoutManager(context)
        binding.rvTagList.adapter = adapter
        adapter.setList(tags)
        binding.llCancel.setOnClickListener { dismiss() }
        binding.llSure.setOnClickListener {
            dismiss()
            onSure()
        }
    }
}
