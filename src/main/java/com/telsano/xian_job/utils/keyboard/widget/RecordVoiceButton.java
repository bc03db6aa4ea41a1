/*
 * Pressing starts a MediaRecorder that writes AMR narrow-band audio to a new cache file. Releasing
 * stops it, and a lift, as opposed to a cancel, hands the file and its whole-second length to
 * VoiceContent, whose callback yields the uploaded link. sendVoice then builds a voice AppMessage
 * for whichever chat was bound, checking setChatInfo's ChatListInfoDb first and bindChat's
 * conversation second. recorder is non-null only while a recording runs, and stopRecord relies on
 * that.
 */
package com.telsano.xian_job.utils.keyboard.widget;

import android.app.Activity;
import android.content.Context;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

import com.blankj.utilcode.util.SPUtils;
import com.calleno.im_lib.entity.AppMessage;
import com.calleno.im_lib.entity.ChatListInfoDb;
import com.calleno.im_lib.entity.ChatMsgListDb;
import com.calleno.im_lib.entity.bus.EMConversation;
import com.calleno.im_lib.entity.bus.EMMessage;
import com.calleno.im_lib.entity.im_been.VoiceContent;
import com.pelverex.libcommon.been.bus.ConversationListRefreshBus;
import com.telsano.xian_job.model.UserInfoModel;
import com.telsano.xian_job.widget.ChatView;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;

import adapter.ChatAdapter;
import app.chat2.ChatApi;
import app.helper.SessionUtils;
import client.MessageSender;

/**
 * The hold-to-talk button that replaces the text input in voice mode: pressing records into the app's cache,
 * releasing uploads the recording and sends it as a voice message into the chat it was handed.
 */
public class RecordVoiceButton extends AppCompatButton {
    private ChatListInfoDb chatListInfo;
    private ChatAdapter chatAdapter;
    private ChatView chatView;
    private EMConversation conversation;
    private chat.ChatAdapter messageAdapter;
    /**
     * Set only between a successful start and the next stop.
     */
    private MediaRecorder recorder;
    private File voiceFile;
    private long startTime;

    public RecordVoiceButton(Context context) {
        super(context);
    }

    public RecordVoiceButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChatInfo(ChatListInfoDb chatListInfo, ChatAdapter chatAdapter, ChatView chatView) {
        this.chatListInfo = chatListInfo;
        this.chatAdapter = chatAdapter;
        this.chatView = chatView;
    }

    /** The shop chat's form: its conversation and message list instead of the task chat's. */
    public void bindChat(EMConversation conversation, chat.ChatAdapter adapter, ChatView chatView) {
        this.conversation = conversation;
        this.messageAdapter = adapter;
        this.chatView = chatView;
    }

    public ChatListInfoDb getChatListInfo() {
        return chatListInfo;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Moves are ignored, so recording runs until the finger lifts or the gesture is cancelled.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            startRecord();
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            stopRecord(event.getAction() == MotionEvent.ACTION_UP);
        }
        // The superclass still receives every event, so the pressed state and click handling
        // continue to work.
        return super.onTouchEvent(event);
    }

    private void startRecord() {
        // A millisecond timestamp names the file, so each press writes a new file.
        voiceFile = new File(getContext().getCacheDir(), System.currentTimeMillis() + ".amr");
        recorder = new MediaRecorder();
        // MediaRecorder needs the source, then the format, then the encoder and output file, all
        // before prepare.
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        recorder.setOutputFile(voiceFile.getPath());
        try {
            recorder.prepare();
            recorder.start();
            startTime = System.currentTimeMillis();
        } catch (IOException e) {
            // If prepare throws IOException, the recorder is released and cleared, so the
            // following stopRecord returns at once.
            recorder.release();
            recorder = null;
        }
    }

    /** Stops the recording; a release (not a cancel) uploads it and sends what the upload reports. */
    private void stopRecord(boolean send) {
        if (recorder == null) {
            return;
        }
        boolean recorded = true;
        try {
            // MediaRecorder.stop throws a RuntimeException when no valid audio was captured, for
            // example after a very short press. In that case the file is deleted and nothing is
            // sent.
            recorder.stop();
        } catch (RuntimeException e) {
            recorded = false;
            voiceFile.delete();
        }
        // The recorder is released in both cases. Clearing the field makes a repeated up or cancel
        // do nothing.
        recorder.release();
        recorder = null;
        if (send && recorded) {
            // Whole seconds, truncated: a press held for 2.9 s gives 2.
            int duration = (int) ((System.currentTimeMillis() - startTime) / 1000);
            // getContext is cast to Activity, so the button must live in an Activity's context.
            // Only a callback status of 0 leads to a send, and getImg_link is passed on as the
            // voice URL.
            new VoiceContent(duration, voiceFile).createVoiceContent(getContext(), (Activity) getContext(),
                    (status, targetId, voiceContent) -> {
                        if (status == 0) {
                            sendVoice(voiceContent.getImg_link());
                        }
                    });
        }
    }

    /** Sends the uploaded voice as the chat sends a text: the task chat stores it and posts the refresh the list follows. */
    private void sendVoice(String url) {
        // When both kinds of chat were bound, the task chat takes precedence.
        if (chatListInfo != null) {
            UserInfoModel user = SessionUtils.getUserInfo2();
            String userId = String.valueOf(user.getId());
            AppMessage message = ChatApi.createVoiceMessage(userId, chatListInfo.getTargetId(), url, user.getToken(),
                    user.getNickName(), user.getHeadImg(), chatListInfo.getChatId(), chatListInfo.getIsGroup(),
                    chatListInfo.getIsCus(), chatListInfo.getIsGroup() ? " " : chatListInfo.getGroupName());
            // The message and its head get status 3, and the head gets direct 1, before the stored
            // row is built from the head.
            message.msgStatus = 3;
            message.getHead().msgStatus = 3;
            message.getHead().direct = 1;
            ChatMsgListDb row = ChatApi.createChatMsgDb(message.getHead(), userId, chatListInfo.getIsGroup(),
                    chatListInfo.getIsCus() == 1);
            // The conversation's list entry is looked up by the new row's chat id. Its message id
            // is set to the new row's id before the refresh event carries it.
            ChatListInfoDb chat = ChatApi.getChatListInfo(row.getChatId(), userId);
            ChatApi.insertChatMessage(row);
            chat.setMsgId(row.get_msgId());
            EventBus.getDefault().post(new ConversationListRefreshBus(chat, message.getHead()));
            MessageSender.getInstance().send(ChatApi.toPacket(message), null);
        } else if (conversation != null) {
            // The shop chat reads the user id and token from SPUtils with empty defaults. It sends
            // an empty name, head image and chat id, and goes out through toRequest rather than
            // toPacket.
            String userId = SPUtils.getInstance().getString("UserID", "");
            AppMessage message = ChatApi.createVoiceMessage(userId,
                    conversation.getTargetId(), url, SPUtils.getInstance().getString("token", ""), "", "", "", false, 0, "");
            MessageSender.getInstance().send(ChatApi.toRequest(message), null);
            // Unlike the task chat, this branch appends the saved message to the bound list itself
            // and scrolls to its end.
            messageAdapter.appendMessage(new EMMessage(ChatApi.saveChatMessage(message.getHead(), userId, false, false)));
            chatView.scrollToBottom();
        }
    }
}
