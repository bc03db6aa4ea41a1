/*
 * Builds outgoing IM packets and keeps each user's local chat history in step with the messages
 * that come and go. Every message factory goes through message(), and toRequest turns the result
 * into a socket payload. For incoming Heads, setSenderInfo can fill in a missing sender name from
 * a stored conversation. saveChatMessage builds a ChatMsgListDb row, creates the conversation on
 * first contact, adds one unread for a received message and copies the message into the
 * conversation through summarise. All database access goes through session(userId), so the userId
 * passed in decides which database is touched. Many public methods are aliases that only delegate.
 */
package app.chat2;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.Utils;
import com.calleno.im_lib.entity.AppMessage;
import com.calleno.im_lib.entity.ChatListInfoDb;
import com.calleno.im_lib.entity.ChatListInfoDbDao;
import com.calleno.im_lib.entity.ChatMsgListDb;
import com.calleno.im_lib.entity.ChatMsgListDbDao;
import com.calleno.im_lib.entity.DaoSession;
import com.calleno.im_lib.entity.Head;
import com.calleno.im_lib.entity.IMDaoMaster;
import com.calleno.im_lib.entity.base.Request;
import com.calleno.im_lib.entity.bus.MessageSendStatusBus;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.query.QueryBuilder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The IM messages and their local store. Messages are AppMessages whose Head goes over the socket
 * as JSON (toRequest); each signed-in user has a greenDAO database of conversations
 * (ChatListInfoDb) and messages (ChatMsgListDb, keyed by the message id).
 * <p>
 * Head.businessType is the kind of message: 1 text, 2 image, 3 voice, 5 task, 6 video, 7 ban
 * notice (the chat kinds, stored and shown), 8 receipt, 9 login, 10 offline, 13 heartbeat,
 * 20 read. Head.target is 1 for a single chat, 2 for a group (targetId is then the group id).
 */
public final class ChatApi {
    /**
     * message() writes these numbers into msgContentType, and incoming messages are compared with
     * Head.businessType against them; a changed value no longer matches rows already stored with
     * the old number.
     */
    public static final int TEXT = 1;
    public static final int IMAGE = 2;
    public static final int VOICE = 3;
    public static final int TASK = 5;
    public static final int VIDEO = 6;
    public static final int RECEIPT = 8;
    public static final int LOGIN = 9;
    public static final int OFFLINE = 10;
    public static final int HEARTBEAT = 13;
    public static final int READ = 20;
    /** msgStatus of a message the peer's client has received. */
    public static final int STATUS_DELIVERED = 1;

    /**
     * Open greenDAO sessions keyed by userId. An entry is added on first use and never removed,
     * and the map is only read or written inside the synchronized session method.
     */
    private static final Map<String, DaoSession> sessions = new HashMap<>();

    /**
     * Only static members are used; the private constructor keeps the class from being
     * instantiated.
     */
    private ChatApi() {
    }

    // ---- chat ids and conversations ----

    /** A single chat's id: both user ids, the smaller first, so both sides get the same id. */
    public static String buildChatId(String targetId, String userId) {
        // String.valueOf turns a null id into the text "null" rather than failing. The comparison
        // is on text, not numbers: for ids "9" and "10", "10" sorts first because '1' < '9', so
        // either argument order gives "10_9".
        String a = String.valueOf(targetId);
        String b = String.valueOf(userId);
        return a.compareTo(b) <= 0 ? a + "_" + b : b + "_" + a;
    }

    /**
     * makeChatId, getChatId and createChatId only delegate, so all four names give the same id for
     * the same pair.
     */
    public static String makeChatId(String targetId, String userId) {
        return buildChatId(targetId, userId);
    }

    public static String getChatId(String targetId, String userId) {
        return buildChatId(targetId, userId);
    }

    public static String createChatId(String targetId, String userId) {
        return buildChatId(targetId, userId);
    }

