/*
 * Draws one category row per CategoryBean, styling it by isSelected. A selected row shows the
 * indicator line and larger bold text on a white background. Unselected rows hide the line and use
 * regular text on a grey background.
 */
package app.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.model.CategoryBean
import app.res.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter

class ClassifyTypeAdapter : BaseQuickAdapter<CategoryBean, BaseViewHolder>(R.layout.item_classify_type) {
    public override fun convert(helper: BaseViewHolder, item: CategoryBean) {
        helper.setText(R.id.tvCategoryText, item.name)
        val llBackground = helper.getView<LinearLayoutCompat>(R.id.llClassifyTypeBg)
        val llLine = helper.getView<LinearLayoutCompat>(R.id.llLine)
        val tvCategoryText = helper.getView<AppCompatTextView>(R.id.tvCategoryText)
        // Selected means 16sp bold text with the line visible. Otherwise the text is 14sp regular
        // with the line GONE. Every property is reset in both branches because holders are
        // recycled.
        if (item.isSelected) {
            llLine.visibility = View.VISIBLE
            tvCategoryText.textSize = 16f
            tvCategoryText.typeface = Typeface.DEFAULT_BOLD
            llBackground.setBackgroundColor(Color.parseColor("#ffffff"))
        } else {
            llLine.visibility = View.GONE
            tvCategoryText.textSize = 14f
            tvCategoryText.typeface = Typeface.DEFAULT
            llBackground.setBackgroundColor(Color.parseColor("#f2f2f2"))
        }
    }
}
