/*
 * Builds a greenDAO session over one Database for the two chat entity types. Each DAO gets a clone
 * of its shared config with the identity scope set to the given type, and is registered under its
 * entity class so generic session calls reach it. clear() empties both cloned identity scopes.
 */
package com.calleno.im_lib.entity;

import com.calleno.im_lib.entity.ChatListInfoDb;
import com.calleno.im_lib.entity.ChatMsgListDb;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * These are per-session copies of the configs, and clear() works on these rather than on the
     * originals in the map.
     */
    private final DaoConfig chatListInfoDbDaoConfig;
    private final DaoConfig chatMsgListDbDaoConfig;

    private final ChatListInfoDbDao chatListInfoDbDao;
    private final ChatMsgListDbDao chatMsgListDbDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The clone keeps this session's identity cache apart from other sessions built from the
        // same map. A map without this DAO class makes get return null and the clone throw.
        chatListInfoDbDaoConfig = daoConfigMap.get(ChatListInfoDbDao.class).clone();
        chatListInfoDbDaoConfig.initIdentityScope(type);

        chatMsgListDbDaoConfig = daoConfigMap.get(ChatMsgListDbDao.class).clone();
        chatMsgListDbDaoConfig.initIdentityScope(type);

        chatListInfoDbDao = new ChatListInfoDbDao(chatListInfoDbDaoConfig, this);
        chatMsgListDbDao = new ChatMsgListDbDao(chatMsgListDbDaoConfig, this);

        registerDao(ChatListInfoDb.class, chatListInfoDbDao);
        registerDao(ChatMsgListDb.class, chatMsgListDbDao);
    }
    
    public void clear() {
        chatListInfoDbDaoConfig.clearIdentityScope();
        chatMsgListDbDaoConfig.clearIdentityScope();
    }

    public ChatListInfoDbDao getChatListInfoDbDao() {
        return chatListInfoDbDao;
    }

    public ChatMsgListDbDao getChatMsgListDbDao() {
        return chatMsgListDbDao;
    }

}
