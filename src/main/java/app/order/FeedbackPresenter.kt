/*
 * Validates and submits feedback through an attached PostPresenter. It also acts as the
 * ImagePicker that ImagePickerImpl calls back. The listener registered in init forwards toggle,
 * message and selection results to HintView. openPicker and openImage pass this presenter to
 * ImagePickerImpl, and their outcomes arrive through onImageUrlReady and showError. submitFeedback
 * needs non-empty content; otherwise it shows a prompt and sends nothing.
 */
package app.order

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import app.api.ImagePicker
import app.api.ImagePickerImpl
import app.callback3.ToggleView
import app.model.evaluate.PhotoPickerConfig
import app.permission.BasePresenter
import app.presenter3.PostPresenter
import app.res3.StringResources
import app.ext.AppUtils
import app.view.HintView

/**
 * 意见反馈提交 Presenter。
 */
class FeedbackPresenter : BasePresenter<HintView>(), ImagePicker {

    private val feedbackPresenter: PostPresenter = attach(PostPresenter())
    private val feedbackListener: ToggleView =
        object : ToggleView {
            override fun setToggled(status: Boolean) {
                (view() as HintView?)?.setHintVisible(status)
            }

            override fun onItemClick(msg: String) {
                (view() as HintView?)?.onItemClick(msg)
            }
            override fun onItemSelected(msg: String, flag: Boolean) {
                (view() as HintView?)?.onItemSelected(msg, flag)
            }
        }


    init {
        feedbackPresenter.setListener(feedbackListener)
    }

    /**
     * 提交反馈；内容为空时提示输入，图片地址以逗号拼接后一并提交。
     */
    fun submitFeedback(
        context: Context,
        content: String,
        imgUrl: List<PhotoPickerConfig>,
        categoryId: Int
    ) {
        if (TextUtils.isEmpty(content)) {
            (view() as HintView?)?.onItemClick(AppUtils.getContextString(context, StringResources.请输入反馈意见))
            return
        }
        // Joins the text of the selected pickers with commas, then strips the trailing comma. For
        // example, selected items a and b give "a,b". With nothing selected the string stays empty
        // and is still submitted with the content.
        val strImageUrl = StringBuilder()
        for (item in imgUrl.filter { it.selected }) {
            strImageUrl.append(item.text).append(",")
        }
        var mTempSt = strImageUrl.toString()
        if (!TextUtils.isEmpty(mTempSt)) {
            mTempSt = mTempSt.substring(0, mTempSt.length - 1)
        }

        feedbackPresenter.publishPost(context, content, mTempSt, categoryId)
    }

    override fun onImageUrlReady(context: Context, url: String) {
        (view() as HintView?)?.showHint(url)
    }

    override fun showError(msg: String?) {
        (view() as HintView?)?.onItemClick(msg ?: "")
    }

    fun openPicker(activity: Activity, code: Int) {
        ImagePickerImpl.chooseSingleImage(this, activity, code)
    }

    fun openImage(context: Context, path: String?) {
        ImagePickerImpl.submitFileUrl(this, context, path)
    }
}
