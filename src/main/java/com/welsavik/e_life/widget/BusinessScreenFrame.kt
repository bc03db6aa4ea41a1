/*
 * Renders a filter bar with four tappable sections (sort, goods classification, activity and
 * district) and turns each tap into a popup anchored under that section, reporting choices back
 * through callbacks the host sets. The sort popup opens from the stored sortType alone. The other
 * three fetch their options from CustomerApi into one shared list and open only once the newest of
 * those loads has succeeded. loadSeq, listReady and pendingDialog tie the two together: a load
 * bumps the number and clears the list, a reply to an older load is dropped, and a popup requested
 * too early waits in pendingDialog until onListLoaded runs it. Each list popup keeps its last
 * choice (classificationFilter, activityFilter, sortChoiceId) so the next load can pre-check it.
 */
package com.welsavik.e_life.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import api.ApiHeaders
import api.ParamKeys
import api.ServiceProvider
import app.api.CustomerApi
import app.ext.setDebouncedClick
import app.model.evaluate.DetailInfo
import app.model.CategoryBean
import app.model.RegionBean
import net.SimpleApiCallback
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import com.welsavik.e_life.ui.pop.ScreenClassificationChoiceDialog
import com.welsavik.e_life.ui.pop.ScreenSortChoiceDialog
import com.lxj.xpopup.XPopup as PopupBuilder
import app.request.RequestHelper
import app.res3.DrawableIds
import app.res3.LayoutIds
import app.res3.ViewIds
import storage.SpHelper

