// Replaces the kotlinx.android.synthetic view properties of the retired Kotlin Android Extensions plugin for this
// layout: each id the activity names, looked up with findViewById.
package kotlinx.android.synthetic.main.activity_login

import android.app.Activity
import androidx.appcompat.widget.AppCompatButton
import com.prinezo.xianjz.R

val Activity.butSendBut: AppCompatButton get() = findViewById<AppCompatButton>(R.id.butSendBut)!!
