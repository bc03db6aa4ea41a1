/*
 * Binds editable rows for pinning (type 1) or recommendation (type 2), each with a title, a number
 * of hours, a start time and a repeat yes/no choice. A service fee is shown as fee times the
 * hours. Edits are written back onto the row's item and forwarded through ValueChangeCallback. The
 * same callbacks also fire during binding, because convert sets text and the repeat state after
 * wiring the listeners. A row is editable only when its status is -2; any other status locks the
 * inputs and makes each click listener return early.
 */
package app.adapter3

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.helper.DateUtils
import app.helper.SimpleTextWatcher
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.json.TimeTopAndReCommendationTarsBeen
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * fee is the price per hour. At bind the fee label shows fee alone, and then fee multiplied by the
 * hours once the hour watcher runs.
 */
class TimeTopAndRecommendationAdapter(valueChangeClick: ValueChangeCallback, var fee: Double = 0.00) :
    BaseQuickAdapter<TimeTopAndReCommendationTarsBeen, BaseViewHolder>(
        R.layout.item_time_top_and_recommendation, null
    ) {
    /**
     * Replaced by every showTimePicker call and shown by the time row's click, so only the latest
     * picker is kept.
     */
    private var pickerView: TimePickerView? = null
    val callback: ValueChangeCallback? = valueChangeClick

    /**
     * Appends a blank item of the given type. The following notifyDataSetChanged rebinds all rows.
     */
    fun addItem(model: Int) {
        val item = TimeTopAndReCommendationTarsBeen()
        item.timeTopAndRecommendationType = model
        addData(item)
        notifyDataSetChanged()
    }


    override fun convert(helper: BaseViewHolder, item: TimeTopAndReCommendationTarsBeen) {

        val llTimeChoice = helper.getView<LinearLayout>(R.id.llTimeChoice)
        val tvStartTime = helper.getView<TextView>(R.id.tvStartTime)

        val editAutoTopTitle = helper.getView<EditText>(R.id.editAutoTopTitle)
        val editAutoTopTimeNum = helper.getView<EditText>(R.id.editAutoTopTimeNum)
        val tvYes = helper.getView<TextView>(R.id.tvYes)
        val tvNo = helper.getView<TextView>(R.id.tvNo)
        val tvStartRecommendation = helper.getView<TextView>(R.id.tvStartRecommendation)
        val tvFailDesc = helper.getView<TextView>(R.id.tvFailDesc)
        val helpTitle = helper.getView<TextView>(R.id.tvTopTitle)
        val helpTime = helper.getView<TextView>(R.id.tvTopTimeTitle)
        // Initial fee text. The hour watcher overwrites it moments later, when setText below fires
        // afterTextChanged.
        helper.setText(R.id.tvTopServiceFee, "￥$fee" + "元")


        // Any status other than -2 makes the row read-only, so a true value here means the row is
        // locked.
        var canRead = item.getStatus() != -2
        //根据最终的接口显示错误的内容
        if (TextUtils.isEmpty(item.failDesc)) {
            tvFailDesc?.visibility = View.GONE
        } else {
            tvFailDesc?.visibility = View.VISIBLE
            tvFailDesc?.text = item.failDesc
        }

        // Only types 1 and 2 set hints and labels. Any other type leaves whatever the layout or a
        // recycled row last showed.
        when (item.timeTopAndRecommendationType) {
            1 -> {
                if (editAutoTopTitle != null) {
                    editAutoTopTitle.hint = "请输入置顶的名称"
                }
                helpTitle?.text = "置顶名称"
                helpTime?.text = "置顶时间"
                if (editAutoTopTimeNum != null) {
                    editAutoTopTimeNum.hint = "请输入置顶的时间"
                }
            }
            2 -> {
                if (editAutoTopTitle != null) {
                    editAutoTopTitle.hint = "请输入推荐的名称"
                }
                helpTitle?.text = "推荐名称"
                helpTime?.text = "推荐时间"
                if (editAutoTopTimeNum != null) {
                    editAutoTopTimeNum.hint = "请输入推荐的时间"
                }
            }
        }

        //如果处于置顶或者推荐中则数字无法修改
        if (canRead) {
            // Locked row: both inputs are disabled. The button reads "start" when status is 0 and
            // "cancel" otherwise, so status 1 on a type 2 row shows the cancel-recommendation
            // text.
            editAutoTopTitle?.isFocusable = false
            editAutoTopTitle?.isEnabled = false

            editAutoTopTimeNum?.isFocusable = false
            editAutoTopTimeNum?.isEnabled = false

            tvStartRecommendation?.setBackgroundResource(R.drawable.shape_text_cancel_top_and_recommendation_5)
            when (item.timeTopAndRecommendationType) {
                1 -> {
                    if (item.getStatus() == 0) {
                        tvStartRecommendation?.text = "开始置顶"
                    } else {
                        tvStartRecommendation?.text = "取消置顶"
                    }

                }
                2 -> {
                    if (item.getStatus() == 0) {
                        tvStartRecommendation?.text = "开始推荐"
                    } else {
                        tvStartRecommendation?.text = "取消推荐"
                    }

                }
            }
        } else {

            // Editable row (status -2). isFocusableInTouchMode is restored as well, because
            // setting isFocusable to false during a locked bind of a recycled view clears it.
            editAutoTopTitle?.isFocusable = true
            editAutoTopTitle?.isEnabled = true
            editAutoTopTitle?.isFocusableInTouchMode = true

            editAutoTopTimeNum?.isFocusable = true
            editAutoTopTimeNum?.isEnabled = true
            editAutoTopTimeNum?.isFocusableInTouchMode = true
            tvStartRecommendation?.setBackgroundResource(R.drawable.shape_text_red_5)
            when (item.timeTopAndRecommendationType) {
                1 -> {
                    tvStartRecommendation?.text = "开始置顶"
                }
                2 -> {
                    tvStartRecommendation?.text = "开始推荐"
                }
            }
        }


        // Status -1 hides the button completely, even though its text and background were set
        // above.
        if (item.getStatus() == -1) {
            tvStartRecommendation?.visibility = View.GONE
        } else {
            tvStartRecommendation?.visibility = View.VISIBLE
        }
        //设置时间
        val startTime = item.startDate?:0L

        // startDateStr acts as a cache on the item. Once it is set, whether by an earlier bind or
        // by the picker, it wins over startDate, so a picked time survives rebinds.
        if (!TextUtils.isEmpty(item.startDateStr)) {
            tvStartTime.text = item.startDateStr
        } else if (startTime != 0L) {
            // On the first bind with a non-zero startDate, the date is formatted and stored. A
            // null or zero startDate stores an empty string instead.
            item.startDateStr = DateUtils.formatStartDate(startTime).toString()
            tvStartTime.text = (DateUtils.formatStartDate(startTime))
        } else {
            item.startDateStr = ""
            tvStartTime.text = ""
        }

        // Every bind reports the repeat state through onRepeatChanged: "0" when repeat is 0, and
        // "1" for any other value.
        if (item.getRepeat() == 0) {
            tvYes?.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                context.getDrawable(R.drawable.icon_export_data_no_choice),
                null
            )
            tvNo?.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                context.getDrawable(R.drawable.icon_export_data_choice),
                null
            )
            callback?.onRepeatChanged("0")
        } else {
            tvYes?.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                context.getDrawable(R.drawable.icon_export_data_choice),
                null
            )
            tvNo?.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                context.getDrawable(R.drawable.icon_export_data_no_choice),
                null
            )
            callback?.onRepeatChanged("1")
        }


        // Only editable rows open a picker. The picker is rebuilt on each click, so it writes into
        // this row's view and item.
        llTimeChoice?.setOnClickListener {
            if (canRead) return@setOnClickListener
            showTimePicker(tvStartTime, item)
            pickerView?.show()
        }
        // Each watcher is stored in the view's tag under the view's own id. A recycled EditText
        // therefore drops the watcher of its former item before it gets one for this item. Without
        // this step, typing would update several items at once.
        val oldTitleWatcher = editAutoTopTitle.getTag(R.id.editAutoTopTitle) as? TextWatcher
        if (oldTitleWatcher != null) editAutoTopTitle.removeTextChangedListener(oldTitleWatcher)
        val titleWatcher = object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                // User edits go to titleStr, which is kept apart from the server's title, so
                // setText below restores the edited value on rebinds.
                item.titleStr = editAutoTopTitle.text.toString()
                if (callback != null) {
                    callback!!.onTitleChanged(editAutoTopTitle?.text.toString())
                }
            }
        }
        editAutoTopTitle.setTag(R.id.editAutoTopTitle, titleWatcher)
        editAutoTopTitle.addTextChangedListener(titleWatcher)
        val oldHourWatcher = editAutoTopTimeNum.getTag(R.id.editAutoTopTimeNum) as? TextWatcher
        if (oldHourWatcher != null) editAutoTopTimeNum.removeTextChangedListener(oldHourWatcher)
        val hourWatcher = object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                val str = editAutoTopTimeNum?.text.toString()
                item.topHourStr = str
                if (callback != null) {
                    callback!!.onTopHourChanged(str)
                }
                // Empty hours count as 1 for the fee. For example, fee 2.5 with "4" shows ￥10.0元,
                // and an empty field shows ￥2.5元.
                val finalStr = if (TextUtils.isEmpty(str)) "1" else str
                helper.setText(R.id.tvTopServiceFee, "￥${fee * finalStr.toInt()}" + "元")
            }
        }
        editAutoTopTimeNum.setTag(R.id.editAutoTopTimeNum, hourWatcher)
        editAutoTopTimeNum.addTextChangedListener(hourWatcher)

        // Text is set after the watchers are attached, so these calls fire onTitleChanged and
        // onTopHourChanged and recompute the fee label during binding. The edited values win over
        // title and topHour, and the field is empty when both are null.
        editAutoTopTitle.setText(item.titleStr ?: item.title ?: "")
        editAutoTopTimeNum.setText(item.topHourStr ?: item.topHour ?: "")

        // Each toggle updates the icons, the item's repeat value and the callback together, and
        // does nothing on locked rows.
        tvNo.setOnClickListener {
            if (canRead) return@setOnClickListener
            tvYes.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                context.getDrawable(R.drawable.icon_export_data_no_choice),
                null
            )
            tvNo.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                context.getDrawable(R.drawable.icon_export_data_choice),
                null
            )
            item.setRepeat(0)
            callback?.onRepeatChanged("0")
        }

        tvYes.setOnClickListener {
            if (canRead) return@setOnClickListener
            tvYes.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                context.getDrawable(R.drawable.icon_export_data_choice),
                null
            )
            tvNo.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                context.getDrawable(R.drawable.icon_export_data_no_choice),
                null
            )
            item.setRepeat(1)
            callback?.onRepeatChanged("1")
        }
    }

    /**
     *  显示时间选择器
     */
    fun showTimePicker(
        tv: TextView,
        been: TimeTopAndReCommendationTarsBeen
    ) {
        // Builds the picker for one row, showing only the hour and minute wheels. The range runs
        // from now to a fixed end. The preset is the time parsed from tv's text, or now when the
        // text is empty or cannot be parsed.
        val selectedDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()


        // start is the current moment, so times earlier than now fall outside the picker's range.
        val start = Calendar.getInstance()
        start.set(
            selectedDate.get(Calendar.YEAR),
            selectedDate.get(Calendar.MONTH),
            selectedDate.get(Calendar.DAY_OF_MONTH),
            selectedDate.get(Calendar.HOUR_OF_DAY),
            selectedDate.get(Calendar.MINUTE)
        )

        val s = tv.text.toString()
        if (!TextUtils.isEmpty(s)) {
            try {
                // Calendar months are zero-based, hence the -1. Any parse error is swallowed, and
                // selectedDate stays at now.
                selectedDate.set(
                    DateUtils.getY(
                        s
                    ).toInt(),
                    (DateUtils.getMonth(s).toInt() - 1),
                    DateUtils.getD(
                        s
                    ).toInt(),
                    DateUtils.getHour(
                        s
                    ).toInt(),
                    DateUtils.getMin(
                        s
                    ).toInt()
                )
            } catch (e: Exception) {
            }

        }

        endDate.set(2050, 11, 31, 23, 59)
        //时间选择器
        pickerView = TimePickerBuilder(context) { date, v ->
            val sd = SimpleDateFormat("HH:mm").format(date)
            // The picked time is kept only as HH:mm. It goes to the view, the callback and the
            // item's startDateStr, and later binds show that text as it is.
            tv.text = sd.toString()

            if (callback != null) {
                callback!!.onStartTimeChanged(sd)
            }

            been.startDateStr = sd.toString()

            Log.i("pvTime", "onTimeSelect$sd")
        }.setTimeSelectChangeListener { date -> Log.i("pvTime", "onTimeSelectChanged") }
            .setDate(selectedDate)
            .setRangDate(start, endDate)
            .setType(booleanArrayOf(false, false, false, true, true, false))
            .isDialog(true)
            .addOnCancelClickListener { v -> Log.i("pvTime", "onCancelClickListener") }
            .build()
        //设置弹窗位置和动画
        val dialog = pickerView?.dialog
        // In dialog mode, the container spans the full width at the bottom, with a slide animation
        // and a light dim. When there is no dialog, the layout stays as built.
        if (dialog != null) {
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.FILL_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            pickerView?.dialogContainerLayout?.setLayoutParams(params);
            val dialogWindow = dialog.window;
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f)
            }
        }
    }

    /**
     * Receives every value as a string. Title and hour changes come from the text watchers, repeat
     * changes from binding and the toggles, and the start time from the picker.
     */
    interface ValueChangeCallback {

        fun onTitleChanged(value: String)
        fun onStartTimeChanged(value: String)
        fun onTopHourChanged(value: String)
        fun onRepeatChanged(value: String)

    }
}
