package credit

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson.JSON

/**
 * The credit-level marks of a user: levelMap is the server's JSON object of mark name to count,
 * shown one mark a name ("name×count"). Without showCrown the marks are greyed.
 */
object CreditLevelCrownBuilder {

    @JvmStatic
    fun createCrownView(context: Context, levelMap: String?, showCrown: Boolean = false): View {
        val row = LinearLayout(context)
        row.orientation = LinearLayout.HORIZONTAL
        val map = try {
            if (levelMap.isNullOrEmpty()) null else JSON.parseObject(levelMap)
        } catch (e: Exception) {
            null
        }
        map?.forEach { (name, count) ->
            val mark = TextView(context)
            mark.text = "$name×$count"
            mark.setTextColor(if (showCrown) Color.parseColor("#FFFF8202") else Color.GRAY)
            mark.setPadding(0, 0, 8, 0)
            row.addView(mark)
        }
        return row
    }
}