    /**
     * Records a conversation of userId; an existing one keeps its messages and takes the new name,
     * avatar and member info where they are given.
     */
    public static void saveConversation(String chatId, String userId, boolean isGroup, String targetId, String name,
                                        String headImg, String extras, int groupType, int isCus) {
        ChatListInfoDbDao dao = session(userId).getChatListInfoDbDao();
        ChatListInfoDb row = getChatListInfo(chatId, userId);
        // The group flag, target, groupType, isCus and createTime are set only on a new row; on an
        // existing row those arguments are ignored.
        if (row == null) {
            row = new ChatListInfoDb();
            row.setChatId(chatId);
            row.setUserId(userId);
            row.setIsGroup(isGroup);
            row.setTargetId(targetId);
            row.setGroupType(groupType);
            row.setIsCus(isCus);
            row.setCreateTime(now(null));
            // A new row starts with empty last-message text rather than null until a message is
            // summarised into it.
            row.setChatContentNewMsg("");
        }
        // An empty or null name, avatar or extras leaves what is stored; on a new row those fields
        // stay unset. When isGroup is true, the name also fills groupName.
        if (!TextUtils.isEmpty(name)) {
            row.setChatUserNickName(name);
            if (isGroup) {
                row.setGroupName(name);
            }
        }
        if (!TextUtils.isEmpty(headImg)) {
            row.setChatUserHeadUrl(headImg);
        }
        if (!TextUtils.isEmpty(extras)) {
            row.setGroupUserInfo(extras);
        }
        // insertOrReplace writes the whole row, so it serves both a new row and an updated
        // existing one.
        dao.insertOrReplace(row);
    }

    /**
     * insertChatListInfo, saveChatRecord, saveChatListInfo, createChat and joinGroup all pass
     * their arguments straight to saveConversation; joinGroup stores nothing beyond a conversation
     * row.
     */
    public static void insertChatListInfo(String chatId, String userId, boolean isGroup, String targetId, String name,
                                          String headImg, String extras, int groupType, int isCus) {
        saveConversation(chatId, userId, isGroup, targetId, name, headImg, extras, groupType, isCus);
    }

    public static void saveChatRecord(String chatId, String userId, boolean isGroup, String targetId, String name,
                                      String headImg, String extras, int groupType, int isCus) {
        saveConversation(chatId, userId, isGroup, targetId, name, headImg, extras, groupType, isCus);
    }

    public static void saveChatListInfo(String chatId, String userId, boolean isGroup, String targetId, String name,
                                        String headImg, String extras, int groupType, int isCus) {
        saveConversation(chatId, userId, isGroup, targetId, name, headImg, extras, groupType, isCus);
    }

    public static void createChat(String chatId, String userId, boolean isGroup, String targetId, String name,
                                  String headImg, String extras, int groupType, int isCus) {
        saveConversation(chatId, userId, isGroup, targetId, name, headImg, extras, groupType, isCus);
    }

    public static void joinGroup(String chatId, String userId, boolean isGroup, String targetId, String name,
                                 String headImg, String extras, int groupType, int isCus) {
        saveConversation(chatId, userId, isGroup, targetId, name, headImg, extras, groupType, isCus);
    }

    /** The members of a task group (two users and customer service) as the conversation keeps them. */
    public static String buildGroupInfo(String groupId, String userId, String userHeadImg, String otherUserId,
                                        String otherHeadImg, String customerUserId) {
        // Members come in a fixed order: userId, then otherUserId, then customer service, which is
        // added only when customerUserId is non-empty and gets an empty headImg and isCus 1.
        JSONArray members = new JSONArray();
        members.add(member(userId, userHeadImg, 0));
        members.add(member(otherUserId, otherHeadImg, 0));
        if (!TextUtils.isEmpty(customerUserId)) {
            members.add(member(customerUserId, "", 1));
        }
        // JSONObject(true) keeps insertion order, so groupId is written before members, and each
        // member's keys come out as userId, headImg, isCus.
        JSONObject info = new JSONObject(true);
        info.put("groupId", groupId);
        info.put("members", members);
        return info.toJSONString();
    }

