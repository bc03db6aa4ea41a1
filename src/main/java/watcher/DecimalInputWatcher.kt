package watcher

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Keeps a money field to at most [decimals] digits after the point: extra digits typed after
 * it are dropped, and a leading "." becomes "0.".
 */
class DecimalInputWatcher(private val editText: EditText, private val decimals: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s == null) return
        val text = s.toString()
        var fixed = text
        if (fixed.startsWith(".")) fixed = "0$fixed"
        val point = fixed.indexOf('.')
        if (point >= 0 && fixed.length - point - 1 > decimals) {
            fixed = fixed.substring(0, point + decimals + 1)
        }
        if (fixed != text) {
            editText.setText(fixed)
            editText.setSelection(fixed.length)
        }
    }
}
