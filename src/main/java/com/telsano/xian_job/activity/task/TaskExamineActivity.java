/*
 * Shows one submitted task receipt at a time so the publisher can pass it, reject it with text and
 * a photo, or complain about it, and steps through the other pending receipts. initData reads the
 * starting receipt and task ids from the intent and asks TaskExaminePresenter for the first
 * detail. The presenter answers through the ExamineView callbacks: onExamineData for the first
 * load, which also brings the pending id list and count, and onDoingDetail for each later receipt,
 * both feeding showDetail. currentIndex and recIds are shared by navigate, updateOperationButtons
 * and removeCurrent, while recId holds the receipt last shown and is what every pass, reject,
 * complaint and history action sends. A separate chain finds or creates an IM group and opens
 * ChatActivity.
 */
package com.telsano.xian_job.activity.task;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter3.ContentAdapter;
import app.adapter3.PicAdapter;
import app.adapter3.ReceiptReasonReplyAdapter;
import app.adapter3.TaskReceiptAdapter;
import app.chat2.ChatApi;
import app.helper.AppSettings;
import app.helper.DateUtils;
import app.helper.GlideImageEngine;
import app.helper.ImageLoader;
import app.helper.PopupHelper;
import app.helper.SessionUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import app.mvp.view.ExamineView;
import com.lxj.xpopup.XPopup;
import app.presenter.TaskExaminePresenter;
import app.customer.CustomerIdRequest;
import app.upload.FilePathUtils;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.activity.chat.ChatActivity;
import com.telsano.xian_job.activity.personal.ExamineHisRecordActivity;
import com.telsano.xian_job.activity.use.PersonalPageActivity;
import com.telsano.xian_job.base.BaseBackActivity;
import com.telsano.xian_job.model.UserInfoModel;
import com.telsano.xian_job.model.bus.TaskPublishManageBus;
import com.telsano.xian_job.model.http.CreateImMsgHttpBeen;
import com.telsano.xian_job.model.json.CustomerUserIdDataBeen;
import com.telsano.xian_job.model.json.TaskUserRecDataListBeen;
import com.telsano.xian_job.model.json.examine.NeedExamineFailHisBeen;
import com.telsano.xian_job.model.json.examine.NeedExamineUserDoingBeen;
import com.telsano.xian_job.model.json.examine.NeedExaminesDataBeen;
import com.telsano.xian_job.model.json.examine.NeedExaminesJsonBeen;
import com.telsano.xian_job.model.json.examine.VerificationContentBeen;
import com.telsano.xian_job.model.json.im_msg_ingo.ImMsgDataBeen;
import com.telsano.xian_job.utils.ext.SpanExtKt;
import com.telsano.xian_job.widget.pop.FollowDialog;
import com.telsano.xian_job.widget.pop.ReplyPhotoPop;

import de.hdodenhof.circleimageview.CircleImageView;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Acts as both the view the presenter calls back into and the click listener for the operation bar
 * and the receiver header.
 */
public class TaskExamineActivity extends BaseBackActivity<ExamineView, TaskExaminePresenter> implements ExamineView, View.OnClickListener {

    /**
     * nextButton, previousButton, rejectButton, passButton and allPassButton are TextViews used as
     * buttons; previous and next visibility plus the reject margin are managed together in
     * updateOperationButtons.
     */
    public TextView projectNameView, receiptTimeView, subTimeView, nextButton, previousButton, beAuditedCountView, auditedCountView,
            rejectButton, passButton,allPassButton, noHisView, recTipView;
    public CircleImageView headImage;
    public RecyclerView picList, contentList, replyList, taskRecList;
    public LinearLayout recUserLayout, operationLayout, taskRecLayout;
    public PicAdapter picAdapter;
    public ContentAdapter contentAdapter;
    public ReceiptReasonReplyAdapter replyAdapter;
    public TaskReceiptAdapter taskRecAdapter;
    /**
     * pendingCount and totalCount both start from the server count in onExamineData; auditedCount
     * only grows as single receipts are passed or rejected; currentIndex points into recIds.
     */
    public int pendingCount, auditedCount, totalCount, currentIndex = 0;
    public LoadingLayout loadingLayout;
    /**
     * Ids of the receipts still waiting for review, in server order; entries are removed as each
     * one is handled, and the list is cleared when the queue is emptied.
     */
    public List<String> recIds = new ArrayList<>();

