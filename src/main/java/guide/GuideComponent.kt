package guide

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.binioter.guideview.Component
import com.prinezo.xianjz.R

/**
 * The newbie-task guide's hint: tapping it hands the tapped view to onConfirm; the task's page
 * address is kept on the view's tag.
 */
class GuideComponent(private val url: String?, private val onConfirm: (View) -> Unit) : Component {
    override fun getView(inflater: LayoutInflater): View {
        val view = inflater.inflate(R.layout.layout_guide_component, null)
        val sure = view.findViewById<TextView>(R.id.tvGuideSure)
        sure.tag = url
        sure.setOnClickListener { onConfirm(it) }
        return view
    }
}
