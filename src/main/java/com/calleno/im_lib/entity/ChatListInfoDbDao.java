/*
 * Maps ChatListInfoDb objects to rows of the CHAT_LIST_INFO_DB SQLite table for greenDAO.
 * createTable and dropTable manage the schema; on writes the two bindValues methods copy the 21
 * entity fields into statement parameters 1 to 21, and on reads readEntity turns cursor columns
 * offset to offset+20 back into a new or existing entity. Column positions are shared by the
 * CREATE statement, both bind methods, both readEntity methods and the Properties ordinals, so a
 * column added or moved in one place must be mirrored in all of them. Keys are the nullable _id
 * Long, filled from the SQLite row id after an insert.
 */
package com.calleno.im_lib.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The Long key type matches the nullable _id field of the entity.
 */
public class ChatListInfoDbDao extends AbstractDao<ChatListInfoDb, Long> {
    /**
     * Quoted in every SQL statement this class builds; the same name appears in the CREATE and
     * DROP strings.
     */
    public static final String TABLENAME = "CHAT_LIST_INFO_DB";

    public ChatListInfoDbDao(DaoConfig config){
        super(config);
    }

    /**
     * Passes the session to AbstractDao together with the configuration; the one-argument form
     * passes only the configuration.
     */
    public ChatListInfoDbDao(DaoConfig config,DaoSession daoSession){
        super(config,daoSession);
    }

