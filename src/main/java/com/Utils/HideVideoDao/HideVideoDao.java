/*
 * Maps HiddenVideo objects to rows of the SQLite table HideVideo for greenDAO, with album, artist
 * and duration columns beyond those stored for images. A field's ordinal in Properties is its
 * column position in createTable and its cursor offset on reads, and its statement index is one
 * more. Here oldPathUrl, displayName, mimeType and duration sit at 5 to 8, ahead of newPathUrl at
 * 9, so all four places must stay in this exact order. Rows are written by bindValues, loaded by
 * the two readEntity methods and keyed by updateKeyAfterInsert, once HideVideoMaster has created
 * the table.
 */
package com.Utils.HideVideoDao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.entity.HiddenVideo;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "HideVideo".
*/
public class HideVideoDao extends AbstractDao<HiddenVideo, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "HideVideo";

    /**
     * Properties of entity HiddenVideo.
    */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, field name, whether it is the primary key, and
         * column name; only id is the key, stored in _id as Android cursor adapters require.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Declared Integer, so reads use getInt while bindValues widens it through bindLong.
         */
        public final static Property beyondGroupId = new Property(1, Integer.class, "beyondGroupId", false, "BEYOND_GROUP_ID");
        public final static Property title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property album = new Property(3, String.class, "album", false, "ALBUM");
        public final static Property artist = new Property(4, String.class, "artist", false, "ARTIST");
        public final static Property oldPathUrl = new Property(5, String.class, "oldPathUrl", false, "OLD_PATH_URL");
        public final static Property displayName = new Property(6, String.class, "displayName", false, "DISPLAY_NAME");
        public final static Property mimeType = new Property(7, String.class, "mimeType", false, "MIME_TYPE");
        /**
         * Stored as INTEGER and read with getLong; nothing in this class fixes its unit.
         */
        public final static Property duration = new Property(8, Long.class, "duration", false, "DURATION");
        public final static Property newPathUrl = new Property(9, String.class, "newPathUrl", false, "NEW_PATH_URL");
        public final static Property size = new Property(10, Long.class, "size", false, "SIZE");
        public final static Property moveDate = new Property(11, Long.class, "moveDate", false, "MOVE_DATE");
    };


    public HideVideoDao(DaoConfig config, HideVideoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db) {
        // constraint is always empty, giving a plain CREATE TABLE without IF NOT EXISTS; execSQL
        // throws if HideVideo is already there.
        String constraint = "";
        // _id INTEGER PRIMARY KEY aliases the SQLite rowid, so inserting a NULL id lets SQLite
        // assign the next rowid.
        db.execSQL("CREATE TABLE " + constraint + "'HideVideo' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'BEYOND_GROUP_ID' INTEGER," + // 1: beyondGroupId
                "'TITLE' TEXT," + // 2: title 
                "'ALBUM' TEXT," + // 3: album 
                "'ARTIST' TEXT," + // 4: artist 
                "'OLD_PATH_URL' TEXT," + // 5: oldPathUrl 
                "'DISPLAY_NAME' TEXT," + // 6: displayName 
                "'MIME_TYPE' TEXT," + // 7: mimeType 
                "'DURATION' INTEGER," + // 8: duration
                "'NEW_PATH_URL' TEXT," + // 9: newPathUrl 
                "'SIZE' INTEGER," + // 10: size
                "'MOVE_DATE' INTEGER);"); // 11: moveDate
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db) {
        // IF EXISTS lets this run when the table is absent; when it is present, all stored rows go
        // with it.
        db.execSQL("DROP TABLE IF EXISTS 'HideVideo'");
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, HiddenVideo entity) {
        // A null field below is left unbound, so clearing first makes it NULL instead of keeping
        // the previous entity's value on a reused statement.
        stmt.clearBindings();
 
        // Indices are ordinal plus one: id binds at 1, duration (ordinal 8) at 9, moveDate
        // (ordinal 11) at 12. A null id leaves _id NULL for SQLite to fill.
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer beyondGroupId = entity.beyondGroupId;
        if (beyondGroupId != null) {
            stmt.bindLong(2, beyondGroupId);
        }
 
        String title = entity.title;
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String album = entity.album;
        if (album != null) {
            stmt.bindString(4, album);
        }
 
        String artist = entity.artist;
        if (artist != null) {
            stmt.bindString(5, artist);
        }
 
        String oldPathUrl = entity.oldPathUrl;
        if (oldPathUrl != null) {
            stmt.bindString(6, oldPathUrl);
        }
 
        String displayName = entity.displayName;
        if (displayName != null) {
            stmt.bindString(7, displayName);
        }
 
        String mimeType = entity.mimeType;
        if (mimeType != null) {
            stmt.bindString(8, mimeType);
        }
 
        Long duration = entity.duration;
        if (duration != null) {
            stmt.bindLong(9, duration);
        }
 
        String newPathUrl = entity.newPathUrl;
        if (newPathUrl != null) {
            stmt.bindString(10, newPathUrl);
        }
 
        Long size = entity.size;
        if (size != null) {
            stmt.bindLong(11, size);
        }
 
        Long moveDate = entity.moveDate;
        if (moveDate != null) {
            stmt.bindLong(12, moveDate);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block; with offset 5 it is read from cursor
        // column 5.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public HiddenVideo readEntity(Cursor cursor, int offset) {
        // Values go to the HiddenVideo constructor by position, so their order must match its
        // parameters; note newPathUrl comes after duration, at offset 9, unlike the image mapping.
        // Each isNull check keeps a SQL NULL as Java null.
        HiddenVideo entity = new HiddenVideo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // beyondGroupId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // album
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // artist
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // oldPathUrl
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // displayName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // mimeType
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // duration
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // newPathUrl
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // size
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11) // moveDate
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, HiddenVideo entity, int offset) {
        // Overwrites all twelve fields of an existing instance with the same offsets as the
        // constructor form, so a refresh leaves nothing stale; for example size comes from offset
        // + 10.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.beyondGroupId = cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1);
        entity.title = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.album = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.artist = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.oldPathUrl = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        entity.displayName = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        entity.mimeType = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
        entity.duration = cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8);
        entity.newPathUrl = cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9);
        entity.size = cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10);
        entity.moveDate = cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11);
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(HiddenVideo entity, long rowId) {
        // rowId is the id of the newly inserted row; copying it into the entity lets later updates
        // and deletes address that row.
        entity.id = rowId;
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(HiddenVideo entity) {
        // A null entity, or one whose id is still null, yields a null key rather than an
        // exception.
        if(entity != null) {
            return entity.id;
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true allows update and refresh on entities of this DAO.
        return true;
    }
    
}
