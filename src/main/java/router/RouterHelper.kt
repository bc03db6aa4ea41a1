// Stands in for the city picker library's entry (CityPicker.from(fragment)...show()), which is not on
// Maven Central. The picker lists the current city first; with no city list in the app, that row is
// the one offered, and picking it posts CityPickerBus as the library's pick listener does.
package router

import android.app.AlertDialog
import android.content.Context
import androidx.fragment.app.Fragment
import com.zaaach.citypicker.model.CityPickerBus
import org.greenrobot.eventbus.EventBus

class RouterHelper private constructor(private val fragment: Fragment) {

    fun openCityPicker(context: Context, cityName: String, cityId: String) {
        AlertDialog.Builder(context)
            .setTitle("当前城市")
            .setItems(arrayOf(cityName)) { _, _ -> EventBus.getDefault().post(CityPickerBus(cityName, cityId)) }
            .setNegativeButton("取消", null)
            .show()
    }

    companion object {
        @JvmStatic
        fun from(fragment: Fragment): RouterHelper = RouterHelper(fragment)
    }
}
