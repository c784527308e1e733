/*
 * Checks the hidden-video table through HideVideoMaster and HideVideoDao. One video is inserted.
 * The raw row is inspected to pin the column order, and the video is read back through a new
 * session by group. An upgrade must leave the table empty.
 */
package com.Utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

import com.Utils.HideVideoDao.HideVideoDao;
import com.Utils.HideVideoDao.HideVideoMaster;
import com.entity.HiddenVideo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HideVideoStoreTest {

    @Test
    public void storesEveryColumnInItsOwnOrderAndReadsItBack() {
        Context context = RuntimeEnvironment.getApplication();
        // The database name is given bare here, not through ScreenUtils.getHideFolderPath as in
        // the image test.
        HideVideoMaster.HideVideoUpgradeHelper helper = new HideVideoMaster.HideVideoUpgradeHelper(context, "hidevideo");
        SQLiteDatabase db = helper.getWritableDatabase();
        HideVideoDao dao = new HideVideoMaster(db).newDefaultSession().hideVideoDao;
        HiddenVideo video = new HiddenVideo(null, 4, "Title", "Album", "Artist", "/old/v.mp4", "v.mp4", "video/mp4", 61000L,
                "/hidden/v.mp4", 2048L, 1700000000L);
        dao.insert(video);

        try (Cursor cursor = db.rawQuery("SELECT * FROM HideVideo", null)) {
            // The order matters because readEntity and the HiddenVideo constructor rely on it.
            // DISPLAY_NAME comes sixth from zero, after OLD_PATH_URL, and NEW_PATH_URL comes
            // ninth, after DURATION.
            assertArrayEquals(new String[] {"_id", "BEYOND_GROUP_ID", "TITLE", "ALBUM", "ARTIST", "OLD_PATH_URL", "DISPLAY_NAME",
                    "MIME_TYPE", "DURATION", "NEW_PATH_URL", "SIZE", "MOVE_DATE"}, cursor.getColumnNames());
            cursor.moveToFirst();
            // Indices 6, 8 and 9 are the columns placed unlike the image table, so each is checked
            // by position.
            assertEquals("v.mp4", cursor.getString(6));
            assertEquals(61000L, cursor.getLong(8));
            assertEquals("/hidden/v.mp4", cursor.getString(9));
        }

        // A new session, so the entity is built from the row rather than returned from the first
        // session. unique expects at most one group 4 row.
        HiddenVideo read = new HideVideoMaster(db).newDefaultSession().hideVideoDao
                .queryBuilder().where(HideVideoDao.Properties.beyondGroupId.eq(4)).unique();
        assertEquals(video.id, read.id);
        assertEquals(Integer.valueOf(4), read.beyondGroupId);
        assertEquals("Title", read.title);
        assertEquals("Album", read.album);
        assertEquals("Artist", read.artist);
        assertEquals("/old/v.mp4", read.oldPathUrl);
        assertEquals("v.mp4", read.displayName);
        assertEquals("video/mp4", read.mimeType);
        assertEquals(Long.valueOf(61000L), read.duration);
        assertEquals("/hidden/v.mp4", read.newPathUrl);
        assertEquals(Long.valueOf(2048L), read.size);
        assertEquals(Long.valueOf(1700000000L), read.moveDate);

        // onUpgrade drops and recreates HideVideo, so a new session counts 0 rows.
        helper.onUpgrade(db, 1, 2);
        assertEquals(0, new HideVideoMaster(db).newDefaultSession().hideVideoDao.count());
    }
}
