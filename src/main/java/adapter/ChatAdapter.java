/*
 * Backs an AdapterView with one conversation's messages, held in msgs with index 0 at the top. The
 * constructor and loadMoreMsgs both reread the whole conversation through stored() from ChatApi
 * and cut a slice of at most 18 rows. The constructor takes the tail, and loadMoreMsgs prepends
 * the rows just before the current first message. addMsg appends live messages, and the update
 * methods patch a row found by chat id and message id. getView picks the side, the content widget
 * and the long-press action for each row.
 */
package adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.calleno.im_lib.entity.ChatListInfoDb;
import com.calleno.im_lib.entity.ChatMsgListDb;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.model.json.im_msg_ingo.IMMsgTaskGroupInfoDataJsonBeen;

import java.util.ArrayList;
import java.util.List;

import app.chat2.ChatApi;
import app.helper.EmoticonHelper;

/**
 * The messages of one conversation, newest last. It opens on the newest page and loads older pages
 * from the store on request; own messages sit on the right, the other side's on the left.
 */
public class ChatAdapter extends BaseAdapter {
    private static final int PAGE_SIZE = 18;

    private final Activity activity;
    private final LayoutInflater inflater;
    private final ChatListInfoDb chatListInfo;
    private final MsgActionCallback callback;
    private final List<ChatMsgListDb> msgs = new ArrayList<>();
    private IMMsgTaskGroupInfoDataJsonBeen taskGroupInfo;
    /** How many stored messages the list has taken so far, and how many the last page brought. */
    private int start;
    private int offset;