    /**
     * Gives the same output as buildGroupInfo under another name.
     */
    public static String buildCustomInfo(String groupId, String userId, String userHeadImg, String otherUserId,
                                         String otherHeadImg, String customerUserId) {
        return buildGroupInfo(groupId, userId, userHeadImg, otherUserId, otherHeadImg, customerUserId);
    }

    private static JSONObject member(String userId, String headImg, int isCus) {
        JSONObject member = new JSONObject(true);
        member.put("userId", userId);
        member.put("headImg", headImg);
        member.put("isCus", isCus);
        return member;
    }

    public static ChatListInfoDb getChatListInfo(String chatId, String userId) {
        // An empty userId or a null chatId returns null before session() is called.
        if (TextUtils.isEmpty(userId) || chatId == null) {
            return null;
        }
        // limit(1) caps the result at one row, so duplicate rows for a pair cannot make unique()
        // fail; it returns that row or null.
        return session(userId).getChatListInfoDbDao().queryBuilder()
                .where(ChatListInfoDbDao.Properties.ChatId.eq(chatId), ChatListInfoDbDao.Properties.UserId.eq(userId))
                .limit(1).unique();
    }

    /**
     * findChatListInfo and getChatListInfoDb are plain aliases of getChatListInfo.
     */
    public static ChatListInfoDb findChatListInfo(String chatId, String userId) {
        return getChatListInfo(chatId, userId);
    }

    public static ChatListInfoDb getChatListInfoDb(String chatId, String userId) {
        return getChatListInfo(chatId, userId);
    }

    /** The stored row of a conversation, as it is now. */
    public static ChatListInfoDb syncConversation(String chatId, String userId) {
        DaoSession session = session(userId);
        // clear() empties the session's cached entities, so the query below builds the row from
        // the database instead of returning an object already held in memory.
        session.clear();
        return getChatListInfo(chatId, userId);
    }

    /**
     * userId's conversations, newest first; onlyGroup, groupType (-1 for any) and onlyCus narrow
     * them.
     */
    public static List<ChatListInfoDb> queryChatList(String userId, int offset, int limit, boolean onlyGroup,
                                                     int groupType, boolean onlyCus) {
        // Each where call is ANDed with the user filter. createTime is a fixed-width "yyyy-MM-dd
        // HH:mm:ss" string, so descending text order matches newest first.
        QueryBuilder<ChatListInfoDb> query = session(userId).getChatListInfoDbDao().queryBuilder()
                .where(ChatListInfoDbDao.Properties.UserId.eq(userId));
        if (onlyGroup) {
            query.where(ChatListInfoDbDao.Properties.IsGroup.eq(true));
        }
        // -1 turns the type filter off. Any other value must equal the stored groupType, which
        // saveChatMessage sets to 1 or 0 for groups it creates.
        if (groupType != -1) {
            query.where(ChatListInfoDbDao.Properties.GroupType.eq(groupType));
        }
        if (onlyCus) {
            query.where(ChatListInfoDbDao.Properties.IsCus.eq(1));
        }
        return query.orderDesc(ChatListInfoDbDao.Properties.CreateTime).offset(offset).limit(limit).list();
    }

    /** Sets the unread count; the text, name, avatar and message id change where they are given. */
    public static void updateChatListInfo(String chatId, String content, int contentType, int unReadCount, String userId,
                                          String nickName, String headUrl, long msgId) {
        ChatListInfoDb row = getChatListInfo(chatId, userId);
        // When no conversation is stored, nothing is created and the update is dropped.
        if (row == null) {
            return;
        }
        // The unread count is always overwritten, 0 included. Content, name, avatar and msgId
        // change only when non-empty or non-zero, and contentType changes together with content.
        row.setUnReadMsgCount(unReadCount);
        if (!TextUtils.isEmpty(content)) {
            row.setChatContentNewMsg(content);
            row.setContentType(contentType);
        }
        if (!TextUtils.isEmpty(nickName)) {
            row.setChatUserNickName(nickName);
        }
        if (!TextUtils.isEmpty(headUrl)) {
            row.setChatUserHeadUrl(headUrl);
        }
        if (msgId != 0L) {
            row.setMsgId(msgId);
        }
        session(userId).getChatListInfoDbDao().update(row);
    }

