/*
 * Drives the task publish and edit form, which is split across three fragments found by id in the
 * layout and kept in the fragments list in a fixed order: type choice at 0, project detail at 1,
 * steps at 2. Form values are copied from the fragments into the shared saveTaskBeen by
 * validateProjectDetail and validateSteps, and the presenter sends that bean when the user
 * submits. In edit or republish mode the presenter loads the task, and onTaskDetailLoaded rebuilds
 * the bean and refills the fragments. Otherwise the form is saved as a draft through Realm on
 * pause and reloaded on resume.
 */
package com.telsano.xian_job.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lzy.okgo.model.Response;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.base.BaseActivity;
import com.telsano.xian_job.fragment.public_task.PublicTaskChoiceTypeFragment;
import com.telsano.xian_job.fragment.public_task.PublicTaskFinishStepFragment;
import com.telsano.xian_job.fragment.public_task.PublicTaskProjectDetailFragment;
import com.telsano.xian_job.model.TaskDetailBeen;
import com.telsano.xian_job.model.TaskDetailDataBeen;
import com.telsano.xian_job.model.TaskDetailStepBeen;
import com.telsano.xian_job.model.been.SaveTaskBeen;
import com.telsano.xian_job.model.been.SaveTaskStepBeen;
import com.telsano.xian_job.model.bus.PublishSaveTaskBus;
import com.telsano.xian_job.model.bus.TaskPublishManageBus;
import com.telsano.xian_job.model.bus.TaskPublishResultBus;

