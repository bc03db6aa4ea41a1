/*
 * Lets the user pick one of three languages. Each row sets its own icon to the chosen drawable,
 * resets the other two, and stores a code (zh, en or km) under LanguageType in MMKV. The continue
 * button opens ChoiceAreaActivity and finishes this screen whether or not a row was tapped. In
 * that case LanguageType keeps whatever value it already had.
 */
package com.welsavik.e_life.ui.activity

import android.content.Intent
import android.os.Bundle
import com.calleno.base.ui.activity.BaseViewBindingActivity
import com.welsavik.e_life.databinding.ActivityChoiceLanguageBinding
import app.ext.AppUtils
import app.ext.ClickUtils
import app.intent.IntentUtils
import app.res3.ColorRes
import app.res3.DrawableIds
import storage.SpHelper

class ChoiceLanguageActivity : BaseViewBindingActivity<ActivityChoiceLanguageBinding>() {

    override fun onCreateDelegate(savedInstanceState: Bundle?) {}

    override fun initFields() {
        setStatusBarColor(ColorRes.color_bg_f7)
    }

    override fun initView() {
        mBinding?.let { binding ->
            AppUtils.setDebouncedClick(binding.llChoiceCN) {
                binding.ivChoiceCN.setImageResource(DrawableIds.icon_order_send_time_choice)
                binding.ivChoiceEn.setImageResource(DrawableIds.icon_shop_car_no_choice)
                binding.ivChoiceKH.setImageResource(DrawableIds.icon_shop_car_no_choice)
                // Tapping only records the code; nothing here applies the language to the screen.
                SpHelper.mmkv.encode("LanguageType", "zh")
            }
            AppUtils.setDebouncedClick(binding.llChoiceEn) {
                binding.ivChoiceEn.setImageResource(DrawableIds.icon_order_send_time_choice)
                binding.ivChoiceKH.setImageResource(DrawableIds.icon_shop_car_no_choice)
                binding.ivChoiceCN.setImageResource(DrawableIds.icon_shop_car_no_choice)
                SpHelper.mmkv.encode("LanguageType", "en")
            }
            ClickUtils.click(binding.llChoiceKH) {
                binding.ivChoiceKH.setImageResource(DrawableIds.icon_order_send_time_choice)
                binding.ivChoiceCN.setImageResource(DrawableIds.icon_shop_car_no_choice)
                binding.ivChoiceEn.setImageResource(DrawableIds.icon_shop_car_no_choice)
                SpHelper.mmkv.encode("LanguageType", "km")
            }
            // Moving on to area selection does not require a language to be chosen first.
            AppUtils.setDebouncedClick(binding.butChoiceLanguage) {
                IntentUtils.startActivityWithExtras(
                    this@ChoiceLanguageActivity,
                    ChoiceAreaActivity::class.java
                )
                // Finishing removes this screen from the back stack, so back does not return to
                // language choice.
                finish()
            }
        }
    }

    override fun handleIntent(intent: Intent) {}
}