    /** Makes the stored message msgId the conversation's last message. */
    public static void updateLastMessage(String chatId, Long msgId, String userId) {
        ChatListInfoDb row = getChatListInfo(chatId, userId);
        // The message is loaded by its primary key _msgId. A null msgId, a missing conversation or
        // a missing message leaves the conversation untouched.
        ChatMsgListDb msg = msgId == null || row == null ? null : session(userId).getChatMsgListDbDao().load(msgId);
        if (msg != null) {
            summarise(row, msg);
            session(userId).getChatListInfoDbDao().update(row);
        }
    }

    /** The peer has read the chat (received = false: marks own messages read) or userId has. */
    public static void markChatRead(String chatId, String userId, boolean received) {
        ChatMsgListDbDao dao = session(userId).getChatMsgListDbDao();
        // received true selects unread messages from other senders; false selects userId's own
        // messages still at readStatus 0. For example, with peer messages 5 and 6 and own message
        // 7 unread, true updates 5 and 6 and zeroes the count, while false updates only 7.
        List<ChatMsgListDb> messages = dao.queryBuilder()
                .where(ChatMsgListDbDao.Properties.ChatId.eq(chatId), ChatMsgListDbDao.Properties.UserId.eq(userId),
                        received ? ChatMsgListDbDao.Properties.SendUserId.notEq(userId)
                                : ChatMsgListDbDao.Properties.SendUserId.eq(userId),
                        ChatMsgListDbDao.Properties.ReadStatus.eq(0))
                .list();
        for (ChatMsgListDb message : messages) {
            message.setReadStatus(1);
        }
        dao.updateInTx(messages);
        // Only the received case resets the unread count, because saveChatMessage only raises that
        // count for messages from others.
        ChatListInfoDb row = received ? getChatListInfo(chatId, userId) : null;
        if (row != null) {
            row.setUnReadMsgCount(0);
            session(userId).getChatListInfoDbDao().update(row);
        }
    }

    public static void markChatRead(String chatId, String userId) {
        // The two-argument form is the received case: userId has read what others sent.
        markChatRead(chatId, userId, true);
    }

    public static int getUnreadCount(String userId) {
        int count = 0;
        // Integer.MAX_VALUE as the limit loads every conversation. This sum counts messages, while
        // pending() counts conversations.
        for (ChatListInfoDb row : queryChatList(userId, 0, Integer.MAX_VALUE, false, -1, false)) {
            count += row.getUnReadMsgCount();
        }
        return count;
    }

    /** Single chats with unread messages, not with customer service. */
    public static int getPendingConsultCount(String userId) {
        return pending(userId, row -> !row.getIsGroup() && row.getIsCus() != 1);
    }

    /** Appeal groups (group business type 1) with unread messages. */
    public static int getPendingAppealCount(String userId) {
        return pending(userId, row -> row.getIsGroup() && row.getGroupBusinessType() == 1);
    }

    /** Complaint groups (group business type 2) with unread messages. */
    public static int getPendingComplaintCount(String userId) {
        return pending(userId, row -> row.getIsGroup() && row.getGroupBusinessType() == 2);
    }

    /** Customer-service chats with unread messages. */
    public static int getPendingServiceCount(String userId) {
        return pending(userId, row -> row.getIsCus() == 1);
    }

    /**
     * A small functional interface so the four count methods can pass their condition as a lambda.
     */
    private interface RowFilter {
        boolean test(ChatListInfoDb row);
    }

