// Replaces the kotlinx.android.synthetic view properties of the retired Kotlin Android Extensions plugin for this
// layout: each id the activity names, looked up with findViewById.
package kotlinx.android.synthetic.main.activity_invite_poster

import android.app.Activity
import android.widget.Button
import androidx.viewpager.widget.ViewPager
import com.prinezo.xianjz.R

val Activity.vpInvitePoster: ViewPager get() = findViewById<ViewPager>(R.id.vpInvitePoster)!!
val Activity.butGetPosterImg: Button get() = findViewById<Button>(R.id.butGetPosterImg)!!
