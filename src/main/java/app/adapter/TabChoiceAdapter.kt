/*
 * Binds tab labels with their content text. The slider view shows only when visible is true;
 * otherwise setGone hides it as GONE.
 */
package app.adapter

import app.model.evaluate.TextState
import app.res3.LayoutIds
import app.res3.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TabChoiceAdapter : BaseQuickAdapter<TextState, BaseViewHolder>(LayoutIds.layout_tab_choice) {

    override fun convert(holder: BaseViewHolder, item: TextState) {
        holder.setText(ViewIds.tvTabName,item.content)
        holder.setGone(ViewIds.llTabSlider,!item.visible)
    }
}
