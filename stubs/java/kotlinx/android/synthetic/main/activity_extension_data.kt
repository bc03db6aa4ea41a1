// Replaces the kotlinx.android.synthetic view properties of the retired Kotlin Android Extensions plugin for this
// layout: each id the activity names, looked up with findViewById.
package kotlinx.android.synthetic.main.activity_extension_data

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prinezo.xianjz.R

/**
 * Each property here calls findViewById on every read, where the plugin's properties cache each
 * view per activity after the first lookup.
 */
val Activity.lineTodaySpread: View get() = findViewById<View>(R.id.lineTodaySpread)!!
val Activity.lineTotalSpread: View get() = findViewById<View>(R.id.lineTotalSpread)!!
val Activity.rvExtensionDataList: RecyclerView get() = findViewById<RecyclerView>(R.id.rvExtensionDataList)!!
val Activity.tvTodayFirstCount: TextView get() = findViewById<TextView>(R.id.tvTodayFirstCount)!!
val Activity.tvTodaySecondCount: TextView get() = findViewById<TextView>(R.id.tvTodaySecondCount)!!
val Activity.tvTodaySpread: TextView get() = findViewById<TextView>(R.id.tvTodaySpread)!!
val Activity.tvTodaySpreadAccount: TextView get() = findViewById<TextView>(R.id.tvTodaySpreadAccount)!!
val Activity.tvTodaySpreadTip: TextView get() = findViewById<TextView>(R.id.tvTodaySpreadTip)!!
val Activity.tvTotalFirstCount: TextView get() = findViewById<TextView>(R.id.tvTotalFirstCount)!!
val Activity.tvTotalSecondCount: TextView get() = findViewById<TextView>(R.id.tvTotalSecondCount)!!
val Activity.tvTotalSpread: TextView get() = findViewById<TextView>(R.id.tvTotalSpread)!!
val Activity.tvTotalSpreadAccount: TextView get() = findViewById<TextView>(R.id.tvTotalSpreadAccount)!!
val Activity.tvTotalSpreadAccountTip: TextView get() = findViewById<TextView>(R.id.tvTotalSpreadAccountTip)!!
