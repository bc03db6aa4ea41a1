/*
 * Holds two stateless helpers for chat input: one checks the record-audio permission and one hides
 * the soft keyboard.
 */
package app.chat2

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat

object InputPermissionUtil {

    // 检查录音权限
    fun hasRecordAudioPermission(context: Context): Boolean 
    {
        // Checks only the current grant and never asks the user for the permission.
        return ContextCompat.checkSelfPermission(context, android.Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
    }
    
    // 隐藏键盘
    fun hideKeyboard(activity: Activity?) {
        // A null activity makes this a no-op. When the activity is present, the keyboard is hidden
        // using the focused view's window token.
        activity?.let {
            val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (imm.isActive)
            {
                // With no focused view there is nothing to hide.
                it.currentFocus?.let { focused -> imm.hideSoftInputFromWindow(focused.getWindowToken(), 0) }
            }
        }
    }
}
