/*
 * Binds a two-type list of evaluation items: type 0 draws a header with the shop score and a
 * three-column grid of tags, and any other type draws one review with text, images, avatar, star
 * icons and optional good, bad and reply sections. Tapping a tag leaves only that tag selected,
 * posts its value under "RefreshEvaluateList" on LiveDataBus and redraws the grid. Tapping a
 * thumbnail opens a PictureSelector preview of all of that review's images, starting at the tapped
 * one. The companion functions hold the click handling, so convert only builds the views and wires
 * the listeners.
 */
package com.welsavik.e_life.ui.adapter

import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import app.adapter.AddPicAdapter
import app.adapter.ShopEvaluateHeadAdapter
import app.livedata.LiveDataBus
import model.EvaluateItem
import app.model.evaluate.PhotoPickerConfig
import app.res3.DrawableIds
import app.res3.LayoutIds
import app.res3.ViewIds
import org.raphets.roundimageview.RoundImageView
import app.image.ImageEngineProvider

class ShopDetailEvaluateAdapter :
    BaseMultiItemQuickAdapter<EvaluateItem, BaseViewHolder>() {
    /**
     * The adapter picks the layout by item.itemType, so 0 maps to the header layout and 1 to a
     * review row.
     */
    init {
        addItemType(0, LayoutIds.item_shop_detail_evaluate_head)
        addItemType(1, LayoutIds.item_shop_detail_evaluate_list)
    }

    companion object {
        fun onBindItemTypeHead(
            item: EvaluateItem,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            // Clearing every tag first means exactly one tag ends up selected. position indexes
            // item.tags directly, which lines up because convert gave the head adapter this same
            // list.
            for (bean in item.tags) {
                bean.selected = false
            }
            item.tags[position].selected = true
            // Whatever reloads the review list has to observe this key to learn the chosen tag's
            // value.
            LiveDataBus.getBus<Int>("RefreshEvaluateList").post(item.tags[position].value)
            // Here adapter is the tag grid's adapter taken from the click, so only the grid is
            // redrawn to show the new selection.
            adapter.notifyDataSetChanged()
        }

        fun onBindItemTypeList(
            adapter: ShopDetailEvaluateAdapter,
            mMedia: ArrayList<LocalMedia>,
            view: BaseQuickAdapter<*, *>,
            v: View,
            position: Int
        ) {
            // position indexes mMedia correctly because mMedia and the thumbnail list are filled
            // in the same loop and skip the same empty entries.
            PictureSelector.create(adapter.context)
                .openPreview()
                .setImageEngine(ImageEngineProvider.engine)
                .startActivityPreview(position, false, mMedia)
        }
    }

    override fun convert(holder: BaseViewHolder, item: EvaluateItem) {
        // Every itemType other than 0 falls into the review branch.
        if (item.itemType == 0) {
                holder.setText(ViewIds.tvShopScoring, item.shopScore.toString())
                val rv = holder.getView<RecyclerView>(ViewIds.rvEvaluateHead)
                // Vertical scrolling is turned off so the tag grid never scrolls inside the outer
                // list.
                rv.layoutManager =
                    object : GridLayoutManager(context, 3) {
                        override fun canScrollVertically(): Boolean {
                            return false
                        }
                    }
                // A fresh head adapter and listener are made on each bind. The listener captures
                // this item, so a tap acts on the header last bound to this holder.
                val headAdapter = ShopEvaluateHeadAdapter()
                rv.adapter = headAdapter
                headAdapter.setOnItemClickListener { adapter, view, position ->
                    onBindItemTypeHead(item, adapter, view, position)
                }
                headAdapter.setList(item.tags)
        }else{
                holder.setText(ViewIds.tvEvaluateContent, item.content)
                holder.setText(ViewIds.tvUserName, item.userName)
                holder.setText(ViewIds.tvEvaluateTime, item.time)

                val rv = holder.getView<RecyclerView>(ViewIds.rvEvaluateImgList)
                val images = item.images
                // images is a comma-separated string; when it is empty the image strip is hidden.
                if (!TextUtils.isEmpty(images)) {
                    rv.visibility = View.VISIBLE
                    var imgAdapter = AddPicAdapter()
                    val urls: List<String> = images.split(",")
                    val list: MutableList<PhotoPickerConfig> = ArrayList()
                    val mMedia = ArrayList<LocalMedia>()
                    // Empty pieces are skipped. For example, "a.jpg,,b.jpg" splits into three
                    // pieces and gives two thumbnails and two media at indexes 0 and 1.
                    for (url in urls) {
                        if(TextUtils.isEmpty(url)) continue
                        val config = PhotoPickerConfig()
                        config.text = url
                        config.enabled = true
                        list.add(config)

                        val media = LocalMedia()
                        media.path = url
                        mMedia.add(media)
                    }
                    imgAdapter.setList(list)
                    // this outer adapter is passed so the preview can use its context.
                    imgAdapter.setOnItemClickListener { adapter, view, position ->
                        onBindItemTypeList(this, mMedia, adapter, view, position)
                    }
                    rv.adapter = imgAdapter
                }else{
                    rv.visibility = View.GONE
                }

                val moreFlag = item.moreFlag

                // A moreFlag of 1 hides the "more" view; any other value shows it.
                if(moreFlag != 1){
                    holder.setGone(ViewIds.tvGoodEvaluateMore,false)
                }else{
                    holder.setGone(ViewIds.tvGoodEvaluateMore,true)
                }

                val rvUserHead = holder.getView<RoundImageView>(ViewIds.rvUserHead)
                // The default head drawable shows while the avatar loads and stays if loading
                // fails.
                Glide.with(context)
                    .load(item.avatar)
                    .error(DrawableIds.icon_default_head)
                    .placeholder(DrawableIds.icon_default_head)
                    .into(rvUserHead)

                val llAddStarContainer = holder.getView<LinearLayoutCompat>(ViewIds.llAddStar)
                // A null score counts as 0. toInt truncates, so 3.7 draws 3 stars, and a negative
                // score makes an empty range with no stars.
                var num = item.starScore ?: 0.0f
                // Rows are recycled, so old stars are removed first; without this, stars from
                // earlier binds would pile up.
                llAddStarContainer.removeAllViews()
                for (i in 0 until num.toInt()) {
                    val ivStar = AppCompatImageView(context)
                    ivStar.setImageResource(DrawableIds.icon_shop_detail_star_p)
                    // These LayoutParams sizes are in pixels, not dp.
                    ivStar.layoutParams = LinearLayoutCompat.LayoutParams(50, 50)
                    llAddStarContainer.addView(ivStar)
                }

            // Each optional section is shown only when its text is non-empty and is hidden
            // otherwise, so a recycled row never keeps the previous review's section.
            val goodContent = item.goodContent
            val badContent = item.badContent
            if(!TextUtils.isEmpty(goodContent)){
                holder.setGone(ViewIds.llEvaluateGood,false)
                holder.setText(ViewIds.tvGoodContent,goodContent)
            }else{
                holder.setGone(ViewIds.llEvaluateGood,true)
            }
            if(!TextUtils.isEmpty(badContent)){
                holder.setGone(ViewIds.llEvaluateBad,false)
                holder.setText(ViewIds.tvBadContent,badContent)
            }else{
                holder.setGone(ViewIds.llEvaluateBad,true)
            }
            val businessReply = item.businessReply
            if(!TextUtils.isEmpty(businessReply)){
                holder.setGone(ViewIds.llBusinessReplay,false)
                holder.setText(ViewIds.tvBusinessReplay,businessReply)
                // The reply time is set only together with a non-empty reply.
                holder.setText(ViewIds.tvBusinessReplayTime,item.businessReplyTime)
            }else{
                holder.setGone(ViewIds.llBusinessReplay,true)
            }
        }
    }
}