    /**
     * Builds one CREATE TABLE statement whose column order defines every position used below. _id
     * is INTEGER PRIMARY KEY, so in SQLite it is the row id and a NULL id on insert receives a new
     * one. Columns for primitive fields are NOT NULL, while text columns accept NULL.
     */
    public static void createTable(Database db, boolean ifNotExists){
        // With ifNotExists false the statement is a plain CREATE TABLE, which fails when the table
        // already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE "+constraint+"\""+TABLENAME+"\" ("+"\"_id\" INTEGER PRIMARY KEY ,"+"\"USER_ID\" TEXT,"+
                "\"CHAT_ID\" TEXT,"+"\"CHAT_USER_HEAD_URL\" TEXT,"+"\"CHAT_CONTENT_NEW_MSG\" TEXT,"+"\"IS_GROUP\" INTEGER NOT NULL ,"+
                "\"CREATE_TIME\" TEXT,"+"\"CHAT_USER_NICK_NAME\" TEXT,"+"\"TARGET_ID\" TEXT,"+"\"MSG_ID\" INTEGER NOT NULL ,"+
                "\"UN_READ_MSG_COUNT\" INTEGER NOT NULL ,"+"\"CONTENT_TYPE\" INTEGER NOT NULL ,"+"\"MSG_TYPE\" INTEGER NOT NULL ,"+
                "\"MSG_STATUS\" INTEGER NOT NULL ,"+"\"GROUP_TYPE\" INTEGER NOT NULL ,"+"\"IS_CUS\" INTEGER NOT NULL ,"+"\"GROUP_NAME\" TEXT,"+
                "\"GROUP_BUSINESS_TYPE\" INTEGER NOT NULL ,"+"\"GROUP_USER_INFO\" TEXT,"+"\"GROUP_DEAL_STATUS\" TEXT,"+"\"APP_TYPE\" INTEGER NOT NULL );");

    }

    /**
     * ifExists true yields DROP TABLE IF EXISTS "CHAT_LIST_INFO_DB"; with false, dropping a table
     * that is not there makes execSQL fail.
     */
    public static void dropTable(Database db,boolean ifExists){
        StringBuilder builder = new StringBuilder();
        String constraint;
        if(ifExists){
            constraint = "IF EXISTS ";
        }else{
            constraint = "";
        }
        db.execSQL(builder.append("DROP TABLE ").append(constraint).append("\"").append(TABLENAME).append("\"").toString());
    }

    @Override
    public final void bindValues(DatabaseStatement statement,ChatListInfoDb entity){
        // Clearing first resets every parameter to NULL, so a null field is stored as NULL instead
        // of keeping a value bound for an earlier entity on the same reused statement.
        statement.clearBindings();
        Long id = entity.get_id();
        // A null id leaves parameter 1 NULL, which lets SQLite assign the row id on insert.
        if(id != null){
            statement.bindLong(1,id);
        }

        String value = entity.getUserId();
        if(value != null){
            statement.bindString(2,value);
        }

        value = entity.getChatId();
        if(value != null){
            statement.bindString(3,value);
        }

        value = entity.getChatUserHeadUrl();
        if(value != null){
            statement.bindString(4,value);
        }

        value = entity.getChatContentNewMsg();
        if(value != null){
            statement.bindString(5,value);
        }

        // SQLite has no boolean type, so true is bound as 1 and false as 0.
        boolean isGroup = entity.getIsGroup();
        long isGroupValue;
        if(isGroup){
            isGroupValue = 1L;
        }else{
            isGroupValue = 0L;
        }

        statement.bindLong(6,isGroupValue);
        value = entity.getCreateTime();
        if(value != null){
            statement.bindString(7,value);
        }

        value = entity.getChatUserNickName();
        if(value != null){
            statement.bindString(8,value);
        }

        // targetId is text in both entity and column, unlike numeric ids such as msgId.
        value = entity.getTargetId();
        if(value != null){
            statement.bindString(9,value);
        }

        // Primitive fields are bound without null checks because they cannot be null; int values
        // widen to long for bindLong.
        statement.bindLong(10,entity.getMsgId());
        statement.bindLong(11,entity.getUnReadMsgCount());
        statement.bindLong(12,entity.getContentType());
        statement.bindLong(13,entity.getMsgType());
        statement.bindLong(14,entity.getMsgStatus());
        statement.bindLong(15,entity.getGroupType());
        statement.bindLong(16,entity.getIsCus());
        value = entity.getGroupName();
        if(value != null){
            statement.bindString(17,value);
        }

        statement.bindLong(18,entity.getGroupBusinessType());
        value = entity.getGroupUserInfo();
        if(value != null){
            statement.bindString(19,value);
        }

        value = entity.getGroupDealStatus();
        if(value != null){
            statement.bindString(20,value);
        }

        // Parameter 21 is the last; its index must match APP_TYPE's place in the column list and
        // ordinal 20 in Properties.
        statement.bindLong(21,entity.getAppType());
    }

    @Override
    public final void bindValues(SQLiteStatement statement,ChatListInfoDb entity){
        statement.clearBindings();
        Long id = entity.get_id();
        if(id != null){
            statement.bindLong(1,id);
        }

        String value = entity.getUserId();
        if(value != null){
            statement.bindString(2,value);
        }

        value = entity.getChatId();
        if(value != null){
            statement.bindString(3,value);
        }

        value = entity.getChatUserHeadUrl();
        if(value != null){
            statement.bindString(4,value);
        }

        value = entity.getChatContentNewMsg();
        if(value != null){
            statement.bindString(5,value);
        }

        boolean isGroup = entity.getIsGroup();
        long isGroupValue;
        if(isGroup){
            isGroupValue = 1L;
        }else{
            isGroupValue = 0L;
        }

        statement.bindLong(6,isGroupValue);
        value = entity.getCreateTime();
        if(value != null){
            statement.bindString(7,value);
        }

        value = entity.getChatUserNickName();
        if(value != null){
            statement.bindString(8,value);
        }

        value = entity.getTargetId();
        if(value != null){
            statement.bindString(9,value);
        }

        statement.bindLong(10,entity.getMsgId());
        statement.bindLong(11,entity.getUnReadMsgCount());
        statement.bindLong(12,entity.getContentType());
        statement.bindLong(13,entity.getMsgType());
        statement.bindLong(14,entity.getMsgStatus());
        statement.bindLong(15,entity.getGroupType());
        statement.bindLong(16,entity.getIsCus());
        value = entity.getGroupName();
        if(value != null){
            statement.bindString(17,value);
        }

        statement.bindLong(18,entity.getGroupBusinessType());
        value = entity.getGroupUserInfo();
        if(value != null){
            statement.bindString(19,value);
        }

        value = entity.getGroupDealStatus();
        if(value != null){
            statement.bindString(20,value);
        }

        statement.bindLong(21,entity.getAppType());
    }

    @Override
    public Long getKey(ChatListInfoDb entity){
        // Null-tolerant: a null entity gives a null key rather than an exception.
        return entity != null?entity.get_id():null;
    }

    @Override
    public boolean hasKey(ChatListInfoDb entity){
        // Unlike getKey this dereferences the entity directly, so it expects a non-null argument;
        // it is true only once an _id is set, for example after an insert.
        boolean hasKey;
        if(entity.get_id() != null){
            hasKey = true;
        }else{
            hasKey = false;
        }

        return hasKey;
    }

    @Override
    public Long readKey(Cursor cursor,int offset){
        // Column offset+0 holds _id; SQL NULL maps to a null key rather than 0.
        if(cursor.isNull(offset + 0)){
            return null;
        }
        return Long.valueOf(cursor.getLong(offset + 0));
    }

    @Override
    public final Long updateKeyAfterInsert(ChatListInfoDb entity,long rowId){
        // Writes the row id SQLite assigned back into the entity so later updates and deletes can
        // find the row; rowId 7 sets _id to 7 and returns 7.
        entity.set_id(Long.valueOf(rowId));
        return Long.valueOf(rowId);
    }

    @Override
    public ChatListInfoDb readEntity(Cursor cursor,int offset){
        Long id;
        if(cursor.isNull(offset + 0)){
            id = null;
        }else{
            id = Long.valueOf(cursor.getLong(offset + 0));
        }

        String userId;
        if(cursor.isNull(offset + 1)){
            userId = null;
        }else{
            userId = cursor.getString(offset + 1);
        }

        String chatId;
        if(cursor.isNull(offset + 2)){
            chatId = null;
        }else{
            chatId = cursor.getString(offset + 2);
        }

        String chatUserHeadUrl;
        if(cursor.isNull(offset + 3)){
            chatUserHeadUrl = null;
        }else{
            chatUserHeadUrl = cursor.getString(offset + 3);
        }

        String chatContentNewMsg;
        if(cursor.isNull(offset + 4)){
            chatContentNewMsg = null;
        }else{
            chatContentNewMsg = cursor.getString(offset + 4);
        }

        boolean isGroup;
        // Any nonzero stored value reads as true: 1 gives true, 0 gives false.
        if(cursor.getShort(offset + 5) != 0){
            isGroup = true;
        }else{
            isGroup = false;
        }

        String createTime;
        if(cursor.isNull(offset + 6)){
            createTime = null;
        }else{
            createTime = cursor.getString(offset + 6);
        }

        String chatUserNickName;
        if(cursor.isNull(offset + 7)){
            chatUserNickName = null;
        }else{
            chatUserNickName = cursor.getString(offset + 7);
        }

        String targetId;
        if(cursor.isNull(offset + 8)){
            targetId = null;
        }else{
            targetId = cursor.getString(offset + 8);
        }

        // msgId is a long column and uses getLong; the other numeric columns use getInt.
        long msgId = cursor.getLong(offset + 9);
        int unReadMsgCount = cursor.getInt(offset + 10);
        int contentType = cursor.getInt(offset + 11);
        int msgType = cursor.getInt(offset + 12);
        int msgStatus = cursor.getInt(offset + 13);
        int groupType = cursor.getInt(offset + 14);
        int isCus = cursor.getInt(offset + 15);
        String groupName;
        if(cursor.isNull(offset + 16)){
            groupName = null;
        }else{
            groupName = cursor.getString(offset + 16);
        }

        int groupBusinessType = cursor.getInt(offset + 17);
        String groupUserInfo;
        if(cursor.isNull(offset + 18)){
            groupUserInfo = null;
        }else{
            groupUserInfo = cursor.getString(offset + 18);
        }

        String groupDealStatus;
        // Same null test as the other text columns, written with the condition inverted.
        if(!cursor.isNull(offset + 19)){
            groupDealStatus = cursor.getString(offset + 19);
        }else{
            groupDealStatus = null;
        }

        int appType = cursor.getInt(offset + 20);
        ChatListInfoDb entity = new ChatListInfoDb(id,userId,chatId,chatUserHeadUrl,chatContentNewMsg,isGroup,createTime,chatUserNickName,targetId,msgId,unReadMsgCount,contentType,msgType,msgStatus,groupType,isCus,groupName,groupBusinessType,groupUserInfo,groupDealStatus,appType);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor,ChatListInfoDb entity,int offset){
        Long id;
        if(cursor.isNull(offset + 0)){
            id = null;
        }else{
            id = Long.valueOf(cursor.getLong(offset + 0));
        }

        entity.set_id(id);
        String value;
        if(cursor.isNull(offset + 1)){
            value = null;
        }else{
            value = cursor.getString(offset + 1);
        }

        entity.setUserId(value);
        if(cursor.isNull(offset + 2)){
            value = null;
        }else{
            value = cursor.getString(offset + 2);
        }

        entity.setChatId(value);
        if(cursor.isNull(offset + 3)){
            value = null;
        }else{
            value = cursor.getString(offset + 3);
        }

        entity.setChatUserHeadUrl(value);
        if(cursor.isNull(offset + 4)){
            value = null;
        }else{
            value = cursor.getString(offset + 4);
        }

        entity.setChatContentNewMsg(value);
        boolean isGroup;
        if(cursor.getShort(offset + 5) != 0){
            isGroup = true;
        }else{
            isGroup = false;
        }

        entity.setIsGroup(isGroup);
        if(cursor.isNull(offset + 6)){
            value = null;
        }else{
            value = cursor.getString(offset + 6);
        }

        entity.setCreateTime(value);
        if(cursor.isNull(offset + 7)){
            value = null;
        }else{
            value = cursor.getString(offset + 7);
        }

        entity.setChatUserNickName(value);
        if(cursor.isNull(offset + 8)){
            value = null;
        }else{
            value = cursor.getString(offset + 8);
        }

        entity.setTargetId(value);
        // Numeric columns are copied straight from the cursor; each offset+n must match the column
        // order in createTable.
        entity.setMsgId(cursor.getLong(offset + 9));
        entity.setUnReadMsgCount(cursor.getInt(offset + 10));
        entity.setContentType(cursor.getInt(offset + 11));
        entity.setMsgType(cursor.getInt(offset + 12));
        entity.setMsgStatus(cursor.getInt(offset + 13));
        entity.setGroupType(cursor.getInt(offset + 14));
        entity.setIsCus(cursor.getInt(offset + 15));
        if(cursor.isNull(offset + 16)){
            value = null;
        }else{
            value = cursor.getString(offset + 16);
        }

        entity.setGroupName(value);
        entity.setGroupBusinessType(cursor.getInt(offset + 17));
        if(cursor.isNull(offset + 18)){
            value = null;
        }else{
            value = cursor.getString(offset + 18);
        }

        entity.setGroupUserInfo(value);
        if(cursor.isNull(offset + 19)){
            value = null;
        }else{
            value = cursor.getString(offset + 19);
        }

        entity.setGroupDealStatus(value);
        entity.setAppType(cursor.getInt(offset + 20));
    }

    @Override
    public final boolean isEntityUpdateable(){
        return true;
    }

    /**
     * Describes each column for greenDAO queries: ordinal, Java type, field name, primary-key flag
     * and column name. Ordinals 0 to 20 match the column positions used by the bind and read
     * methods.
     */
    public static class Properties {
        /**
         * Only _id is flagged as primary key, and its column name is lowercase "_id" as in the
         * CREATE statement.
         */
        public static final Property _id = new Property(0,Long.class,"_id",true,"_id");
        public static final Property AppType;
        public static final Property ChatContentNewMsg;
        public static final Property ChatId;
        public static final Property ChatUserHeadUrl;
        public static final Property ChatUserNickName;
        public static final Property ContentType;
        public static final Property CreateTime;
        public static final Property GroupBusinessType;
        public static final Property GroupDealStatus;
        public static final Property GroupName;
        public static final Property GroupType;
        public static final Property GroupUserInfo;
        public static final Property IsCus;
        public static final Property IsGroup;
        public static final Property MsgId;
        public static final Property MsgStatus;
        public static final Property MsgType;
        public static final Property TargetId;
        public static final Property UnReadMsgCount;
        public static final Property UserId;

        static{
            // The remaining properties are assigned in this static block in ordinal order 1 to 20,
            // not in the alphabetical order of the declarations above.
            UserId = new Property(1,String.class,"userId",false,"USER_ID");
            ChatId = new Property(2,String.class,"chatId",false,"CHAT_ID");
            ChatUserHeadUrl = new Property(3,String.class,"chatUserHeadUrl",false,"CHAT_USER_HEAD_URL");
            ChatContentNewMsg = new Property(4,String.class,"chatContentNewMsg",false,"CHAT_CONTENT_NEW_MSG");
            // Boolean.TYPE matches the primitive boolean field, which is stored as an INTEGER
            // column.
            IsGroup = new Property(5,Boolean.TYPE,"isGroup",false,"IS_GROUP");
            CreateTime = new Property(6,String.class,"createTime",false,"CREATE_TIME");
            ChatUserNickName = new Property(7,String.class,"chatUserNickName",false,"CHAT_USER_NICK_NAME");
            TargetId = new Property(8,String.class,"targetId",false,"TARGET_ID");
            MsgId = new Property(9,Long.TYPE,"msgId",false,"MSG_ID");
            UnReadMsgCount = new Property(10,Integer.TYPE,"unReadMsgCount",false,"UN_READ_MSG_COUNT");
            ContentType = new Property(11,Integer.TYPE,"contentType",false,"CONTENT_TYPE");
            MsgType = new Property(12,Integer.TYPE,"msgType",false,"MSG_TYPE");
            MsgStatus = new Property(13,Integer.TYPE,"msgStatus",false,"MSG_STATUS");
            GroupType = new Property(14,Integer.TYPE,"groupType",false,"GROUP_TYPE");
            IsCus = new Property(15,Integer.TYPE,"isCus",false,"IS_CUS");
            GroupName = new Property(16,String.class,"groupName",false,"GROUP_NAME");
            GroupBusinessType = new Property(17,Integer.TYPE,"groupBusinessType",false,"GROUP_BUSINESS_TYPE");
            GroupUserInfo = new Property(18,String.class,"groupUserInfo",false,"GROUP_USER_INFO");
            GroupDealStatus = new Property(19,String.class,"groupDealStatus",false,"GROUP_DEAL_STATUS");
            // APP_TYPE, ordinal 20, is the last column and corresponds to bind parameter 21.
            AppType = new Property(20,Integer.TYPE,"appType",false,"APP_TYPE");
        }
    }
}
