package com.telsano.xian_job.utils.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.calleno.im_lib.entity.ChatListInfoDb;
import com.telsano.xian_job.widget.ChatView;

import adapter.ChatAdapter;

/** The hold-to-talk button that replaces the text input in voice mode; it keeps the chat it records for. */
public class RecordVoiceButton extends AppCompatButton {
    private ChatListInfoDb chatListInfo;
    private ChatAdapter chatAdapter;
    private ChatView chatView;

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

    public ChatListInfoDb getChatListInfo() {
        return chatListInfo;
    }
}