    /**
     * Counts conversations, not messages: chats with 3, 0 and 1 unread give 2 when both pass the
     * filter. The unread test runs first, so the filter only sees chats with something unread.
     */
    private static int pending(String userId, RowFilter filter) {
        int count = 0;
        for (ChatListInfoDb row : queryChatList(userId, 0, Integer.MAX_VALUE, false, -1, false)) {
            if (row.getUnReadMsgCount() > 0 && filter.test(row)) {
                count++;
            }
        }
        return count;
    }

    // ---- messages ----

    private static AppMessage message(String fromId, String toId, String content, String token, String nickName,
                                      String headImg, boolean isGroup, int isCus, String groupName, int businessType) {
        // The id is a fresh UniqueIds.uniqueLongId written as decimal text, which later lookups
        // parse back with Long.valueOf. msgType is always 1, businessType becomes msgContentType,
        // and target is 2 for a group and 1 otherwise.
        return new AppMessage.Builder()
                .setId(String.valueOf(UniqueIds.uniqueLongId()))
                .setFromId(fromId)
                .setToId(toId)
                .setToken(token)
                .setBody(content)
                .setMsgType(1)
                .setMsgContentType(businessType)
                .setTimestamp(new Date())
                .setTarget(isGroup ? 2 : 1)
                .setIsCus(isCus)
                .setSendUserNickName(nickName)
                .setSendUserHeadImg(headImg)
                .setGroupName(groupName)
                .build();
    }

    public static AppMessage createTextMessage(String fromId, String toId, String content, String token, String nickName,
                                               String headImg, String chatId, boolean isGroup, int isCus, String groupName) {
        return message(fromId, toId, content, token, nickName, headImg, isGroup, isCus, groupName, TEXT);
    }

    /** content is the uploaded image's address. */
    public static AppMessage createImgMessage(String fromId, String toId, String content, String token, String nickName,
                                              String headImg, String chatId, boolean isGroup, int isCus, String groupName) {
        return message(fromId, toId, content, token, nickName, headImg, isGroup, isCus, groupName, IMAGE);
    }

    /** content is the uploaded voice recording's address. */
    public static AppMessage createVoiceMessage(String fromId, String toId, String content, String token, String nickName,
                                                String headImg, String chatId, boolean isGroup, int isCus, String groupName) {
        return message(fromId, toId, content, token, nickName, headImg, isGroup, isCus, groupName, VOICE);
    }

    /** Tells the peer that fromId has read the chat. */
    public static AppMessage createTextMessageRead(String fromId, String toId, String content, String token, String nickName,
                                                   String headImg, String chatId, boolean isGroup, int isCus, String groupName) {
        // Built as a READ message, which saveChatMessage returns without storing, so it never
        // becomes a chat line or changes unread counts.
        return message(fromId, toId, content, token, nickName, headImg, isGroup, isCus, groupName, READ);
    }

    /** content is the uploaded video's address; extra the ExtraParamVideoBeen JSON (its cover). */
    public static AppMessage createVideoMessage(String fromId, String toId, String content, String token, String nickName,
                                                String headImg, String chatId, String groupName, String extra) {
        // Group or single is decided by groupName alone: a non-empty groupName sends a group
        // message. isCus is always 0 here.
        AppMessage msg = message(fromId, toId, content, token, nickName, headImg, !TextUtils.isEmpty(groupName), 0,
                groupName, VIDEO);
        msg.getHead().setExtraParam(extra);
        return msg;
    }

    /** A task card: content is the task's JSON, kept in extraParam as well. */
    public static AppMessage createTaskMessage(String fromId, String toId, String token, String content, String nickName,
                                               String headImg, String chatId, int isCus) {
        // Task cards always go out as single-chat messages (target 1) with an empty group name.
        AppMessage msg = message(fromId, toId, content, token, nickName, headImg, false, isCus, "", TASK);
        msg.getHead().setExtraParam(content);
        return msg;
    }

