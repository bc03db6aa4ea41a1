package com.telsano.xian_job.utils.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.calleno.im_lib.entity.ChatListInfoDb;
import com.calleno.im_lib.entity.bus.EMConversation;
import com.telsano.xian_job.widget.ChatView;

import adapter.ChatAdapter;

/** The hold-to-talk button that replaces the text input in voice mode; it keeps the chat it records for. */
public class RecordVoiceButton extends AppCompatButton {
    private ChatListInfoDb chatListInfo;
    private ChatAdapter chatAdapter;
    private ChatView chatView;
    private EMConversation conversation;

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
        this.chatView = chatView;
    }

    public ChatListInfoDb getChatListInfo() {
        return chatListInfo;
    }
}