    public ChatAdapter(Activity activity, ChatListInfoDb chatListInfo, MsgActionCallback callback) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.chatListInfo = chatListInfo;
        this.callback = callback;
        List<ChatMsgListDb> stored = stored();
        // Keeps only the last PAGE_SIZE stored rows. With 30 stored, subList(12, 30) yields 18
        // rows and start becomes 18. With 5 stored, all 5 are taken.
        msgs.addAll(stored.subList(Math.max(0, stored.size() - PAGE_SIZE), stored.size()));
        start = msgs.size();
    }

    private List<ChatMsgListDb> stored() {
        if (chatListInfo == null || TextUtils.isEmpty(chatListInfo.getChatId())) {
            return new ArrayList<>();
        }
        // A missing chat, an empty chat id or a null result from ChatApi all become an empty list,
        // so callers can iterate without a check.
        List<ChatMsgListDb> rows = ChatApi.getChatMessages(chatListInfo.getChatId(), chatListInfo.getUserId());
        return rows == null ? new ArrayList<>() : rows;
    }

    /** Puts the page of stored messages older than the first shown one at the top. */
    public void loadMoreMsgs() {
        List<ChatMsgListDb> older = new ArrayList<>();
        // With nothing shown, first is null and no row qualifies, so offset becomes 0 and
        // hasMoreData turns false.
        Long first = msgs.isEmpty() ? null : msgs.get(0).get_msgId();
        for (ChatMsgListDb row : stored()) {
            // Rows are compared by message id, not by position, so a row without an id is never
            // paged in.
            if (first != null && row.get_msgId() != null && row.get_msgId() < first) {
                older.add(row);
            }
        }
        // Takes the last rows of the older set in stored order. With rows stored as ids 1 to 40
        // and 23 to 40 shown, older holds 1 to 22 and the page is 5 to 22, with offset 18. The
        // next call brings 1 to 4 (offset 4), and the one after brings nothing (offset 0).
        List<ChatMsgListDb> page = older.subList(Math.max(0, older.size() - PAGE_SIZE), older.size());
        offset = page.size();
        msgs.addAll(0, page);
        notifyDataSetChanged();
    }

    public boolean hasMoreData() {
        // This is false until loadMoreMsgs has run, and false again once a load finds no older
        // rows.
        return offset > 0;
    }

    public int getOffset() {
        return offset;
    }

    public void refreshStartPosition() {
        // loadMoreMsgs leaves start alone, so this must be called once after each load. Calling it
        // twice counts the same page twice.
        start += offset;
    }

    public void addMsg(ChatMsgListDb msg) {
        msgs.add(msg);
        // Appended live messages count toward start as well, so start keeps matching the rows
        // taken as long as refreshStartPosition follows every load.
        start++;
        notifyDataSetChanged();
    }

    public ChatMsgListDb getLastMsg() {
        return msgs.isEmpty() ? null : msgs.get(msgs.size() - 1);
    }

    public ChatMsgListDb getMsg(int position) {
        // Returns null for an out-of-range position, where getItem would throw.
        return position >= 0 && position < msgs.size() ? msgs.get(position) : null;
    }

    public void updateMsgStatus(int status, String chatId, Long msgId) {
        ChatMsgListDb row = find(chatId, msgId);
        if (row != null) {
            row.setMsgStatus(status);
            notifyDataSetChanged();
        }
    }

    public void updateReadStatus(int status, String chatId, long msgId) {
        ChatMsgListDb row = find(chatId, msgId);
        if (row != null) {
            row.setReadStatus(status);
            notifyDataSetChanged();
        }
    }

    private ChatMsgListDb find(String chatId, Long msgId) {
        for (ChatMsgListDb row : msgs) {
            // Long.equals compares by value, so the boxed id from updateReadStatus still finds its
            // row. A null msgId never matches, and only the first matching row is returned.
            if (TextUtils.equals(row.getChatId(), chatId) && row.get_msgId() != null && row.get_msgId().equals(msgId)) {
                return row;
            }
        }
        return null;
    }

    public void setTaskGroupInfo(IMMsgTaskGroupInfoDataJsonBeen taskGroupInfo) {
        this.taskGroupInfo = taskGroupInfo;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return msgs.size();
    }

    @Override
    public ChatMsgListDb getItem(int position) {
        return msgs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so the ids of all shown rows shift when loadMoreMsgs
        // prepends a page.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_chat_msg, parent, false);
        }
        ChatMsgListDb msg = msgs.get(position);
        // A message counts as own when its sender id equals the conversation's user id. With no
        // chatListInfo, every row shows on the left.
        boolean mine = chatListInfo != null && TextUtils.equals(msg.getSendUserId(), chatListInfo.getUserId());
        LinearLayout bubble = convertView.findViewById(R.id.llChatBubble);
        ((LinearLayout) convertView).setGravity(mine ? Gravity.END : Gravity.START);
        ((TextView) convertView.findViewById(R.id.tvChatTime)).setText(msg.getCreateTime());
        ((TextView) convertView.findViewById(R.id.tvChatName)).setText(mine ? "" : msg.getChatSendNickName());
        TextView content = convertView.findViewById(R.id.tvChatContent);
        ImageView image = convertView.findViewById(R.id.ivChatContent);
        TextView status = convertView.findViewById(R.id.tvChatStatus);
        ImageView voice = convertView.findViewById(R.id.jmui_voice_iv);
        // A recycled row may still show another type's widgets, so image and voice are hidden and
        // the text is shown before the switch decides.
        image.setVisibility(View.GONE);
        voice.setVisibility(View.GONE);
        content.setVisibility(View.VISIBLE);
        switch (msg.getContentType()) {
            case ChatApi.IMAGE:
                showImage(image, content, msg.getChatContentMsg());
                break;
            case ChatApi.VIDEO:
                JSONObject extra = parse(msg.getExtraParam());
                // A missing or malformed extraParam, or one without thumbUrl, passes null to
                // Glide.
                showImage(image, content, extra == null ? null : extra.getString("thumbUrl"));
                break;
            case ChatApi.VOICE:
                content.setVisibility(View.GONE);
                voice.setVisibility(View.VISIBLE);
                break;
            case ChatApi.TASK:
                JSONObject task = parse(msg.getChatContentMsg());
                // If the content is not a JSON object, the raw text is shown. A missing key prints
                // as the text "null" through string concatenation.
                content.setText(task == null ? msg.getChatContentMsg() : task.getString("taskTitle") + " " + task.getString("taskPrice"));
                break;
            default:
                EmoticonHelper.setEmojiText(content, msg.getChatContentMsg() == null ? "" : msg.getChatContentMsg());
        }
        // The status view shows only on own rows whose msgStatus is 3.
        status.setVisibility(mine && msg.getMsgStatus() == 3 ? View.VISIBLE : View.GONE);
        // The listener is replaced on every bind and reports the position captured at that bind.
        // Returning true consumes the long press, so no click follows it.
        bubble.setOnLongClickListener(v -> {
            if (callback != null) {
                callback.onMsgAction(position, v);
            }
            return true;
        });
        return convertView;
    }

    private void showImage(ImageView image, TextView content, String url) {
        content.setVisibility(View.GONE);
        image.setVisibility(View.VISIBLE);
        Glide.with(activity).load(url).into(image);
    }

    private static JSONObject parse(String json) {
        try {
            // fastjson throws a RuntimeException subclass for text that is not a JSON object, and
            // that case is mapped to null just like empty input.
            return TextUtils.isEmpty(json) ? null : JSON.parseObject(json);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public interface MsgActionCallback {
        void onMsgAction(int position, View view);
    }
}
