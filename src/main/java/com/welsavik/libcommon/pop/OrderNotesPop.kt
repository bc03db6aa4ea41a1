/*
 * Centered dialog that fills an edit box with noteContent and hands the edited text back through
 * editCallback. The close icon dismisses without calling back. The finish text reads the box again
 * at click time.
 */
package com.welsavik.libcommon.pop

import android.content.Context
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.lxj.xpopup.core.CenterPopupView
import ext.setDebouncedClick
import app.res3.ViewIds
import app.res2.LayoutIds

/**
 * 用户编辑备注
 */
class OrderNotesPop(
  context: Context,
  var noteContent: String,
  var editCallback: (String) -> Unit
) :
  CenterPopupView(context) {
  override fun getImplLayoutId() = LayoutIds.pop_order_notes

  override fun onCreate() {
    super.onCreate()
    val ivClose = findViewById<AppCompatImageView>(ViewIds.ivClose)
    ivClose.setDebouncedClick {
      dismiss()
    }
    val editContent = findViewById<AppCompatEditText>(ViewIds.editContent)
    editContent.setText(noteContent)


    val tvContentFinish = findViewById<AppCompatTextView>(ViewIds.tvContentFinish)
    tvContentFinish.setDebouncedClick {
      val note = findViewById<AppCompatEditText>(ViewIds.editContent).text.toString()
      // An empty box does nothing: the dialog stays open and editCallback is not called. Text of
      // only spaces is not empty and passes.
      if (TextUtils.isEmpty(note)) {
        return@setDebouncedClick
      }
      editCallback.invoke(note)
      dismiss()
    }

  }
}
