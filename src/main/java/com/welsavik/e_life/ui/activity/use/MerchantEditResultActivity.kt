/*
 * Shows one of three review-result screens, picked by the ExamineResultIndex extra. Only index 2
 * uses the shop id and reason: its button reopens MerchantEditActivity with that id and closes
 * this screen.
 */
package com.welsavik.e_life.ui.activity.use

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.calleno.base.ui.activity.BaseViewBindingActivity
import com.welsavik.e_life.databinding.ActivityMerchantEditResultBinding
import ext.getIntentExtra
import ext.setClick
import ext.setDebouncedClick
import app.intent.IntentUtils
import app.res3.ColorRes
import app.res3.DrawableIds

class MerchantEditResultActivity : BaseViewBindingActivity<ActivityMerchantEditResultBinding>() {
    private var examineResultIndex = 0
    private var shopId = -1
    private var reason = ""
    override fun initFields() {
        setStatusBarColor(ColorRes.white)
    }

    override fun handleIntent(intent: Intent) {
        // Defaults to 0 when absent, so a missing extra shows the first branch.
        examineResultIndex = intent.getIntentExtra("ExamineResultIndex", 0) ?: 0
        // When ShopId is absent, -1 is forwarded, and MerchantEditActivity also treats -1 as its
        // own default.
        shopId = intent.getIntExtra("ShopId", -1)
        reason = intent.getStringExtra("Reason") ?: ""
    }

    override fun initView() {
        binding?.run {
            ivResultLogo.setImageResource(DrawableIds.icon_result_bg)
            // Values other than 0, 1 or 2 match no branch, leaving only the logo set.
            when (examineResultIndex) {
                0 -> {
                    butBack.setDebouncedClick {
                        finish()
                    }
                    tvExamineResult.text = "正在审核\n3个工作日内有工作人员跟您联系，请耐心等待"
                }

                1 -> {
                    nav.setTitleText("审核结果")
                    butBack.setDebouncedClick {
                        finish()
                    }
                    // The button is hidden, so the click set just above cannot be reached while it
                    // stays gone.
                    butBack.visibility = View.GONE
                    tvExamineResult.text = "资料审核成功"
                }

                2 -> {
                    nav.setTitleText("审核结果")
                    butBack.text = "去修改"
                    // Finishing after the launch removes this screen from the back stack. The
                    // reason text is shown even when it is empty.
                    butBack.setClick {
                        IntentUtils.startActivityWithExtras(
                            this@MerchantEditResultActivity,
                            MerchantEditActivity::class.java,
                            "ShopId" to shopId
                        )
                        finish()
                    }
                    tvExamineResult.text = "资料审核失败，请重新填写资料提交\n失败原因：$reason"
                }
            }
        }
    }

    override fun onCreateDelegate(bundle: Bundle?) {

    }
}
