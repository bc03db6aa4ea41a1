/*
 * Bottom sheet that lets the user pick English, Khmer or Chinese, with its height capped like the
 * other bottom popups. onCreate first reads the saved code under the MMKV key LanguageType and
 * highlights the matching row. It then wires each row so that a click restyles all three rows,
 * saves the new code under the same key, applies the locale through LanguageUtils and posts the
 * code to the NationalFlagChange bus. The click handlers write exactly the codes the startup
 * switch tests for, so reopening the sheet highlights the last choice.
 */
package com.welsavik.libcommon.pop

import android.content.Context
import android.graphics.Color
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.LanguageUtils
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import ext.setDebouncedClick
import app.livedata.LiveDataBus
import app.res3.ViewIds
import app.res2.LayoutIds
import storage.SpHelper
import java.util.Locale

class LanguageChoicePop(context: Context) : BottomPopupView(context) {

  private var englishView: AppCompatTextView? = null
  private var khmerView: AppCompatTextView? = null
  private var chineseView: AppCompatTextView? = null

  override fun getImplLayoutId() = LayoutIds.pop_language_choice

  /**
   * Capped at 70% of the screen height XPopupUtils.getScreenHeight gives for this context.
   */
  override fun getMaxHeight() = (XPopupUtils.getScreenHeight(context) * 0.7f).toInt()

  /**
   * Marks the chosen row, and resetStyle undoes it; every branch below calls highlight for one row
   * and resetStyle for the other two.
   */
  private fun highlight(view: AppCompatTextView) {
    view.setTextColor(Color.parseColor("#ffffff"))
    view.setBackgroundColor(Color.parseColor("#3EB7AC"))
  }

  private fun resetStyle(view: AppCompatTextView) {
    view.setTextColor(Color.parseColor("#333333"))
    view.setBackgroundColor(Color.parseColor("#ffffff"))
  }

  override fun onCreate() {
    super.onCreate()
    // With nothing saved, the system language code is used. A device set to French yields "fr",
    // which matches no branch below, so no row starts highlighted. A null code falls back to "en".
    val language = SpHelper.mmkv().decodeString(
        "LanguageType",
        LanguageUtils.getSystemLanguage().getLanguage() ?: "en"
    ) ?: "en"
    englishView = findViewById(ViewIds.tvEn)
    khmerView = findViewById(ViewIds.tvTG)
    chineseView = findViewById(ViewIds.tvChia)
    when (language) {
      "en" -> {
        highlight(englishView!!)
        resetStyle(khmerView!!)
        resetStyle(chineseView!!)
      }
      "km" -> {
        highlight(khmerView!!)
        resetStyle(englishView!!)
        resetStyle(chineseView!!)
      }
      "zh" -> {
        resetStyle(khmerView!!)
        resetStyle(englishView!!)
        highlight(chineseView!!)
      }
    }


    englishView?.setDebouncedClick {
      highlight(englishView!!)
      resetStyle(khmerView!!)
      resetStyle(chineseView!!)
      SpHelper.mmkv().encode("LanguageType", "en")
      LanguageUtils.applyLanguage(Locale.ENGLISH, true)
      LiveDataBus.getBus<String>("NationalFlagChange").postValue("en")
    }
    khmerView?.setDebouncedClick {
      highlight(khmerView!!)
      resetStyle(englishView!!)
      resetStyle(chineseView!!)
      SpHelper.mmkv().encode("LanguageType", "km")
      LanguageUtils.applyLanguage(Locale.forLanguageTag("km"), true)
      LiveDataBus.getBus<String>("NationalFlagChange").postValue("km")
    }
    chineseView?.setDebouncedClick {
      resetStyle(khmerView!!)
      resetStyle(englishView!!)
      highlight(chineseView!!)
      SpHelper.mmkv().encode("LanguageType", "zh")
      LanguageUtils.applyLanguage(Locale.SIMPLIFIED_CHINESE, true)
      LiveDataBus.getBus<String>("NationalFlagChange").postValue("zh")
    }

  }
}
