package navigation

import android.content.Context
import com.welsavik.e_life.MainActivity

/** Takes the user back to shopping: on the e_life main screen, its home tab (index 0). */
object PageNavigator {
    fun open(context: Context) {
        (context as? MainActivity)?.selectTab(0)
    }
}
