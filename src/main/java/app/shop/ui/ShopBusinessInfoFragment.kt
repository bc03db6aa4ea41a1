/*
 * Shows a shop's business details in a lazily loaded fragment; the views stay empty until
 * bindShopInfo is called with data. bindShopInfo writes the hours, product-find text, notice,
 * pickup option, two image grids and an HTML description into the binding, and hides any section
 * that has nothing to show. Each grid is built as two parallel lists from the same image paths:
 * PhotoPickerConfig items for the grid adapter, and LocalMedia items for PictureSelector's
 * previewer. Because of this, a tapped grid position opens the same image in preview.
 * findCachedView memoises findViewById results in viewCache, which onDestroyView clears.
 */
package app.shop.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.AddPicAdapter
import app.adapter.CardAddPicAdapter
import app.ext.AppUtils
import app.model.ShopCollectBean
import app.model.evaluate.PhotoPickerConfig
import app.res3.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.welsavik.e_life.databinding.FragmentShopDetailBusinessInfoBinding
import ui.base.BaseLazyFragment
import app.image.ImageEngineProvider

class ShopBusinessInfoFragment :
    BaseLazyFragment<FragmentShopDetailBusinessInfoBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentShopDetailBusinessInfoBinding {
        return FragmentShopDetailBusinessInfoBinding.inflate(inflater, container, false)
    }

    override fun initView(view: View) {
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {
    }

    /**
     * A null shopInfo or a null binding returns early and leaves every view unchanged, so this has
     * an effect only once the view exists.
     */
    fun bindShopInfo(shopInfo: ShopCollectBean?) {
        if (shopInfo == null) {
            return
        }

        val binding = binding ?: return

        // Joins start and end with a dash; for example, "09:00" and "21:00" give "09:00-21:00".
        binding.tvWorkTime.text = shopInfo.workStartTime + "-" + shopInfo.workEndTime

        // There are four cases. Both empty gives "无"; only one present shows that one alone; both
        // present gives "primary/secondary", so "A" and "B" give "A/B".
        if (TextUtils.isEmpty(shopInfo.productFindPrimary) && TextUtils.isEmpty(shopInfo.productFindSecondary)) {
            binding.tvProductFind.text = "无"
        } else if (!TextUtils.isEmpty(shopInfo.productFindPrimary) && TextUtils.isEmpty(shopInfo.productFindSecondary)) {
            binding.tvProductFind.text = shopInfo.productFindPrimary.toString()
        } else if (TextUtils.isEmpty(shopInfo.productFindPrimary) && !TextUtils.isEmpty(shopInfo.productFindSecondary)) {
            binding.tvProductFind.text = shopInfo.productFindSecondary.toString()
        } else {
            binding.tvProductFind.text = shopInfo.productFindPrimary + "/" + shopInfo.productFindSecondary
        }

        binding.tvShopNotice.text = AppUtils.orDefaultText(shopInfo.shopNotice.toString())

        // selfPick true shows "到店自取" and false shows "无".
        if (!shopInfo.selfPick) {
            binding.tvSelfPick.text = "无"
        } else {
            binding.tvSelfPick.text = "到店自取"
        }

        // An empty image list hides both the title and the grid.
        if (shopInfo.noticeImages.size <= 0) {

            binding.tvNoticeImgTitle.visibility = View.GONE
            binding.rvNoticeImg.visibility = View.GONE
        } else {
            val adapter = AddPicAdapter()
            binding.tvNoticeImgTitle.visibility = View.VISIBLE
            binding.rvNoticeImg.visibility = View.VISIBLE
            // Unlike the other sections, this grid is reached through findCachedView. The lookup
            // must find a RecyclerView under ViewIds.rvNoticeImg in the current view, or the !!
            // throws.
            findCachedView<RecyclerView>(ViewIds.rvNoticeImg)!!.setAdapter(adapter)
            val noticeImgList = mutableListOf<PhotoPickerConfig>()
            val localMedia = arrayListOf<LocalMedia>()
            // Each path adds one grid item and one preview entry in the same order, so grid
            // position i opens localMedia[i].
            shopInfo.noticeImages.forEach {
                val photoConfig = PhotoPickerConfig().apply {
                    setText(it)
                    setEnabled(true)
                }
                noticeImgList.add(photoConfig)
                val local = LocalMedia().apply {
                    path = it
                }
                localMedia.add(local)

            }
            adapter.setList(noticeImgList)
            // The listener captures this call's localMedia list. The preview uses only that list
            // and the tapped position.
            adapter.setOnItemClickListener { adapter, view, position ->
                previewNoticeImage(localMedia, adapter, view, position)
            }
        }

        val bank = shopInfo.bankPic
        val juridicalPerson = shopInfo.juridicalPersonPic
        val legalEntandLeanPic = shopInfo.legalEntandLeanPic
        // The section is hidden only when all three picture strings are empty; any one non-empty
        // string shows it.
        if (TextUtils.isEmpty(bank)
            && TextUtils.isEmpty(juridicalPerson)
            && TextUtils.isEmpty(legalEntandLeanPic)
        ) {
            binding.tvSpecialQualifyTitle.visibility = View.GONE
            binding.rvSpecialQualify.visibility = View.GONE
        } else {
            binding.tvSpecialQualifyTitle.visibility = View.VISIBLE
            binding.rvSpecialQualify.visibility = View.VISIBLE

            // Each field is a comma-separated path list, and empty pieces are dropped:
            // "a.jpg,,b.jpg," yields [a.jpg, b.jpg]. Images are then appended bank first, then
            // juridical, then lean. With 2, 1 and 1 paths, position 2 in both lists is the
            // juridical image.
            val bankList = bank.split(",").filter { it.isNotEmpty() }
            val juridicList = juridicalPerson.split(",").filter { it.isNotEmpty() }
            val leanList = legalEntandLeanPic.split(",").filter { it.isNotEmpty() }
            val localMedia = arrayListOf<LocalMedia>()
            val noticeImgList = mutableListOf<PhotoPickerConfig>()
            bankList.forEach {
                val photoConfig = PhotoPickerConfig().apply {
                    setText(it)
                    setEnabled(true)
                }
                noticeImgList.add(photoConfig)
                val local = LocalMedia().apply {
                    path = it
                }
                localMedia.add(local)
            }
            juridicList.forEach {
                val photoConfig = PhotoPickerConfig().apply {
                    setText(it)
                    setEnabled(true)
                }
                noticeImgList.add(photoConfig)
                val local = LocalMedia().apply {
                    path = it
                }
                localMedia.add(local)
            }
            leanList.forEach {
                val photoConfig = PhotoPickerConfig().apply {
                    setText(it)
                    setEnabled(true)
                }
                noticeImgList.add(photoConfig)
                val local = LocalMedia().apply {
                    path = it
                }
                localMedia.add(local)
            }

            val qualifyAdapter = CardAddPicAdapter()
            binding.rvSpecialQualify.adapter = qualifyAdapter
            qualifyAdapter.setList(noticeImgList)
            qualifyAdapter.setOnItemClickListener { adapter, view, position ->
                previewSpecialImage(localMedia, adapter, view, position)
            }

        }
        // With no HTML only the title is hidden. Otherwise the wrapped HTML is loaded with
        // loadData as UTF-8 text/html.
        if (TextUtils.isEmpty(shopInfo.storeHtml)) {
            binding.tvHtmlStoreTitle.visibility = View.GONE
        } else {
            binding.tvHtmlStore.loadData(wrapHtml(shopInfo.storeHtml), "text/html", "utf-8")
        }
    }

    /**
     * Adds a viewport meta tag and CSS that scale every img to the page width with proportional
     * height. A null html is concatenated as the text "null".
     */
    private fun wrapHtml(html: String?): String {
        val head = "<html><head> <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=yes\"> <style>img{max-width: 100%; width:100%; height:auto;}</style> </head><body>"
        return head + html + "</body></html>"
    }

    /**
     * Opens PictureSelector's full-screen preview over the given list, starting at position. The
     * adapter and view arguments only match the click-listener signature.
     */
    private fun previewNoticeImage(images: ArrayList<LocalMedia>, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        PictureSelector.create(requireActivity()).openPreview()
            .setImageEngine(ImageEngineProvider.ImageEngineInstance.createImageEngine())
            .startActivityPreview(position, false, images)
    }

    /**
     * Same preview as previewNoticeImage, used for the qualification grid and its own list.
     */
    private fun previewSpecialImage(images: ArrayList<LocalMedia>, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        PictureSelector.create(requireActivity()).openPreview()
            .setImageEngine(ImageEngineProvider.ImageEngineInstance.createImageEngine())
            .startActivityPreview(position, false, images)
    }

    /**
     * 简单的视图缓存，存储已经find过的view，需在onDestroyView中清理
     */
    private val viewCache = mutableMapOf<Int, View?>()
    /**
     * getOrPut stores a found view so later calls skip the search, but an id mapped to null is
     * looked up again. The cast is unchecked, so a wrong T fails only where the caller uses the
     * result.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T: View> findCachedView(viewResId: Int): T? {
        return viewCache.getOrPut(viewResId) { view?.findViewById(viewResId) } as T?
    }

    /**
     * 清理对于本fragment的视图缓存
     */
    private fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Clearing after super drops views of the destroyed hierarchy, so findCachedView looks them up
     * afresh in the next view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
