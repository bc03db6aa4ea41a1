// Replaces the kotlinx.android.synthetic view properties of the retired Kotlin Android Extensions plugin for this
// layout: each id the activity names, looked up with findViewById.
package kotlinx.android.synthetic.main.activity_modify_phone

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.prinezo.xianjz.R

val Activity.butModify: Button get() = findViewById<Button>(R.id.butModify)!!
val Activity.editModifyPhone: EditText get() = findViewById<EditText>(R.id.editModifyPhone)!!
val Activity.editModifySms: EditText get() = findViewById<EditText>(R.id.editModifySms)!!
val Activity.tv_get_code: TextView get() = findViewById<TextView>(R.id.tv_get_code)!!
