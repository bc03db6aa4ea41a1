/*
 * Lets the user pick at most one main-business and one secondary-business category from a
 * two-level category tree, then posts the choice on a LiveDataBus channel and closes. handleIntent
 * reads any earlier choice from the intent as child ids plus their parent ids. initView wires the
 * two tab headers and the parent and child lists, then asks the presenter to load; the tree comes
 * back through showFilters, which restores that earlier choice. Selection state is kept twice: in
 * this activity's id, name and parent fields, and in the isSelected, isMain and isSecond flags on
 * the shared CategoryBean children, which the adapters render directly.
 */
package com.welsavik.e_life.ui.activity.use

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import app.adapter.MerchantCategoryAdapter
import app.adapter.MerchantSubCategoryAdapter
import ext.setDebouncedClick
import app.livedata.LiveDataBus
import app.model.CategoryBean
import app.model.evaluate.SelectionInfo
import app.order.TicketPresenter
import app.res3.ColorRes
import app.view.FilterView
import com.calleno.base.ui.activity.BaseMvpVBActivity
import com.welsavik.e_life.databinding.ActivityMerchantBusinessCategoryBinding

class MerchantBusinessCategoryActivity : BaseMvpVBActivity<ActivityMerchantBusinessCategoryBinding, FilterView, TicketPresenter>(),
    FilterView {

    // 跟踪当前选中的tab (0:主营, 1:次营)
    private var currentTab = 0
    // 跟踪当前选中的主营类别位置
    private var selectedMainPosition = 0

    /**
     * Parent id of the chosen secondary item. It is reset to null when that item is deselected,
     * while mainUpperLevel is reset to -1, and it is posted as-is through setMaxValue.
     */
    private var secondUpperLevel: Int? = null

    // 创建适配器实例
    private val mainAdapter by lazy { MerchantCategoryAdapter() }
    private val secondaryAdapter by lazy { MerchantSubCategoryAdapter() }

    // 存储主营类别列表
    private var mainCategories: List<CategoryBean> = mutableListOf()

    // 主营ID
    private var categoryMainId = -1
    /**
     * Id of the chosen secondary child; -1 means none chosen.
     */
    private var categorySecondId = -1

    // 主营和次营名称
    private var mainCategoryName = ""
    private var secondCategoryName = ""
    /**
     * Id of the parent category holding the chosen main child; -1 means none.
     */
    private var mainUpperLevel = -1

    //设置沉浸式
    override fun initFields() {
        setStatusBarColor(ColorRes.white)
    }

    /**
     * Each extra is read only when present, so missing ones keep their defaults. These ids only
     * take effect if showFilters later finds a child and parent with the same ids in the loaded
     * tree.
     */
    override fun handleIntent(intent: Intent) {
        if (intent.hasExtra("MainUpperLevel")) {
            mainUpperLevel = intent.getIntExtra("MainUpperLevel", -1)
        }

        if (intent.hasExtra("CategoryMainId")) {
            categoryMainId = intent.getIntExtra("CategoryMainId", -1)
        }

        if (intent.hasExtra("SecondUpperLevel")) {
            secondUpperLevel = intent.getIntExtra("SecondUpperLevel", -1)
        }

        if (intent.hasExtra("CategorySecondId")) {
            categorySecondId = intent.getIntExtra("CategorySecondId", -1)
        }
    }

    override fun initView() {
        super.initView()
        binding?.run {
            // 设置标题点击事件
            currentTab = 0 // 默认选中主营
            tvCategoryMain.setTextColor(Color.parseColor("#3EB7AC"))
            tvCategoryMain.setDebouncedClick {
                currentTab = 0
                tvCategoryMain.setTextColor(Color.parseColor("#3EB7AC"))
                tvCategorySecond.setTextColor(Color.parseColor("#333333"))
            }
            tvCategorySecond.setDebouncedClick {
                currentTab = 1
                tvCategorySecond.setTextColor(Color.parseColor("#3EB7AC"))
                tvCategoryMain.setTextColor(Color.parseColor("#333333"))
            }
            // 设置RecyclerView
            rvLargeClassification.adapter = mainAdapter
            // Moves the parent highlight and swaps the child list. Child flags live on the shared
            // objects, so choices made under another parent survive switching away and back. The
            // size check ignores a position past the end of the list.
            mainAdapter.setOnItemClickListener { adapter, view, position ->
                selectedMainPosition = position // 记录当前选中的主营位置

                mainCategories.forEach { it.isSelected = false }  // 直接修改对象属性
                if (mainCategories.isNotEmpty() && mainCategories.size > position) {
                    mainCategories[position].isSelected = true

                    // 更新适配器数据 - 将二级子项显示在次级列表中
                    secondaryAdapter.setList(mainCategories[position].children)
                }
                mainAdapter.notifyDataSetChanged()
            }

            // 设置二级分类点击事件 - 再次点击已选中项则取消
            rvSecondaryClassification.adapter = secondaryAdapter
            // Tapping a child toggles it in the role of the current tab: main on tab 0, secondary
            // on tab 1.
            secondaryAdapter.setOnItemClickListener { adapter, view, position ->
                if (mainCategories.isNotEmpty() && mainCategories.size > selectedMainPosition) {
                    // 获取当前选中的二级子项
                    val currentItem = mainCategories[selectedMainPosition].children[position]

                    // A selected child is deselected whatever the tab. Its id is compared with
                    // both stored ids, and only the matching role's id, name and parent are
                    // cleared.
                    if (currentItem.isSelected) {
                        currentItem.isSelected = false
                        currentItem.isSecond = false
                        currentItem.isMain = false
                        if(currentItem.id == categoryMainId){
                            categoryMainId = -1
                            mainUpperLevel = -1
                            mainCategoryName = ""
                        }

                        if(currentItem.id == categorySecondId){
                            categorySecondId = -1
                            secondUpperLevel = null
                            secondCategoryName = ""
                        }
                    } else{
                        // On the main tab, any earlier main flag anywhere in the tree is cleared
                        // first, so at most one main item remains. An item flagged as secondary is
                        // not made main.
                        if (currentTab == 0) {
                            clearSelectionFlags()

                            if (!currentItem.isSecond) {
                                currentItem.isSelected = true
                                currentItem.isMain = true
                                categoryMainId = currentItem.id
                                mainCategoryName = currentItem.name
                                mainUpperLevel = mainCategories[selectedMainPosition].id
                            }
                        } else {
                            // Same as the main branch, but for the secondary role and the
                            // secondary fields.
                            clearSelectionFlags()

                            if (!currentItem.isMain) {
                                currentItem.isSelected = true
                                currentItem.isSecond = true
                                categorySecondId = currentItem.id
                                secondCategoryName = currentItem.name
                                secondUpperLevel = mainCategories[selectedMainPosition].id
                            }
                        }
                    }
                }

                secondaryAdapter.notifyDataSetChanged()

                // Rebuilds the summary from the two names. For example, main "A" and no secondary
                // gives "已选：A(主营)", and both set gives "已选：A(主营)、B(次营)".
                if (TextUtils.isEmpty(mainCategoryName) && TextUtils.isEmpty(secondCategoryName)) {
                    tvChoiceText.text = "已选："
                } else if (TextUtils.isEmpty(mainCategoryName) && !TextUtils.isEmpty(
                        secondCategoryName
                    )
                ) {
                    tvChoiceText.text = "已选：${secondCategoryName}(次营)"
                } else if (TextUtils.isEmpty(secondCategoryName) && !TextUtils.isEmpty(
                        mainCategoryName
                    )
                ) {
                    tvChoiceText.text = "已选：${mainCategoryName}(主营)"
                } else if (!TextUtils.isEmpty(secondCategoryName) && !TextUtils.isEmpty(
                        mainCategoryName
                    )
                ) {
                    tvChoiceText.text = "已选：${mainCategoryName}(主营)、${secondCategoryName}(次营)"
                }
            }

            // Only a main choice is required. When no secondary is chosen, -1, an empty name and a
            // null parent are sent. Fields map as: page index and keyword hold the main id and
            // name, min value and hint hold the secondary id and name, sort type holds the main
            // parent, and max value holds the secondary parent. A receiver on
            // "MerchantEditCategoryBus" must read the same fields.
            butSave.setDebouncedClick {
                if (categoryMainId != -1 && !TextUtils.isEmpty(mainCategoryName)) {
                    val stockChoiceEvent = SelectionInfo()
                    stockChoiceEvent.setPageIndex(categoryMainId)
                    stockChoiceEvent.setKeyword(mainCategoryName)
                    stockChoiceEvent.setMinValue(categorySecondId)
                    stockChoiceEvent.setHint(secondCategoryName)
                    stockChoiceEvent.setSortType(mainUpperLevel)
                    stockChoiceEvent.setMaxValue(secondUpperLevel)
                    LiveDataBus.getBus<SelectionInfo>("MerchantEditCategoryBus", true).post(stockChoiceEvent)
                    finish()
                    return@setDebouncedClick
                }

                showToast("请选择主营")
            }
        }

        // 加载数据
        presenter.loadTickets(this)
    }

    // 清除当前tab下已有的选中标记
    private fun clearSelectionFlags() {
        // Walks every child of every parent but clears only the current tab's role, so the other
        // role's choice is kept.
        for (categoryBean in mainCategories) {
            for(categoryItem in categoryBean.children){
                if (currentTab == 0){
                    if(categoryItem.isMain){
                        categoryItem.isMain = false
                        categoryItem.isSelected = false
                    }
                }else{
                    if(categoryItem.isSecond){
                        categoryItem.isSecond = false
                        categoryItem.isSelected = false
                    }
                }
            }
        }
    }

    override fun createPresenter(): TicketPresenter {
        return TicketPresenter()
    }

    /**
     * Called by the presenter with the loaded tree. It replaces the list and always opens on the
     * first parent.
     */
    override fun showFilters(been: List<CategoryBean>) {
        mainCategories = been
        // 默认展示第一位的二级内容
        if (been.isNotEmpty()) {
            selectedMainPosition = 0

            // Set before setList so the first parent is drawn highlighted.
            been[0].isSelected = true
            // 将数据设置到主营分类适配器
            mainAdapter.setList(been)

            val choiceDesBuilder = StringBuilder()

            // 根据传入的已选类别恢复选中状态
            if (categoryMainId != -1) {
                for (categoryBean in been) {
                    if (categoryBean.id == mainUpperLevel || categoryBean.id == secondUpperLevel) {
                        for (categoryItem in categoryBean.children){
                            if (categoryItem.id == categoryMainId && categoryBean.id == mainUpperLevel) {
                                categoryItem.isSelected = true
                                categoryItem.isMain = true
                                categoryMainId = categoryItem.id
                                mainCategoryName = categoryItem.name
                                mainUpperLevel = categoryBean.id
                                // Every match appends "、", so the text ends with one separator too
                                // many. For example, "A(主营)、B(次营)、" is built.
                                choiceDesBuilder.append(categoryItem.name + "(主营)")
                                choiceDesBuilder.append("、")
                            }

                            if (categoryItem.id == categorySecondId && categoryBean.id == secondUpperLevel) {
                                categoryItem.isSelected = true
                                categoryItem.isSecond = true
                                categorySecondId = categoryItem.id
                                secondCategoryName = categoryItem.name
                                secondUpperLevel = categoryBean.id
                                choiceDesBuilder.append(categoryItem.name + "(次营)")
                                choiceDesBuilder.append("、")
                            }
                        }
                    }
                }
            }

            val choiceDesStr = choiceDesBuilder.toString()
            if (!TextUtils.isEmpty(choiceDesStr)) {
                // Drops that last character, giving "已选：A(主营)、B(次营)". With no match, the summary
                // text is left as it was.
                binding!!.tvChoiceText.text = "已选：${choiceDesStr.substring(0, choiceDesStr.length - 1)}"
            }

            // The child list shows the first parent's children even when a restored choice sits
            // under another parent.
            secondaryAdapter.setList(been[0].children)
        }
    }
}
