// Replaces the kotlinx.android.synthetic view properties of the retired Kotlin Android Extensions plugin for this
// layout: each id the activity names, looked up with findViewById.
package kotlinx.android.synthetic.main.activity_bind_phone

import android.app.Activity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.prinezo.xianjz.R

val Activity.butSendBut: AppCompatButton get() = findViewById<AppCompatButton>(R.id.butSendBut)!!
val Activity.butModifyBindPhone: AppCompatButton get() = findViewById<AppCompatButton>(R.id.butModifyBindPhone)!!
val Activity.tvChangeCountryCode: AppCompatTextView get() = findViewById<AppCompatTextView>(R.id.tvChangeCountryCode)!!
val Activity.editSmsCode: AppCompatEditText get() = findViewById<AppCompatEditText>(R.id.editSmsCode)!!
val Activity.editPhone: AppCompatEditText get() = findViewById<AppCompatEditText>(R.id.editPhone)!!