    /**
     * 接单id
     */
    public String recId;

    /**
     * 待审核接单id
     */
    public String examineRecId;

    /**
     * 接单人id
     */
    public String recUserId;

    /**
     * 任务id
     */
    public String taskId;
    /**
     * Rebuilt on every reject tap and kept so showReplyInfo can fill in the popup that is open.
     */
    public ReplyPhotoPop replyPhotoPop;
    /**
     * An empty imGroupId means no chat group is known yet, which makes chatWithRecUser fetch a
     * customer id before any group is created.
     */
    public String projectName, recUserHeadImg, imGroupId = "", customerUserId = "";
    public String groupName = "";
    /**
     * Collects the receiver and customer ids in startChatWith and is cleared when a new customer
     * id arrives.
     */
    public ArrayList<String> memberIds = new ArrayList<>();

    @Override
    public TaskExaminePresenter createPresenter() {
        return new TaskExaminePresenter();
    }

    @Override
    public int getLayoutId() {
        // Also sets the status bar colour, as a side effect of supplying the layout.
        setStatusBarColor(R.color.white);
        return R.layout.activity_task_examine;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("任务");
        setRightTextColor(R.color.color_text_FF8202);
        setRightText("投诉");
        // The right-hand title text acts as the complaint button; it is removed again whenever the
        // review list turns out to be empty.
        setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupHelper.showFollowDialogWithText(context, "确定投诉吗？投诉前请提前收集好证据，禁止恶意投诉。", 18, 24, new FollowDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Sends the receipt currently on screen once the user confirms the warning
                        // dialog.
                        presenter.uploadTaskImages(recId);
                    }
                });
            }
        });

        projectNameView = findViewById(R.id.tvProjectName);
        receiptTimeView = findViewById(R.id.tvReceiptTime);
        subTimeView = findViewById(R.id.tvSubTime);
        headImage = findViewById(R.id.ivHead);
        headImage = findViewById(R.id.ivHead);
        picList = findViewById(R.id.rvVerificationPic);
        contentList = findViewById(R.id.rvVerificationContent);
        replyList = findViewById(R.id.rvReplyList);
        recUserLayout = findViewById(R.id.llRecUser);
        operationLayout = findViewById(R.id.llTaskExamineOperation);
        nextButton = findViewById(R.id.tvNext);
        previousButton = findViewById(R.id.tvPrevious);
        beAuditedCountView = findViewById(R.id.tvBeAuditedCount);
        auditedCountView = findViewById(R.id.tvAuditedCount);
        rejectButton = findViewById(R.id.tvReject);
        passButton = findViewById(R.id.tvPassThrough);
        allPassButton = findViewById(R.id.tvAllPass);
        noHisView = findViewById(R.id.tvNoExamineHis);
        recTipView = findViewById(R.id.tvExamineRecTip);
        taskRecLayout = findViewById(R.id.llTaskRec);
        taskRecList = findViewById(R.id.rvTaskRec);
        loadingLayout = findViewById(R.id.frame_loading);
        // The empty layout replaces the whole page when no receipts are left, and its inflation
        // also changes the title back to a generic one.
        loadingLayout.setEmpty(R.layout.include_empty_layout);
        loadingLayout.setOnEmptyInflateListener(new LoadingLayout.OnInflateListener() {
            @Override
            public void onInflate(View v) {
                TextView tipText = v.findViewById(R.id.textTip);
                tipText.setText("暂无审核列表");
                setTitleText("任务审核");
            }
        });

        rejectButton.setOnClickListener(this);
        passButton.setOnClickListener(this);
        allPassButton.setOnClickListener(this);
        recUserLayout.setOnClickListener(this);
        previousButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
    }

    @SuppressLint("ResourceType")
    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        // Without the RecID extra, examineRecId stays null and is still passed to the first
        // request below.
        if (intent != null) {
            if (intent.hasExtra("RecID")) {
                examineRecId = intent.getStringExtra("RecID");
            }
            if (intent.hasExtra("TaskId")) {
                taskId = intent.getStringExtra("TaskId");
            }
        }

        // The request is sent before the adapters are built; its answer comes back later through
        // onExamineData.
        presenter.examineTaskDoingList(examineRecId);

        picAdapter = new PicAdapter(this, 0);
        // Three-column photo grid with its own vertical scrolling turned off, as in the three
        // lists below.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        picList.setLayoutManager(layoutManager);
        picList.setAdapter(picAdapter);

        contentAdapter = new ContentAdapter();
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        contentList.setLayoutManager(layoutManager2);
        contentList.setAdapter(contentAdapter);

        replyAdapter = new ReceiptReasonReplyAdapter(this);
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // Only the history link inside each rejection-reply row is clickable.
        replyAdapter.addChildClickViewIds(R.id.tvExamineHis);
        replyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tvExamineHis:
                        // Opens the full review history for the receipt on screen, whatever row
                        // was tapped.
                        Intent intent = new Intent(context, ExamineHisRecordActivity.class);
                        intent.putExtra("RecID", recId);
                        startActivity(intent);
                        break;
                }
            }
        });
        replyList.setLayoutManager(layoutManager3);
        replyList.setAdapter(replyAdapter);

        taskRecAdapter = new TaskReceiptAdapter();
        LinearLayoutManager layoutManager4 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        taskRecList.setLayoutManager(layoutManager4);
        taskRecList.setAdapter(taskRecAdapter);

        String text1 = "接单记录(该用户针对于当前任务的接单历史记录)";
        // Greys characters 4 to 23 of the 23-character label, which is the part from the opening
        // bracket to the end.
        SpanExtKt.setColorText(recTipView, text1, 4, 23, R.color.text_color_xml_999999);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llRecUser:
                Intent intent = new Intent(context, PersonalPageActivity.class);
                intent.putExtra("isPersonal", false);
                intent.putExtra("UserID", recUserId);
                intent.putExtra("IsNeedChatEntrance", true);
                startActivity(intent);
                break;
            case R.id.tvReject:
                showReplyPop();
                break;
            case R.id.tvPassThrough:
                // Execution type 6 is the single pass; the result comes back through onSendResult.
                PopupHelper.INSTANCE.showFollowDialogSimple(this, "是否确认通过？", new FollowDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        presenter.examineTaskOfPublish(recId, "6", "", null);
                    }
                });
                break;
            case R.id.tvAllPass:
                // All-pass is offered only while at least one receipt id is queued.
                if(recIds ==null){
                    return;
                }
                if(recIds.isEmpty()){
                    return;
                }
                PopupHelper.INSTANCE.showFollowDialogSimple(context, "确认全部通过？", () -> {
                    submitAllPass();
                });
                break;
            case R.id.tvPrevious:
                navigate(true);
                break;
            case R.id.tvNext:
                navigate(false);
                break;
        }
    }

    /**
     * Type -1 is sent with the receipt on screen, and onSendResult treats its result as clearing
     * the whole queue.
     */
    private void submitAllPass() {
        presenter.examineTaskOfPublish(recId, "-1", "", null);
    }

    /**
     * Sets the operation bar from currentIndex and the list size. With three ids and index 0,
     * previous is hidden and next shown; at index 1 both are shown; at index 2 only previous is
     * shown and the reject margin drops to zero. With one id both are hidden. With none the bar,
     * the complaint button and the content all give way to the empty view.
     */
    public final void updateOperationButtons(List<String> recIds) {
        operationLayout.setVisibility(View.VISIBLE);
        int dp10 = AppSettings.dpToPx(context, 10.0F);
        if (currentIndex > 0) {
            previousButton.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.VISIBLE);
            setRejectMargin(dp10);
        }

        if (currentIndex <= 0) {
            previousButton.setVisibility(View.GONE);
            nextButton.setVisibility(View.VISIBLE);
            setRejectMargin(dp10);
        }

        if (recIds == null || recIds.size() <= 0) {
            operationLayout.setVisibility(View.GONE);
            setRightText("");
            setRightClickListener(null);
            loadingLayout.showEmpty();
            return;
        }

        if (recIds.size() - 1 == 0) {
            nextButton.setVisibility(View.GONE);
            previousButton.setVisibility(View.GONE);
            setRejectMargin(0);
        } else if (currentIndex == recIds.size() - 1) {
            previousButton.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.GONE);
            setRejectMargin(0);
        }
    }

    /**
     * Moving back stops at 0, but moving forward has no upper clamp, so a later index can pass the
     * end of recIds.
     */
    public final void navigate(boolean isPrevious) {
        if (isPrevious) {
            currentIndex--;
            if (currentIndex < 0) {
                currentIndex = 0;
            }
        } else {
            currentIndex++;
        }

        if (recIds == null) {
            return;
        }

        // A detail request is only made when the index lands inside the list; the loading view
        // stays until onRecUserLoaded or onTaskRecList shows the content again.
        if (currentIndex >= 0 && recIds.size() > 0) {
            if (recIds.size() > currentIndex) {
                loadingLayout.showLoading();
                String recId = recIds.get(currentIndex);
                presenter.loadTaskRecDetail(recId);
            }
        }

        updateOperationButtons(recIds);
    }

    /**
     * Sets only the right margin of the reject button, so it sits flush against the edge when no
     * navigation button follows it.
     */
    public final void setRejectMargin(int px) {
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) rejectButton.getLayoutParams();
        params1.setMargins(0, 0, px, 0);
        rejectButton.setLayoutParams(params1);
    }

    /**
     * Builds a fresh reply popup that takes no focus on open and cannot be closed by tapping
     * outside it.
     */
    public final void showReplyPop() {
        XPopup.Builder popupBuilder = new XPopup.Builder(getContext());
        Boolean no = Boolean.FALSE;
        replyPhotoPop = (ReplyPhotoPop) popupBuilder.isRequestFocus(no)
                .dismissOnTouchOutside(no)
                .asCustom(new ReplyPhotoPop(this));
        replyPhotoPop.setShowCommonPhrasesBut(true);
        replyPhotoPop.setTaskId(taskId);
        // The photo picker allows a single image, whose upload goes through uploadMedia, while
        // submitting the text and uploaded image paths rejects the receipt with type 3.
        replyPhotoPop.setReplyChoicePhoto(new ReplyPhotoPop.ReplyChoiceListener() {
            @Override
            public void onPhotoSelected() {
                // 进入相册
                PictureSelector.create(TaskExamineActivity.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setMaxSelectNum(1)
                        .setImageEngine(GlideImageEngine.getInstance())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                uploadMedia(result);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }

            @Override
            public void onReplySubmitted(List<String> imgPaths, String content) {
                presenter.examineTaskOfPublish(recId, "3", content, imgPaths);
            }
        });
        replyPhotoPop.show();
    }

    public final void uploadMedia(ArrayList<LocalMedia> media) {
        for (LocalMedia localMedia : media) {
            String realPath = localMedia.getPath();
            if (localMedia.getPath().contains("content://")) {
                realPath = FilePathUtils.getFilePath(Uri.parse(localMedia.getPath()), this);
            }

            presenter.selectFile(this, realPath, this);
        }
    }

    /**
     * Forgetting the group id makes the next chat attempt go through the customer lookup again
     * before a group is created.
     */
    @Override
    public void onClearGroup() {
        imGroupId = "";
        presenter.verifyAccount();
    }

    /**
     * The popup receives the two tips in reverse order, tips2 first.
     */
    @Override
    public void showReplyInfo(String tips1, String tips2) {
        if (replyPhotoPop != null) {
            replyPhotoPop.setReplyText(tips2, tips1);
        }
    }

    /**
     * Fills the page from one receipt and keeps recId, recUserId, projectName and recUserHeadImg
     * for the actions that follow. The top text view shows the receiver's nickname, while the page
     * title shows the task title.
     */
    public final void showDetail(NeedExaminesJsonBeen need) {
        if (need == null) {
            return;
        }
        recUserId = need.getRecUserId();
        need.getTaskTitle();
        recId = need.getRecId();
        projectName = need.getProjectName();
        projectNameView.setText(need.getNickName());
        setTitleText(need.getTaskTitle());
        subTimeView.setText("提交时间：" + DateUtils.formatDate(need.getSubDate()));
        receiptTimeView.setText("接单时间：" + DateUtils.formatDate(need.getRecDate()));
        recUserHeadImg = need.getRecUserHeadImg();
        ImageLoader.loadImage(this, recUserHeadImg, headImage);

        List<NeedExamineUserDoingBeen> doingList = need.getUserDoings();
        List<String> picList;
        List<VerificationContentBeen> contentList;
        if (doingList != null) {
            VerificationContentBeen contentBeen;
            picList = new ArrayList<>();
            contentList = new ArrayList<>();
            for (int index = 0; index < doingList.size(); index++) {
                NeedExamineUserDoingBeen been = doingList.get(index);
                // Step type 6 entries carry screenshot URLs for the grid; type 7 entries carry a
                // value plus explanation for the text list; other types are ignored.
                if (been.getStepType() == 6) {
                    // 截图
                    picList.add(been.getVal());
                }

                if (been.getStepType() == 7) {
                    contentBeen = new VerificationContentBeen();
                    contentBeen.setVal(been.getVal());
                    contentBeen.setExplain(been.getExplain());
                    contentList.add(contentBeen);
                }
            }

            // The text list is hidden when the receipt has no type 7 steps, while the photo grid
            // is always reset, even to an empty list.
            if (contentList.size() <= 0) {
                this.contentList.setVisibility(View.GONE);
            } else {
                this.contentList.setVisibility(View.VISIBLE);
                contentAdapter.setData(contentList);
            }

            picAdapter.setData(picList);


            // The receiver's history for this task is only requested when the receipt has a step
            // list.
            presenter.loadTaskHistory(context, taskId, recUserId);
        }

        // A null or empty rejection history shows the no-history label instead of the reply list.
        List<NeedExamineFailHisBeen> failHis = need.getFailHis();
        if (failHis == null) {
            noHisView.setVisibility(View.VISIBLE);
            replyList.setVisibility(View.GONE);
        } else {
            int size = failHis.size();
            if (size <= 0) {
                noHisView.setVisibility(View.VISIBLE);
                replyList.setVisibility(View.GONE);
            } else {
                NeedExamineFailHisBeen item;
                noHisView.setVisibility(View.GONE);
                replyList.setVisibility(View.VISIBLE);
                for (int i = 0; i < size; i++) {
                    item = failHis.get(i);
                    item.setLookReceiptReason(false);
                    // Each history row is collapsed and given the receiver's user id through its
                    // task id setter before being shown.
                    item.setTaskId(need.getRecUserId());
                }

                replyAdapter.setList(failHis);
            }
        }
    }

    /**
     * First load only: besides the detail, it sets up the id queue and counters, and with no
     * receipt it hides the complaint button and shows the empty view.
     */
    @Override
    public void onExamineData(NeedExaminesDataBeen data) {
        NeedExaminesJsonBeen need = data.getNeedExamines();
        showDetail(need);
        if (need != null) {
            this.recIds = need.getRecIds();
            // Pending and total both start at the server count, and audited starts at zero.
            this.pendingCount = need.getCount();
            this.totalCount = need.getCount();
            setCounts(pendingCount, 0);
            updateOperationButtons(recIds);
        } else {
            setRightText("");
            setRightClickListener(null);
            loadingLayout.showEmpty();
        }
    }

    /**
     * Answer to loadTaskRecDetail while navigating; the queue and counters are left untouched.
     */
    @Override
    public void onDoingDetail(NeedExaminesDataBeen data) {
        NeedExaminesJsonBeen need = data.getDoingDetail();
        showDetail(need);
    }

    /**
     * Reveals the loaded page and hides the receipt-history block when the receiver is no longer
     * in the task.
     */
    @Override
    public void onRecUserLoaded(boolean isInTask) {
        loadingLayout.showContent();
        if (!isInTask) {
            taskRecLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Also reveals the loaded page; the history block is visible only when at least one earlier
     * receipt exists.
     */
    @Override
    public void onTaskRecList(List<TaskUserRecDataListBeen> unifierList) {
        loadingLayout.showContent();
        if (unifierList == null || unifierList.size() <= 0) {
            taskRecLayout.setVisibility(View.GONE);
        } else {
            taskRecLayout.setVisibility(View.VISIBLE);
            taskRecAdapter.setList(unifierList);
        }

    }

    /**
     * Stores the existing group so chatWithRecUser can open it directly.
     */
    @Override
    public void onImGroupIdReceived(String id) {
        imGroupId = id;
        presenter.verifyAccount();
    }

    @Override
    public void onCustomerUserIdReceived(String id) {
        customerUserId = id;
    }

    @Override
    public void onMessage(String message) {
        showToast(message);
    }

    /**
     * Writes the pending and reviewed counts into the two labels.
     */
    public final void setCounts(int beauditCount, int auditedCount) {
        beAuditedCountView.setText("待审核：" + beauditCount + "个");
        auditedCountView.setText("已审核：" + auditedCount + "个");
    }

    /**
     * Types 3 (reject) and 6 (pass) each move one receipt from pending to reviewed and drop it
     * from the queue; type -1 (all pass) reports the full total as reviewed and empties the page
     * with a notice.
     */
    @Override
    public void onSendResult(String execType, boolean isPassed) {
        // Posted before the switch, so listeners hear about every result type.
        org.greenrobot.eventbus.EventBus.getDefault().post(new TaskPublishManageBus());
        switch (execType) {
            case "3":
                pendingCount--;
                auditedCount++;
                setCounts(pendingCount, auditedCount);
                removeCurrent();
                break;
            case "6":
                pendingCount--;
                auditedCount++;
                setCounts(pendingCount, auditedCount);
                removeCurrent();
                break;
            case "-1":
                setCounts(0, totalCount);
                showEmptyState(true);
                break;
        }
    }

    /**
     * Removes the receipt on screen and shows a neighbour. With ids a, b, c at index 1, b is
     * removed, navigate(true) moves to index 0 and loads a; at index 0, removing a and moving back
     * clamps to 0 and loads b.
     */
    public final void removeCurrent() {
        if (recIds == null) {
            return;
        }
        if (currentIndex < 0) {
            return;
        }
        if (recIds.size() <= 0) {
            return;
        }
        if (recIds.size() <= currentIndex) {
            return;
        }
        recIds.remove(currentIndex);
        if (recIds.size() > 0) {
            updateOperationButtons(recIds);
            navigate(true);
        } else {
            showEmptyState(false);
        }
    }

    /**
     * Clears the queue so all-pass and navigation have nothing to act on; the notice appears only
     * after an all-pass.
     */
    public final void showEmptyState(boolean hasPassAll) {
        recIds.clear();
        if (hasPassAll) {
            PopupHelper.INSTANCE.showFollowDialogSimple(context, "您的审核列表为空", () -> {

            });
        }

        operationLayout.setVisibility(View.GONE);
        setRightText("");
        setRightClickListener(null);
        loadingLayout.showEmpty();
    }

    @Override
    public void onCustomerChosen(int position) {
        startChatWith(customerUserId);
    }

    /**
     * Creates a new group named after the project with a random 32-character hex id made from a
     * UUID without its dashes.
     */
    public final void startChatWith(String customerUserId) {
        String chatTitle = projectName;
        memberIds.add("" + recUserId);
        if (customerUserId != null) {
            memberIds.add("" + customerUserId);
        }
        String groupId = UUID.randomUUID().toString().replace("-", "");
        createImGroup(groupId, chatTitle, customerUserId, true);
    }

    /**
     * Records the group id and name before the request so onImMsgCreated can reuse the name when
     * opening the chat.
     */
    public final void createImGroup(String groupId, String groupName, String customerId, boolean isOver24) {
        imGroupId = groupId;
        this.groupName = groupName;
        CreateImMsgHttpBeen beenHttp = new CreateImMsgHttpBeen();
        beenHttp.setChatType(2);
        beenHttp.setType(3);
        UserInfoModel infoModel = SessionUtils.getUserInfo2();
        beenHttp.setUserId(recUserId + "");
        beenHttp.setTaskId(taskId);
        beenHttp.setImGroupId(groupId + "");
        beenHttp.setTaskUserId(infoModel.getId() + "");
        beenHttp.setCusUserId(customerId);
        beenHttp.setRecId(recId);
        beenHttp.setGroupName(groupName);
        presenter.createImMsg(beenHttp);
    }

    @Override
    public void onChatClick() {
        chatWithRecUser();
    }

    /**
     * Does nothing unless SessionUtils reports the IM session as ready. A known group opens at
     * once; otherwise a customer id is fetched first and the presenter is asked for the receiver's
     * status.
     */
    public final void chatWithRecUser() {
        boolean hasNeedStartChat = SessionUtils.isJgMsgResult();
        if (!hasNeedStartChat) {
            return;
        }
        String taskName = projectName;
        if (!TextUtils.isEmpty(imGroupId)) {
            openChat(imGroupId, taskName, customerUserId, false);
        } else {
            CustomerIdRequest request = new CustomerIdRequest(context) {
                @Override
                public void onResult(CustomerUserIdDataBeen customerUserIdDataBeen) {
                    if (customerUserIdDataBeen == null) {
                        return;
                    }
                    memberIds.clear();
                    customerUserId = customerUserIdDataBeen.getCustomerUserId();
                    if (presenter != null) {
                        presenter.showStatus(context, recUserId);
                    }
                }
            };
            request.request(2);
        }
    }

    /**
     * Opens ChatActivity for the given group and then joins it through ChatApi with custom info
     * that bundles both users' ids and avatars and the customer id.
     */
    public final void openChat(String imGroupId, String groupName, String customerUserId, boolean isCreate) {
        Intent intent = new Intent();
        UserInfoModel infoModel = SessionUtils.getUserInfo2();
        // The creation payload is attached only when isCreate is true, and both calls in this
        // class pass false.
        if (isCreate) {
            CreateImMsgHttpBeen beenHttp = new CreateImMsgHttpBeen();
            beenHttp.setChatType(2);
            beenHttp.setType(3);
            beenHttp.setUserId(recUserId + "");
            beenHttp.setTaskId(taskId);
            beenHttp.setImGroupId(imGroupId + "");
            beenHttp.setTaskUserId(infoModel.getId() + "");
            beenHttp.setCusUserId(customerUserId);
            beenHttp.setRecId(recId);
            beenHttp.setGroupName(groupName);
            intent.putExtra("CreateMsg", beenHttp);
        }

        intent.putExtra("RecUserID", recUserId);
        intent.putExtra("TaskUserID", infoModel.getId() + "");
        // The chat title is the given group name with a complaint marker appended, and the member
        // count is fixed at 3.
        intent.putExtra("GroupTitle", groupName + "【投诉】");
        intent.putExtra("groupMembersSize", 3);
        intent.putExtra("GroupId", imGroupId);
        intent.putExtra("ChatID", imGroupId);
        intent.setClass(this, ChatActivity.class);
        startActivity(intent);

        // 绑定群信息
        String extras = ChatApi.buildCustomInfo(imGroupId, recUserId, recUserHeadImg,
                infoModel.getId() + "", infoModel.getHeadImg(), customerUserId);
        // buildCustomInfo above, ChatActivity and joinGroup all get the parameter, which can
        // differ from the field this.imGroupId when called from onImMsgCreated.
        ChatApi.joinGroup(imGroupId, infoModel.getId() + "", true, imGroupId, groupName, recUserHeadImg, extras, 0, 0);
    }

    /**
     * Opens the chat with the id returned by the server, not the UUID set in createImGroup.
     */
    @Override
    public void onImMsgCreated(boolean isCreated, ImMsgDataBeen data) {
        if (isCreated) {
            openChat(data.getId() + "", groupName, customerUserId, false);
        }
    }
}
