/*
 * Lists text labels for a picture-operation popup, with one string per row.
 */
package app.adapter3

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R

class PicOperationAdapter(layoutResId: Int = R.layout.xpop_pic_operation) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tvSavePic, item)
    }
}
