/*
 * Shows a centered popup that adds or edits one task step; the integer type, read together with
 * haveAppUpload, decides which views are looked up, what is prefilled and which fields the OK
 * button requires. setHaveAPPUpLoad and setSaveTaskStepBeen are read only inside onCreate, so
 * callers must set them before the popup is created. onCreate attaches text watchers that keep a
 * character count, stepUrl/urlValid and dataText in step with the edit boxes, and in edit mode
 * copies values from the earlier step model into the views. Photo picking and task choosing go out
 * through photoListener and choiceListener, and results come back through setTaskImg and
 * setSixeTaskNameAndId, which fill imgKey and relatedTaskId. OK checks the fields for the current
 * type and, when they pass, reports them to the matching listener and dismisses.
 */
package com.telsano.xian_job.widget;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lxj.xpopup.core.CenterPopupView;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.activity.EditTaskActivity;
import com.telsano.xian_job.model.TaskDetailBeen;
import com.telsano.xian_job.model.TaskDetailDataBeen;
import com.telsano.xian_job.model.TaskEditStepModel;
import com.telsano.xian_job.model.bus.RelateTaskChoiceBus;

import app.http.HttpCallback;
import app.http.HttpClient;

import task.BitCursor;
import task.CollectInfoListener;
import task.PhotoListener;
import app.task.TaskChoiceView;
import task.TwoPosListener;
import task.ZeroPosListener;

import app.helper.AppSettings;
import app.helper.ImageLoader;
import app.helper.RequestParams;
import app.helper.ToastHelper;

import com.bumptech.glide.Glide;
import app.helper.SimpleTextWatcher;

//添加和修改任务步骤的弹窗
public class TypeFourPop extends CenterPopupView implements View.OnClickListener {

    /**
     * Log tag, used by the URL watcher in onCreate.
     */
    public static final String TAG = TypeFourPop.class.getSimpleName();

    /**
     * Each confirm path in onClick calls exactly one of these listeners, chosen by type and
     * haveAppUpload; a listener left null is skipped and the popup still dismisses.
     */
    public ZeroPosListener zeroPosListener;
    public TwoPosListener twoPosListener;
    public BitCursor fourthPopListener;

    /**
     * Receives the collect-info text on confirm for the collect-info type.
     */
    public CollectInfoListener collectListener;//收集信息
    /**
     * Used twice: clicking the choice prompt or the related-task card calls clearSelection, and
     * confirming the task-choice type calls onTaskChoiceSelected.
     */
    public TaskChoiceView choiceListener;//任务选择

    /**
     * Notified when the picture area is clicked; it only gets clicks for types whose layout binds
     * fvSelectPic.
     */
    public PhotoListener photoListener;

    /**
     * Returned from getImplLayoutId, so this layout must contain every view id onCreate looks up
     * for the given type; a missing id gives null and the next setText or setOnClickListener on it
     * throws.
     */
    public final int layoutId;//布局id
    /**
     * Meaning depends on haveAppUpload: with it, 0 is download URL, 1 URL, 2/4/5 picture, 3 data,
     * 6 collect info, 7 task choice; without it every kind moves down by one, so 0 is URL and 6 is
     * task choice.
     */
    public final int type;//当前类型

    public final Context context;
    /**
     * Prefill in onCreate needs both this flag and a non-null stepModel.
     */
    public boolean modify;//当前状态是否为修改，false为添加
    /**
     * Set by the prefill in onCreate and then by the URL watcher; this is the URL handed to
     * zeroPosListener on confirm.
     */
    public String stepUrl;//任务操作步骤url
    /**
     * imgKey is what the picture types require on confirm; it is filled from stepModel when
     * editing or by setTaskImg after a pick.
     */
    public String dataText, imgKey;//填写的数据、图片key
    /**
     * Read only in onCreate, so it must be set through setSaveTaskStepBeen before the popup is
     * created.
     */
    public TaskEditStepModel stepModel;//修改任务时，前期步骤

