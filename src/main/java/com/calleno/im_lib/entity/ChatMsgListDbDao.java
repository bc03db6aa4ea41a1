/*
 * Maps ChatMsgListDb objects to and from the CHAT_MSG_LIST_DB SQLite table for greenDAO's
 * AbstractDao, which calls these overrides during its insert, update, load and query operations.
 * Each column has a fixed ordinal in Properties. The same ordinal selects the column in
 * createTable, the bind index (ordinal plus one) in bindValues and the cursor position (offset
 * plus ordinal) in readEntity, so all four places must change together. The primary key is the
 * nullable _msgId: a null key lets SQLite assign one, which updateKeyAfterInsert then copies back
 * into the entity.
 */
package com.calleno.im_lib.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class ChatMsgListDbDao extends AbstractDao<ChatMsgListDb, Long> {

    /**
     * The same table name is written out literally in createTable and dropTable; changing one
     * without the others points them at different tables.
     */
    public static final String TABLENAME = "CHAT_MSG_LIST_DB";

    /**
     * Each Property takes the ordinal, Java type, entity field name, primary-key flag and column
     * name; greenDAO query builders use these objects to name columns in conditions and ordering.
     */
    public static class Properties {
        /**
         * The only property flagged as the primary key; it maps to the _id column, the column name
         * Android's CursorAdapter requires.
         */
        public final static Property _msgId = new Property(0, Long.class, "_msgId", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property ChatId = new Property(2, String.class, "chatId", false, "CHAT_ID");
        public final static Property SendUserId = new Property(3, String.class, "sendUserId", false, "SEND_USER_ID");
        /**
         * Uses primitive long.class to match the NOT NULL column; the boolean and int properties
         * below follow the same rule.
         */
        public final static Property TargetId = new Property(4, long.class, "targetId", false, "TARGET_ID");
        public final static Property ChatUserHeadUrl = new Property(5, String.class, "chatUserHeadUrl", false, "CHAT_USER_HEAD_URL");
        public final static Property ChatSendNickName = new Property(6, String.class, "chatSendNickName", false, "CHAT_SEND_NICK_NAME");
        public final static Property ChatContentMsg = new Property(7, String.class, "chatContentMsg", false, "CHAT_CONTENT_MSG");
        public final static Property CreateTime = new Property(8, String.class, "createTime", false, "CREATE_TIME");
        public final static Property IsGroup = new Property(9, boolean.class, "isGroup", false, "IS_GROUP");
        public final static Property IsCus = new Property(10, boolean.class, "isCus", false, "IS_CUS");
        public final static Property ExtraParam = new Property(11, String.class, "extraParam", false, "EXTRA_PARAM");
        public final static Property BusinessType = new Property(12, int.class, "businessType", false, "BUSINESS_TYPE");
        public final static Property ReadStatus = new Property(13, int.class, "readStatus", false, "READ_STATUS");
        public final static Property MsgType = new Property(14, int.class, "msgType", false, "MSG_TYPE");
        public final static Property MsgStatus = new Property(15, int.class, "msgStatus", false, "MSG_STATUS");
        public final static Property ContentType = new Property(16, int.class, "contentType", false, "CONTENT_TYPE");
        public final static Property GroupType = new Property(17, int.class, "groupType", false, "GROUP_TYPE");
        public final static Property GroupName = new Property(18, String.class, "groupName", false, "GROUP_NAME");
        public final static Property GroupBusinessType = new Property(19, int.class, "groupBusinessType", false, "GROUP_BUSINESS_TYPE");
    }


    /**
     * Builds the DAO from table metadata alone, without a DaoSession.
     */
    public ChatMsgListDbDao(DaoConfig config) {
        super(config);
    }

    /**
     * Also hands the owning DaoSession to the base class.
     */
    public ChatMsgListDbDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // on an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // In SQLite, _id as INTEGER PRIMARY KEY is an alias of the row id; that is why a null key
        // on insert gets a fresh id, and why updateKeyAfterInsert can use the returned rowId as
        // the key.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT_MSG_LIST_DB\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: _msgId
                "\"USER_ID\" TEXT," + // 1: userId
                "\"CHAT_ID\" TEXT," + // 2: chatId
                "\"SEND_USER_ID\" TEXT," + // 3: sendUserId
                "\"TARGET_ID\" INTEGER NOT NULL ," + // 4: targetId
                "\"CHAT_USER_HEAD_URL\" TEXT," + // 5: chatUserHeadUrl
                "\"CHAT_SEND_NICK_NAME\" TEXT," + // 6: chatSendNickName
                "\"CHAT_CONTENT_MSG\" TEXT," + // 7: chatContentMsg
                "\"CREATE_TIME\" TEXT," + // 8: createTime
                "\"IS_GROUP\" INTEGER NOT NULL ," + // 9: isGroup
                "\"IS_CUS\" INTEGER NOT NULL ," + // 10: isCus
                "\"EXTRA_PARAM\" TEXT," + // 11: extraParam
                "\"BUSINESS_TYPE\" INTEGER NOT NULL ," + // 12: businessType
                "\"READ_STATUS\" INTEGER NOT NULL ," + // 13: readStatus
                "\"MSG_TYPE\" INTEGER NOT NULL ," + // 14: msgType
                "\"MSG_STATUS\" INTEGER NOT NULL ," + // 15: msgStatus
                "\"CONTENT_TYPE\" INTEGER NOT NULL ," + // 16: contentType
                "\"GROUP_TYPE\" INTEGER NOT NULL ," + // 17: groupType
                "\"GROUP_NAME\" TEXT," + // 18: groupName
                "\"GROUP_BUSINESS_TYPE\" INTEGER NOT NULL );"); // 19: groupBusinessType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Removes the table and all stored rows; ifExists true avoids an error when the table is
        // missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_MSG_LIST_DB\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ChatMsgListDb entity) {
        // Statements are reused between calls, so old values must be cleared first; otherwise a
        // field that is null now, and so skipped below, would keep the previous entity's value
        // instead of becoming NULL.
        stmt.clearBindings();

        Long _msgId = entity.get_msgId();
        // When the key is null, parameter 1 stays NULL and an insert lets SQLite choose the id.
        if (_msgId != null) {
            stmt.bindLong(1, _msgId);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        String chatId = entity.getChatId();
        if (chatId != null) {
            stmt.bindString(3, chatId);
        }

        String sendUserId = entity.getSendUserId();
        if (sendUserId != null) {
            stmt.bindString(4, sendUserId);
        }
        // Primitive fields are bound every time because they cannot be null.
        stmt.bindLong(5, entity.getTargetId());

        String chatUserHeadUrl = entity.getChatUserHeadUrl();
        if (chatUserHeadUrl != null) {
            stmt.bindString(6, chatUserHeadUrl);
        }

        String chatSendNickName = entity.getChatSendNickName();
        if (chatSendNickName != null) {
            stmt.bindString(7, chatSendNickName);
        }

        String chatContentMsg = entity.getChatContentMsg();
        if (chatContentMsg != null) {
            stmt.bindString(8, chatContentMsg);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(9, createTime);
        }
        // Booleans are stored as 1 or 0 in INTEGER columns.
        stmt.bindLong(10, entity.getIsGroup() ? 1L : 0L);
        stmt.bindLong(11, entity.getIsCus() ? 1L : 0L);

        String extraParam = entity.getExtraParam();
        if (extraParam != null) {
            stmt.bindString(12, extraParam);
        }
        // These int values widen to long with no loss.
        stmt.bindLong(13, entity.getBusinessType());
        stmt.bindLong(14, entity.getReadStatus());
        stmt.bindLong(15, entity.getMsgType());
        stmt.bindLong(16, entity.getMsgStatus());
        stmt.bindLong(17, entity.getContentType());
        stmt.bindLong(18, entity.getGroupType());

        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(19, groupName);
        }
        stmt.bindLong(20, entity.getGroupBusinessType());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ChatMsgListDb entity) {
        stmt.clearBindings();

        Long _msgId = entity.get_msgId();
        if (_msgId != null) {
            stmt.bindLong(1, _msgId);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        String chatId = entity.getChatId();
        if (chatId != null) {
            stmt.bindString(3, chatId);
        }

        String sendUserId = entity.getSendUserId();
        if (sendUserId != null) {
            stmt.bindString(4, sendUserId);
        }
        stmt.bindLong(5, entity.getTargetId());

        String chatUserHeadUrl = entity.getChatUserHeadUrl();
        if (chatUserHeadUrl != null) {
            stmt.bindString(6, chatUserHeadUrl);
        }

        String chatSendNickName = entity.getChatSendNickName();
        if (chatSendNickName != null) {
            stmt.bindString(7, chatSendNickName);
        }

        String chatContentMsg = entity.getChatContentMsg();
        if (chatContentMsg != null) {
            stmt.bindString(8, chatContentMsg);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(9, createTime);
        }
        stmt.bindLong(10, entity.getIsGroup() ? 1L : 0L);
        stmt.bindLong(11, entity.getIsCus() ? 1L : 0L);

        String extraParam = entity.getExtraParam();
        if (extraParam != null) {
            stmt.bindString(12, extraParam);
        }
        stmt.bindLong(13, entity.getBusinessType());
        stmt.bindLong(14, entity.getReadStatus());
        stmt.bindLong(15, entity.getMsgType());
        stmt.bindLong(16, entity.getMsgStatus());
        stmt.bindLong(17, entity.getContentType());
        stmt.bindLong(18, entity.getGroupType());

        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(19, groupName);
        }
        stmt.bindLong(20, entity.getGroupBusinessType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, returning null when it is NULL; offset is where this entity's
        // columns start in the cursor row, which is not 0 when other columns come before them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public ChatMsgListDb readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the 20-argument constructor, reading column offset+i for
        // ordinal i; the key and text columns check isNull so NULL becomes null, while NOT NULL
        // columns are read directly.
        ChatMsgListDb entity = new ChatMsgListDb( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _msgId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // chatId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // sendUserId
                cursor.getLong(offset + 4), // targetId
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // chatUserHeadUrl
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // chatSendNickName
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // chatContentMsg
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // createTime
                cursor.getShort(offset + 9) != 0, // isGroup
                cursor.getShort(offset + 10) != 0, // isCus
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // extraParam
                cursor.getInt(offset + 12), // businessType
                cursor.getInt(offset + 13), // readStatus
                cursor.getInt(offset + 14), // msgType
                cursor.getInt(offset + 15), // msgStatus
                cursor.getInt(offset + 16), // contentType
                cursor.getInt(offset + 17), // groupType
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // groupName
                cursor.getInt(offset + 19) // groupBusinessType
        );
        // Returns a new instance on every call, even for rows already read.
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ChatMsgListDb entity, int offset) {
        // Overwrites every field of an existing entity, using the same positions and null handling
        // as the constructor version; for example, with offset 3 the groupName comes from cursor
        // column 21.
        entity.set_msgId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChatId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSendUserId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTargetId(cursor.getLong(offset + 4));
        entity.setChatUserHeadUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setChatSendNickName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setChatContentMsg(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCreateTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // Any non-zero stored value reads back as true, so the 1 written by bindValues comes back
        // as true.
        entity.setIsGroup(cursor.getShort(offset + 9) != 0);
        entity.setIsCus(cursor.getShort(offset + 10) != 0);
        entity.setExtraParam(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setBusinessType(cursor.getInt(offset + 12));
        entity.setReadStatus(cursor.getInt(offset + 13));
        entity.setMsgType(cursor.getInt(offset + 14));
        entity.setMsgStatus(cursor.getInt(offset + 15));
        entity.setContentType(cursor.getInt(offset + 16));
        entity.setGroupType(cursor.getInt(offset + 17));
        entity.setGroupName(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setGroupBusinessType(cursor.getInt(offset + 19));
    }

    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(ChatMsgListDb entity, long rowId) {
        // rowId is the id SQLite gave the inserted row; writing it into the entity lets later
        // update or delete calls find the row by key, and returning it hands the same key back to
        // the base class.
        entity.set_msgId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ChatMsgListDb entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.get_msgId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ChatMsgListDb entity) {
        // Unlike getKey, this dereferences entity directly, so entity must not be null; false
        // means the entity has not been inserted or given an id.
        return entity.get_msgId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets the base class run update operations on these entities.
        return true;
    }

}