import app.helper.DateUtils;
import app.helper.PopupHelper;
import app.helper.SessionUtils;
import home.ContextHelper;
import app.presenter.TaskEditPresenter;
import app.upload.HtmlTextHelper;
import view.TaskEditView;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EditTaskActivity extends BaseActivity<TaskEditView, TaskEditPresenter>  implements TaskEditView, View.OnClickListener {



    public ImageView backButton;
    public TextView titleText;
    public TextView rightText;
    public Button nextButton;
    public Button cleanDateButton;
    /**
     * The single form model shared by every apply method and both validators. Most apply methods
     * use it without a null check, so initData must create it before they run.
     */
    public SaveTaskBeen saveTaskBeen;
    /**
     * Opened in initView and closed in onDestroy; saveDraftOnPause writes drafts through it.
     */
    public Realm realm;

    /**
     * The position last reported by onSelectChanged, passed with minuteGap to the detail fragment
     * as service-fee parameters.
     */
    public int selectedPosition;
    /**
     * Filled in initData in the order type, detail, steps; the validators and restoreFragment
     * index into it by those positions.
     */
    public List<Fragment> fragments = new ArrayList<>();

    /**
     * Set once a publish succeeds, so later onPause calls stop saving the form as a draft.
     */
    public boolean published = false;
    public boolean isModify = false;//是否编辑
    public boolean isAgainPublish = false;//是否重新发布
    public String taskId;
    /**
     * The minimum gap in minutes between now and a timed shelf date, 3 by default; setMinuteGap
     * changes it.
     */
    public int minuteGap = 3;
    public String examineFailReason = "";
    /**
     * Set true only by onTypeChanged and reset by requestTaskType, so onSelectChanged shows the
     * minimum tip only after a user type change and not after a restore.
     */
    public boolean typeChanged = false;//用于区分是否是切换类型，其他页面返回是不需要显示提示

    public EditTaskActivity() {
        new ArrayList<>();
    }

    @Override
    public void showToast2(String msg) {
        showToast(msg);
    }


    @Override
    public int getLayoutId() {
        // Also sets the status bar colour, as a side effect of the base class asking for the
        // layout.
        setStatusBarColor(R.color.colorPrimary);
        return R.layout.activity_edit_task;
    }

    @Override
    public void initData(){
        super.initData();
        // Task id and mode flags are read only when their extra is present; otherwise the id stays
        // null and the flags stay false.
        Intent intent = getIntent();
        if (null != intent) {
            if (intent.hasExtra("TaskID")) {
                taskId = intent.getStringExtra("TaskID");
            }
            if (intent.hasExtra("IsTaskModify")) {
                isModify = intent.getBooleanExtra("IsTaskModify", false);
            }
            if (intent.hasExtra("IsAgainPublish")) {
                isAgainPublish = intent.getBooleanExtra("IsAgainPublish", false);
            }
            if (intent.hasExtra("ExamineFailReason")) {
                examineFailReason = intent.getStringExtra("ExamineFailReason");

            }
            if (intent.hasExtra("SinglePrice")) {
                double SinglePrice = intent.getDoubleExtra("SinglePrice",0);

            }
            if (intent.hasExtra("FinishCount")) {
                int FinishCount = intent.getIntExtra("FinishCount",0);
            }
        }

        // Edit and republish both fetch the existing task; the result arrives in
        // onTaskDetailLoaded.
        if (isModify || isAgainPublish) {
            presenter.loadTaskDetail(taskId);
        }
        // The bean is created here if nothing set it earlier, so the apply methods have a bean to
        // write into.
        if (saveTaskBeen == null) {
            saveTaskBeen = new SaveTaskBeen();
        }

        //设置fragment
        PublicTaskChoiceTypeFragment choiceTypeFragment = (PublicTaskChoiceTypeFragment) getSupportFragmentManager().findFragmentById(R.id.typeFragment);
        // The type fragment gets the task id and edit flag as arguments. It is cast without a null
        // check, so the layout must contain R.id.typeFragment.
        Bundle arguments = new Bundle();
        arguments.putString("TaskId", taskId);
        arguments.putBoolean("IsTaskModify",isModify);
        choiceTypeFragment.setArguments(arguments);
        // The order in which fragments are added fixes the indices 0, 1 and 2 that the rest of the
        // activity relies on.
        fragments.add(choiceTypeFragment);

        
        PublicTaskProjectDetailFragment projectDetailFragment = (PublicTaskProjectDetailFragment) getSupportFragmentManager().findFragmentById(R.id.taskProjectDetail);
        fragments.add(projectDetailFragment);

        PublicTaskFinishStepFragment finishStepFragment = (PublicTaskFinishStepFragment) getSupportFragmentManager().findFragmentById(R.id.taskFinishStep);
        fragments.add(finishStepFragment);


        // Uses rightText assigned in initView, so initView must run before initData. This listener
        // replaces the one initView set and opens the presenter's operation popup.
        rightText.setText("规则说明");
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.showOperationPop(rightText);
            }
        });

        rightText.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView() {
        super.initView();

        // All four views route their clicks to onClick, which forwards them to onViewClicked.
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleText = (TextView) findViewById(R.id.tv_title);
        rightText = (TextView) findViewById(R.id.tvRight);
        nextButton = (Button) findViewById(R.id.butNext);
        cleanDateButton = (Button) findViewById(R.id.butCleanDate);
        backButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        rightText.setOnClickListener(this);
        cleanDateButton.setOnClickListener(this);

        // onTaskDetailLoaded sets the edit title again when the loaded task arrives.
        if (isModify) {
            titleText.setText("编辑任务");
        } else {
            titleText.setText("发布任务");
        }

        rightText.setText("预览");
        // The default Realm instance is held for the activity's lifetime and closed in onDestroy.
        realm = Realm.getDefaultInstance();
        new ContextHelper(context);
    }


    @Override
    public void onTaskDetailLoaded(TaskDetailBeen taskDetailBeen) {
        // Rebuilds saveTaskBeen from the server detail; a response without data leaves the bean
        // unchanged.
        if (null == saveTaskBeen) {
            saveTaskBeen = new SaveTaskBeen();
        }
        TaskDetailDataBeen dataBean = taskDetailBeen.getData();
        if (null == dataBean) {
            return;
        }

        saveTaskBeen.setTitle(dataBean.getTaskTitle());
        saveTaskBeen.setProjectName(dataBean.getProjectName());
        titleText.setText("编辑任务");
        saveTaskBeen.setCanUpdateType(dataBean.isCanUpdateType());// 是否能修改任务类型
        saveTaskBeen.setModify(isModify);//是不是编辑状态
        saveTaskBeen.setAgainPublish(isAgainPublish);//是不是重新发布
        saveTaskBeen.setOpenSameRec(dataBean.getOpenSameRec());
        saveTaskBeen.setRemarks(dataBean.getRemarks());
        // Total count and type id are stored as strings, so a count of 50 becomes "50".
        saveTaskBeen.setTotalCount("" + dataBean.getTotalCount());
        saveTaskBeen.setSiglePrice(dataBean.getSinglePrice());
        saveTaskBeen.setOsType(dataBean.getOsType());
        saveTaskBeen.setExamineTime(dataBean.getExamineTime());
        saveTaskBeen.setTaskingTime(dataBean.getTaskingTime());
        saveTaskBeen.setTaskingLimit(dataBean.getTaskingLimit());
        saveTaskBeen.setTypeId("" + dataBean.getTypeId());
        // Loads service-fee data for the loaded type; requestTaskType clears typeChanged so no
        // minimum tip appears for this restore.
        requestTaskType("" + dataBean.getTypeId());
        // Zero means no timed shelf date; otherwise the formatted time gets ":00" appended for the
        // seconds.
        if (dataBean.getUpTimingDate() != 0) {
            saveTaskBeen.setUpTimingDate(DateUtils.formatTime(dataBean.getUpTimingDate()) + ":00");
        }
        saveTaskBeen.setExamineDesc(dataBean.getExamineDesc());
        saveTaskBeen.setProjectNameInfo(dataBean.getProjectNameInfo());

        RealmList<SaveTaskStepBeen> steps = new RealmList<>();
        SaveTaskStepBeen stepBeen = null;
        // Each server step is copied into a Realm step. An empty type becomes 0, otherwise it is
        // parsed as an int ("6" becomes 6), and a non-numeric type makes Integer.parseInt throw
        // NumberFormatException.
        for (int i = 0; i < dataBean.getSteps().size(); i++) {
            stepBeen = new SaveTaskStepBeen();
            TaskDetailStepBeen taskDetailStepBeen = dataBean.getSteps().get(i);
            String stepType = taskDetailStepBeen.getType();
            if (TextUtils.isEmpty(stepType)) {
                stepBeen.setType(0);
            } else {
                stepBeen.setType(Integer.parseInt(stepType));
            }
            stepBeen.setUrl(taskDetailStepBeen.getUrl());
            stepBeen.setImgUrl(taskDetailStepBeen.getImgUrl());
            stepBeen.setImgUrlKeyUrl(taskDetailStepBeen.getImgUrlFinal());
            stepBeen.setExplain(taskDetailStepBeen.getExplain());
            stepBeen.setCollectInfo(taskDetailStepBeen.getCollectInfo());
            stepBeen.setSort(taskDetailStepBeen.getSort());
            stepBeen.setVal(taskDetailStepBeen.getVal());
            steps.add(stepBeen);
        }
        saveTaskBeen.setSteps(steps);

        // applyTaskBeen restores the type fragment. The loop then fills the detail form, sets its
        // editability from isCanUpdateProject, and loads the steps into the step fragment.
        applyTaskBeen(saveTaskBeen);
        if (null == fragments) {
            return;
        }

        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof PublicTaskProjectDetailFragment) {
                PublicTaskProjectDetailFragment projectDetailFragment = (PublicTaskProjectDetailFragment) fragment;
                projectDetailFragment.fillData(saveTaskBeen);
                projectDetailFragment.setEditable(dataBean.isCanUpdateProject()); //是否可编辑
            }
            if (fragment instanceof PublicTaskFinishStepFragment) {
                PublicTaskFinishStepFragment finishStepFragment = (PublicTaskFinishStepFragment) fragment;
                finishStepFragment.setStepsFromTask(saveTaskBeen);
            }
        }
    }

    @Override
    public void onBalanceInsufficient(boolean isNeedRecharge) {
        // The recharge dialog appears only when the presenter reports that a recharge is needed;
        // its confirm callback is onRechargeTipConfirmed.
        if (isNeedRecharge) {
            PopupHelper.showFollowDialogWithRecharge(getContext(), "任务余额不足，请先充值", () -> onRechargeTipConfirmed());
        }
    }


    public final void applyTaskBeen(SaveTaskBeen taskBeen) {
        // With no bean or an empty type id, the form is treated as empty: the clear-draft button
        // is hidden, and restoreFragment resets the minimums and clears the type. Otherwise the
        // type fragment is restored from taskBeen and its type id is copied into the saveTaskBeen
        // field. The clear-draft button shows only for a fresh draft, not in edit or republish
        // mode.
        if (null == taskBeen || TextUtils.isEmpty(taskBeen.getTypeId())) {
            setNextButtonVisible(true);
            restoreFragment(0, null);
        } else {
            restoreFragment(0, taskBeen);
            saveTaskBeen.setTypeId(taskBeen.getTypeId());

            if (isModify || isAgainPublish) {
                setNextButtonVisible(true);
            } else {
                setNextButtonVisible(false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        onViewClicked(v);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drafts are saved only for new tasks that have not been published; edits are never
        // written as drafts.
        if (!isModify && !published) {
            saveDraftOnPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The draft is reloaded on every resume unless editing, which includes a republish
        // launched without the edit flag.
        if (!isModify) {
            loadDraft();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The realm field is assigned in initView, so it is non-null here once initView has run.
        realm.close();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.butNext:
                if (null == saveTaskBeen) {
                    return;
                }
                // Checks run in order: type chosen, detail valid, steps valid. Each validator
                // shows a toast and returns true on failure, and also copies its fields into
                // saveTaskBeen.
                if (TextUtils.isEmpty(saveTaskBeen.getTypeId())) {
                    showToast("请选择项目类型");
                    return;
                }
                if (validateProjectDetail(1, true)) {
                    return;
                }
                if (validateSteps(2, true)) {
                    return;
                }
                // A pure edit submits with taskId so that task is updated; new and republished
                // tasks submit with an empty id.
                if (isModify && !isAgainPublish) {
                    //编辑任务，提交修改
                    PopupHelper.instance.showFollowDialogSimple(context, HtmlTextHelper.editConfirmText, () -> submitEdit());
                } else {
                    //新发布或重新发布  提交保存任务接口
                    PopupHelper.showFollowDialogWithText(context, HtmlTextHelper.publishConfirmText, 4, 24, () -> submitNew());
                }
                break;
            case R.id.tvRight:
                // Preview runs the same validation. The built HTTP bean is attached only when
                // editing, so a new-task preview carries only the isPreview flag.
                if (validateProjectDetail(1, true)) {
                    return;
                }
                if (validateSteps(2, true)) {
                    return;
                }
                Intent intent = new Intent(context, TaskDetailActivity.class);
                intent.putExtra("isPreview", true);
                if (isModify) {
                    intent.putExtra("PreviewTaskData", presenter.buildSaveTaskHttpBeen(saveTaskBeen, ""));
                }
                startActivity(intent);
                break;
            case R.id.butCleanDate:
                // After confirmation, resetForm deletes stored drafts and clears all three
                // fragments.
                PopupHelper.instance.showFollowDialogSimple(context, HtmlTextHelper.clearDraftText, () -> resetForm());
                break;
        }
    }

    private void resetForm() {
        SessionUtils.clearSaveTasks();
        resetFragments();
    }

    @Override
    public void onPublishResult(boolean isSubmit) {
        // published is set before the dialog so later onPause calls skip saving a draft, and
        // PublishSaveTaskBus(2) is posted to EventBus subscribers.
        if (isSubmit) {
            published = true;
            if (isAgainPublish) {
                showPublishDialog("重新发布任务申请成功！");
            } else {
                showPublishDialog("发布任务申请成功！");
            }
            EventBus.getDefault().post(new PublishSaveTaskBus(2));
        }
    }

    private void submitEdit() {
        presenter.saveTask(saveTaskBeen, taskId);
    }

    private void submitNew() {
        presenter.saveTask(saveTaskBeen, "");
    }


    /**
     * 暂存
     */
    public final void saveDraftOnPause() {
        // Indices 1 and 2 run the validators with isHint false. This skips every check and toast
        // and only copies the detail and step inputs into saveTaskBeen before it is stored; index
        // 0 is not read.
        for (int i = 0; i < fragments.size(); i++) {
            if (i == 1) {
                validateProjectDetail(i, false);
            }
            if (i == 2) {
                validateSteps(i, false);
            }
        }
        if (saveTaskBeen == null) {
            return;
        }
        // Persists the bean through SessionUtils using this activity's Realm instance.
        SessionUtils.saveOrUpdatePublishTask(saveTaskBeen, realm);
    }

    //验证项目详情填写
    public final boolean validateProjectDetail(int position, boolean isHint) {
        // Returns true to stop the caller (a check failed or fragments is null) and false when the
        // form passed or no fragment sits at position.
        boolean result = false;
        if (null == fragments) {
            return true;
        }
        if (fragments.size() <= position) {
            return result;
        }
        Fragment fragment = fragments.get(position);
        if (fragment instanceof PublicTaskProjectDetailFragment) {
            PublicTaskProjectDetailFragment projectDetailFragment = (PublicTaskProjectDetailFragment) fragment;
            // Service-fee parameters are pushed before the fields are read, so the fragment uses
            // the current selection and gap.
            projectDetailFragment.setServiceFeeParams(selectedPosition, minuteGap);
            String projectName = projectDetailFragment.getProjectName();
            if (TextUtils.isEmpty(projectName) && isHint) {
                showToast("请填写项目名称");
                return true;
            }
            String projectTitle = projectDetailFragment.getProjectTitle();
            if (TextUtils.isEmpty(projectTitle) && isHint) {
                showToast("请填写项目标题");
                return true;
            }
            String projectExplain = projectDetailFragment.getProjectExplain();
            if (TextUtils.isEmpty(projectExplain) && isHint) {
                showToast("请填写任务说明");
                return true;
            }
            String taskTime = projectDetailFragment.getReceiptType();
            String acceptTime = projectDetailFragment.getExamineType();
            String taskLimit = projectDetailFragment.getTaskCountText();
            String price = projectDetailFragment.getPrice();
            if (TextUtils.isEmpty(price) && isHint) {
                showToast("请填写任务单价");
                return true;
            }
            String totalCount = projectDetailFragment.getCount();
            String projectPrice = projectDetailFragment.getPrice();
            String upTime = projectDetailFragment.getUpperShelfTime();
            if (isHint) {
                if (TextUtils.isEmpty(totalCount)) {
                    showToast("请填写任务数量");
                    return true;
                }
                if (TextUtils.isEmpty(projectPrice)) {
                    showToast("请填写任务单价");
                    return true;
                }
                if (null != saveTaskBeen) {
                    // Minimums come from the bean: price "0.5" against lessAccount 1.0 shows
                    // "任务单价不能小于1.0", and count "3" against lessPublishCount 5 shows "任务数量不能小于5单".
                    // Non-numeric text makes the parse throw NumberFormatException.
                    if (Double.parseDouble(projectPrice) < saveTaskBeen.getLessAccount()) {
                        showToast("任务单价不能小于" + saveTaskBeen.getLessAccount());
                        return true;
                    } else if (Integer.parseInt(totalCount) < saveTaskBeen.getLessPublishCount()) {
                        showToast("任务数量不能小于" + saveTaskBeen.getLessPublishCount() + "单");
                        return true;
                    }
                }

                if (projectDetailFragment.isUpperShelf() && TextUtils.isEmpty(upTime)) {
                    showToast("请选择上架时间");
                    return true;
                }
                // The shelf time is rejected when DateUtils.isWithinMinutes reports it within
                // minuteGap minutes of now; the toast names the gap, 3 by default.
                if (!TextUtils.isEmpty(upTime) && DateUtils.isWithinMinutes(upTime, minuteGap)) {
                    showToast("上架时间与当前时间差须大于" + minuteGap + "分钟");
                    return true;
                }
            }
            // Also reached with isHint false, so a draft keeps whatever was typed, empty fields
            // included.
            applyProjectName(projectName);
            applyTitle(projectTitle);
            applyRemarks(projectExplain);
            applyTaskingTime(taskTime);
            applyExamineTime(acceptTime);
            applyTaskingLimit(taskLimit);
            saveTaskBeen.setOpenSameRec(projectDetailFragment.getSameRecFlag());
            applySinglePrice(price);
            applyTotalCount(totalCount);
            saveTaskBeen.setProjectNameInfo(projectDetailFragment.getProjectNameInfo());
            applyExamineDesc(projectDetailFragment.getExamineExplain());
            applyUpTimingDate(upTime);
        }
        return result;
    }

    //恢复数据时，从第一个fragment获取的数据
    public final void restoreFragment(int typeId, SaveTaskBeen saveTaskBeen) {
        // With a null bean, the minimums reset to 0 and applyTypeId(-1) clears the type id to an
        // empty string. Callers here only pass index 0, the type fragment.
        if (null == fragments) {
            return;
        }
        if (null == saveTaskBeen) {
            applyLessPublishCount(0);
            applyLessAccount(0);
            applyTypeId(-1);
            return;
        }
        if (fragments.size() < typeId) {
            return;
        }
        Fragment fragment = fragments.get(typeId);
        if (fragment instanceof PublicTaskChoiceTypeFragment) {
            // Loads fee data for the restored type, then pushes the type, the minimums and the
            // mode flags into the type fragment.
            requestTaskType(saveTaskBeen.getTypeId());
            PublicTaskChoiceTypeFragment choiceTypeFragment = (PublicTaskChoiceTypeFragment) fragment;
            choiceTypeFragment.setSelectedType(saveTaskBeen.getTypeId());
            choiceTypeFragment.setLessAccount(saveTaskBeen.getLessAccount());
            choiceTypeFragment.setPublishCount(saveTaskBeen.getLessPublishCount());
            choiceTypeFragment.setModify(saveTaskBeen.isModify());
            choiceTypeFragment.setAgainPublish(saveTaskBeen.isAgainPublish());
        }
    }

    //验证项目步骤填写
    public final boolean validateSteps(int position, boolean isHint) {
        // position must index the steps fragment; a form without a bean fails the check.
        Fragment fragment = fragments.get(position);
        if (fragment instanceof PublicTaskFinishStepFragment) {
            if (null == saveTaskBeen) {
                return true;
            }
            // Steps are rebuilt from the fragment and stored before the checks, so drafts keep
            // them even when isHint is false.
            RealmList<SaveTaskStepBeen> saveTaskStepBeens = ((PublicTaskFinishStepFragment) fragment).buildSaveSteps();
            applySteps(saveTaskStepBeens);
            if (isHint) {
                boolean hasValidate = false;
                // hasValidate becomes true only when some step has type 6. After that, at least
                // two steps are required, so a form with a single type-6 step is rejected.
                for (SaveTaskStepBeen stepBeen : saveTaskBeen.getSteps()) {
                    int stepType = stepBeen.getType();
                    if ((stepType == 3 || stepType == 5 || stepType == 6) && stepType == 6) {
                        hasValidate = true;
                        break;
                    }
                }

                if (!hasValidate) {
                    showToast("至少添加1个验证图步骤");
                    return true;
                }
                if (null != saveTaskBeen && saveTaskBeen.getSteps().size() < 2) {
                    showToast("请至少添加2个步骤");
                    return true;
                }
            }
        }
        return false;
    }

    //加载发布任务草稿
    public final void loadDraft() {
        // A null result makes applyTaskBeen treat the form as empty and reset the type fragment's
        // data.
        SaveTaskBeen taskBeen = SessionUtils.getSaveTask();
        Log.e("xyz --------------->", "initView: taskBeen = " + taskBeen);
        applyTaskBeen(taskBeen);
    }


    @Override
    public TaskEditPresenter createPresenter() {
        return new TaskEditPresenter();
    }


    public void setMinuteGap(int minuteGap) {
        this.minuteGap = minuteGap;
    }

    public void onTypeChanged(int typeId) {
        // Reselecting the current type does nothing, and getTypeId must be non-null here.
        // Otherwise typeChanged marks a user change so the next onSelectChanged can show the
        // minimum tip.
        if (saveTaskBeen.getTypeId().equals("" + typeId)) {
            return;
        }
        typeChanged = true;
        presenter.loadPubSerFee(getContext(), typeId + "");
    }

    public String getExamineFailReason() {
        return examineFailReason;
    }

    public void applyTypeId(int typeId) {
        // -1 means no type: the id is first written as "-1" and then replaced by an empty string,
        // which butNext treats as no type chosen.
        if (null != saveTaskBeen) {
            saveTaskBeen.setTypeId("" + typeId);
            if (typeId == -1) {
                saveTaskBeen.setTypeId("");
            }
        }
    }

    public final void requestTaskType(String typeId) {
        // Used for restores, so typeChanged is cleared before the fees are requested.
        typeChanged = false;
        presenter.loadPubSerFee(getContext(), typeId);
    }

    @Override
    public void onRequestError(Response<String> response) {
        showNetworkError(response.code());
    }

    public static void onMinimumTipConfirmed() {
    }

    public static void onRechargeTipConfirmed() {
    }

    @Override
    public void onSelectChanged(int position, String minimumMsg) {
        // Stores the position and forwards it with minuteGap to the detail fragment. The tip
        // appears only for a non-empty message after a user-driven type change.
        selectedPosition = position;
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof PublicTaskProjectDetailFragment) {
                ((PublicTaskProjectDetailFragment) fragment).setServiceFeeParams(position, minuteGap);
            }
        }
        if (!TextUtils.isEmpty(minimumMsg) && typeChanged) {
            PopupHelper.showPlainTip(getContext(), minimumMsg, () -> onMinimumTipConfirmed());
        }
    }

    public void syncLessAccount() {
        // Copies the bean's minimum price and count into the detail fragment's hints; saveTaskBeen
        // must be non-null.
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof PublicTaskProjectDetailFragment) {
                ((PublicTaskProjectDetailFragment) fragment).setMinimumHints(saveTaskBeen.getLessAccount(), saveTaskBeen.getLessPublishCount());
            }
        }
    }

    public final void resetFragments() {
        if (null == fragments) {
            return;
        }
        // Clears every fragment's input and hides the clear-draft button; saveTaskBeen itself is
        // left unchanged.
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof PublicTaskChoiceTypeFragment) {
                PublicTaskChoiceTypeFragment choiceTypeFragment = (PublicTaskChoiceTypeFragment) fragment;
                choiceTypeFragment.clearChoice();
            }
            if (fragment instanceof PublicTaskProjectDetailFragment) {
                PublicTaskProjectDetailFragment projectDetailFragment = (PublicTaskProjectDetailFragment) fragment;
                projectDetailFragment.resetForm();
            }
            if (fragment instanceof PublicTaskFinishStepFragment) {
                PublicTaskFinishStepFragment finishStepFragment = (PublicTaskFinishStepFragment) fragment;
                finishStepFragment.clearSteps();
            }
        }
        setNextButtonVisible(true);
    }

    public final void showPublishDialog(String content) {
        // On confirm, onPublishDone posts TaskPublishManageBus and leaves the screen through
        // onBackPressed.
        PopupHelper.instance.showTip(context, content, () -> onPublishDone());
    }

    /**
     * 发布结束回调
     */
    private void onPublishDone() {
        EventBus.getDefault().post(new TaskPublishManageBus());
        onBackPressed();
    }


    public final void setNextButtonVisible(boolean visible) {
        // Only cleanDateButton changes: true hides it and false shows it, while nextButton is
        // untouched.
        if (visible) {
            if (null != cleanDateButton) {
                cleanDateButton.setVisibility(View.GONE);
            }
        } else {
            if (null != cleanDateButton) {
                cleanDateButton.setVisibility(View.VISIBLE);
            }
        }
    }


    public void applyTitle(String title) {
        // This and the other setters without a check write straight to saveTaskBeen and throw
        // NullPointerException if it is null.
        saveTaskBeen.setTitle(title);
    }

    public void applyProjectName(String projectName) {
        if (null == saveTaskBeen) {
            return;
        }
        saveTaskBeen.setProjectName(projectName);
    }

    public void applyOsType(String osType) {
        if (null == saveTaskBeen) {
            saveTaskBeen = new SaveTaskBeen();
        }
        // Maps platform labels to codes: "安卓" to "1", "苹果" to "2", and every other label, empty
        // included, to "0". A null label makes the switch throw NullPointerException.
        switch (osType) {
            case "安卓":
                saveTaskBeen.setOsType("1");
                break;
            case "苹果":
                saveTaskBeen.setOsType("2");
                break;
            case "":
            case "不限":
            case "全部":
            default:
                saveTaskBeen.setOsType("0");
                break;
        }
    }

    public void applyRemarks(String remarks) {
        saveTaskBeen.setRemarks(remarks);
    }

    public void applyExamineTime(String acceptTime) {
        saveTaskBeen.setExamineTime(acceptTime);
    }

    public void applyTaskingTime(String taskTime) {
        saveTaskBeen.setTaskingTime(taskTime);
    }

    public void applyTaskingLimit(String taskLimit) {
        saveTaskBeen.setTaskingLimit(taskLimit);
    }

    public void applyExamineDesc(String examineDesc) {
        saveTaskBeen.setExamineDesc(examineDesc);
    }

    public void applyTotalCount(String totalCount) {
        saveTaskBeen.setTotalCount(totalCount);
    }

    public void applySinglePrice(String singlePrice) {
        saveTaskBeen.setSiglePrice(singlePrice);
    }

    public void applySteps(RealmList<SaveTaskStepBeen> stepBeans) {
        saveTaskBeen.setSteps(stepBeans);
    }

    public void applyLessAccount(double lessAccount) {
        // Only the two minimum setters and applyProjectName skip a null bean instead of failing.
        if (null == saveTaskBeen) {
            return;
        }
        saveTaskBeen.setLessAccount(lessAccount);
    }

    public void applyLessPublishCount(int lessPublishCount) {
        if (null == saveTaskBeen) {
            return;
        }
        saveTaskBeen.setLessPublishCount(lessPublishCount);
    }

    public void applyUpTimingDate(String upTime) {
        saveTaskBeen.setUpTimingDate(upTime);
    }



    @Subscribe
    public void message(TaskPublishResultBus taskPublishResultBus) {
        finish();
    }

}