    /** Tells the server the message msgId reached fromId, so the sender sees it delivered. */
    public static AppMessage createTextMessageReceipt(String msgId, String fromId, String toId, String content, String token,
                                                      String nickName, String headImg, String chatId, int isCus) {
        AppMessage msg = message(fromId, toId, content, token, nickName, headImg, false, isCus, "", RECEIPT);
        // msgId replaces the fresh id from message(), so the receiving side can load the original
        // by it. It must be decimal text, since saveChatMessage parses it with Long.valueOf.
        msg.getHead().setId(msgId);
        return msg;
    }

    public static AppMessage sendLoginMessage(String userId, String token) {
        // Login, heartbeat and offline packets carry only the sender and token, with empty
        // recipient, content, name and avatar, and are never group or customer-service messages.
        return message(userId, "", "", token, "", "", false, 0, "", LOGIN);
    }

    public static AppMessage createHeartbeatMessage(String userId, String token) {
        return message(userId, "", "", token, "", "", false, 0, "", HEARTBEAT);
    }

    public static AppMessage createOffLineMessage(String userId, String token) {
        return message(userId, "", "", token, "", "", false, 0, "", OFFLINE);
    }

    /**
     * An alias of createOffLineMessage.
     */
    public static AppMessage buildOfflineMessage(String userId, String token) {
        return createOffLineMessage(userId, token);
    }

    /** The packet MessageSender sends: the message's Head as JSON. */
    public static Request toRequest(AppMessage message) {
        // fastjson serialises only the Head, so anything set on AppMessage outside its Head is not
        // in the packet.
        return new Request(JSON.toJSONString(message.getHead()));
    }

    /**
     * toSendPayload, toMessageJson, packMessage and toPacket all return what toRequest builds.
     */
    public static Request toSendPayload(AppMessage message) {
        return toRequest(message);
    }

    public static Request toMessageJson(AppMessage message) {
        return toRequest(message);
    }

    public static Request packMessage(AppMessage message) {
        return toRequest(message);
    }

    public static Request toPacket(AppMessage message) {
        return toRequest(message);
    }

    /** Fills a received message's missing sender name and avatar from the stored conversation. */
    public static void setSenderInfo(Head head, String userId) {
        // Only single-chat messages (target 1) with no sender name are filled in; group messages
        // and named senders return at once.
        if (head.target != 1 || !TextUtils.isEmpty(head.sendUserNickName)) {
            return;
        }
        // buildChatId sorts the sender and target, so the same conversation is found whether
        // userId sent or received the message.
        ChatListInfoDb row = getChatListInfo(buildChatId(String.valueOf(head.sendUserId), String.valueOf(head.targetId)), userId);
        if (row != null) {
            head.setSendUserNickName(row.getChatUserNickName());
            head.setSendUserHeadImg(row.getChatUserHeadUrl());
        }
    }

    /** The stored row for a message of userId's; null when there is no user. Nothing is stored. */
    public static ChatMsgListDb buildChatMsgListDb(Head head, String userId, boolean isGroup, boolean isCus) {
        if (head == null || TextUtils.isEmpty(userId)) {
            return null;
        }
        ChatMsgListDb row = new ChatMsgListDb();
        // A missing head id gets a fresh one. A present id must be decimal, or Long.valueOf throws
        // NumberFormatException.
        row.set_msgId(TextUtils.isEmpty(head.id) ? UniqueIds.uniqueLongId() : Long.valueOf(head.id));
        row.setUserId(userId);
        String sender = String.valueOf(head.sendUserId);
        // Group messages are keyed by the group id (targetId) and single ones by the sorted pair;
        // for example, sender "10" and target "9" give "10_9" for both sides.
        row.setChatId(isGroup ? String.valueOf(head.targetId) : buildChatId(sender, String.valueOf(head.targetId)));
        row.setSendUserId(sender);
        row.setTargetId(head.targetId);
        row.setChatUserHeadUrl(head.sendUserHeadImg);
        row.setChatSendNickName(head.sendUserNickName);
        row.setChatContentMsg(head.content);
        // A null createDate takes the current time, formatted by now().
        row.setCreateTime(now(head.createDate));
        row.setIsGroup(isGroup);
        row.setIsCus(isCus);
        row.setExtraParam(head.extraParam);
        row.setBusinessType(head.businessType);
        row.setReadStatus(head.readStatus);
        row.setMsgType(head.type);
        row.setMsgStatus(head.msgStatus);
        // contentType repeats businessType, and summarise copies this field into the conversation.
        row.setContentType(head.businessType);
        // groupType is 1 for a group whose groupBusinessType is 1, 0 for any other group and -1
        // for a single chat; a conversation created by saveChatMessage takes this value.
        row.setGroupType(isGroup ? (head.groupBusinessType == 1 ? 1 : 0) : -1);
        row.setGroupName(head.getGroupName());
        row.setGroupBusinessType(head.groupBusinessType);
        return row;
    }

