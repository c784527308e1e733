/*
 * Pairs one HideImageDao with an identity scope of its own, built from the master's registered
 * configuration.
 */
package com.Utils.HideImageDao;

import android.database.sqlite.SQLiteDatabase;

import com.entity.HiddenImage;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * Session holding the DAO for hidden images.
 */
public final class HideImageSession extends AbstractDaoSession {

    private final DaoConfig daoConfig;

    public final HideImageDao hideImageDao;

    public HideImageSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning gives this session its own config, so the identity scope set up next is not
        // shared with other sessions from the same master; the map must hold an entry for
        // HideImageDao.
        daoConfig = daoConfigMap.get(HideImageDao.class).clone();
        daoConfig.initIdentityScope(type);

        hideImageDao = new HideImageDao(daoConfig, this);

        // Registering by entity class lets the session's generic insert, load and delete calls
        // reach this DAO.
        registerDao(HiddenImage.class, hideImageDao);
    }

}
