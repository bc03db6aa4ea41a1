/*
 * Edits the ordered list of task steps shown in a RecyclerView. Steps are loaded from the task
 * saved in the session, added or edited through a per-type popup, moved or deleted from row
 * buttons, and turned back into SaveTaskStepBeen objects by buildSaveSteps. The add button and the
 * row edit button both set the shared fields stepType, editing, editPosition, haveAppUpload and
 * the picture fields before showStepPop builds a TypeFourPop. The popup's listener then either
 * updates the model at editPosition or appends a new one whose stored type comes from mapStepType.
 * Photo steps go through the picker, the handler and the presenter's upload, whose result
 * onUploadSuccess keeps for the step confirm.
 */
package com.telsano.xian_job.fragment.public_task;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter3.TaskStepAdapter;

import ui.list.BasePickerFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import callback.PhotoPickCallback;
import app.task.TaskChoiceView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.photoview.PhotoView;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.utils.HttpUtils;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.activity.task.RelatedTaskListActivity;
import com.telsano.xian_job.model.TaskEditStepModel;
import com.telsano.xian_job.model.been.SaveTaskBeen;
import com.telsano.xian_job.model.been.SaveTaskStepBeen;
import com.telsano.xian_job.model.bus.RelateTaskChoiceBus;
import com.telsano.xian_job.widget.TypeFourPop;
import com.telsano.xian_job.widget.pop.PublishTaskStepOperationPop;

import contract.ProjectDetailView;

import app.upload.FilePathUtils;

import kotlin.jvm.functions.Function2;

import com.bumptech.glide.request.RequestOptions;

import io.realm.RealmList;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.lxj.xpopup.interfaces.XPopupImageLoader;

import mvp.ProjectDetailPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.lxj.xpopup.XPopup;

import kotlin.Unit;

import app.helper.SessionUtils;

public class PublicTaskFinishStepFragment extends BasePickerFragment<ProjectDetailView, ProjectDetailPresenter> implements ProjectDetailView, PhotoPickCallback {
    public Unbinder unbinder;
    public View rootView;
    @BindView(R.id.rv_add)
    public RecyclerView rvAdd;//添加快照列表
    @BindView(R.id.llAddBut)
    public TextView llAddBut;

