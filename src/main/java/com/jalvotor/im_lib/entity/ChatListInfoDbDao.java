/*
 * Maps chat-list entries between ChatListInfoDb objects and the CHAT_LIST_INFO_DB SQLite table for
 * greenDAO. createTable and dropTable manage the schema. The two bindValues overloads copy an
 * entity's 21 fields into a prepared insert or update statement, and the two readEntity overloads
 * copy a cursor row back into a new or existing object. Properties, the CREATE TABLE text,
 * bindValues and readEntity all share one column order, so a field that is added or moved must
 * change in all four places. After an insert, updateKeyAfterInsert writes the row id SQLite chose
 * back into the entity as its _id.
 */
package com.jalvotor.im_lib.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calleno.im_lib.entity.ChatListInfoDb;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CHAT_LIST_INFO_DB".
*/
public class ChatListInfoDbDao extends AbstractDao<ChatListInfoDb, Long> {

    /**
     * Table name used in greenDAO's generated SQL. It must match the quoted name hard-coded in
     * createTable and dropTable.
     */
    public static final String TABLENAME = "CHAT_LIST_INFO_DB";

    /**
     * Properties of entity ChatListInfoDb.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds its ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal equals the cursor column index read in readEntity and is one less than
         * the bind index in bindValues; for example, GroupName has ordinal 16 and binds at 17.
         * Only _id is flagged as the primary key.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property ChatId = new Property(2, String.class, "chatId", false, "CHAT_ID");
        public final static Property ChatUserHeadUrl = new Property(3, String.class, "chatUserHeadUrl", false, "CHAT_USER_HEAD_URL");
        public final static Property ChatContentNewMsg = new Property(4, String.class, "chatContentNewMsg", false, "CHAT_CONTENT_NEW_MSG");
        /**
         * This boolean is stored in an INTEGER column as 1 or 0.
         */
        public final static Property IsGroup = new Property(5, boolean.class, "isGroup", false, "IS_GROUP");
        public final static Property CreateTime = new Property(6, String.class, "createTime", false, "CREATE_TIME");
        public final static Property ChatUserNickName = new Property(7, String.class, "chatUserNickName", false, "CHAT_USER_NICK_NAME");
        public final static Property TargetId = new Property(8, String.class, "targetId", false, "TARGET_ID");
        /**
         * Primitive fields such as this long and the ints below get NOT NULL columns, while String
         * fields map to nullable TEXT.
         */
        public final static Property MsgId = new Property(9, long.class, "msgId", false, "MSG_ID");
        public final static Property UnReadMsgCount = new Property(10, int.class, "unReadMsgCount", false, "UN_READ_MSG_COUNT");
        public final static Property ContentType = new Property(11, int.class, "contentType", false, "CONTENT_TYPE");
        public final static Property MsgType = new Property(12, int.class, "msgType", false, "MSG_TYPE");
        public final static Property MsgStatus = new Property(13, int.class, "msgStatus", false, "MSG_STATUS");
        public final static Property GroupType = new Property(14, int.class, "groupType", false, "GROUP_TYPE");
        public final static Property IsCus = new Property(15, int.class, "isCus", false, "IS_CUS");
        public final static Property GroupName = new Property(16, String.class, "groupName", false, "GROUP_NAME");
        public final static Property GroupBusinessType = new Property(17, int.class, "groupBusinessType", false, "GROUP_BUSINESS_TYPE");
        public final static Property GroupUserInfo = new Property(18, String.class, "groupUserInfo", false, "GROUP_USER_INFO");
        public final static Property GroupDealStatus = new Property(19, String.class, "groupDealStatus", false, "GROUP_DEAL_STATUS");
        public final static Property AppType = new Property(20, int.class, "appType", false, "APP_TYPE");
    }


    /**
     * Builds the DAO from greenDAO's table configuration alone, with no session attached.
     */
    public ChatListInfoDbDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Variant that also links the DAO to the session that created it.
     */
    public ChatListInfoDbDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing schema does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY, which in SQLite aliases the row id, so inserting with a null
        // _id lets SQLite assign the id.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT_LIST_INFO_DB\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: _id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"CHAT_ID\" TEXT," + // 2: chatId
                "\"CHAT_USER_HEAD_URL\" TEXT," + // 3: chatUserHeadUrl
                "\"CHAT_CONTENT_NEW_MSG\" TEXT," + // 4: chatContentNewMsg
                "\"IS_GROUP\" INTEGER NOT NULL ," + // 5: isGroup
                "\"CREATE_TIME\" TEXT," + // 6: createTime
                "\"CHAT_USER_NICK_NAME\" TEXT," + // 7: chatUserNickName
                "\"TARGET_ID\" TEXT," + // 8: targetId
                "\"MSG_ID\" INTEGER NOT NULL ," + // 9: msgId
                "\"UN_READ_MSG_COUNT\" INTEGER NOT NULL ," + // 10: unReadMsgCount
                "\"CONTENT_TYPE\" INTEGER NOT NULL ," + // 11: contentType
                "\"MSG_TYPE\" INTEGER NOT NULL ," + // 12: msgType
                "\"MSG_STATUS\" INTEGER NOT NULL ," + // 13: msgStatus
                "\"GROUP_TYPE\" INTEGER NOT NULL ," + // 14: groupType
                "\"IS_CUS\" INTEGER NOT NULL ," + // 15: isCus
                "\"GROUP_NAME\" TEXT," + // 16: groupName
                "\"GROUP_BUSINESS_TYPE\" INTEGER NOT NULL ," + // 17: groupBusinessType
                "\"GROUP_USER_INFO\" TEXT," + // 18: groupUserInfo
                "\"GROUP_DEAL_STATUS\" TEXT," + // 19: groupDealStatus
                "\"APP_TYPE\" INTEGER NOT NULL );"); // 20: appType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail; with true
        // it is a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_LIST_INFO_DB\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ChatListInfoDb entity) {
        // The statement is reused across entities, and a null string below is simply left unbound.
        // Without this reset, that parameter would keep the previous entity's value instead of
        // becoming NULL.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            // Bind indices are 1-based, one above the Property ordinal, so _id (ordinal 0) goes to
            // parameter 1.
            stmt.bindLong(1, _id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String chatId = entity.getChatId();
        if (chatId != null) {
            stmt.bindString(3, chatId);
        }
 
        String chatUserHeadUrl = entity.getChatUserHeadUrl();
        if (chatUserHeadUrl != null) {
            stmt.bindString(4, chatUserHeadUrl);
        }
 
        String chatContentNewMsg = entity.getChatContentNewMsg();
        if (chatContentNewMsg != null) {
            stmt.bindString(5, chatContentNewMsg);
        }
        // isGroup is written as 1 for true and 0 for false; readEntity turns any nonzero value
        // back into true.
        stmt.bindLong(6, entity.getIsGroup() ? 1L: 0L);
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(7, createTime);
        }
 
        String chatUserNickName = entity.getChatUserNickName();
        if (chatUserNickName != null) {
            stmt.bindString(8, chatUserNickName);
        }
 
        String targetId = entity.getTargetId();
        if (targetId != null) {
            stmt.bindString(9, targetId);
        }
        // Primitive fields are bound unconditionally, matching their NOT NULL columns.
        stmt.bindLong(10, entity.getMsgId());
        stmt.bindLong(11, entity.getUnReadMsgCount());
        stmt.bindLong(12, entity.getContentType());
        stmt.bindLong(13, entity.getMsgType());
        stmt.bindLong(14, entity.getMsgStatus());
        stmt.bindLong(15, entity.getGroupType());
        stmt.bindLong(16, entity.getIsCus());
 
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(17, groupName);
        }
        stmt.bindLong(18, entity.getGroupBusinessType());
 
        String groupUserInfo = entity.getGroupUserInfo();
        if (groupUserInfo != null) {
            stmt.bindString(19, groupUserInfo);
        }
 
        String groupDealStatus = entity.getGroupDealStatus();
        if (groupDealStatus != null) {
            stmt.bindString(20, groupDealStatus);
        }
        // appType is parameter 21, the last one, so the statement's placeholders must follow
        // exactly this column order.
        stmt.bindLong(21, entity.getAppType());
    }

    /**
     * Performs the same binding as the DatabaseStatement overload but on Android's
     * SQLiteStatement. The two must stay identical so that either path writes the same row.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, ChatListInfoDb entity) {
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String chatId = entity.getChatId();
        if (chatId != null) {
            stmt.bindString(3, chatId);
        }
 
        String chatUserHeadUrl = entity.getChatUserHeadUrl();
        if (chatUserHeadUrl != null) {
            stmt.bindString(4, chatUserHeadUrl);
        }
 
        String chatContentNewMsg = entity.getChatContentNewMsg();
        if (chatContentNewMsg != null) {
            stmt.bindString(5, chatContentNewMsg);
        }
        stmt.bindLong(6, entity.getIsGroup() ? 1L: 0L);
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(7, createTime);
        }
 
        String chatUserNickName = entity.getChatUserNickName();
        if (chatUserNickName != null) {
            stmt.bindString(8, chatUserNickName);
        }
 
        String targetId = entity.getTargetId();
        if (targetId != null) {
            stmt.bindString(9, targetId);
        }
        stmt.bindLong(10, entity.getMsgId());
        stmt.bindLong(11, entity.getUnReadMsgCount());
        stmt.bindLong(12, entity.getContentType());
        stmt.bindLong(13, entity.getMsgType());
        stmt.bindLong(14, entity.getMsgStatus());
        stmt.bindLong(15, entity.getGroupType());
        stmt.bindLong(16, entity.getIsCus());
 
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(17, groupName);
        }
        stmt.bindLong(18, entity.getGroupBusinessType());
 
        String groupUserInfo = entity.getGroupUserInfo();
        if (groupUserInfo != null) {
            stmt.bindString(19, groupUserInfo);
        }
 
        String groupDealStatus = entity.getGroupDealStatus();
        if (groupDealStatus != null) {
            stmt.bindString(20, groupDealStatus);
        }
        stmt.bindLong(21, entity.getAppType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read from column offset + 0, and a NULL there yields a null key rather than
        // 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ChatListInfoDb readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's first column sits. With offset 0,
        // appType is read from column 20; with offset 5, it is read from column 25. Values are
        // passed to the constructor in column order.
        ChatListInfoDb entity = new ChatListInfoDb( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // chatId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // chatUserHeadUrl
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // chatContentNewMsg
            cursor.getShort(offset + 5) != 0, // isGroup
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // createTime
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // chatUserNickName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // targetId
            cursor.getLong(offset + 9), // msgId
            cursor.getInt(offset + 10), // unReadMsgCount
            cursor.getInt(offset + 11), // contentType
            cursor.getInt(offset + 12), // msgType
            cursor.getInt(offset + 13), // msgStatus
            cursor.getInt(offset + 14), // groupType
            cursor.getInt(offset + 15), // isCus
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // groupName
            cursor.getInt(offset + 17), // groupBusinessType
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // groupUserInfo
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // groupDealStatus
            cursor.getInt(offset + 20) // appType
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ChatListInfoDb entity, int offset) {
        // Refills an existing object in place using the same column mapping as the constructor
        // path. Every field is overwritten, including _id.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChatId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setChatUserHeadUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setChatContentNewMsg(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsGroup(cursor.getShort(offset + 5) != 0);
        entity.setCreateTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setChatUserNickName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTargetId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // Non-nullable columns are read directly with no isNull check, since their schema columns
        // are NOT NULL.
        entity.setMsgId(cursor.getLong(offset + 9));
        entity.setUnReadMsgCount(cursor.getInt(offset + 10));
        entity.setContentType(cursor.getInt(offset + 11));
        entity.setMsgType(cursor.getInt(offset + 12));
        entity.setMsgStatus(cursor.getInt(offset + 13));
        entity.setGroupType(cursor.getInt(offset + 14));
        entity.setIsCus(cursor.getInt(offset + 15));
        entity.setGroupName(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setGroupBusinessType(cursor.getInt(offset + 17));
        entity.setGroupUserInfo(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setGroupDealStatus(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setAppType(cursor.getInt(offset + 20));
     }
    
    @Override
    public final Long updateKeyAfterInsert(ChatListInfoDb entity, long rowId) {
        // rowId is the id SQLite reported for the insert. Because _id aliases the row id, storing
        // it makes the entity match its row; SQLite normally picks one more than the largest
        // existing _id, for example 8 when the largest is 7.
        entity.set_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ChatListInfoDb entity) {
        // Returns null both for a null entity and for an entity whose _id has not been set.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ChatListInfoDb entity) {
        // Returns true once _id is set, whether by the caller or by updateKeyAfterInsert.
        return entity.get_id() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Tells greenDAO that entities of this type may be changed and written back with update.
        return true;
    }
    
}
