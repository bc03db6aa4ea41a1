/*
 * Shows one submitted receipt under review and lets the user act on it. RecId and TaskId come from
 * the launching intent; initData sets up the adapters and asks the presenter to load the record,
 * and showExamineDetail fills the header, picture grid, text list and failure history from the
 * result. From this screen the user can appeal, reply with an image, give up the task, open the
 * submitter's profile, or start a chat. The chat flow runs through presenter callbacks that share
 * the fields chatId, customerUserId, messageClicked and chatMemberIds. initData uses views bound
 * in initView, so initView must have run first.
 */
package com.telsano.xian_job.activity.personal;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.activity.chat.ChatActivity;
import com.telsano.xian_job.activity.use.PersonalPageActivity;
import com.telsano.xian_job.base.BaseBackActivity;
import com.telsano.xian_job.model.UserInfoModel;
import com.telsano.xian_job.model.bus.ReceiptListPosBus;
import com.telsano.xian_job.model.bus.ReceiptListRefreshBus;
import com.telsano.xian_job.model.http.CreateImMsgHttpBeen;
import com.telsano.xian_job.model.json.CustomerUserIdDataBeen;
import com.telsano.xian_job.model.json.examine.NeedExamineFailHisBeen;
import com.telsano.xian_job.model.json.examine.NeedExamineUserDoingBeen;
import com.telsano.xian_job.model.json.examine.NeedExaminesDataBeen;
import com.telsano.xian_job.model.json.examine.NeedExaminesJsonBeen;
import com.telsano.xian_job.model.json.examine.VerificationContentBeen;
import com.telsano.xian_job.model.json.im_msg_ingo.ImMsgDataBeen;
import com.telsano.xian_job.widget.pop.ReplyPhotoPop;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

import app.customer.CustomerIdRequest;

import app.adapter3.ContentAdapter;
import app.adapter3.PicAdapter;
import app.adapter3.ReceiptReasonReplyAdapter;
import app.callback.ReceiptReasonView;
import app.chat2.ChatApi;
import app.helper.DateUtils;
import app.helper.GlideImageEngine;
import app.helper.ImageLoader;
import app.helper.PopupHelper;
import app.helper.SessionUtils;
import app.upload.FilePathUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import feedback.ReceiptReasonPresenter;

import com.lxj.xpopup.XPopup;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/**
 * Acts both as the presenter's view callback target and as the click listener for the reply,
 * give-up, message and user-info views.
 */
public class ReceiptReasonActivity extends BaseBackActivity<ReceiptReasonView, ReceiptReasonPresenter> implements ReceiptReasonView, View.OnClickListener {

    public TextView replyButton; //回复
    public TextView giveUpButton; //放弃订单

    public TextView receiptTimeView;//提交时间
    public TextView projectNameView; //昵称
    public CircleImageView headImageView; //头像

    public RecyclerView verificationPicListView; //图片认证列表

    public RecyclerView verificationContentListView; //内容认证列表

    public RecyclerView replyListView; //回复记录列表

