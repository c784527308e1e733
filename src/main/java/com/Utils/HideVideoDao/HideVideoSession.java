/*
 * Pairs one HideVideoDao with an identity scope of its own, built from the master's registered
 * configuration.
 */
package com.Utils.HideVideoDao;

import android.database.sqlite.SQLiteDatabase;

import com.entity.HiddenVideo;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * Session holding the DAO for hidden videos.
 */
public final class HideVideoSession extends AbstractDaoSession {

    private final DaoConfig daoConfig;

    public final HideVideoDao hideVideoDao;

    public HideVideoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The clone keeps this session's identity scope apart from other sessions of the same
        // master; the map must hold an entry for HideVideoDao.
        daoConfig = daoConfigMap.get(HideVideoDao.class).clone();
        daoConfig.initIdentityScope(type);

        hideVideoDao = new HideVideoDao(daoConfig, this);

        // Registering by entity class lets the session's generic insert, load and delete calls
        // reach this DAO.
        registerDao(HiddenVideo.class, hideVideoDao);
    }

}