    public static ChatMsgListDb createChatMsgDb(Head head, String userId, boolean isGroup, boolean isCus) {
        return buildChatMsgListDb(head, userId, isGroup, isCus);
    }

    /**
     * Stores a message of userId's and brings its conversation up to date (made when it is the
     * first one; one more unread when it came from someone else). A receipt instead marks the
     * message it answers delivered and returns null; a read notice is returned, not stored.
     */
    public static ChatMsgListDb saveChatMessage(Head head, String userId, boolean isGroup, boolean isCus) {
        // A receipt only updates the original message: it is loaded by head.id, set to
        // STATUS_DELIVERED, saved, and announced through EventBus with its chat id and message id.
        // Nothing is stored for the receipt itself, and null is returned even when the original is
        // missing.
        if (head != null && head.businessType == RECEIPT) {
            ChatMsgListDb sent = TextUtils.isEmpty(head.id) || TextUtils.isEmpty(userId) ? null
                    : session(userId).getChatMsgListDbDao().load(Long.valueOf(head.id));
            if (sent != null) {
                sent.setMsgStatus(STATUS_DELIVERED);
                session(userId).getChatMsgListDbDao().update(sent);
                EventBus.getDefault().post(new MessageSendStatusBus(STATUS_DELIVERED, sent.getChatId(), sent.get_msgId()));
            }
            return null;
        }
        ChatMsgListDb row = buildChatMsgListDb(head, userId, isGroup, isCus);
        // A null head or an empty userId gives null here, and the || stops before head is read. A
        // READ notice is built but returned without being stored or counted.
        if (row == null || head.businessType == READ) {
            return row;
        }
        // received is true when someone other than userId sent the message; userId's own messages
        // add no unread and do not supply a name or avatar.
        boolean received = !userId.equals(row.getSendUserId());
        ChatListInfoDb chat = getChatListInfo(row.getChatId(), userId);
        if (chat == null) {
            // The first message of a chat creates its conversation. The peer is the group id, the
            // sender if the message was received, or the target if userId sent it. A group takes
            // the group name, and name and avatar come from the sender only when received.
            String peer = isGroup ? row.getChatId() : received ? row.getSendUserId() : String.valueOf(head.targetId);
            saveConversation(row.getChatId(), userId, isGroup, peer, isGroup ? head.getGroupName()
                            : received ? head.sendUserNickName : "", received ? head.sendUserHeadImg : "", "",
                    row.getGroupType(), head.isCus);
            chat = getChatListInfo(row.getChatId(), userId);
            // The conversation is read back so groupBusinessType can be set on it; the update at
            // the end writes that value to the database.
            chat.setGroupBusinessType(head.groupBusinessType);
        }
        if (received) {
            // Each received message adds exactly one unread.
            chat.setUnReadMsgCount(chat.getUnReadMsgCount() + 1);
        }
        // insertOrReplace keys on _msgId, so a message stored twice keeps a single row; summarise
        // then makes it the conversation's last message.
        session(userId).getChatMsgListDbDao().insertOrReplace(row);
        summarise(chat, row);
        session(userId).getChatListInfoDbDao().update(chat);
        return row;
    }