    public LinearLayout userInfoLayout;//个人信息
    public TextView messageButton; //消息
    public PicAdapter verificationPicAdapter;
    public ContentAdapter verificationContentAdapter;
    public TextView noExamineHisView;
    /**
     * Read from the intent extra RecId and passed to the presenter for loading, appeal, reply and
     * give-up, and copied into chat requests.
     */
    public String recId;
    public String taskId;
    public String customerUserId;
    public String projectName;
    /**
     * Filled from the loaded detail and used as the chat target, the profile's UserID and a group
     * member; it stays null until showExamineDetail runs.
     */
    public String taskUserId;
    public String userHeadImg;
    public ReceiptReasonReplyAdapter examineFailHisAdapter;
    public ReplyPhotoPop replyPop;
    /**
     * An empty value means no group id is known, so openGroupChat fetches the customer service id
     * instead of opening a chat directly.
     */
    public String chatId = "";
    /**
     * Decides the branch in openChatOrCreate: true opens a one-to-one chat, false creates a group
     * with customer service.
     */
    public boolean messageClicked = false;
    public String chatGroupName = "";
    /**
     * Appended in createReplyGroupChat and cleared in openGroupChat's success path.
     */
    public ArrayList<String> chatMemberIds = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_receipt_reason;
    }

    @Override
    public void initData() {
        super.initData();
        // The right-hand title action is the appeal entry; showExamineDetail removes it again if
        // the record has no detail.
        setRightText("申诉");
        setRightTextColor(R.color.color_text_FF8202);
        setRightTextSize(16.0F);
        setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The appeal is submitted only from the confirm callback, so the user must accept
                // the prompt first.
                PopupHelper.showFollowDialogWithText(context, "确定申诉吗? 申诉前请提前收集好证据，禁止恶意申诉。", 18, 25, () -> confirmAppeal());
            }

            private void confirmAppeal() {
                presenter.submitAppeal(recId);
            }
        });
        Intent intent = getIntent();
        // If either extra is missing, the field stays null; a null recId is still passed to
        // loadRecord below.
        if (intent != null) {
            if (intent.hasExtra("RecId")) {
                recId = intent.getStringExtra("RecId");
            }
            if (intent.hasExtra("TaskId")) {
                taskId = intent.getStringExtra("TaskId");
            }
        }
        messageButton.setOnClickListener(this);
        verificationPicAdapter = new PicAdapter(this, 0);
        // Three columns with vertical scrolling turned off, so the grid never scrolls on its own;
        // the two linear lists below are set up the same way.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        verificationPicListView.setLayoutManager(gridLayoutManager);
        verificationPicListView.setAdapter(verificationPicAdapter);

        verificationContentAdapter = new ContentAdapter();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        verificationContentListView.setLayoutManager(mLayoutManager);
        verificationContentListView.setAdapter(verificationContentAdapter);

        //查看回复记录
        examineFailHisAdapter = new ReceiptReasonReplyAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        replyListView.setLayoutManager(linearLayoutManager);
        replyListView.setAdapter(examineFailHisAdapter);
        // The child id has to be registered, or the listener below never gets taps on it. The
        // history screen receives the id under the key RecID.
        examineFailHisAdapter.addChildClickViewIds(R.id.tvExamineHis);
        examineFailHisAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tvExamineHis:
                        Intent intent = new Intent(context, ExamineHisRecordActivity.class);
                        intent.putExtra("RecID", recId);
                        startActivity(intent);
                        break;
                }
            }
        });
        // Loading starts only after all three adapters are attached, so the result can be handed
        // straight to them.
        presenter.loadRecord(recId);
    }

    @Override
    public void onAppealResult(String msg, boolean success) {
        // A failed appeal does nothing here and msg is not shown. On success the list is told to
        // refresh and move to position 1, then this screen closes.
        if (success) {
            EventBus.getDefault().post(new ReceiptListRefreshBus());
            EventBus.getDefault().post(new ReceiptListPosBus(1));
            finish();
        }
    }

    @Override
    public void onChatIdLoaded(String chatId) {
        // Stores the id and reloads the record.
        this.chatId = "" + chatId;
        presenter.reloadData();
    }

    @Override
    public void initView() {
        super.initView();
        setStatusBarColor(R.color.white);
        setTitleText("");
        replyButton = (TextView) findViewById(R.id.tvReply);
        giveUpButton = (TextView) findViewById(R.id.tvGiveUpTask);

        receiptTimeView = (TextView) findViewById(R.id.tvReceiptTime);
        projectNameView = (TextView) findViewById(R.id.tvProjectName);
        headImageView = (CircleImageView) findViewById(R.id.ivHead);

        noExamineHisView = (TextView) findViewById(R.id.tvNoExamineHis);
        messageButton = (TextView) findViewById(R.id.tvMessage);
        //认证回复
        replyListView = (RecyclerView) findViewById(R.id.rvReasonReplyList);
        //图片认证内容
        verificationPicListView = (RecyclerView) findViewById(R.id.rvReasonVerificationPic);
        //文本认证内容
        verificationContentListView = (RecyclerView) findViewById(R.id.rvReasonVerificationContent);

        userInfoLayout = (LinearLayout) findViewById(R.id.llUserInfo);
        replyButton.setOnClickListener(this);
        giveUpButton.setOnClickListener(this);
        userInfoLayout.setOnClickListener(this);
    }

    @Override
    public void showExamineDetail(NeedExaminesDataBeen detail) {
        // detail itself must not be null; only a null inner detail is handled, by the else branch
        // at the end.
        NeedExaminesJsonBeen needExaminesJsonBeen = detail.getDetail();
        if (needExaminesJsonBeen != null) {
            taskUserId = needExaminesJsonBeen.getTaskUserId();
            String taskTitle = needExaminesJsonBeen.getTaskTitle();
            projectName = needExaminesJsonBeen.getProjectName();
            projectNameView.setText(needExaminesJsonBeen.getNickName());
            setTitleText(needExaminesJsonBeen.getTaskTitle());
            receiptTimeView.setText("提交时间：" + DateUtils.formatDate(needExaminesJsonBeen.getRecDate()));
            userHeadImg = needExaminesJsonBeen.getTaskUserHeadImg();
            ImageLoader.load(this, needExaminesJsonBeen.getTaskUserHeadImg(), headImageView);
            List<NeedExamineUserDoingBeen> userDoings = needExaminesJsonBeen.getUserDoings();
            if (userDoings != null) {
                List<String> photoPaths = new ArrayList<>();
                List<VerificationContentBeen> contentBeens = new ArrayList<>();
                for (int j = 0; j < userDoings.size(); j++) {
                    NeedExamineUserDoingBeen needExamineUserDoingBeen = userDoings.get(j);
                    // Step type 6 values go to the picture grid and type 7 values, with their
                    // explanation, to the text list; any other step type is skipped.
                    if (needExamineUserDoingBeen.getStepType() == 6) {
                        photoPaths.add(needExamineUserDoingBeen.getVal());
                    }
                    if (needExamineUserDoingBeen.getStepType() == 7) {
                        VerificationContentBeen been = new VerificationContentBeen();
                        been.setVal(needExamineUserDoingBeen.getVal());
                        been.setExplain(needExamineUserDoingBeen.getExplain());
                        contentBeens.add(been);
                    }
                }
                // An empty text list is hidden, but the picture adapter is given its list even
                // when empty. If userDoings is null, neither adapter is updated.
                if (contentBeens.size() <= 0) {
                    verificationContentListView.setVisibility(View.GONE);
                } else {
                    verificationContentListView.setVisibility(View.VISIBLE);
                    verificationContentAdapter.setData(contentBeens);
                }
                verificationPicAdapter.setData(photoPaths);
            }

            List<NeedExamineFailHisBeen> failHis = needExaminesJsonBeen.getFailHis();
            // A null history and an empty history both show the placeholder and hide the list.
            if (failHis == null) {
                noExamineHisView.setVisibility(View.VISIBLE);
                replyListView.setVisibility(View.GONE);
            } else {
                if (failHis.size() > 0) {
                    noExamineHisView.setVisibility(View.GONE);
                    replyListView.setVisibility(View.VISIBLE);
                    int size = failHis.size();
                    for (int i = 0; i < size; i++) {
                        NeedExamineFailHisBeen needExamineTowBeen = failHis.get(i);
                        // Each entry is flagged and given taskUserId through setTaskId before the
                        // adapter sees the list.
                        needExamineTowBeen.setLookReceiptReason(true);
                        needExamineTowBeen.setTaskId(taskUserId);
                    }
                    examineFailHisAdapter.setList(failHis);
                } else {
                    noExamineHisView.setVisibility(View.VISIBLE);
                    replyListView.setVisibility(View.GONE);
                }
            }
        } else {
            // With no detail there is nothing to appeal, so the title action and its listener are
            // removed.
            setRightText("");
            setRightClickListener(null);
        }
    }

    @Override
    public void onCustomerUserIdLoaded(String customerUserId) {
        this.customerUserId = customerUserId;
    }

    @Override
    public void updateReplyPop(String path, String uri) {
        // The reply popup exists only after showReplyPop, so an update that arrives before then is
        // dropped.
        if (replyPop != null) {
            replyPop.setReplyText(path, uri);
        }
    }

    @Override
    public void onToast(String msg) {
        showToast(msg);
    }

    @Override
    public void openChatOrCreate(int id) {

        // The id argument is not used. Example: after tapping Message, messageClicked is true and
        // the single chat opens; after openGroupChat's request succeeds, it is false and a group
        // is created with the customerUserId stored there.
        if (messageClicked) {
            openSingleChat();
        } else {
            createReplyGroupChat(customerUserId);
        }
    }

    @Override
    public void onGroupChatEntered() {
        openGroupChat();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llUserInfo:
                Intent intent = new Intent(context, PersonalPageActivity.class);
                intent.putExtra("isPersonal", false);
                intent.putExtra("UserID", taskUserId);
                intent.putExtra("IsNeedChatEntrance", true);
                startActivity(intent);
                break;
            case R.id.tvReply:
                showReplyPop();
                break;
            case R.id.tvGiveUpTask:
                presenter.giveUpTask(recId);
                break;
            case R.id.tvMessage:
                // The flag is set before the presenter call so that the openChatOrCreate callback
                // that follows picks the one-to-one chat.
                messageClicked = true;
                if (presenter != null) {
                    presenter.openMessage(context, taskUserId);
                }
                break;
        }
    }

    public final void createReplyGroupChat(String customerUserId) {
        String name = projectName;
        // The ids are appended on every call, so repeated calls add the same ids again until
        // openGroupChat clears the list. customerUserId is added only when it is not null.
        chatMemberIds.add("" + taskUserId);
        if (customerUserId != null) {
            chatMemberIds.add("" + customerUserId);
        }
        // A random UUID with the hyphens removed (32 hex characters) serves as the new group id.
        String imGroupId = UUID.randomUUID().toString().replace("-", "");
        createImGroup(imGroupId, name, customerUserId, true);
    }

    public final void showReplyPop() {
        // The popup cannot be closed by Back or by touching outside. Its reference is kept so that
        // updateReplyPop can push the uploaded image into it.
        replyPop = (ReplyPhotoPop) new XPopup.Builder(getContext()).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(new ReplyPhotoPop(this)).show();
        replyPop.setReplyChoicePhoto(new ReplyPhotoPop.ReplyChoiceListener() {
            @Override
            public void onPhotoSelected() {

                // The gallery allows one image only; cancelling leaves the popup unchanged.
                PictureSelector.create(ReceiptReasonActivity.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setMaxSelectNum(1)
                        .setImageEngine(GlideImageEngine.getInstance())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                handleSelectedMedia(result);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }

            @Override
            public void onReplySubmitted(List<String> imagePath, String content) {
                // The reply is sent with recId, the text and the image paths collected by the
                // popup.
                presenter.submitReply(recId, content, imagePath);
            }

        });

    }

    public final void handleSelectedMedia(ArrayList<LocalMedia> result) {
        for (LocalMedia media : result) {
            String path = media.getPath();
            if (media.getPath().contains("content://")) {
                Uri uri = Uri.parse(media.getPath());
                path = FilePathUtils.getPath(uri, this);
            }
            presenter.uploadImage(this, path, this);
        }
    }


    @Override
    public void onChatIdCleared() {
        // Clearing the id makes the next openGroupChat go through the customer service id request.
        chatId = "";
        presenter.reloadData();
    }

    @Override
    public void onCustomerChatCallback(boolean b) {
        // A false result does nothing.
        if (b) {
            if (presenter != null) {
                presenter.openCustomerChat(context, taskUserId);
            }
        }
    }

    public final void openSingleChat() {
        // Chat type 1 and type 1 describe a one-to-one chat, sent from the logged-in user's id.
        CreateImMsgHttpBeen createImMsgHttpBeen = new CreateImMsgHttpBeen();
        createImMsgHttpBeen.setChatType(1);
        createImMsgHttpBeen.setType(1);
        UserInfoModel loginInfoModel = SessionUtils.getUserInfo2();
        createImMsgHttpBeen.setUserId("" + loginInfoModel.getId());
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("TargetId", taskUserId);
        intent.putExtra("CustomerService", false);
        intent.putExtra("isSingle", true);
        intent.putExtra("TargetAppKey", "");
        intent.putExtra("NickName", projectNameView.getText().toString().trim());
        intent.putExtra("CreateMsg", createImMsgHttpBeen);
        // The chat id is derived from the two user ids. The local chat record is saved after the
        // chat screen has been started, using the nickname shown in the header.
        String chatId = ChatApi.getChatId(taskUserId, createImMsgHttpBeen.getUserId());
        intent.putExtra("ChatID", chatId);
        context.startActivity(intent);
        ChatApi.saveChatRecord(chatId, "" + loginInfoModel.getId(), false, taskUserId, projectNameView.getText().toString().trim(), userHeadImg, "", -1, 0);
    }


    public final void createImGroup(String imGroupId, String name, String customerUserId, boolean isCreateMsg) {
        // chatId and chatGroupName are set before the request, so onImMsgSent can use the name.
        // They are set even when no user is logged in and no request is sent.
        chatId = imGroupId;
        chatGroupName = name;
        CreateImMsgHttpBeen createImMsgHttpBeen = new CreateImMsgHttpBeen();
        createImMsgHttpBeen.setChatType(2);
        createImMsgHttpBeen.setType(2);
        UserInfoModel loginInfoModel = SessionUtils.getUserInfo2();
        if (loginInfoModel != null) {
            createImMsgHttpBeen.setUserId("" + loginInfoModel.getId());
            createImMsgHttpBeen.setTaskId("" + taskId);
            createImMsgHttpBeen.setImGroupId("" + imGroupId);
            createImMsgHttpBeen.setTaskUserId(taskUserId);
            createImMsgHttpBeen.setRecId(recId);
            createImMsgHttpBeen.setCusUserId(customerUserId);
            createImMsgHttpBeen.setGroupName(name);
            presenter.createImMsg(createImMsgHttpBeen);
        }
    }

    @Override
    public void onImMsgSent(boolean b, ImMsgDataBeen imMsgDataBeen) {
        if (b) {
            // Only on success: the server id serves as both the group id and the message id
            // string, and a false flag means no CreateMsg extra is attached.
            openChatWithGroup(imMsgDataBeen.getId(), imMsgDataBeen.getId() + "", chatGroupName, customerUserId, false);
        }
    }

    public final void openGroupChat() {
        String name = projectName;
        boolean jgMsgResult = SessionUtils.isJgMsgResult();
        // Nothing happens unless the session flag is set.
        if (!jgMsgResult) {
            return;
        }
        // With a known chatId the group opens at once. Otherwise the customer service id is
        // requested with argument 2; on success the member list is cleared, the id stored and
        // messageClicked reset, so the presenter's callback creates a new group.
        if (!TextUtils.isEmpty(chatId)) {
            openChatWithGroup(chatId, "", name, customerUserId, false);
        } else {
            new CustomerIdRequest(context) {
                @Override
                public void onSuccess(CustomerUserIdDataBeen userIdDataBeen) {
                    if (userIdDataBeen == null) {
                        return;
                    }
                    chatMemberIds.clear();
                    customerUserId = userIdDataBeen.getCustomerUserId();
                    messageClicked = false;
                    if (ReceiptReasonActivity.this.presenter != null) {
                        ReceiptReasonActivity.this.presenter.openCustomerChat(ReceiptReasonActivity.this.context, taskUserId);
                    }
                }

            }.execute(2);
        }
    }

    public final void openChatWithGroup(String chatGroupId, String mIdMessage, String name, String customerUserId, boolean isCreateMsg) {
        // Without a taskId the chat is not opened and no record is saved.
        if (TextUtils.isEmpty(taskId)) {
            return;
        }
        Intent intent = new Intent();
        UserInfoModel userInfo2 = SessionUtils.getUserInfo2();
        // CreateMsg is attached only when requested, and it carries the same fields that
        // createImGroup sends.
        if (isCreateMsg) {
            CreateImMsgHttpBeen createImMsgHttpBeen = new CreateImMsgHttpBeen();
            createImMsgHttpBeen.setChatType(2);
            createImMsgHttpBeen.setType(2);
            createImMsgHttpBeen.setUserId("" + userInfo2.getId());
            createImMsgHttpBeen.setTaskId("" + taskId);
            createImMsgHttpBeen.setImGroupId("" + chatGroupId);
            createImMsgHttpBeen.setTaskUserId(taskUserId);
            createImMsgHttpBeen.setRecId(recId);
            createImMsgHttpBeen.setCusUserId(customerUserId);
            createImMsgHttpBeen.setGroupName(name);
            intent.putExtra("CreateMsg", createImMsgHttpBeen);
        }
        intent.putExtra("RecUserID", "" + userInfo2.getId());
        intent.putExtra("TaskUserID", taskUserId);
        intent.putExtra("GroupTitle", name + "【申诉】");
        // The size 3 matches the three user ids passed to buildGroupInfo: the current user, the
        // task user and customer service.
        intent.putExtra("groupMembersSize", 3);
        intent.putExtra("GroupId", chatGroupId);
        intent.putExtra("ChatID", chatGroupId);
        intent.setClass(this, ChatActivity.class);
        startActivity(intent);
        String memberInfos = ChatApi.buildGroupInfo(chatGroupId, "" + userInfo2.getId(), userInfo2.getHeadImg(), taskUserId, userHeadImg, customerUserId);
        // Saved as a group record whose target is the group id itself, with the member info built
        // just above.
        ChatApi.saveChatRecord(chatGroupId, "" + userInfo2.getId(), true, chatGroupId, name, userHeadImg, memberInfos, 1, 0);
    }

    @Override
    public ReceiptReasonPresenter createPresenter() {
        return new ReceiptReasonPresenter();
    }
}