    public TextView numberText;//描述字数
    public EditText urlEdit, descEdit;//url,描述
    public ImageView picView, selectedPicView;//选中图片
    public EditText dataEdit;//填写的数据
    public TextView urlTitleText, urlTipText, urlApkTipText;//操作步骤url标题、tips,填写apk地址提示语

    //任务选择
    public ImageView taskHeaderImage;//任务logo
    public RelativeLayout relatedTaskLayout;//任务信息布局
    public TextView taskContentText, taskTypeText, taskTitleText;//任务项目，类型，名字
    public TextView taskPriceText;//任务单价
    public TextView choiceTaskText;//选择任务
    /**
     * Must be non-empty before a task-choice step can be confirmed; only setSixeTaskNameAndId
     * assigns it.
     */
    public String relatedTaskId;//选择的任务id
    /**
     * Passed to onTaskChoiceSelected as is, so it is whichever bus was last shown or the one from
     * stepModel.
     */
    public RelateTaskChoiceBus relatedTaskBus;
    /**
     * Gate for the URL types on confirm; it stays false until a non-empty URL passes
     * AppSettings.isValidUrl, so an untouched add popup cannot confirm.
     */
    public boolean urlValid;//url是否合法

    //是否包含上传APP步骤
    public boolean haveAppUpload = false;


