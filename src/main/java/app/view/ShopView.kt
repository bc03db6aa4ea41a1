package app.view

import app.callback2.ActionCallback
import app.model.evaluate.PhotoPickerConfig
import bean.ProductDetailBean

/**
 * Every member has a default, so an implementer overrides only what its screen uses. Setters and
 * show calls that are not overridden do nothing. Non-null String properties read as an empty
 * string and non-null Int properties read as -1. Nullable number properties read as null, and tags
 * reads as an empty list.
 */
interface ShopView : ActionCallback {
    fun showSku(been: ProductDetailBean) {}
    fun showBadge(text: String, color: Int) {}
    val distance: String
        get() = ""
    fun setFavorite(favorite: Boolean) {}
    val logo: String
        get() = ""
    val count: Int
        get() = -1
    fun setCount(count: Int) {}
    fun setThumbnails(urlList: List<String>) {}
    /**
     * This property may be null, yet its default is an empty string rather than null; url does the
     * same, while note and summary default to null.
     */
    val category: String?
        get() = ""
    val region: String
        get() = ""
    fun showRange(tagText: String, width: Int) {}
    val price: Int?
        get() = null
    fun setOpen(open: Boolean) {}
    val brand: String
        get() = ""
    val title: String
        get() = ""
    fun setTitle(title: String) {}
    val url: String?
        get() = ""
    val stock: Int
        get() = -1
    val description: String
        get() = ""
    val index: Int?
        get() = null
    val name: String
        get() = ""
    val level: Int
        get() = -1
    /**
     * Unless overridden, each read builds a new empty ArrayList.
     */
    val tags: List<PhotoPickerConfig>
        get() = ArrayList()
    fun setVisible(visible: Boolean) {}
    val city: String
        get() = ""
    fun setTags(urlList: List<String>) {}
    val address: String
        get() = ""
    fun setImages(urlList: List<String>) {}
    val note: String?
        get() = null
    val currency: String
        get() = ""
    val quantity: Int?
        get() = null
    val order: Int
        get() = -1
    val summary: String?
        get() = null
    val desc: String
        get() = ""
    val rating: Double?
        get() = null
    val discount: Double?
        get() = null
    val sales: Int
        get() = -1
    val id: String
        get() = ""
    val time: String
        get() = ""
    val phone: String
        get() = ""
    val cover: String
        get() = ""
}
