/*
 * Form screen for a task's project details: name, title, explanation, unit price, count, audit
 * notes, receipt and audit durations, device channel, task-count choice and an optional scheduled
 * listing time. onViewCreated calls initRecyclerViews, which builds both lists, wires every
 * listener, builds the time picker and then fills the form from the session's saved task through
 * fillData; EventBus registration comes after that. The hosting activity is cast to
 * EditTaskActivity and is told the chosen channel and minimums, while it reads the form back
 * through the getters. The project name is picked in TaskProjectNameSearchActivity and returns
 * through the EventBus handler message, and edits to price or count recompute the fee hint.
 */
package com.telsano.xian_job.fragment.public_task;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter3.DeviceChoiceAdapter;
import app.adapter3.TaskCountAdapter;

import app.permission.BaseVisibleMvpFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.prinezo.xianjz.R;
import com.telsano.xian_job.activity.EditTaskActivity;
import com.telsano.xian_job.activity.task.TaskProjectNameSearchActivity;
import com.telsano.xian_job.model.been.DeviceTaskDetailChoiceBeen;
import com.telsano.xian_job.model.been.SaveTaskBeen;
import com.telsano.xian_job.model.been.SaveTaskProjectNameInfoBeen;
import com.telsano.xian_job.model.been.TaskTimeChoicePopBeen;
import com.telsano.xian_job.model.bus.TaskProjectNameSearchBus;
import com.telsano.xian_job.widget.pop.BottomTaskTimeChoicePopup;

import contract.ProjectDetailView;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.bigkoo.pickerview.view.TimePickerView;

import mvp.ProjectDetailPresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.helper.DateUtils;
import app.helper.LabelFormatter;
import app.helper.PopupHelper;
import app.helper.SessionUtils;

import app.helper.SimpleTextWatcher;
import decoration.SpaceItemDecoration;

/**
 * Implements OnTouchListener only so that the explanation box can scroll inside its scrolling
 * parent.
 */
public class PublicTaskProjectDetailFragment extends BaseVisibleMvpFragment<ProjectDetailView, ProjectDetailPresenter> implements View.OnTouchListener {

    @BindView(R.id.etProjectName)
    public TextView etProjectName;
    @BindView(R.id.etProjectTitle)
    public EditText etProjectTitle;
    @BindView(R.id.etProjectExplain)
    public EditText etProjectExplain;
    @BindView(R.id.etPrice)
    public EditText etPrice;
    @BindView(R.id.etCount)
    public EditText etCount;
    @BindView(R.id.etExamineExplain)
    public EditText etExamineExplain;
    @BindView(R.id.tvReceiptTime)
    public TextView tvReceiptTime;
    @BindView(R.id.tvAuditTime)
    public TextView tvAuditTime;
    @BindView(R.id.etServiceFree)
    public TextView etServiceFree;
    @BindView(R.id.rgUpperShelfTime)
    public RadioGroup rgUpperShelfTime;
    @BindView(R.id.llChoiceUpperShelfTime)
    public LinearLayout llChoiceUpperShelfTime;
    @BindView(R.id.tvChoiceUpperTime)
    public TextView tvChoiceUpperTime;
    @BindView(R.id.ivCleanUpTime)
    public ImageView ivCleanUpTime;
    @BindView(R.id.rv1)
    public RecyclerView rv1;
    @BindView(R.id.rvTaskCount)
    public RecyclerView rvTaskCount;
    @BindView(R.id.tvProjectSelectTip)
    public AppCompatTextView tvProjectSelectTip;
    @BindView(R.id.rgUpperShelfTimeNo)
    public RadioButton rgUpperShelfTimeNo;
    @BindView(R.id.rgUpperShelfTimeYes)
    public RadioButton rgUpperShelfTimeYes;
    /**
     * The code fields below hold values read back by the getters; the views only show their
     * labels.
     */
    public Unbinder unbinder;
    public View rootView;
    public DeviceChoiceAdapter taskAdapter;
    public TaskCountAdapter taskCountAdapter;
    public TimePickerView timePicker;
    /**
     * Default codes, restored by resetForm together with their display labels; fillData and the
     * duration popup overwrite them with raw codes.
     */
    public String receiptType = "2";
    public String examineType = "4";
    /**
     * The channel label used for the default selection in resetForm and initRecyclerViews, sent to
     * the host as the OS type.
     */
    public String allLabel = "全部";
    /**
     * A whole-number percentage, divided by 100 in updateServiceFeeHint.
     */
    public int serviceFeePercent;
    /**
     * The smallest gap in minutes a scheduled listing time must keep from now; checked in
     * onTimeSelected and shown in its toast.
     */
    public int minPublishMinutes;
    /**
     * Mirrors the radio group: the listener in initRecyclerViews sets it, and getUpperShelfTime
     * returns text only while it is true.
     */
    public boolean upperShelf = false;
    /**
     * True when editing an existing task; together with openSameRec == 1 it locks the task-count
     * list, and it is passed to the duration popup.
     */
    public boolean modify = false;
    /**
     * Set only by fillData and not cleared by resetForm; the duration popup receives it.
     */
    public String examineTime = "";
    public String typeId = "";
    /**
     * Copied from the saved task; 0 makes fillData pass the task's limit to the count adapter, any
     * other value passes "0".
     */
    public int openSameRec = 0;
    /**
     * Assigned only in message(); fillData reads the saved task's info into a local variable and
     * leaves this field as it is.
     */
    public SaveTaskProjectNameInfoBeen projectNameInfo;
    public boolean editable = true; //项目名称，验收时间和接单时间是否可编辑