    /**
     * The context is kept for requests, image loading, toasts and the EditTaskActivity casts in
     * onClick.
     */
    public TypeFourPop(Context context, int layoutId, int type, boolean modify) {
        super(context);
        this.context = context;
        this.layoutId = layoutId;
        this.type = type;
        this.modify = modify;
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    /**
     * Fetches the related task when editing a task-choice step whose model holds no bus; the task
     * id is the step's stored value.
     */
    public void loadTaskDetail(String taskId){
        // The request is posted to a Handler and starts 300 ms later, not inside onCreate.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (context == null) {
                    return;
                }
                // The task id is the only request parameter.
                String params = RequestParams.buildParams(taskId);
                HttpClient.getInstance().request(context, "/task/taskDetail", params, new HttpCallback(context) {
                    @Override
                    public void onBody(String json) {
                        if (context == null) {
                            return;
                        }
                        // Only a response code of 1 fills the card; any other code leaves the
                        // views as they are.
                        TaskDetailBeen taskDetailBeen = JSON.parseObject(json, TaskDetailBeen.class);
                        if (taskDetailBeen.getCode() == 1) {
                            TaskDetailDataBeen taskData = taskDetailBeen.getData();

                            // The task title fills both of the first two constructor arguments,
                            // followed by project name, unit price, type name, icon and id.
                            RelateTaskChoiceBus taskChoiceBus = new RelateTaskChoiceBus(taskData.getTaskTitle(), taskData.getTaskTitle(), taskData.getProjectName(),
                                    taskData.getSinglePrice(), taskData.getTypeName(), taskData.getTaskTypeIcon(), taskData.getTaskId());
                            // Shows the fetched task and sets relatedTaskId, so the step can then
                            // be confirmed without choosing again.
                            setSixeTaskNameAndId(taskChoiceBus);

                        }
                    }

                    @Override
                    public void onFailure(String json) {

                    }
                });
            }
        }, 300L);

    }

    @Override
    public int getImplLayoutId() {

        // The layout comes from the constructor, so one class serves every step type.
        return layoutId;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both the close icon and the cancel button only dismiss; OK runs the checks in onClick.
        findViewById(R.id.iv_cancel).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        findViewById(R.id.btn_ok).setOnClickListener(this);

        // Every type uses the description box, either for its text or, for collect info, the
        // content to collect.
        descEdit = findViewById(R.id.ed_shuoming);

        // The two branches hold the same views and prefill logic under the two type tables
        // described at the type field.
        if (haveAppUpload) {
            //首先设置字数TextWatcher
            if (descEdit != null && type != 7) {
                descEdit.addTextChangedListener(new SimpleTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable editable) {
                        // The count uses trimmed text: "  abc " shows 3, and blank or empty text
                        // shows 0.
                        String editStr = editable.toString().trim();
                        if (TextUtils.isEmpty(editStr)) {
                            numberText.setText("0");
                        } else {
                            String numberStr = editStr.length() + "";
                            numberText.setText(numberStr);
                        }
                    }

                });
            }
            // numberText is looked up in each case before descEdit.setText, because the watcher
            // reads that field when it fires.
            switch (type) {
                case 0:
                    urlEdit = findViewById(R.id.ed_url);
                    numberText = findViewById(R.id.tv_number);
                    //添加下载地址
                    urlTitleText = findViewById(R.id.tvStepUrlTitle);
                    urlTipText = findViewById(R.id.tvStepUrlTip);

                    urlApkTipText=findViewById(R.id.tvStepUrlApkTip);

                    // Only this type relabels the URL section and shows the APK hint; the other
                    // URL type keeps the layout's own wording.
                    urlTitleText.setText("输入下载地址");
                    urlTipText.setText("下载地址");
                    descEdit.setHint("输入下载地址说明");
                    urlApkTipText.setVisibility(VISIBLE);

                    // The URL watcher is attached only at the end of onCreate, so this prefill
                    // sets stepUrl and urlValid directly; an empty stored URL leaves urlValid
                    // false.
                    if (modify) {
                        if (stepModel != null) {
                            descEdit.setText(stepModel.getDes());
                            urlEdit.setText(stepModel.getUrl());

                            stepUrl = stepModel.getUrl();
                            if (!TextUtils.isEmpty(stepUrl)) {
                                urlValid = AppSettings.isValidUrl(stepUrl);
                            }

                        }
                    }
                    break;
                case 1:
                    urlEdit = findViewById(R.id.ed_url);
                    numberText = findViewById(R.id.tv_number);
                    if (modify) {
                        if (stepModel != null) {
                            descEdit.setText(stepModel.getDes());
                            urlEdit.setText(stepModel.getUrl());

                            stepUrl = stepModel.getUrl();
                            if (!TextUtils.isEmpty(stepUrl)) {
                                urlValid = AppSettings.isValidUrl(stepUrl);
                            }

                        }
                    }

                    break;
                case 2:

                    // Picture types bind the picker click; taps are passed to photoListener.
                    findViewById(R.id.fvSelectPic).setOnClickListener(this);
                    selectedPicView = findViewById(R.id.iv_selected_pic);
                    numberText = findViewById(R.id.tv_number);
                    picView = findViewById(R.id.iv_Pic);

                    if (modify && stepModel != null) {

                        // In edit mode the stored picture is loaded into picView, so the
                        // selected-picture placeholder is hidden.
                        selectedPicView.setVisibility(View.GONE);
                        // Carrying the stored key over lets an unchanged picture pass the imgKey
                        // check on confirm.
                        imgKey = stepModel.getImgKey();
                        descEdit.setText(stepModel.getDes());
                        ImageLoader.loadPicture(context, stepModel.getPicUrl(), picView);
                    }
                    break;
                case 3:
                    numberText = findViewById(R.id.tv_number);
                    dataEdit = findViewById(R.id.ed_data);

                    // The data watcher is also attached later, so this prefill does not set
                    // dataText; confirm reads dataEdit directly instead.
                    if (modify) {
                        if (stepModel != null) {
                            descEdit.setText(stepModel.getDes());
                            dataEdit.setText(stepModel.getVal());
                        }
                    }
                    break;
                case 4:

                    findViewById(R.id.fvSelectPic).setOnClickListener(this);
                    selectedPicView = findViewById(R.id.iv_selected_pic);
                    numberText = findViewById(R.id.tv_number);
                    picView = findViewById(R.id.iv_Pic);
                    if (modify && stepModel != null) {
                        selectedPicView.setVisibility(View.GONE);
                        imgKey = stepModel.getImgKey();
                        descEdit.setText(stepModel.getDes());
                        ImageLoader.loadPicture(context, stepModel.getPicUrl(), picView);
                    }
                    break;
                case 5:
                    findViewById(R.id.fvSelectPic).setOnClickListener(this);
                    selectedPicView = findViewById(R.id.iv_selected_pic);
                    numberText = findViewById(R.id.tv_number);
                    picView = findViewById(R.id.iv_Pic);
                    if (modify && stepModel != null) {
                        selectedPicView.setVisibility(View.GONE);
                        imgKey = stepModel.getImgKey();
                        descEdit.setText(stepModel.getDes());
                        ImageLoader.loadPicture(context, stepModel.getPicUrl(), picView);
                    }
                    break;
                // Collect info needs only the description box and its count.
                case 6://收集信息

                    //收集的内容
                    numberText = findViewById(R.id.tv_number);

                    if (modify) {
                        if (stepModel != null) {
                            // With haveAppUpload the prefill comes from getCollectInfo, while the
                            // matching case without it uses getDes.
                            descEdit.setText(stepModel.getCollectInfo());
                        }
                    }


                    break;
                // Task-choice type: the prompt text and the related-task card share the same views
                // as the card filled by setSixeTaskNameAndId.
                case 7://任务选择
                    choiceTaskText = findViewById(R.id.tvChoiceTask);
                    taskTitleText = findViewById(R.id.tv_title);
                    taskPriceText = findViewById(R.id.tv_single_price);
                    taskContentText = findViewById(R.id.tvContent);
                    taskTypeText = findViewById(R.id.tvType);
                    taskHeaderImage = findViewById(R.id.ivHeaderTask);
                    relatedTaskLayout = findViewById(R.id.rlRelatedTask);

                    // Both views route to the same onClick case, which calls
                    // choiceListener.clearSelection.
                    choiceTaskText.setOnClickListener(this);
                    relatedTaskLayout.setOnClickListener(this);

                    if (modify) {
                        if (stepModel != null) {
                            descEdit.setText(stepModel.getDes());

                            // A stored bus is shown right away; without one the task is fetched by
                            // the step's value after a 300 ms delay.
                            RelateTaskChoiceBus taskChoiceBus = stepModel.getRelateTaskChoiceBus();
                            relatedTaskBus = taskChoiceBus;
                            if (relatedTaskBus != null) {
                                setSixeTaskNameAndId(relatedTaskBus);
                            } else {
                                //加载关联任务详情
                                loadTaskDetail(stepModel.getVal());
                            }
                        }
                    }
                    break;
            }

        } else {

            //首先设置字数TextWatcher
            if (descEdit != null && type != 6) {
                descEdit.addTextChangedListener(new SimpleTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable editable) {
                        String editStr = editable.toString().trim();
                        if (TextUtils.isEmpty(editStr)) {
                            numberText.setText("0");
                        } else {
                            String numberStr = editStr.length() + "";
                            numberText.setText(numberStr);
                        }
                    }

                });
            }
            // Same handling as the first switch with every type number one lower; for example a
            // data step is 2 here and 3 there.
            switch (type) {
                case 0:
                    // Unlike type 0 with haveAppUpload, the URL labels are not changed, so the
                    // layout's own text stays.
                    urlEdit = findViewById(R.id.ed_url);
                    numberText = findViewById(R.id.tv_number);
                    if (modify) {
                        if (stepModel != null) {
                            descEdit.setText(stepModel.getDes());
                            urlEdit.setText(stepModel.getUrl());

                            stepUrl = stepModel.getUrl();
                            if (!TextUtils.isEmpty(stepUrl)) {
                                urlValid = AppSettings.isValidUrl(stepUrl);
                            }

                        }
                    }

                    break;
                case 1:
                    // Picture types 1, 3 and 4 share this setup and the imgKey check on confirm.
                    findViewById(R.id.fvSelectPic).setOnClickListener(this);
                    selectedPicView = findViewById(R.id.iv_selected_pic);
                    numberText = findViewById(R.id.tv_number);
                    picView = findViewById(R.id.iv_Pic);
                    if (modify && stepModel != null) {
                        selectedPicView.setVisibility(View.GONE);
                        imgKey = stepModel.getImgKey();
                        descEdit.setText(stepModel.getDes());
                        ImageLoader.loadPicture(context, stepModel.getPicUrl(), picView);
                    }
                    break;
                case 2:
                    // Data step: prefill of the description and the value, with the same order as
                    // the first table.
                    numberText = findViewById(R.id.tv_number);
                    dataEdit = findViewById(R.id.ed_data);

                    if (modify) {
                        if (stepModel != null) {
                            descEdit.setText(stepModel.getDes());
                            dataEdit.setText(stepModel.getVal());
                        }
                    }
                    break;
                case 3:

                    findViewById(R.id.fvSelectPic).setOnClickListener(this);
                    selectedPicView = findViewById(R.id.iv_selected_pic);
                    numberText = findViewById(R.id.tv_number);
                    picView = findViewById(R.id.iv_Pic);
                    if (modify && stepModel != null) {
                        selectedPicView.setVisibility(View.GONE);
                        imgKey = stepModel.getImgKey();
                        descEdit.setText(stepModel.getDes());
                        ImageLoader.loadPicture(context, stepModel.getPicUrl(), picView);
                    }
                    break;
                case 4:
                    findViewById(R.id.fvSelectPic).setOnClickListener(this);
                    selectedPicView = findViewById(R.id.iv_selected_pic);
                    numberText = findViewById(R.id.tv_number);
                    picView = findViewById(R.id.iv_Pic);
                    if (modify && stepModel != null) {
                        selectedPicView.setVisibility(View.GONE);
                        imgKey = stepModel.getImgKey();
                        descEdit.setText(stepModel.getDes());
                        ImageLoader.loadPicture(context, stepModel.getPicUrl(), picView);
                    }
                    break;
                case 5://收集信息

                    //收集的内容
                    numberText = findViewById(R.id.tv_number);

                    if (modify) {
                        if (stepModel != null) {
                            descEdit.setText(stepModel.getDes());
                        }
                    }
                    break;
                case 6://任务选择
                    // Task choice under this table; the prefill and fallback fetch are the same as
                    // type 7 above.
                    choiceTaskText = findViewById(R.id.tvChoiceTask);
                    taskTitleText = findViewById(R.id.tv_title);
                    taskPriceText = findViewById(R.id.tv_single_price);
                    taskContentText = findViewById(R.id.tvContent);
                    taskTypeText = findViewById(R.id.tvType);
                    taskHeaderImage = findViewById(R.id.ivHeaderTask);
                    relatedTaskLayout = findViewById(R.id.rlRelatedTask);

                    choiceTaskText.setOnClickListener(this);
                    relatedTaskLayout.setOnClickListener(this);

                    if (modify) {
                        if (stepModel != null) {
                            descEdit.setText(stepModel.getDes());

                            RelateTaskChoiceBus taskChoiceBus = stepModel.getRelateTaskChoiceBus();
                            relatedTaskBus = taskChoiceBus;
                            if (relatedTaskBus != null) {
                                setSixeTaskNameAndId(relatedTaskBus);
                            } else {
                                //加载关联任务详情
                                loadTaskDetail(stepModel.getVal());
                            }
                        }
                    }

                    break;
            }

        }

        // Registered after the prefill, so dataText reflects only later edits.
        if (dataEdit != null) {
            dataEdit.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    dataText = editable.toString().trim();
                }
            });
        }

        // Registered after the prefill so the URL state set above is kept until the user types.
        if (urlEdit != null) {
            urlEdit.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    stepUrl = editable.toString().trim();
                    if (TextUtils.isEmpty(stepUrl)) {
                        urlValid = false;
                        return;
                    }
                    urlValid = AppSettings.isValidUrl(stepUrl);
                    Log.i(TAG, "afterTextChanged: " + urlValid);
                }
            });
        }
    }

    @Override
    public void onClick(View view) {

        // Clicks from all bound views arrive here; views not bound for the current type never
        // reach it.
        switch (view.getId()) {

            case R.id.iv_cancel:
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_ok:
                // Each confirm branch checks its required fields in order and returns on the first
                // one that is missing. The listener call and dismiss() happen only when every check
                // passes. A null listener still reaches dismiss().
                if (haveAppUpload) {
                    // A type outside 0–7 matches no case, so OK does nothing and the popup stays
                    // open.
                    switch (type) {
                        case 0://下载apk
                        case 1:
                            // The description is not trimmed here, so text made only of spaces is
                            // not empty and passes this check.
                            String descStr = descEdit.getText().toString();
                            if (TextUtils.isEmpty(descStr)) {
                                ((EditTaskActivity) context).showToast2("请输入步骤说明");
                                return;
                            }
                            // urlValid comes from the watcher or the prefill; the description is
                            // checked first, so its toast wins when both are missing.
                            if (!urlValid) {
                                ToastHelper.instance.showToastThrottled(context, "请输入正确的地址");
                                return;
                            }

                            if (zeroPosListener != null) {
                                // stepUrl is the trimmed text from the watcher, or the stored URL
                                // if the user did not edit it.
                                zeroPosListener.onConfirm(stepUrl, descStr);
                            }
                            dismiss();

                            break;
                        case 2:
                        case 4:
                        case 5:
                            // Picture types need a description and an imgKey, which comes from the
                            // stored step or from setTaskImg.
                            String descStrN = descEdit.getText().toString();
                            if (TextUtils.isEmpty(descStrN)) {
                                ((EditTaskActivity) context).showToast2("请输入步骤说明");
                                return;
                            }
                            if (TextUtils.isEmpty(imgKey)) {
                                ((EditTaskActivity) context).showToast2("请上传图片");
                                return;
                            }

                            if (fourthPopListener != null) {
                                // Only the description is passed; the picture key stays in this
                                // popup's imgKey field.
                                fourthPopListener.onConfirm(descStrN);
                            }
                            dismiss();

                            break;
                        case 3:
                            String descEditText = descEdit.getText().toString();
                            if (TextUtils.isEmpty(descEditText)) {
                                ((EditTaskActivity) context).showToast2("请输入步骤说明");
                                return;
                            }
                            // The data value is read straight from the box and not trimmed, unlike
                            // dataText.
                            String dataString = dataEdit.getText().toString();
                            if (TextUtils.isEmpty(dataString)) {
                                ((EditTaskActivity) context).showToast2("请填写数据");
                                return;
                            }
                            if (twoPosListener != null) {
                                twoPosListener.onConfirm(descEditText, dataString);
                            }
                            dismiss();

                            break;
                        case 6://收集信息
                            // Collect info needs only a non-empty description box.
                            String descEditText5 = descEdit.getText().toString();
                            if (TextUtils.isEmpty(descEditText5)) {
                                ((EditTaskActivity) context).showToast2("请输入需要收集的内容");
                                return;
                            }

                            if (collectListener != null) {
                                collectListener.onConfirm(descEditText5);
                            }
                            dismiss();
                            break;
                        case 7://任务关联

                            String descEditText7 = descEdit.getText().toString();
                            if (TextUtils.isEmpty(descEditText7)) {
                                ((EditTaskActivity) context).showToast2("请输入步骤说明");
                                return;
                            }

                            // relatedTaskId is set only by setSixeTaskNameAndId, whether after a
                            // fetch, from the stored bus, or from a later call.
                            if (TextUtils.isEmpty(relatedTaskId)) {
                                ((EditTaskActivity) context).showToast2("请选择关联任务");
                                return;
                            }
                            if (choiceListener != null) {
                                // The bus is passed alongside the id so the caller keeps the
                                // displayed task details.
                                choiceListener.onTaskChoiceSelected(descEditText7, relatedTaskId, relatedTaskBus);
                            }
                            dismiss();
                            break;
                    }
                } else {
                    // Same checks as above under the shifted type table; for example the
                    // task-choice check runs for type 6 here.
                    switch (type) {
                        case 0://下载apk
                            String descStr = descEdit.getText().toString();
                            if (TextUtils.isEmpty(descStr)) {
                                ((EditTaskActivity) context).showToast2("请输入步骤说明");
                                return;
                            }
                            if (!urlValid) {
                                ToastHelper.instance.showToastThrottled(context, "请输入正确的地址");
                                return;
                            }

                            if (zeroPosListener != null) {
                                zeroPosListener.onConfirm(stepUrl, descStr);
                            }
                            dismiss();

                            break;
                        case 1:
                        case 3:
                        case 4:
                            String descStrN = descEdit.getText().toString();
                            if (TextUtils.isEmpty(descStrN)) {
                                ((EditTaskActivity) context).showToast2("请输入步骤说明");
                                return;
                            }
                            if (TextUtils.isEmpty(imgKey)) {
                                ((EditTaskActivity) context).showToast2("请上传图片");
                                return;
                            }

                            if (fourthPopListener != null) {
                                fourthPopListener.onConfirm(descStrN);
                            }
                            dismiss();

                            break;
                        case 2:
                            String descEditText = descEdit.getText().toString();
                            if (TextUtils.isEmpty(descEditText)) {
                                ((EditTaskActivity) context).showToast2("请输入步骤说明");
                                return;
                            }
                            String dataString = dataEdit.getText().toString();
                            if (TextUtils.isEmpty(dataString)) {
                                ((EditTaskActivity) context).showToast2("请填写数据");
                                return;
                            }
                            if (twoPosListener != null) {
                                twoPosListener.onConfirm(descEditText, dataString);
                            }
                            dismiss();

                            break;
                        case 5://收集信息
                            String descEditText5 = descEdit.getText().toString();
                            if (TextUtils.isEmpty(descEditText5)) {
                                ((EditTaskActivity) context).showToast2("请输入需要收集的内容");
                                return;
                            }

                            if (collectListener != null) {
                                collectListener.onConfirm(descEditText5);
                            }
                            dismiss();
                            break;
                        case 6://任务关联
                            String descEditText7 = descEdit.getText().toString();
                            if (TextUtils.isEmpty(descEditText7)) {
                                ((EditTaskActivity) context).showToast2("请输入步骤说明");
                                return;
                            }
                            if (TextUtils.isEmpty(relatedTaskId)) {
                                ((EditTaskActivity) context).showToast2("请选择关联任务");
                                return;
                            }
                            if (choiceListener != null) {
                                choiceListener.onTaskChoiceSelected(descEditText7, relatedTaskId, relatedTaskBus);
                            }
                            dismiss();
                            break;
                    }
                }
                break;
            // Clicking the prompt or the card only calls clearSelection; the popup stays open and
            // relatedTaskId is not reset here.
            case R.id.tvChoiceTask:
            case R.id.rlRelatedTask:

                if (choiceListener != null) {
                    choiceListener.clearSelection();
                }

                break;
            // Only forwards the click; a chosen picture comes back through setTaskImg.
            case R.id.fvSelectPic://添加图片
                if (photoListener != null) {
                    photoListener.onAddPhoto();
                }

                break;
        }
    }


    /**
     * Receives the URL and description for the URL types.
     */
    public void setOnZeroPosCLiskListener(ZeroPosListener listener) {
        this.zeroPosListener = listener;
    }

    /**
     * Receives the description and data value for the data type.
     */
    public void setOnTwoPosCLiskListener(TwoPosListener twoPosCLiskListener) {
        this.twoPosListener = twoPosCLiskListener;
    }

    /**
     * Receives the description for the picture types.
     */
    public void setOnFouthPopListener(BitCursor fouthPopListener) {
        this.fourthPopListener = fouthPopListener;
    }


    /**
     * This listener handles both confirmation of a task-choice step and clicks on the choice
     * views.
     */
    public void setOnSixPosCLicstener(TaskChoiceView sixPosCLicstener) {
        this.choiceListener = sixPosCLicstener;
    }

    public TwoPosListener getOnTwoPosCLiskListener() {
        return twoPosListener;
    }

    public BitCursor getOnFouthPopListener() {
        return fourthPopListener;
    }


    public ZeroPosListener getOnZeroPosCLiskListener() {
        return zeroPosListener;
    }

    //传递前期修改参数
    public void setSaveTaskStepBeen(TaskEditStepModel stepBeen) {
        // Must be called before the popup is created, because only onCreate reads stepModel for
        // the prefill.
        this.stepModel = stepBeen;
    }

    //设置回显
    public void setSixeTaskNameAndId(RelateTaskChoiceBus bus) {

        // choiceTaskText is null before onCreate and for types other than task choice, so the call
        // is then ignored; a bus passed afterwards must be non-null.
        if (choiceTaskText == null) {
            return;
        }

        // Stores the bus and id that the confirm check and onTaskChoiceSelected read.
        relatedTaskBus = bus;

        relatedTaskId = bus.getTaskId();
        // Shows the filled card and hides the choice prompt.
        relatedTaskLayout.setVisibility(View.VISIBLE);
        choiceTaskText.setVisibility(View.GONE);
        // A price of 2.5 is shown as "+2.5元".
        taskPriceText.setText("+" + bus.getTaskPrice() + "元");
        taskTitleText.setText(bus.getTaskTitle());
        taskContentText.setText(bus.getTaskProjectName());
        taskTypeText.setText(bus.getTaskTypeName());

        // The icon is loaded only when the bus has a non-empty image string.
        if (context != null && !TextUtils.isEmpty(bus.getTaskImg())) {
            ImageLoader.loadTaskIcon(context, bus.getTaskImg(), taskHeaderImage);
        }
    }


    public void setTaskImg(String imgUrl) {
        // An empty URL keeps the current picture and imgKey.
        if (TextUtils.isEmpty(imgUrl)) {
            return;
        }

        // picView is null before onCreate and for non-picture types, so the call is ignored then.
        if (picView == null) {
            return;
        }

        // Looked up by id, which gives the same view as selectedPicView for picture types.
        findViewById(R.id.iv_selected_pic).setVisibility(View.GONE);

        // The picture URL itself becomes imgKey, which is what the confirm check for picture types
        // requires.
        imgKey = imgUrl;

        // A failed load shows the default head drawable, but imgKey is already set, so confirm
        // still passes.
        Glide.with(context).load(imgUrl).dontAnimate().error(R.drawable.icon_default_head).into(picView);

    }

    public void setTaskStepAddCollectionInfo(CollectInfoListener collectListener){
        // Receives the collect-info text on confirm.
        this.collectListener=collectListener;
    }

    public void setOnTaskStepAddPhotoClick(PhotoListener listener) {
        // Receives picker clicks from the picture types.
        this.photoListener = listener;
    }

    public void setHaveAPPUpLoad(boolean haveAPPUpload){
        // Must be set before the popup is created; both onCreate and onClick choose their type
        // table from this flag.
        this.haveAppUpload=haveAPPUpload;
    }

}
