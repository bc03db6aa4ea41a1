/*
 * Collects a feedback text, up to five pictures and a 0/1 anonymity flag, and passes them to
 * FeedbackPresenter on submit. imageItems is the adapter's data. Selected entries are pictures,
 * each holding the string delivered to showHint. An unselected entry is the add slot, re-added
 * whenever the list is under five and has none. Tapping the add slot asks for new pictures, and
 * tapping a picture asks to replace it through editIndex. Each result arrives in showHint, which
 * inserts or replaces the entry and then trims the list back to five.
 */
package com.welsavik.e_life.ui.activity.use

import android.content.Intent
import android.text.Editable
import app.adapter.AddPicAdapter
import app.ext.AppUtils
import app.intent.IntentUtils
import app.model.evaluate.PhotoPickerConfig
import app.order.FeedbackPresenter
import app.res3.ColorRes
import app.res3.DrawableIds
import app.res3.ViewIds
import app.view.HintView
import com.calleno.base.ui.activity.BaseMvpVBActivity
import com.welsavik.e_life.databinding.ActivitySuggestionBinding
import storage.TextWatcherAdapter

class SuggestionActivity : BaseMvpVBActivity<ActivitySuggestionBinding,HintView,FeedbackPresenter>(),HintView{
    //是否匿名  1表示匿名
    var pictureIndex = 0
    //已经上传的图片数
    var uploadCount=0
    val adapter by lazy {
        AddPicAdapter()
    }
    // 创建一个可变列表来保存图片项
    val imageItems = mutableListOf<PhotoPickerConfig>()
    //被编辑项
    var editIndex=-1
    override fun initFields() {
        setStatusBarColor(ColorRes.white)
    }

    override fun initView() {
        super.initView()
        binding?.apply {
            editContent.addTextChangedListener(object :TextWatcherAdapter(){
                override fun afterTextChanged(s: Editable?) {
                    //获取改变后的文字字数
                    val afterContentNum = editContent.text.toString().length
                    // The counter only reports the current length against 500.
                    tvContentNum.text = "${afterContentNum}/500"
                }
            })
            AppUtils.setDebouncedClick(butSure){
                val content=editContent.text.toString()
                presenter.submitFeedback(this@SuggestionActivity,content,imageItems,pictureIndex)
            }
            AppUtils.setClick(tvAnonymousStatus){
                // pictureIndex toggles between 0 and 1 and is passed to submitFeedback; the icon
                // mirrors the current value.
                if (pictureIndex==0){
                    //说明选择过匿名
                    pictureIndex=1
                    tvAnonymousStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(resources.getDrawable(
                        DrawableIds.icon_login_agreement_choice),null, null, null)
                }else{
                    //说明没有选择过匿名
                    pictureIndex=0
                    tvAnonymousStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        resources.getDrawable(DrawableIds.icon_login_agreement_no_choice),null, null, null)
                }
            }

            // 将第一个元素添加到列表中
            imageItems.add(PhotoPickerConfig())

            // 将列表设置为数据源
            rvAddPic.adapter = adapter
            adapter.setNewData(imageItems)
            adapter.addChildClickViewIds(ViewIds.ivDelete)
            adapter.setOnItemChildClickListener { adapter, view, position ->

                if(view.id == ViewIds.ivDelete){
                    //删除
                    presenter.openImage(this@SuggestionActivity,imageItems[position].text)
                    imageItems.removeAt(position)
                    uploadCount--

                    if (imageItems.size < 5 && (imageItems.filter { !it.selected }).isEmpty()){
                        imageItems.add(PhotoPickerConfig())
                    }
                    this@SuggestionActivity.adapter.notifyDataSetChanged()

                }
            }
            adapter.setOnItemClickListener { adapter, view, position ->
                if (imageItems[position].selected){
                    //照片
                    editIndex = position
                    presenter.choiceImage(this@SuggestionActivity){
                        editIndex=-1
                    }
                }else{
                    //加号
                    presenter.openPicker(this@SuggestionActivity,5-uploadCount)
                }
            }
        }

    }

    override fun handleIntent(intent: Intent) {
    }

    override fun createPresenter(): FeedbackPresenter = FeedbackPresenter()

    override fun showHint(result: String) {

        // A valid editIndex means a picture was tapped; its entry is replaced in place and the
        // index reset, so the next result appends.
        if (editIndex != -1 && editIndex < imageItems.size) {
            // 编辑选项
            imageItems.removeAt(editIndex)
            imageItems.add(editIndex, PhotoPickerConfig().apply {  text = result
                selected = true })
            editIndex=-1
            // 通知适配器数据集已更改
            adapter.notifyDataSetChanged()
        }else{
            // 添加新的元素到列表中
            imageItems.add(imageItems.size-1, PhotoPickerConfig().apply {  text = result
                selected = true })
            //删除多余的加号
            uploadCount++
            if (imageItems.size < 5 && (imageItems.filter { !it.selected }).isEmpty()){
                imageItems.add(PhotoPickerConfig())
            }
            // Example: four pictures plus the add slot make five entries; the new picture lands at
            // index 4, pushing the add slot to 5 and the size to six, so the loop finds index 5
            // and removes it, leaving five pictures.
            if (imageItems.size>5) {
                var lastUnselected = 0
                for (i in imageItems.indices) {
                    if (!imageItems[i].selected) lastUnselected = i
                }
                imageItems.removeAt(lastUnselected)
            }
            // 通知适配器数据集已更改
            adapter.notifyDataSetChanged()

        }

    }

    override fun setHintVisible(show: Boolean) {
        // show is not read; every call closes this screen and opens SuggestionResultActivity.
        finish()
        IntentUtils.startActivityWithExtras(this@SuggestionActivity,SuggestionResultActivity::class.java)
    }


}
