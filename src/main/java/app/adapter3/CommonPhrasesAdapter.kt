package app.adapter3

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.json.ReplyCommonPhrasesBeen

/**
 * The add row (item type -1) ahead of the phrases. A phrase row shows its text; its sure button only
 * while it is being edited. Delete hands the view id and adapter position to the delete listener.
 */
class CommonPhrasesAdapter(data: MutableList<ReplyCommonPhrasesBeen>) :
    BaseMultiItemQuickAdapter<ReplyCommonPhrasesBeen, BaseViewHolder>(data) {
    private var deleteListener: ((Int, Int) -> Unit)? = null

    init {
        addItemType(-1, R.layout.item_common_phrases_add)
        addItemType(0, R.layout.item_common_phrases)
    }

    fun setDeleteListener(listener: (Int, Int) -> Unit) {
        deleteListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ReplyCommonPhrasesBeen) {
        if (item.itemType == -1) return
        holder.setText(R.id.editTextContent, item.content)
        holder.setGone(R.id.tvAddPhrasesSure, !item.isEditStatus)
        holder.getView<android.view.View>(R.id.btnDeletePhrases).setOnClickListener {
            deleteListener?.invoke(R.id.btnDeletePhrases, holder.adapterPosition)
        }
    }
}