class BusinessScreenFrame @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Holds what inflate returns; with a non-null root the layout is attached to this frame and
     * the frame itself is returned, so the lookups in initViews search this view's children.
     */
    private lateinit var rootView: View
    /**
     * Invoked on every section tap before the popup's 200 ms delay is posted; for the activity
     * section it runs after that section's load has already started.
     */
    private var frameClickCallback: (() -> Unit)? = null
    /**
     * A sort choice is stored in sortType and reported only while this is set; with it null,
     * picking a sort option changes nothing.
     */
    private var sortTypeCallback: ((Int) -> Unit)? = null
    /**
     * Receives the popup's title string and a tag telling the sections apart: 1 for
     * classification, 2 for activity, 3 for district.
     */
    private var moreChoiceCallback: ((String,Int) -> Unit)? = null
    private var comprehensiveSortText: AppCompatTextView? = null
    private var gameServiceAreaIcon: AppCompatImageView? = null
    private var comprehensiveSortLayout: LinearLayoutCompat? = null // 综合排序
    /**
     * Index handed to ScreenSortChoiceDialog; starts at 0 and changes through updateSortType or a
     * reported sort choice.
     */
    private var sortType = 0
    /**
     * Sent to getShopCategoryById; stays 0 until updateCategoryId is called, and the value read is
     * the one current at tap time.
     */
    private var categoryId = 0

    //商品分类
    private var classificationLayout: LinearLayoutCompat? = null
    /**
     * Each count callback shows exactly one of classificationCountText and classificationIcon: the
     * badge when more than one option is checked, the icon otherwise.
     */
    private var classificationText: AppCompatTextView? = null
    private var classificationCountText: AppCompatTextView? = null
    private var classificationIcon: AppCompatImageView? = null

    //活动分类
    private var activityLayout: LinearLayoutCompat? = null
    private var activityText: AppCompatTextView? = null
    /**
     * Same badge-or-icon swap as the classification pair, driven by the activity popup.
     */
    private var activityCountText: AppCompatTextView? = null
    private var activityIcon: AppCompatImageView? = null

    //地区
    private var districtLayout: LinearLayoutCompat? = null
    private var districtText: AppCompatTextView? = null
    private var districtIcon: AppCompatImageView? = null

    // selected district id, null means no restriction
    private var sortChoiceId: Int? = null

    /**
     * Kotlin runs initializers in textual order, so the properties declared below this block
     * (loadSeq, pendingDialog, activityFilter, shopCategories and so on) are not yet set here;
     * initViews must only register listeners that read them later.
     */
    init {
        rootView = LayoutInflater.from(context).inflate(LayoutIds.layout_home_screen, this)

        initViews()
    }

    /**
     * Null means nothing chosen yet or the 不限 entry picked, and the next load then checks the
     * first entry; a comma-separated id list such as "3,7" checks the entries whose count is 3 or
     * 7.
     */
    private var classificationFilter: String? = null

    /**
     * Number of the newest load; callbacks compare their captured number with it, so with loads 1
     * and 2 in flight only load 2's success or failure is acted on.
     */
    private var loadSeq = 0
    /**
     * True only after the current load's success handler has run; a failure leaves it false.
     */
    private var listReady = false
    /**
     * Holds at most one popup request; a newer request replaces it, startLoad and loadFailed drop
     * it, and onListLoaded takes it.
     */
    private var pendingDialog: (() -> Unit)? = null

    /**
     * Runs on the main thread from the delayed post: if the reply arrived within the 200 ms the
     * popup opens at once, otherwise the request waits for onListLoaded.
     */
    private fun showWhenLoaded(show: () -> Unit) {
        if (listReady) show() else pendingDialog = show
    }

    /**
     * Reached at the end of every accepted success, even an empty reply, in which case the popup
     * opens over an empty list.
     */
    private fun onListLoaded() {
        listReady = true
        // Taking the request out before invoking it means a stored popup runs at most once.
        val show = pendingDialog
        pendingDialog = null
        show?.invoke()
    }

    /** Clears the shared list for a new load and returns the load's number. */
    private fun startLoad(): Int {
        shopCategories.clear()
        listReady = false
        pendingDialog = null
        // Pre-increment returns the new number, e.g. 3 after two earlier loads, which the caller
        // captures for its callbacks.
        return ++loadSeq
    }

    /** A failed latest load shows its message, and the dialog that waits for it does not open. */
    private fun loadFailed(seq: Int, msg: String) {
        // A failure from a superseded load is ignored, so it neither shows a toast nor cancels the
        // waiting popup of the newer load.
        if (seq != loadSeq) return
        pendingDialog = null
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Fetches the goods categories for categoryId into shopCategories and pre-checks the ids held
     * in classificationFilter.
     */
    private fun getShopCategoryById() {
        val seq = startLoad()

        val service = ServiceProvider.getService(CustomerApi::class.java)
            .getShopCategoryById(
                categoryId,
                ApiHeaders.buildHeaders()
            )
        RequestHelper.execute(service, context, object : SimpleApiCallback() {
            override fun onSuccess(response: ResponseBeen) {
                // A reply to an earlier load must not append to the list a newer load is filling.
                if (seq != loadSeq) return
                val data = response.data
                // A null or empty body adds nothing and leaves the list empty, yet onListLoaded
                // still runs below.
                if (!TextUtils.isEmpty(data)) {
                    val parseArray = JSON.parseArray(data, CategoryBean::class.java)
                    //首位为不限
                    val anyOption = DetailInfo().apply {
                        title = "不限"
                        count = 0
                    }
                    shopCategories.add(anyOption)
                    for (item in parseArray) {
                        val detailInfo = DetailInfo().apply {
                            // title carries the category name and count its id. Every selection
                            // check below matches filter values against count, not title.
                            title = item.name
                            count = item.id
                        }
                        shopCategories.add(detailInfo)
                    }
                    if (classificationFilter == null) {
                        shopCategories[0].checked = true // 默认选择不限
                    } else {
                        // For a filter "3,7" every entry is compared with 3 and with 7 and checked
                        // on a match, so several entries can be checked; a non-null empty filter
                        // checks only the count-0 entry.
                        shopCategories?.forEach { item ->
                            if (!TextUtils.isEmpty(classificationFilter)) {
                                classificationFilter?.split(",")
                                    ?.forEach { filter -> if (item.count == filter.toInt()) item.checked = true }
                            } else {
                                if (item.count == 0) {
                                    item.checked = true // 默认选择不限
                                }
                            }
                        }
                    }
                }
                onListLoaded()
            }

            // On failure the list stays cleared, the message is shown and the dialog does not open.
            override fun showError(e: Throwable, msg: String) {
                loadFailed(seq, msg)
            }
        })
    }

    /**
     * Fetches the regions near the stored longitude and latitude, sending empty strings when none
     * is stored. Being public, a call from outside also clears the shared list and supersedes
     * whatever load a tap started.
     */
    fun loadDistricts(){
        val seq = startLoad()
        val service = ServiceProvider.getService(CustomerApi::class.java)
            .getTradesByLocation(
                SpHelper.mmkv().decodeString(ParamKeys.LocationParams.longitudeKey)?:"",
                SpHelper.mmkv().decodeString(ParamKeys.LocationParams.latitudeKey) ?: "",
                ApiHeaders.buildHeaders()
            )
        RequestHelper.execute(service, context, object : SimpleApiCallback() {
            override fun onSuccess(response: ResponseBeen) {
                if (seq != loadSeq) return
                // Unlike the category load, a null body becomes an empty string before the check,
                // with the same effect: nothing is added.
                val data: String = response.data?:""
                if (!TextUtils.isEmpty(data)) {
                    val parseArray = JSON.parseArray(data, RegionBean::class.java)
                    //首位为不限
                    val anyOption = DetailInfo().apply {
                        title = "不限"
                        count = 0
                    }
                    shopCategories.add(anyOption)
                    for (item in parseArray) {
                        val detailInfo = DetailInfo().apply {
                            title = item.name
                            count = item.id
                        }
                        shopCategories.add(detailInfo)
                    }
                    if (sortChoiceId == null) {
                        shopCategories[0].checked = true // 默认选择不限
                    } else {
                        // Only entries whose count equals the one stored id are checked.
                        shopCategories?.forEach { item ->
                            if (item.count == sortChoiceId) item.checked = true
                        }
                    }
                }
                onListLoaded()
            }

            override fun showError(e: Throwable, msg: String) {
                loadFailed(seq, msg)
            }
        })
    }


    /**
     * Fetches activity categories with no parameters, parses them with the same RegionBean shape
     * as districts, and pre-checks from activityFilter the way the category load uses
     * classificationFilter.
     */
    fun loadActivities(){
        val seq = startLoad()
        val service = ServiceProvider.getService(CustomerApi::class.java)
            .listActivityCategories(
                ApiHeaders.buildHeaders()
            )
        RequestHelper.execute(service, context, object : SimpleApiCallback() {
            override fun onSuccess(response: ResponseBeen) {
                if (seq != loadSeq) return
                val data = response.data?:""
                if (!TextUtils.isEmpty(data)) {
                    val parseArray = JSON.parseArray(data, RegionBean::class.java)
                    //首位为不限
                    val anyOption = DetailInfo().apply {
                        title = "不限"
                        count = 0
                    }
                    shopCategories.add(anyOption)
                    for (item in parseArray) {
                        val detailInfo = DetailInfo().apply {
                            title = item.name
                            count = item.id
                        }
                        shopCategories.add(detailInfo)
                    }
                    if (activityFilter == null) {
                        shopCategories[0].checked = true // 默认选择不限
                    } else {
                        shopCategories?.forEach { item ->
                            if (!TextUtils.isEmpty(activityFilter)) {
                                activityFilter?.split(",")
                                    ?.forEach { filter -> if (item.count == filter.toInt()) item.checked = true }
                            } else {
                                if (item.count == 0) {
                                    item.checked = true // 默认选择不限
                                }
                            }
                        }
                    }
                }
                onListLoaded()
            }

            override fun showError(e: Throwable, msg: String) {
                loadFailed(seq, msg)
            }
        })
    }


    /**
     * Only stores the id; it takes effect on the next classification tap, and a list already
     * loaded is not refreshed.
     */
    fun updateCategoryId(id: Int) {
        categoryId = id
    }

    /**
     * Looks up the bar's views and gives each of the four sections a debounced click handler;
     * every handler posts its popup 200 ms later on the main looper.
     */
    private fun initViews() {
        comprehensiveSortText = rootView.findViewById(ViewIds.tvComprehensiveSort)
        gameServiceAreaIcon = rootView.findViewById(ViewIds.ivScreenGameServiceArea)
        comprehensiveSortLayout = rootView.findViewById(ViewIds.llComprehensiveSort)

        //商品分类相关
        classificationLayout = rootView.findViewById(ViewIds.llCommodityClassification)
        classificationText = rootView.findViewById(ViewIds.tvCommodityClassification)
        classificationCountText = rootView.findViewById(ViewIds.tvChoiceProductTypeNum)
        classificationIcon = rootView.findViewById(ViewIds.ivCommodityClassification)
        //活动相关
        activityLayout = rootView.findViewById(ViewIds.llBusinessActivity)
        activityText = rootView.findViewById(ViewIds.tvBusinessActivity)
        activityCountText = rootView.findViewById(ViewIds.tvChoiceActivityNum)
        activityIcon = rootView.findViewById(ViewIds.ivBusinessActivity)
        //地区
        districtLayout = rootView.findViewById(ViewIds.llBusinessDistrict)
        districtText = rootView.findViewById(ViewIds.tvBusinessDistrict)
        districtIcon = rootView.findViewById(ViewIds.ivBusinessDistrict)





        // The sort popup needs no list, so it opens straight after the delay without going through
        // showWhenLoaded.
        comprehensiveSortLayout?.setDebouncedClick {
            frameClickCallback?.let { clickCallback -> clickCallback.invoke() }
            Handler(Looper.getMainLooper()).postDelayed({
                showSortDialog(this)
            }, 200)
        }

        classificationLayout?.setDebouncedClick {
            frameClickCallback?.let { clickCallback -> clickCallback.invoke() }
            getShopCategoryById()

            // The dialog is built 200 ms after the click, once frameClickCallback has run, or
            // later, once the request started just above has filled shopCategories.
            Handler(Looper.getMainLooper()).postDelayed({
                showWhenLoaded { showClassificationDialog(this) }
            }, 200)
        }


        activityLayout?.setDebouncedClick {
            loadActivities()

            frameClickCallback?.let { clickCallback -> clickCallback.invoke() }



            // Here loadActivities runs before frameClickCallback, unlike the other filters. The
            // dialog still opens no earlier than 200 ms later, once the shared list has loaded.
            Handler(Looper.getMainLooper()).postDelayed({
                showWhenLoaded { showActivityDialog(this) }
            }, 200)

        }

        // Same order as classification: callback, then load, then the delayed popup request.
        districtLayout?.setDebouncedClick {
            frameClickCallback?.let { clickCallback -> clickCallback.invoke() }
            loadDistricts()

            Handler(Looper.getMainLooper()).postDelayed({
                showWhenLoaded { showDistrictDialog(this) }
            }, 200)
        }

    }

    /**
     * Highlights the sort section (choice icon, bold, #333333) and shows ScreenSortChoiceDialog
     * anchored under it, passing sortType so the current option can be marked.
     */
    private fun showSortDialog(frame: BusinessScreenFrame) {
        frame.gameServiceAreaIcon?.setImageResource(DrawableIds.icon_screen_choice)
        frame.comprehensiveSortText?.typeface = Typeface.DEFAULT_BOLD
        frame.comprehensiveSortText?.setTextColor(Color.parseColor("#333333"))
        val view = PopupBuilder.Builder(context).dismissOnTouchOutside(true).atView(frame.comprehensiveSortLayout)
            .asCustom(
                ScreenSortChoiceDialog(
                    context, frame.sortType, {
                        // Restores the idle look: down icon, normal weight, #666666; each popup's
                        // first lambda undoes the same three changes for its section.
                        frame.gameServiceAreaIcon?.setImageResource(DrawableIds.icon_screen_down)
                        frame.comprehensiveSortText?.typeface = Typeface.DEFAULT
                        frame.comprehensiveSortText?.setTextColor(Color.parseColor("#666666"))
                    }, {
                        // sortType is written inside let, so it is updated only while a
                        // sortTypeCallback is set.
                        frame.sortTypeCallback?.let { sortChoiceCallback ->
                            frame.sortType = it
                            sortChoiceCallback.invoke(it)

                        }
                    }
                )
            ).show() as ScreenSortChoiceDialog
    }

    /**
     * Opens the multi-select popup over the shared list, which at this point holds the categories
     * from the load that let showWhenLoaded run.
     */
    private fun showClassificationDialog(frame: BusinessScreenFrame) {
        frame.classificationIcon?.setImageResource(DrawableIds.icon_screen_choice)
        frame.classificationText?.typeface = Typeface.DEFAULT_BOLD
        frame.classificationText?.setTextColor(Color.parseColor("#333333"))

        val view = PopupBuilder.Builder(context)
            .dismissOnTouchOutside(true)
            .atView(frame.classificationLayout)
            .asCustom(
                ScreenClassificationChoiceDialog(
                    context,
                    frame.shopCategories,
                    ScreenClassificationChoiceDialog.multiType,
                    {
                        frame.classificationIcon?.setImageResource(DrawableIds.icon_screen_down)
                        frame.classificationText?.typeface = Typeface.DEFAULT
                        frame.classificationText?.setTextColor(Color.parseColor("#666666"))
                    },
                    { title, count ->
                        frame.classificationFilter = if (!TextUtils.isEmpty(title) && title != "0") title else null
                        //是否有更多选择
                        if (count > 1) {
                            // Example: three options checked gives count 3, so the badge shows "3"
                            // and the icon hides; a count of one or zero brings the icon back.
                            frame.classificationCountText?.visibility = VISIBLE
                            frame.classificationIcon?.visibility = GONE
                            frame.classificationCountText?.text = count.toString()
                        } else {
                            frame.classificationCountText?.visibility = GONE
                            frame.classificationIcon?.visibility = VISIBLE
                        }
                        // Reports the raw title, "0" or empty included, even though
                        // classificationFilter stores null for those.
                        frame.moreChoiceCallback?.invoke(title, 1)
                    },{
                        // This lambda only refreshes the badge from a count; it leaves the filter
                        // and moreChoiceCallback untouched.
                        count->
                        //是否有更多选择
                        if (count > 1) {
                            frame.classificationCountText?.visibility = VISIBLE
                            frame.classificationIcon?.visibility = GONE
                            frame.classificationCountText?.text = count.toString()
                        } else {
                            frame.classificationCountText?.visibility = GONE
                            frame.classificationIcon?.visibility = VISIBLE
                        }
                    }
                )
            ).show() as ScreenClassificationChoiceDialog
    }

    /**
     * Null or a comma-separated id list, read by loadActivities to pre-check entries and written
     * by the activity popup.
     */
    private var activityFilter: String? = null

    /**
     * Mirrors showClassificationDialog for activities: same shared list and multi-select type, the
     * activity views, and tag 2 for moreChoiceCallback.
     */
    private fun showActivityDialog(frame: BusinessScreenFrame) {
        frame.activityIcon?.setImageResource(DrawableIds.icon_screen_choice)
        frame.activityText?.typeface = Typeface.DEFAULT_BOLD
        frame.activityText?.setTextColor(Color.parseColor("#333333"))


        val view = PopupBuilder.Builder(context)
            .dismissOnTouchOutside(true)
            .atView(frame.activityLayout)
            .asCustom(
                ScreenClassificationChoiceDialog(
                    context,
                    frame.shopCategories,
                    ScreenClassificationChoiceDialog.multiType,
                    {
                        frame.activityIcon?.setImageResource(DrawableIds.icon_screen_down)
                        frame.activityText?.typeface = Typeface.DEFAULT
                        frame.activityText?.setTextColor(Color.parseColor("#666666"))
                    },
                    { title, count ->
                        frame.activityFilter = if (!TextUtils.isEmpty(title) && title != "0") title else null
                        //是否有更多选择
                        if (count > 1) {
                            frame.activityCountText?.visibility = VISIBLE
                            frame.activityIcon?.visibility = GONE
                            frame.activityCountText?.text = count.toString()
                        } else {
                            frame.activityCountText?.visibility = GONE
                            frame.activityIcon?.visibility = VISIBLE
                        }
                        frame.moreChoiceCallback?.invoke(title, 2)
                    },{
                        count->
                        //是否有更多选择
                        if (count > 1) {
                            frame.activityCountText?.visibility = VISIBLE
                            frame.activityIcon?.visibility = GONE
                            frame.activityCountText?.text = count.toString()
                        } else {
                            frame.activityCountText?.visibility = GONE
                            frame.activityIcon?.visibility = VISIBLE
                        }
                    }
                )
            ).show() as ScreenClassificationChoiceDialog
    }

    /**
     * Opens the shared list in single-select mode, so the returned title is parsed as one id with
     * toInt.
     */
    private fun showDistrictDialog(frame: BusinessScreenFrame) {
        frame.districtIcon?.setImageResource(DrawableIds.icon_screen_choice)
        frame.districtText?.typeface = Typeface.DEFAULT_BOLD
        frame.districtText?.setTextColor(Color.parseColor("#333333"))
        val view = PopupBuilder.Builder(context)
            .dismissOnTouchOutside(true)
            .atView(frame.districtLayout)
            .asCustom(
                ScreenClassificationChoiceDialog(
                    context,
                    frame.shopCategories,
                    ScreenClassificationChoiceDialog.singleType,
                    {
                        frame.districtIcon?.setImageResource(DrawableIds.icon_screen_down)
                        frame.districtText?.typeface = Typeface.DEFAULT
                        frame.districtText?.setTextColor(Color.parseColor("#666666"))
                    },
                    { title, count ->
                        frame.sortChoiceId = if (!TextUtils.isEmpty(title) && title != "0") title.toInt() else null

                        // A title of "0" or empty clears sortChoiceId above, yet is still reported
                        // with tag 3.
                        frame.moreChoiceCallback?.invoke(title, 3)
                    },{

                    }
                )
            ).show() as ScreenClassificationChoiceDialog

    }



    /**
     * Replaces any earlier callback; one callback serves all three list popups, told apart by the
     * tag.
     */
    fun setMoreChoiceCallback(moreChoiceCallback: (String,Int) -> Unit) {
        this.moreChoiceCallback = moreChoiceCallback
    }

    /**
     * Only changes which option the next sort popup marks; it does not call sortTypeCallback.
     */
    fun updateSortType(type: Int) {
        sortType = type
    }


    /**
     * One list is shared by the classification, activity and district dialogs. Each load clears it
     * and refills it only when its response arrives (a reply to an earlier load is dropped), so it
     * holds the latest load's list, and it stays empty after an empty reply or a failed request.
     */
    private val shopCategories = mutableListOf<DetailInfo>()

    /**
     * Replaces any earlier callback; every later section tap invokes this one.
     */
    fun setFrameClickCallback(clickCallback: () -> Unit) {
        frameClickCallback = clickCallback
    }

    /**
     * Setting this is what lets a sort choice be stored, since showSortDialog writes sortType only
     * inside the callback check.
     */
    fun setSortTypeCallback(sortChoiceCallback: (Int) -> Unit) {
        sortTypeCallback = sortChoiceCallback
    }
}
