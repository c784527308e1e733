/*
 * Holds the schema of the hidden-image database at version 1 and creates sessions over it.
 * HideImageOpenHelper creates the HideImage table when the database file is first opened, and
 * HideImageUpgradeHelper adds an onUpgrade that drops and recreates that table, discarding its
 * rows. The master is built on an already open SQLiteDatabase and registers HideImageDao so that
 * its DaoConfig is in daoConfigMap, which every session it hands out reads.
 */
package com.Utils.HideImageDao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
*/ 
public final class HideImageMaster extends AbstractDaoMaster {
    /**
     * Passed to SQLiteOpenHelper; raising it makes Android call onUpgrade on existing databases at
     * their next open.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db) {
        HideImageDao.createTable(db);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db) {
        HideImageDao.dropTable(db);
    }
        
    /**
     * Stays abstract because it supplies onCreate but not the onUpgrade that SQLiteOpenHelper
     * requires; a subclass decides how upgrades work.
     */
    public static abstract class HideImageOpenHelper extends SQLiteOpenHelper {
        
        public HideImageOpenHelper(Context context, String name) {
            // A null CursorFactory makes the helper use the default cursor.
            super(context, name, null, SCHEMA_VERSION);
        }
        
        @Override
        public void onCreate(SQLiteDatabase db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db);
        }
    }
    
    /** Drops all tables on upgrade. */
    public static final class HideImageUpgradeHelper extends HideImageOpenHelper {
        public HideImageUpgradeHelper(Context context, String name) {
            super(context, name);
        }
        
        @Override
        public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // The drop must come before onCreate, since createTable lacks IF NOT EXISTS and would
            // throw on the existing table.
            dropAllTables(db);
            onCreate(db);
        }
    }

    public HideImageMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        // Builds the DaoConfig for HideImageDao and stores it in daoConfigMap, where each
        // session's constructor looks it up.
        registerDaoClass(HideImageDao.class);
    }
    
    public final HideImageSession newDefaultSession() {
        // Session scope caches entities by key, so loading the same row twice in one session
        // returns the same object.
        return new HideImageSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public final AbstractDaoSession newSession() {
        return newDefaultSession();
    }
    
    @Override
    public final AbstractDaoSession newSession(IdentityScopeType type) {
        return new HideImageSession(db, type, daoConfigMap);
    }
    
}
