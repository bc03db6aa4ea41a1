/*
 * Shows a shadowed popup of DetailInfo options in a three-column grid and lets the user check one
 * or several of them, depending on choiceType. Item clicks flip the checked flags directly in
 * sortList, so the caller's list carries the selection. Each click also reports the new checked
 * total through choiceNumCallback. Reset checks only the first option. Confirm sends the counts of
 * the checked options to choiceResultCallback and closes the popup, which also runs
 * dismissCallback.
 */
package com.welsavik.e_life.ui.pop

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.EvaluateHeadAdapter
import ext.setClick
import app.model.evaluate.DetailInfo
import app.res3.LayoutIds
import app.res3.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.impl.PartShadowPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * 分类筛选弹窗
 */
class ScreenClassificationChoiceDialog(
    context: Context,
    var sortList: MutableList<DetailInfo>,
    var choiceType: Int,
    var dismissCallback: () -> Unit,
    var choiceResultCallback: (String, Int) -> Unit,
    var choiceNumCallback: (Int) -> Unit
) : PartShadowPopupView(context) {

    companion object {
        private const val TYPE_SINGLE = 0x01//单选
        private const val TYPE_MULTI = 0x02//多选

        /**
         * Public aliases of the private mode constants, for callers to pass as choiceType.
         */
        val singleType: Int = TYPE_SINGLE

        val multiType: Int = TYPE_MULTI

    }

    override fun getImplLayoutId(): Int {
        return LayoutIds.dialog_screen_classfication
    }

    /**
     * Caps the popup at 70% of the screen height, truncated; a height of 2000 gives 1400.
     */
    override fun getMaxHeight(): Int =  (XPopupUtils.getScreenHeight(context) * .7f).toInt()


    override fun onCreate() {
        super.onCreate()
        val screenClassificationAdapter = EvaluateHeadAdapter()
        findViewById<RecyclerView>(ViewIds.rvClassifyList).adapter = screenClassificationAdapter
        // 设置布局管理器
            val manger = GridLayoutManager(context, 3)
        findViewById<RecyclerView>(ViewIds.rvClassifyList).layoutManager = manger
        screenClassificationAdapter.setList(sortList)
        screenClassificationAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
        var reData = findViewById<AppCompatButton>(ViewIds.butReData)
        reData.setClick {
            sortList.forEach {
                it.checked = false
            }
            // This guard leaves an empty list with nothing checked instead of indexing past its
            // end.
            if (sortList.size > 0){
                sortList[0].checked = true
            }
            screenClassificationAdapter.notifyDataSetChanged()
        }

        var sureData = findViewById<AppCompatButton>(ViewIds.butSureData)
        sureData.setClick {
            // Collects the count of each checked option followed by a comma. For example, counts 2
            // and 5 give "2,5,", which is trimmed to "2,5" with num 2. With nothing checked, the
            // callback gets an empty string and a count of 1.
            var sb = StringBuilder()
            var num = 0
            sortList.forEach {
                if (it.checked){
                    sb.append(it.count.toString()).append(",")
                    num++
                }
            }
            var typeList = sb.toString()
            if (!TextUtils.isEmpty(typeList)){
                typeList = typeList.substring(0, typeList.length - 1)
                choiceResultCallback.invoke(typeList,num)
            }else{
                choiceResultCallback.invoke("",1)
            }
            dismiss()
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (choiceType) {
            // Single mode clears every flag first, so the toggle below always leaves just the
            // clicked option checked.
            TYPE_SINGLE ->  sortList.forEach {
                it.checked = false
            }
            // Clicking an option whose count is 0 clears everything. Clicking any other option
            // unchecks only the entry at index 0, so a second click on a checked option unchecks
            // it.
            TYPE_MULTI -> {
                if (sortList[position].count == 0){// 0 与其他选项互斥
                    sortList.forEach {
                        it.checked = false
                    }
                }else{
                    sortList[0].checked = false
                }
            }
        }

        // The count is recomputed over the whole list after the toggle and sent before the grid is
        // redrawn.
        sortList[position].checked = !sortList[position].checked
        var num = 0
        sortList.forEach {
            if (it.checked){
                num += 1
            }
        }
        choiceNumCallback.invoke(num)
        adapter.notifyDataSetChanged()
    }

    /**
     * dismissCallback always runs before the superclass dismiss(), including after a confirm click.
     */
    override fun dismiss() {
        dismissCallback()
        super.dismiss()
    }
}