    /** Stores a message row and makes it its conversation's last message. */
    public static void insertChatMessage(ChatMsgListDb row) {
        // Unlike saveChatMessage, this creates no conversation and leaves unread counts alone.
        // Without a stored conversation, the message is saved but no summary is updated.
        session(row.getUserId()).getChatMsgListDbDao().insertOrReplace(row);
        ChatListInfoDb chat = getChatListInfo(row.getChatId(), row.getUserId());
        if (chat != null) {
            summarise(chat, row);
            session(row.getUserId()).getChatListInfoDbDao().update(chat);
        }
    }

    /**
     * saveChatMsgListDb and persistChatMsgListDb are aliases of insertChatMessage.
     */
    public static void saveChatMsgListDb(ChatMsgListDb row) {
        insertChatMessage(row);
    }

    public static void persistChatMsgListDb(ChatMsgListDb row) {
        insertChatMessage(row);
    }

    public static ChatMsgListDb getChatMessage(String chatId, String userId, String msgId) {
        // An empty userId or msgId returns null without a query; any other msgId must be decimal
        // text for Long.valueOf.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(msgId)) {
            return null;
        }
        return session(userId).getChatMsgListDbDao().queryBuilder()
                .where(ChatMsgListDbDao.Properties.ChatId.eq(chatId), ChatMsgListDbDao.Properties.UserId.eq(userId),
                        ChatMsgListDbDao.Properties._msgId.eq(Long.valueOf(msgId)))
                .limit(1).unique();
    }

    /** A message as one line of text: its content, or for a picture, voice or video message a label. */
    public static String shownContent(int contentType, String content) {
        // Only image, voice and video get a label; any other type returns content as given. For
        // example, shownContent(2, anything) is "[图片]" and shownContent(1, "hi") is "hi".
        return contentType == IMAGE ? "[图片]" : contentType == VOICE ? "[语音]" : contentType == VIDEO ? "[视频]" : content;
    }

    /** A chat's messages, oldest first. */
    public static List<ChatMsgListDb> getChatMessages(String chatId, String userId) {
        // Messages are ordered by message id, not by createTime.
        return session(userId).getChatMsgListDbDao().queryBuilder()
                .where(ChatMsgListDbDao.Properties.ChatId.eq(chatId), ChatMsgListDbDao.Properties.UserId.eq(userId))
                .orderAsc(ChatMsgListDbDao.Properties._msgId).list();
    }

    private static void summarise(ChatListInfoDb chat, ChatMsgListDb msg) {
        // Copies the fields a chat-list row shows, createTime included, so queryChatList's
        // newest-first order follows each conversation's latest message.
        chat.setChatContentNewMsg(msg.getChatContentMsg());
        chat.setContentType(msg.getContentType());
        chat.setCreateTime(msg.getCreateTime());
        chat.setMsgId(msg.get_msgId());
        chat.setMsgStatus(msg.getMsgStatus());
        chat.setMsgType(msg.getMsgType());
    }

    private static String now(Date date) {
        // A SimpleDateFormat keeps mutable state, and a fresh one per call avoids sharing it
        // across threads. The fixed-width pattern makes text order match time order.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(date == null ? new Date() : date);
    }

    /** Each user's messages live in that user's own database. */
    private static synchronized DaoSession session(String userId) {
        // synchronized makes the check-and-put atomic, so two threads asking for the same user get
        // one session. The file name comes from userId; for example, "42" gives "im_42.db".
        DaoSession session = sessions.get(userId);
        if (session == null) {
            session = IMDaoMaster.newDevSession(Utils.getApp(), "im_" + userId + ".db");
            sessions.put(userId, session);
        }
        return session;
    }
}