    /**
     * Works out how far the text can scroll: the laid-out text height minus the visible area
     * inside the compound padding. For example, text 500 px high in a 300 px view with 20 px
     * padding top and bottom leaves 260 px visible, so the range is 240; at scrollY 0 the check 0
     * < 239 gives true. Short text gives a negative range, and with scrollY 0 both tests fail.
     * Needs the EditText to have a layout already.
     */
    public final boolean isProjectExplainScrollable(EditText editText) {
        int scrollY = editText.getScrollY();
        int scrollRange = editText.getLayout().getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());
        if (scrollRange == 0) return false;
        return ((scrollY > 0) || (scrollY < scrollRange - 1));
    }

    /**
     * Clears the form to the state of a new task. Checking the "No" radio fires the group
     * listener, which sets upperShelf to false and hides the time row. examineTime, openSameRec,
     * typeId and projectNameInfo are left unchanged.
     */
    public void resetForm() {
        modify = false;
        etProjectName.setText("");
        etProjectTitle.setText("");
        etProjectExplain.setText("");
        etPrice.setText("");
        etCount.setText("");
        etExamineExplain.setText("");
        rgUpperShelfTimeNo.setChecked(true);
        rgUpperShelfTimeYes.setChecked(false);
        tvChoiceUpperTime.setText("");
        tvReceiptTime.setText("1小时");
        receiptType = "2";
        tvAuditTime.setText("1天");
        examineType = "4";
        etCount.setHint("最少0单");
        etPrice.setHint("最低单价0元");

        // The adapters exist only after initRecyclerViews, so a reset before that skips them.
        TaskCountAdapter a = this.taskCountAdapter;
        if (a != null) {
            a.resetSelection(1);
        }

        if (getActivity() != null) {
            ((EditTaskActivity) getActivity()).applyOsType(allLabel);
        }

        DeviceChoiceAdapter t = this.taskAdapter;
        if (t != null) {
            // Converts the label to a channel code before selecting, whereas fillData selects with
            // the saved raw code.
            t.selectById(LabelFormatter.getChannelCode(allLabel));
        }
    }

    @Override
    public ProjectDetailPresenter createPresenter() {
        return new ProjectDetailPresenter();
    }

    // Getter methods
    public String getProjectName() {
        // Each text getter returns "" while the views are unbound, before onCreateView or after
        // the views are released.
        return etProjectName == null ? "" : etProjectName.getText().toString();
    }

    public SaveTaskProjectNameInfoBeen getProjectNameInfo() {
        return projectNameInfo;
    }

    public String getProjectTitle() {
        return etProjectTitle == null ? "" : etProjectTitle.getText().toString();
    }

    public String getProjectExplain() {
        return etProjectExplain == null ? "" : etProjectExplain.getText().toString();
    }

    public String getPrice() {
        return etPrice == null ? "" : etPrice.getText().toString();
    }

    public String getCount() {
        return etCount == null ? "" : etCount.getText().toString();
    }

    public String getExamineExplain() {
        return etExamineExplain == null ? "" : etExamineExplain.getText().toString();
    }

    public String getReceiptType() {
        return receiptType;
    }

    public String getExamineType() {
        return examineType;
    }

    public boolean isUpperShelf() {
        return upperShelf;
    }

    public String getUpperShelfTime() {
        // Returns "" whenever "No" is chosen, even if old text is still in the time field.
        return tvChoiceUpperTime == null ? "" : (upperShelf ? tvChoiceUpperTime.getText().toString() : "");
    }

    public int getSameRecFlag() {
        // Gives 1 when no count is selected (0) and 0 otherwise. It reads taskCountAdapter without
        // a null check, so call it only after initRecyclerViews.
        return taskCountAdapter.getSelectedCount() == 0 ? 1 : 0;
    }

    public String getTaskCountText() {
        // Maps a selected count of 0, or a missing adapter, to "1"; a selection of 3 gives "3".
        return taskCountAdapter == null ? "1" : (taskCountAdapter.getSelectedCount() == 0 ? "1" : "" + taskCountAdapter.getSelectedCount());
    }

    /**
     * The flag also gates the receipt and audit popups in onClick. Disabling only changes look and
     * focus; the project name still opens the search screen through its own click listener.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
        if (etProjectName != null) {
            etProjectName.setEnabled(editable);
            etProjectName.setFocusable(editable);
        }
        // Only tvReceiptTime is null-checked; tvAuditTime and etProjectName are assumed bound
        // along with it, since ButterKnife binds them together.
        if (tvReceiptTime != null) {
            tvReceiptTime.setEnabled(editable);
            tvAuditTime.setEnabled(editable);
            tvReceiptTime.setFocusable(editable);
            tvAuditTime.setFocusable(editable);
            if (!editable) {
                etProjectName.setTextColor(Color.parseColor("#989898"));
                tvReceiptTime.setTextColor(Color.parseColor("#989898"));
                tvAuditTime.setTextColor(Color.parseColor("#989898"));
            } else {
                etProjectName.setTextColor(Color.parseColor("#FF3D444D"));
                tvReceiptTime.setTextColor(Color.parseColor("#FF3D444D"));
                tvAuditTime.setTextColor(Color.parseColor("#FF3D444D"));
            }
        }
    }

    // Does nothing here; the type id is kept in the typeId field by fillData
    public void setTypeId(String typeId) {
    }

    /**
     * Fills the form from the task kept by SessionUtils; fillData ignores a null task.
     */
    public final void loadDefaultData() {
        SaveTaskBeen t = SessionUtils.getSaveTask();
        fillData(t);
    }


    /**
     * A double prints with a decimal, so a minimum of 5 shows as "最低单价5.0元". The fee hint is
     * refreshed because the hints changed.
     */
    public void setMinimumHints(double lessAccount, int lessPublishCount) {
        if (etCount != null) {
            etCount.setHint("最少" + lessPublishCount + "单");
            etPrice.setHint("最低单价" + lessAccount + "元");
            updateServiceFeeHint();
        }
    }

    /**
     * Runs on the main thread after the search screen posts a pick; the bus is registered only
     * while the view exists, so the views are bound here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void message(TaskProjectNameSearchBus bus) {
        if (bus != null) {
            // Type 1 hides the tip and every other type shows it; the tip text and color come
            // straight from the event.
            if (bus.getType() == 1) {
                tvProjectSelectTip.setVisibility(View.GONE);
            } else {
                tvProjectSelectTip.setVisibility(View.VISIBLE);
            }
            etProjectName.setText(bus.getProjectName());
            tvProjectSelectTip.setText(bus.getTip());
            tvProjectSelectTip.setTextColor(bus.getColor());

            // A new info object replaces the old one on each pick, and the tip is stored only when
            // non-empty.
            projectNameInfo = new SaveTaskProjectNameInfoBeen();
            projectNameInfo.setName(bus.getProjectName());
            projectNameInfo.setType(bus.getType());
            if (!TextUtils.isEmpty(bus.getTip())) {
                projectNameInfo.setTip(bus.getTip());
            }
        }
    }

    /**
     * Both values feed later checks: the percent drives the fee hint now, and the minutes limit
     * applies to the next scheduled-time pick.
     */
    public void setServiceFeeParams(int percent, int minPublishMinutes) {
        this.serviceFeePercent = percent;
        this.minPublishMinutes = minPublishMinutes;
        updateServiceFeeHint();
    }

    /**
     * Copies a saved task into the views and code fields, then informs the host activity and the
     * channel list.
     */
    public void fillData(SaveTaskBeen data) {
        if (data == null)
            return;

        // typeId is stored before the view check below, so it is kept even when the views are not
        // bound yet.
        setTypeId(typeId = data.getTypeId());

        String osType = data.getOsType();
        if (etProjectName == null) return;

        etProjectName.setText(data.getProjectName());
        etProjectTitle.setText(data.getTitle());
        etProjectExplain.setText(data.getRemarks());
        etPrice.setText(data.getSiglePrice());
        etCount.setText(data.getTotalCount());
        etExamineExplain.setText(data.getExamineDesc());

        // Price and count lock only in modify mode; for a new task their enabled state stays as it
        // was.
        if (data.isModify()) {
            etPrice.setEnabled(data.isCanUpdateType());
            etCount.setEnabled(data.isCanUpdateType());
        }

        modify = data.isModify();
        // An empty timing date checks "No"; any value checks "Yes", and the radio listener updates
        // upperShelf and the row's visibility.
        String time = data.getUpTimingDate();
        if (TextUtils.isEmpty(time)) {
            rgUpperShelfTimeNo.setChecked(true);
            rgUpperShelfTimeYes.setChecked(false);
        } else {
            rgUpperShelfTimeNo.setChecked(false);
            rgUpperShelfTimeYes.setChecked(true);
        }
        tvChoiceUpperTime.setText(time);

        // The views get formatted labels, while receiptType and examineType keep the raw codes for
        // saving.
        tvReceiptTime.setText(LabelFormatter.getWaitDurationText(data.getTaskingTime()));
        receiptType = data.getTaskingTime();

        tvAuditTime.setText(LabelFormatter.getShowDurationText(data.getExamineTime()));
        examineTime = data.getExamineTime();
        examineType = data.getExamineTime();
        etCount.setHint("最少" + data.getLessPublishCount() + "单");
        etPrice.setHint("最低单价" + data.getLessAccount() + "元");
        openSameRec = data.getOpenSameRec();
        // With openSameRec 0 the task's own limit goes to the count adapter; otherwise "0" is
        // passed.
        if (openSameRec == 0) {
            String maxTasking = data.getTaskingLimit();
            if (taskCountAdapter != null) {
                taskCountAdapter.setTaskingLimit(maxTasking);
            }
        }else {
            if (taskCountAdapter != null) {
                taskCountAdapter.setTaskingLimit("0");
            }
        }

        // 设置项目名称提示信息
        SaveTaskProjectNameInfoBeen projectNameInfo = data.getProjectNameInfo();
        if (projectNameInfo != null) {
            if (projectNameInfo.getType() == 1) {
                tvProjectSelectTip.setVisibility(View.GONE);
            } else {
                tvProjectSelectTip.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(projectNameInfo.getTip())) {
                tvProjectSelectTip.setText(projectNameInfo.getTip());
            }
            if (projectNameInfo.getType() == 3) {
                tvProjectSelectTip.setTextColor(Color.parseColor("#ff2424"));
            } else {
                tvProjectSelectTip.setTextColor(Color.parseColor("#434343"));
            }
        }

        // The host receives the channel name derived from osType and the task's minimum price and
        // count.
        if (getActivity() != null) {
            ((EditTaskActivity) getActivity()).applyOsType(LabelFormatter.getChannelName(osType));
            ((EditTaskActivity) getActivity()).applyLessAccount(data.getLessAccount());
            ((EditTaskActivity) getActivity()).applyLessPublishCount(data.getLessPublishCount());
        }

        if (taskAdapter != null) {
            taskAdapter.selectById(osType);
        }
    }


    /**
     * Sets up both lists and the listeners, then loads defaults. The order matters: the price
     * watchers are attached before loadDefaultData, so filling price and count also refreshes the
     * fee hint.
     */
    public final void initRecyclerViews() {
        // Device channels sit in a 4-column grid; task counts scroll in one horizontal row.
        rv1.setLayoutManager(new GridLayoutManager(getContext(), 4));
        taskAdapter = new DeviceChoiceAdapter();
        rv1.addItemDecoration(new SpaceItemDecoration(10, 0));
        rv1.setAdapter(taskAdapter);
        taskAdapter.loadDevices();
        taskAdapter.setOnItemClickListener(this::onTaskItemClick);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,
                false);
        rvTaskCount.setLayoutManager(linearLayoutManager);
        taskCountAdapter = new TaskCountAdapter(getContext());
        rvTaskCount.setAdapter(taskCountAdapter);
        rvTaskCount.addItemDecoration(new SpaceItemDecoration(10, 0));
        taskCountAdapter.loadCounts();
        taskCountAdapter.getSelectedCount();
        taskCountAdapter.setOnItemClickListener(new OnItemClickListener() {
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Count clicks are ignored when editing a task that had openSameRec 1, so that
                // choice cannot change.
                if (modify && (openSameRec == 1))
                    return;
                taskCountAdapter.selectItem(position);
                // The first item also asks the presenter to react, in addition to selecting it.
                if (position == 0) {
                    presenter.handleFirstCountClick(getContext());
                }
            }
        });

        // Starts the host with the all-channels label and asks it for the audit failure reason.
        if (getActivity() != null) {
            ((EditTaskActivity) getActivity()).applyOsType(allLabel);
            ((EditTaskActivity) getActivity()).getExamineFailReason();
        }

        etProjectExplain.setOnTouchListener(this);

        // Keeps upperShelf and the time row in step with the radio choice, including changes made
        // in code by fillData, resetForm and the clear icon.
        rgUpperShelfTime.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rgUpperShelfTimeNo:
                        upperShelf = false;
                        llChoiceUpperShelfTime.setVisibility(View.GONE);
                        break;
                    case R.id.rgUpperShelfTimeYes:
                        upperShelf = true;
                        llChoiceUpperShelfTime.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        // Opens the search screen with the current name; the choice comes back through message(),
        // not through an activity result.
        etProjectName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), TaskProjectNameSearchActivity.class);
                intent.putExtra("ProjectName", etProjectName.getText().toString());
                startActivity(intent);
            }
        });
        bindPriceWatchers();
        // Built here before loadDefaultData fills the time text, so onClick rebuilds the picker
        // before each show to preselect the current value.
        showUpperShelfTimePicker();
        loadDefaultData();
    }

    /**
     * Builds the picker but does not show it; onClick calls show(). The range runs from the
     * current minute (seconds dropped) to the end of 2050.
     */
    public final void showUpperShelfTimePicker() {
        Calendar currentTime = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();

        startDate.set(currentTime.get(Calendar.YEAR), currentTime.get(Calendar.MONTH),
                currentTime.get(Calendar.DATE), currentTime.get(Calendar.HOUR_OF_DAY), currentTime.get(Calendar.MINUTE));

        // Preselects the time already chosen. Month text "05" becomes Calendar month 4 because
        // Calendar months start at 0; any parse failure leaves the preselection at now.
        String defaultTime = tvChoiceUpperTime.getText().toString();
        if (!TextUtils.isEmpty(defaultTime)) {
            try {
                String year = DateUtils.getYear(defaultTime);
                String month = DateUtils.getMonth(defaultTime);
                String day = DateUtils.getDay(defaultTime);
                String hours = DateUtils.getHour(defaultTime);
                String minutes = DateUtils.getMinute(defaultTime);
                selectedDate.set(Integer.valueOf(year), Integer.valueOf(month) - 1, Integer.parseInt(day),
                        Integer.parseInt(hours), Integer.parseInt(minutes));
            } catch (Exception e) {
                // Invalid date format
            }
        }

        // Month 11 is December in Calendar's zero-based months.
        endDate.set(2050, 11, 31, 23, 59);

        // The flags show year, month, day, hour and minute, and hide seconds.
        timePicker = new TimePickerBuilder(getContext(), this::onTimeSelected).setTimeSelectChangeListener(PublicTaskProjectDetailFragment::onTimeSelectChanged)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, true, true, false})
                .isDialog(true)
                .addOnCancelClickListener(PublicTaskProjectDetailFragment::onTimePickerCancel)
                .build();

        // Shows the picker as a full-width sheet along the bottom with a light dim; the window is
        // styled only when the dialog and its window exist.
        Dialog mDialog = timePicker.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePicker.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }

    /**
     * Formats the pick to the minute. If DateUtils reports it within minPublishMinutes of now, the
     * field is cleared and a toast names the limit. Otherwise ":00" is appended, so 2030-05-10
     * 08:30 is stored as 2030-05-10 08:30:00.
     */
    private void onTimeSelected(Date date, View v) {
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
        boolean timeChangeMin = DateUtils.isWithinMinutes(time, minPublishMinutes);
        if (timeChangeMin) {
            showToast("上架时间与当前时间差须大于" + minPublishMinutes + "分钟");
            tvChoiceUpperTime.setText("");
            return;
        } else {
            tvChoiceUpperTime.setText(time + ":00");
        }
        Log.i("pvTime", "onTimeSelect" + time);
    }

    /**
     * Logging-only callbacks for picker changes and cancel.
     */
    public static void onTimeSelectChanged(Date date) {
        Log.i("pvTime", "onTimeSelectChanged");
    }

    public static void onTimePickerCancel(View v) {
        Log.i("pvTime", "onCancelClickListener");
    }

    /**
     * Each edit to price or count recomputes the total hint. Clearing a field inside
     * updateServiceFeeHint fires these watchers again, and that second pass takes the empty-input
     * path.
     */
    public final void bindPriceWatchers() {
        etPrice.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                updateServiceFeeHint();
            }
        });

        etCount.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                updateServiceFeeHint();
            }
        });
    }

    /**
     * Shows price × count plus the service fee as the hint of the fee field; it never writes the
     * fee field's text.
     */
    public final void updateServiceFeeHint() {
        if (etServiceFree == null) return;
        if (etCount == null || etPrice == null) {
            etServiceFree.setHint("共计0元（服务费" + serviceFeePercent + "%）");
            return;
        }

        String countStr = etCount.getText().toString();
        String priceStr = etPrice.getText().toString();

        // With both fields empty the total shows 0; with one empty, that side counts as 1, so
        // price 2.5 with no count gives 2.5 × 1.
        if (TextUtils.isEmpty(priceStr) && TextUtils.isEmpty(countStr)) {
            etServiceFree.setHint("共计0元（服务费" + serviceFeePercent + "%）");
            return;
        }

        if (TextUtils.isEmpty(priceStr)) {
            priceStr = "1";
        }
        if (TextUtils.isEmpty(countStr)) {
            countStr = "1";
        }

        // Text starting with "." is wiped. Text ending with "." (for example "3." while typing)
        // leaves the previous hint until a digit follows.
        if (priceStr.startsWith(".")) {
            etPrice.setText("");
            return;
        } else if (countStr.startsWith(".")) {
            etCount.setText("");
            return;
        } else if (priceStr.endsWith(".") || countStr.endsWith(".")) {
            return;
        } else {
            BigDecimal priceValue = new BigDecimal(priceStr);
            BigDecimal countValue = new BigDecimal(countStr);
            BigDecimal productValue = priceValue.multiply(countValue);
            BigDecimal serviceFeeRate = new BigDecimal(serviceFeePercent);
            BigDecimal hundred = new BigDecimal(100);
            BigDecimal hundredQuotient = serviceFeeRate.divide(hundred);
            // The fee is cut down to whole cents.
            // For example, price 3.33 × count 3 = 9.99 at 5% gives 0.4995, which floors to 0.49,
            // for a total of 10.48. Dividing by 100 always terminates, so divide without a
            // MathContext cannot throw here.
            BigDecimal serviceFeeAmount = productValue.multiply(hundredQuotient).setScale(2, BigDecimal.ROUND_FLOOR);
            // The total keeps BigDecimal scale. For example, price 2 × count 3 at 10% gives 6 ×
            // 0.1 = 0.6, set to 0.60, for a total of 6.60.
            BigDecimal totalAmount = productValue.add(serviceFeeAmount);
            if (etServiceFree != null) {
                etServiceFree.setHint("共计" + totalAmount + "元（服务费" + serviceFeePercent + "%）");
            }
        }
    }

    /**
     * Keeps exactly one channel selected: it clears every flag, marks the clicked row, tells the
     * host its title and redraws the whole list.
     */
    private void onTaskItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<DeviceTaskDetailChoiceBeen> beens = taskAdapter.getData();
        for (int i = 0; i < beens.size(); i++) {
            beens.get(i).setChoice(false);
        }
        DeviceTaskDetailChoiceBeen been = beens.get(position);
        been.setChoice(true);
        ((EditTaskActivity) getActivity()).applyOsType(been.getTitle());
        taskAdapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated and the @BindView fields are bound here; the setup that needs
        // them waits for onViewCreated.
        rootView = inflater.inflate(R.layout.fragment_task_project_detail, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup runs before registration, so saved data is in place before any bus event.
        // Unregistering in onDestroyView keeps message() from touching released views.
        initRecyclerViews();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @OnClick({R.id.llReceiptTime, R.id.llAuditTime, R.id.tvChoiceUpperTime,
            R.id.ivCleanUpTime})
    public void onClick(View view) {
        // Type 1 is receipt time and type 2 is audit time; both are blocked while editable is
        // false.
        switch (view.getId()) {
            case R.id.llReceiptTime:
                if (!editable) return;
                showTaskTimePicker(1);
                break;
            case R.id.llAuditTime:
                if (!editable) return;
                showTaskTimePicker(2);
                break;
            case R.id.tvChoiceUpperTime:
                // Rebuilt on each click so that "now" is the lower bound and the current text is
                // preselected.
                showUpperShelfTimePicker();
                if (timePicker != null) {
                    timePicker.show();
                }
                break;
            // Clearing checks "No", which hides the row through the radio listener, and empties
            // the stored time.
            case R.id.ivCleanUpTime:
                rgUpperShelfTimeNo.setChecked(true);
                rgUpperShelfTimeYes.setChecked(false);
                tvChoiceUpperTime.setText("");
                break;
        }
    }

    /**
     * ScrollView嵌套问题：在触摸事件里调用getParent().requestDisallowInterceptTouchEvent(true)，让父布局不拦截事件，
     * 事件为MotionEvent.ACTION_UP时再调用getParent().requestDisallowInterceptTouchEvent(false)恢复拦截
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
//        手指离开屏幕恢复拦截事件
        if (v.getId() == R.id.etProjectExplain) {
            // Blocks the parent's interception only while the text can actually scroll, so a short
            // explanation still lets the page scroll.
            if (isProjectExplainScrollable(etProjectExplain)) {
                //让scrollview不拦截
                v.getParent().requestDisallowInterceptTouchEvent(true);
                //ACTION_UP时恢复父布局拦截事件
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        // Returns false so the EditText still handles the touch itself, for cursor placement and
        // scrolling.
        return false;
    }

    /**
     * Opens the bottom duration list for the given type, passing modify and examineTime to it.
     * Only the receipt and audit callbacks change the form.
     */
    public final void showTaskTimePicker(int type) {
        PopupHelper.showBottomTaskTimeChoice(getContext(), type, modify, examineTime, new BottomTaskTimeChoicePopup.OnTimeChoiceListener() {
            @Override
            public void onTimeChoice(TaskTimeChoicePopBeen choicePopBeen) {
            }

            @Override
            public void onReceiptTimeChoice(TaskTimeChoicePopBeen choicePopBeen) {
                // The label shows the chosen title while receiptType keeps its id; the audit
                // callback below does the same for examineType.
                tvReceiptTime.setText(choicePopBeen.getTitle());
                // 接单时间
                receiptType = choicePopBeen.getId();
            }

            @Override
            public void onAuditTimeChoice(TaskTimeChoicePopBeen choicePopBeen) {
                // 审核时间
                tvAuditTime.setText(choicePopBeen.getTitle());
                examineType = choicePopBeen.getId();
            }
        });
    }
}