    /**
     * Holds the editable TaskEditStepModel rows; it is null until initRecyclerView runs, which is
     * why buildSaveSteps, setStepsFromTask, setItemClickListener and clearSteps check it first.
     */
    public TaskStepAdapter stepAdapter;
    /**
     * Output of buildSaveSteps; it is cleared and refilled on every call, so each call returns
     * this same instance.
     */
    public RealmList<SaveTaskStepBeen> stepList = new RealmList<>();
    /**
     * Index chosen in the step popup, not the stored step type; mapStepType turns it into the
     * stored type, e.g. index 2 without app upload is stored as 4.
     */
    public int stepType;//步骤类型
    public String picUrl;//图片地址
    public String imgKey;//快照key
    public String description;//快照描述
    /**
     * Set only by the row edit button and cleared by the add button; while true, the popup
     * listeners write into the row at editPosition instead of appending.
     */
    public boolean editing;//是否编辑
    public int editPosition;
    public TypeFourPop typeFourPop;
    public String picFilePath;//图片路径
    /**
     * Selects which of the two index schemes stepType follows in showStepPop and mapStepType; the
     * add button always clears it, and only editing a stored type-1 step sets it.
     */
    public boolean haveAppUpload = false;

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int type = msg.what;
            String path = (String) msg.obj;
            switch (type) {
                case 1001:
                    if (typeFourPop != null) {
                        // Shows the picked image in the open popup at once, before the upload has
                        // finished.
                        typeFourPop.setTaskImg(path);
                    }
                    // Kept so the photo confirm listener can store the local file on the step.
                    picFilePath = (String) msg.obj;
                    //上传图片
                    if (presenter != null) {
                        // The result arrives in onUploadSuccess, which fills imgKey and picUrl for
                        // the step being built.
                        presenter.uploadPic(getContext(), path, getActivity());
                    }
                    break;
            }
        }
    };

    @Override
    public ProjectDetailPresenter createPresenter() {
        return new ProjectDetailPresenter();
    }

    @Override
    public void onUploadSuccess(String imgKey2, String picUrl2) {
        // The next photo step confirmed from the popup copies these two fields. Apart from this
        // callback, only the ll_edit and add-step handlers set them.
        imgKey = imgKey2;
        picUrl = picUrl2;


    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onResponse(Response<String> success) {

    }

    @Override
    public void onTaskFailed(String msg) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this fragment as the PhotoPickCallback, so picked media reach onPhotoResult.
        setCallback(this);

    }

    /**
     * 获取快照步骤
     */
    public RealmList<SaveTaskStepBeen> buildSaveSteps() {

        // Starts empty on every call so repeated calls do not append duplicates; while the adapter
        // is not built, this empty list is what is returned.
        stepList.clear();
        if (stepAdapter == null) {
            return stepList;
        }

        List<TaskEditStepModel> list = stepAdapter.getData();
        for (int i = 0; i < list.size(); i++) {
            TaskEditStepModel b = list.get(i);
            SaveTaskStepBeen been = new SaveTaskStepBeen();
            been.setType(b.getType());
            // The row's imgKey goes into imgUrl and its picUrl into imgUrlKeyUrl; setStepsFromTask
            // reads them back the same way, so a save and reload keeps both values in their
            // fields.
            been.setImgUrl(b.getImgKey());
            been.setImgUrlKeyUrl(b.getPicUrl());
            been.setExplain(b.getDes());
            been.setUrl(b.getUrl());
            been.setCollectInfo(b.getCollectInfo());
            // Sort is the 1-based row position as a string, so the third row gets "3"; moving rows
            // changes it on the next build.
            been.setSort((i + 1) + "");
            been.setVal(b.getVal());
            stepList.add(been);
        }
        return stepList;
    }

    /**
     * 根据是否有app上传类型映射步骤类型
     */
    public final int mapStepType(int type) {
        if (haveAppUpload) {
            switch (type) {
                case 0:
                    type = 1;
                    break;
                case 1:
                    type = 2;
                    break;
                case 2:
                    type = 3;
                    break;
                case 3:
                    type = 4;
                    break;
                case 4:
                    type = 5;
                    break;
                case 5:
                    type = 6;
                    break;
                case 6:
                    type = 7;
                    break;
                case 7:
                    type = 8;
                    break;
                default:
                    type = 0;
                    break;
            }
        } else {
            switch (type) {
                case 0:
                    type = 2;
                    break;
                case 1:
                    type = 3;
                    break;
                case 2:
                    type = 4;
                    break;
                case 3:
                    type = 5;
                    break;
                case 4:
                    type = 6;
                    break;
                case 5:
                    type = 7;
                    break;
                case 6:
                    type = 8;
                    break;
                default:
                    type = 0;
                    break;
            }
        }
        return type;
    }

    public final void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;// 添加快照列表可以滑动
            }
        };
        rvAdd.setLayoutManager(layoutManager);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        // Starts with no rows; loadTaskSteps fills it a few lines below.
        stepAdapter = new TaskStepAdapter(null);
        // Only taps on these child views reach the listener set in setItemClickListener.
        stepAdapter.addChildClickViewIds(R.id.ll_del, R.id.ll_down, R.id.ll_up, R.id.ll_edit, R.id.iv_step, R.id.tv_open_link);
        rvAdd.setAdapter(stepAdapter);
        rvAdd.setNestedScrollingEnabled(false);
        getActivity();
        // Must come after the adapter is created, since setStepsFromTask and setItemClickListener
        // return early while stepAdapter is null.
        loadTaskSteps();
        setItemClickListener();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_task_step, container, false);
        // Binds rvAdd, llAddBut and the llAddBut click handler to this view; the binding is kept
        // in unbinder.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Drops any pending 1001 message so no popup update or upload starts after the fragment is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        // Pairs with the registration made in onViewCreated.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @OnClick(R.id.llAddBut)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llAddBut:
                new XPopup.Builder(getContext())
                        .hasShadowBg(true)
                        .dismissOnTouchOutside(false)
                        .atView(view)
                        .asCustom(new PublishTaskStepOperationPop(getContext(), new Function2<Integer, String, Unit>() {
                            @Override
                            public Unit invoke(Integer integer, String s) {
                                // A new step: the chosen index is kept, edit mode and the
                                // app-upload scheme are off, and the picture fields are cleared so
                                // a previous step's image is not carried over.
                                stepType = integer;
                                editing = false;
                                haveAppUpload = false;
                                picUrl = null;
                                imgKey = null;
                                picFilePath = null;
                                showStepPop(integer, null);
                                return null;
                            }
                        })).show();
                break;

        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyclerView();
        // The check avoids a second registration when the view is recreated, because unregistering
        // happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Opens the system installer for a local APK path on the UI thread; an empty path or a
     * fragment with no activity does nothing.
     */
    @Override
    public void installApk(final String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        HttpUtils.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // From Android 7.0 a file URI may not be passed to another app, so the file is
                // wrapped in a FileProvider content URI and the installer is granted read access
                // to it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //如果SDK版本>=24，即：Build.VERSION.SDK_INT >= 24
                    File apkFile = new File(url);
                    Uri apkUri = FileProvider.getUriForFile(getActivity(), "com.prinezo.xianjz.task_provider.fileProvide", apkFile);
                    Intent install = new Intent(Intent.ACTION_VIEW);
                    install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    install.setDataAndType(apkUri, "application/vnd.android.package-archive");
                    startActivity(install);
                } else {
                    // Older versions accept a plain file URI.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.fromFile(new File(url)), "application/vnd.android.package-archive");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * 获取本地快照步骤
     */
    public final void loadTaskSteps() {
        // Reads the task saved in the session and shows its steps; called once from
        // initRecyclerView.
        SaveTaskBeen saveTaskBeen = SessionUtils.getSaveTask();
        setStepsFromTask(saveTaskBeen);
    }

    /**
     * 设置快照步骤列表
     */
    public void setStepsFromTask(SaveTaskBeen saveTaskBeen) {
        // A missing task or a task with no steps leaves the current rows as they are rather than
        // clearing them.
        if (saveTaskBeen == null) {
            return;
        }
        if (saveTaskBeen.getSteps() == null || saveTaskBeen.getSteps().size() <= 0) {
            return;
        }

        saveTaskBeen.isAgreement();
        RealmList<SaveTaskStepBeen> stepList2 = saveTaskBeen.getSteps();
        List<TaskEditStepModel> list = new ArrayList<>();
        for (int sort = 0; sort < stepList2.size(); sort++) {
            //跳过空步骤
            SaveTaskStepBeen b = stepList2.get(sort);
            if (b == null) {
                continue;
            }

            TaskEditStepModel taskStep2 = new TaskEditStepModel();
            taskStep2.setDes(b.getExplain());
            taskStep2.setPicUrl(b.getImgUrlKeyUrl());
            taskStep2.setImgKey(b.getImgUrl());
            taskStep2.setType(b.getType());
            taskStep2.setCollectInfo(b.getCollectInfo());
            taskStep2.setVal(b.getVal());
            taskStep2.setUrl(b.getUrl());
            list.add(taskStep2);
        }

        // The models are built even without an adapter, but then they are dropped.
        if (stepAdapter == null) {
            return;
        }
        // Replaces all rows at once, so steps already in the list are not kept.
        stepAdapter.replaceSteps(list);

    }

    /**
     * 弹出x_popup框
     */
    public final void showStepPop(int type, TaskEditStepModel model) {
        // Stays 0 when type has no case below, such as a negative index.
        int layoutResId = 0;
        // With app upload, indices 0 and 1 share the first layout and every later index uses the
        // layout one number lower; without it, index n uses layout n. So index 3 opens
        // xpop_setp_two with app upload and xpop_setp_three without.
        if (haveAppUpload) {
            switch (type) {
                case 0:
                case 1:
                    layoutResId = R.layout.xpop_setp_zero;
                    break;
                case 2:
                    layoutResId = R.layout.xpop_setp_one;
                    break;
                case 3:
                    layoutResId = R.layout.xpop_setp_two;
                    break;
                case 4:
                    layoutResId = R.layout.xpop_setp_three;
                    break;
                case 5:
                    layoutResId = R.layout.xpop_setp_four;
                    break;
                case 6:
                    layoutResId = R.layout.xpop_setp_five;
                    break;
                case 7:
                    layoutResId = R.layout.xpop_setp_six;
                    break;
            }
        } else {
            switch (type) {
                case 0:
                    layoutResId = R.layout.xpop_setp_zero;
                    break;
                case 1:
                    layoutResId = R.layout.xpop_setp_one;
                    break;
                case 2:
                    layoutResId = R.layout.xpop_setp_two;
                    break;
                case 3:
                    layoutResId = R.layout.xpop_setp_three;
                    break;
                case 4:
                    layoutResId = R.layout.xpop_setp_four;
                    break;
                case 5:
                    layoutResId = R.layout.xpop_setp_five;
                    break;
                case 6:
                    layoutResId = R.layout.xpop_setp_six;
                    break;
            }
        }
        typeFourPop = (TypeFourPop) new XPopup.Builder(getContext())
                .hasStatusBar(false)
                .hasNavigationBar(false)
                .asCustom(new TypeFourPop(getContext(), layoutResId, type, editing));

        // When editing, the popup receives the existing row so it can show its current values.
        if (editing) {
            TypeFourPop pop = typeFourPop;
            pop.setSaveTaskStepBeen(model);//快照步骤
        }
        typeFourPop.setHaveAPPUpLoad(haveAppUpload);
        // Listener wiring follows the same index scheme. Each listener captures model, which is
        // null for a new step, so the handlers append instead of updating.
        if (haveAppUpload) {
            switch (type) {
                case 0:
                case 1:
                    this.typeFourPop.setOnZeroPosCLiskListener((title, link) -> setLinkStep(model, title, link));
                    break;
                case 2:
                    // The picked image comes back through onPhotoResult and the handler, which
                    // upload it before the step is confirmed.
                    this.typeFourPop.setOnTaskStepAddPhotoClick(() -> openGalleryPicker());
                    this.typeFourPop.setOnFouthPopListener(s -> setPicStep(model, s));
                    break;
                case 4:
                case 5:
                    this.typeFourPop.setOnTaskStepAddPhotoClick(() -> openGalleryPicker());
                    this.typeFourPop.setOnFouthPopListener(s -> setPicStep(model, s));
                    break;
                case 3:
                    this.typeFourPop.setOnTwoPosCLiskListener((title, val) -> setValStep(model, title, val));
                    break;
                case 6:
                    this.typeFourPop.setTaskStepAddCollectionInfo(s -> setCollectStep(model, s));
                    break;
                case 7:
                    typeFourPop.setOnSixPosCLicstener(new TaskChoiceView() {
                        @Override
                        public void onTaskChoiceSelected(String titleStr, String taskId, RelateTaskChoiceBus bus) {
                            // Updates the edited row in place, storing the related task's id as
                            // val, its title as description and the event itself on the row.
                            if (editing && model != null) {
                                model.setType(mapStepType(stepType));
                                model.setVal(taskId);
                                model.setDes(titleStr);
                                model.setRelateTaskChoiceBus(bus);
                                stepAdapter.notifyItemChanged(editPosition);
                            } else {
                                TaskEditStepModel editModel = new TaskEditStepModel();
                                editModel.setDes(titleStr);
                                editModel.setType(mapStepType(stepType));
                                editModel.setVal(taskId);
                                editModel.setRelateTaskChoiceBus(bus);
                                stepAdapter.addItem(editModel);

                            }
                        }

                        @Override
                        public void clearSelection() {
                            // Opens the related task list; any RelateTaskChoiceBus event that
                            // follows reaches message(), which passes it to the current popup.
                            Intent intent = new Intent(getContext(), RelatedTaskListActivity.class);
                            getActivity().startActivity(intent);
                        }
                    });
                    break;
                default:
                    break;
            }
        } else {
            // Without app upload, index 0 is a link step, 1, 3 and 4 pick a photo, 2 takes a title
            // and value, 5 takes text and 6 picks a related task.
            switch (type) {
                case 0:
                    this.typeFourPop.setOnZeroPosCLiskListener((title, link) -> setLinkStepFromPop(model, title, link));
                    break;
                case 1:
                    this.typeFourPop.setOnTaskStepAddPhotoClick(() -> openGalleryPicker());
                    this.typeFourPop.setOnFouthPopListener(s -> setPicStepFromPop(model, s));
                    break;
                case 3:
                    this.typeFourPop.setOnTaskStepAddPhotoClick(() -> openGalleryPicker());
                    this.typeFourPop.setOnFouthPopListener(s -> setPicStepFromPop(model, s));
                    break;
                case 4:
                    this.typeFourPop.setOnTaskStepAddPhotoClick(() -> openGalleryPicker());
                    this.typeFourPop.setOnFouthPopListener(s -> setPicStepFromPop(model, s));
                    break;
                case 2:
                    this.typeFourPop.setOnTwoPosCLiskListener((title, val) -> setValStepFromPop(model, title, val));
                    break;
                case 5:
                    this.typeFourPop.setTaskStepAddCollectionInfo(s -> setDesStep(model, s));
                    break;
                case 6:
                    typeFourPop.setOnSixPosCLicstener(new TaskChoiceView() {
                        @Override
                        public void onTaskChoiceSelected(String titleStr, String taskId, RelateTaskChoiceBus bus) {
                            if (editing && model != null) {
                                model.setType(mapStepType(stepType));
                                model.setVal(taskId);
                                model.setDes(titleStr);
                                model.setRelateTaskChoiceBus(bus);
                                stepAdapter.notifyItemChanged(editPosition);
                            } else {
                                TaskEditStepModel editModel = new TaskEditStepModel();
                                editModel.setDes(titleStr);
                                editModel.setType(mapStepType(stepType));
                                editModel.setVal(taskId);
                                editModel.setRelateTaskChoiceBus(bus);
                                stepAdapter.addItem(editModel);

                            }
                        }

                        @Override
                        public void clearSelection() {
                            Intent intent = new Intent(getContext(), RelatedTaskListActivity.class);
                            getActivity().startActivity(intent);
                        }
                    });
            }
        }
        // Shown only after every listener is attached, so the first confirm already reaches this
        // fragment.
        typeFourPop.show();
    }

    /**
     * Stores title as description and val as value, then either redraws the edited row or appends
     * a new one.
     */
    private void setValStepFromPop(TaskEditStepModel model, String title, String val) {
        if (editing && model != null) {
            model.setType(mapStepType(stepType));
            model.setVal(val);
            model.setDes(title);
            stepAdapter.notifyItemChanged(editPosition);
        } else {
            TaskEditStepModel editModel = new TaskEditStepModel();
            editModel.setDes(title);
            editModel.setType(mapStepType(stepType));
            editModel.setVal(val);
            stepAdapter.addItem(editModel);
        }
    }

    /**
     * picFilePath, picUrl and imgKey come from the fragment fields rather than the popup, so they
     * hold the image picked and uploaded for this step, or none.
     */
    private void setPicStepFromPop(TaskEditStepModel model, String desc) {
        description = desc;
        // picFilePath is non-null only if an image was picked in this popup, since the edit
        // handler clears it, so an untouched row keeps its old local file; picUrl and imgKey were
        // preloaded from the row and change only if a new upload finished.
        if (editing && model != null) {
            model.setDes(desc);
            if (picFilePath != null) {
                model.setPicFileUrl(picFilePath);
            }
            model.setPicUrl(picUrl);
            model.setImgKey(imgKey);
            model.setType(mapStepType(stepType));
            stepAdapter.notifyItemChanged(editPosition);
        } else {
            TaskEditStepModel editModel = new TaskEditStepModel();
            // A new step may have no image at all: the add handler cleared all three picture
            // fields, so they stay null unless an upload finished in between.
            editModel.setDes(description);
            editModel.setPicFileUrl(picFilePath);
            editModel.setPicUrl(picUrl);
            editModel.setImgKey(imgKey);
            editModel.setType(mapStepType(stepType));
            stepAdapter.addItem(editModel);
        }
    }

    private void setLinkStepFromPop(TaskEditStepModel model, String title, String link) {
        // The popup's second value becomes the description and its first becomes the url, in both
        // the edit and the add branch.
        description = link;
        if (editing && model != null) {
            model.setUrl(title);
            model.setType(mapStepType(stepType));
            model.setDes(description);
            stepAdapter.notifyItemChanged(editPosition);
        } else {
            TaskEditStepModel editModel = new TaskEditStepModel();
            editModel.setDes(description);
            editModel.setType(mapStepType(stepType));
            editModel.setUrl(title);
            stepAdapter.addItem(editModel);
        }

    }

    /**
     * Confirm handler for app-upload index 6; only the text is stored, as description.
     */
    private void setCollectStep(TaskEditStepModel model, String title) {
        if (editing && model != null) {
            model.setType(mapStepType(stepType));
            model.setDes(title);
            stepAdapter.notifyItemChanged(editPosition);
        } else {
            TaskEditStepModel editModel = new TaskEditStepModel();
            editModel.setType(mapStepType(stepType));
            editModel.setDes(title);
            stepAdapter.addItem(editModel);
        }

    }

    /**
     * Confirm handler for index 5 without app upload; it has the same effect as setCollectStep.
     */
    private void setDesStep(TaskEditStepModel model, String title) {
        if (editing && model != null) {
            model.setType(mapStepType(stepType));
            model.setDes(title);
            stepAdapter.notifyItemChanged(editPosition);
        } else {
            TaskEditStepModel editModel = new TaskEditStepModel();
            editModel.setType(mapStepType(stepType));
            editModel.setDes(title);
            stepAdapter.addItem(editModel);
        }
    }

    /**
     * Confirm handler for app-upload index 3, storing title as description and val as value.
     */
    private void setValStep(TaskEditStepModel model, String title, String val) {
        if (editing && model != null) {

            model.setType(mapStepType(stepType));
            model.setVal(val);
            model.setDes(title);
            stepAdapter.notifyItemChanged(editPosition);
        } else {
            TaskEditStepModel editModel = new TaskEditStepModel();
            editModel.setDes(title);
            editModel.setType(mapStepType(stepType));
            editModel.setVal(val);
            stepAdapter.addItem(editModel);
        }
    }

    /**
     * Photo confirm for app-upload indices 2, 4 and 5; it follows the same picture-field rules as
     * setPicStepFromPop.
     */
    private void setPicStep(TaskEditStepModel model, String desc) {
        description = desc;
        if (editing && model != null) {
            model.setDes(desc);
            if (picFilePath != null) {
                model.setPicFileUrl(picFilePath);
            }
            model.setPicUrl(picUrl);
            model.setImgKey(imgKey);
            model.setType(mapStepType(stepType));
            stepAdapter.notifyItemChanged(editPosition);
        } else {
            TaskEditStepModel editModel = new TaskEditStepModel();
            editModel.setDes(description);
            editModel.setPicFileUrl(picFilePath);
            editModel.setPicUrl(picUrl);
            editModel.setImgKey(imgKey);
            editModel.setType(mapStepType(stepType));
            stepAdapter.addItem(editModel);
        }
    }

    /**
     * Link confirm for app-upload indices 0 and 1; the second value becomes the description and
     * the first the url.
     */
    private void setLinkStep(TaskEditStepModel model, String title, String link) {
        description = link;
        if (editing && model != null) {
            model.setUrl(title);
            model.setType(mapStepType(stepType));
            model.setDes(description);
            stepAdapter.notifyItemChanged(editPosition);
        } else {
            TaskEditStepModel editModel = new TaskEditStepModel();
            editModel.setDes(description);
            editModel.setType(mapStepType(stepType));
            editModel.setUrl(title);
            stepAdapter.addItem(editModel);
        }
    }

    /**
     * 设置步骤列表子控件点击事件
     */
    public final void setItemClickListener() {
        if (stepAdapter == null) {
            return;
        }
        // position is the tapped row's adapter position; data is the adapter's own list, so
        // moveItem changes it directly.
        stepAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            int i = view.getId();
            List<TaskEditStepModel> data = stepAdapter.getData();
            switch (i) {
                case R.id.ll_up: {
                    if (position != 0) {//第一个快照不能上移
                        moveItem(data, position, position - 1);
                    }
                }
                break;
                case R.id.ll_down:

                    // The last row cannot move down.
                    if (position != adapter.getData().size() - 1) {
                        moveItem(data, position, position + 1);
                    }
                    break;
                case R.id.ll_del:
                    stepAdapter.removeItem(position);
                    break;
                case R.id.ll_edit: {
                    List<TaskEditStepModel> data3 = stepAdapter.getData();
                    if (data3 == null || data3.size() <= 0) {
                        break;
                    }
                    TaskEditStepModel editStepModel = data3.get(position);
                    // These fields route the popup's confirm to this row; the picture fields start
                    // from the row so an unchanged image is kept.
                    editing = true;
                    editPosition = position;
                    picUrl = editStepModel.getPicUrl();
                    imgKey = editStepModel.getImgKey();
                    picFilePath = null;
                    // Stored type 1 exists only in the app-upload scheme, so it becomes index 0
                    // there; any other stored type t becomes index t minus 2, e.g. type 4 opens
                    // index 2, the title-and-value popup.
                    if (editStepModel.getType() == 1) {
                        haveAppUpload = true;
                        stepType = editStepModel.getType() - 1;
                    } else {
                        haveAppUpload = false;
                        stepType = editStepModel.getType() - 2;
                    }
                    showStepPop(stepType, editStepModel);
                }
                break;
                case R.id.iv_step:
                    ImageView iv_step = (ImageView) view;
                    new XPopup.Builder(getContext())
                            .asImageViewer(iv_step, data.get(position).getPicUrl(), new PreviewImageLoader())
                            .show();
                    break;
                case R.id.tv_open_link:
                    if (data != null && data.size() > 0) {
                        TaskEditStepModel editStepModel = data.get(position);
                        // Only rows whose item type is 1 open their url through the presenter;
                        // taps on other rows are ignored.
                        if (editStepModel.getItemType() == 1) {
                            if (presenter != null) {
                                presenter.openLink(getContext(), editStepModel.getUrl());
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * 快照位置移动
     */
    public final void moveItem(List<TaskEditStepModel> data, int fromPosition, int toPosition) {
        // Removing and then inserting moves one row. With the adjacent positions used by the up
        // and down buttons, moving from 3 to 2 calls notifyItemMoved(3, 2) and then rebinds rows
        // from 2 with count 2, so both swapped rows redraw.
        TaskEditStepModel step = data.remove(fromPosition);
        data.add(toPosition, step);
        stepAdapter.notifyItemMoved(fromPosition, toPosition);
        stepAdapter.notifyItemRangeChanged(Math.min(fromPosition, toPosition), Math.abs(fromPosition - toPosition) + 1);
    }

    public void clearSteps() {
        if (stepAdapter == null) {
            return;
        }
        // Empties the adapter's list directly and redraws every row.
        stepAdapter.getData().clear();
        stepAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPhotoResult(ArrayList<LocalMedia> result) {
        // Each picked item becomes a file path, but only the first path is passed on; an empty
        // result sends nothing.
        List<String> paths = new ArrayList<>();
        if (!result.isEmpty()) {
            for (LocalMedia media : result) {
                String filePath = media.getPath();
                // content URIs are resolved to a file path through FilePathUtils; other paths are
                // used as given.
                if (media.getPath().contains("content://")) {
                    filePath = FilePathUtils.getFilePath(Uri.parse(media.getPath()), getActivity());
                }
                paths.add(filePath);
            }
        }
        if (paths.size() > 0) {
            //通知handler更新图片地址
            Message message = Message.obtain();
            message.what = 1001;
            message.obj = paths.get(0);
            handler.sendMessage(message);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void message(RelateTaskChoiceBus bus) {
        // Passes the chosen related task to the popup built most recently; typeFourPop is assigned
        // only in showStepPop.
        typeFourPop.setSixeTaskNameAndId(bus);
    }


    /**
     * 大图预览
     */
    public class PreviewImageLoader implements XPopupImageLoader {

        @Override
        public void loadImage(Object url, PhotoView photoView, ImageView imageView) {
            Glide.with(imageView)
                    .load(url)
                    .apply(new RequestOptions().override(Integer.MIN_VALUE))
                    .into(imageView);
        }

        @Override
        public File getImageFile(Context context, Object uri) {
            try {
                // Blocks the calling thread until Glide has the file; any failure is printed and
                // null is returned.
                return Glide.with(context)
                        .asFile()
                        .load(uri)
                        .submit()
                        .get();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public View createImageView(int position, Object url, ImageViewerPopupView popupView, PhotoView photoView, ProgressBar progressBar) {
            // Builds a new ImageView for each viewer page, loaded at original size the same way as
            // loadImage.
            ImageView view = new ImageView(getContext());
            Glide.with(view)
                    .load(url)
                    .apply(new RequestOptions().override(Integer.MIN_VALUE))
                    .into(view);
            return view;
        }
    }
}
