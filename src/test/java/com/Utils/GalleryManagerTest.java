/*
 * Exercises GalleryManager against its real database and a fake MediaStore. Hidden images go
 * through imageDao and are read back through fresh managers, so the values come from the stored
 * rows. MediaStore calls reach TestMediaProvider, which is registered before each test under the
 * MediaStore authority and keeps one in-memory table per collection. The last test waits on a
 * background delete by polling the row count.
 */
package com.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.RuntimeEnvironment;

import com.Utils.HideImageDao.HideImageDao;
import com.Utils.HideImageDao.HideImageMaster;
import com.entity.HiddenImage;
import com.model.MediaItem;

import java.io.File;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GalleryManagerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Robolectric's application context. Its database and preferences do not carry over from one
     * test to the next.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The id is null so insert assigns it. The fixed size and moveDate prove that the long columns
     * survive the round trip.
     */
    static HiddenImage image(int group, String name, String newPath) {
        return new HiddenImage(null, group, "title " + name, name, "image/jpeg", "/old/" + name, newPath, 1234L, 987654321L);
    }

    @Test
    public void storesReadsQueriesUpdatesAndDeletesHiddenImages() {
        HideImageDao dao = new GalleryManager(context).imageDao;
        HiddenImage main = image(-1, "a.jpg", "/hidden/a.jpg");
        HiddenImage other = image(7, "b.jpg", "/hidden/b.jpg");
        // insert writes the new key back into main.id, which the loads below rely on.
        dao.insert(main);
        dao.insert(other);

        // a second manager opens the same database file with a fresh session, so rows are read back
        HideImageDao reopened = new GalleryManager(context).imageDao;
        HiddenImage read = reopened.load(main.id);
        assertEquals(main.id, read.id);
        assertEquals(Integer.valueOf(-1), read.beyondGroupId);
        assertEquals("title a.jpg", read.title);
        assertEquals("a.jpg", read.displayName);
        assertEquals("image/jpeg", read.mimeType);
        assertEquals("/old/a.jpg", read.oldPathUrl);
        assertEquals("/hidden/a.jpg", read.newPathUrl);
        assertEquals(Long.valueOf(1234L), read.size);
        assertEquals(Long.valueOf(987654321L), read.moveDate);

        // Only the group 7 row matches. main is in group -1.
        List<HiddenImage> group = reopened.queryBuilder().where(HideImageDao.Properties.beyondGroupId.eq(7)).list();
        assertEquals(1, group.size());
        assertEquals(other.id, group.get(0).id);

        read.title = "renamed";
        // Read back through another new manager, so the check sees the stored title and not the
        // changed object in memory.
        reopened.update(read);
        assertEquals("renamed", new GalleryManager(context).imageDao.load(main.id).title);

        reopened.delete(read);
        // load returns null once the row is gone.
        assertNull(new GalleryManager(context).imageDao.load(main.id));
    }

    @Test
    public void upgradeDropsAndRecreatesTheTable() {
        // Written through GalleryManager, then reopened under the same name below. Without a
        // matching name, the count of 0 would prove nothing about the drop.
        new GalleryManager(context).imageDao.insert(image(-1, "a.jpg", "/hidden/a.jpg"));
        HideImageMaster.HideImageUpgradeHelper helper =
                new HideImageMaster.HideImageUpgradeHelper(context, ScreenUtils.getHideFolderPath("hideimage"));
        SQLiteDatabase db = helper.getWritableDatabase();
        // Versions 1 to 2 stand for any upgrade. The table comes back empty and can still take
        // inserts.
        helper.onUpgrade(db, 1, 2);

        HideImageDao dao = new HideImageMaster(db).newDefaultSession().hideImageDao;
        assertEquals(0, dao.count());
        dao.insert(image(-1, "c.jpg", "/hidden/c.jpg"));
        assertEquals(1, dao.count());
    }

    /** MediaStore for the test: a table per collection (the URI's last segment), in memory. */
    public static class TestMediaProvider extends ContentProvider {
        /**
         * Created fresh in onCreate. Registering the provider before each test gives every test
         * empty tables.
         */
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // A null path gives an in-memory database that vanishes with the provider.
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE media (_id INTEGER PRIMARY KEY, title TEXT, _data TEXT, _display_name TEXT, mime_type TEXT, _size INTEGER)");
            db.execSQL("CREATE TABLE thumbnails (_id INTEGER PRIMARY KEY, image_id INTEGER, _data TEXT)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The last URI segment chooses the table: images/media maps to "media" and
            // images/thumbnails to "thumbnails".
            return db.query(uri.getLastPathSegment(), projection, selection, args, null, null, sortOrder);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Returns the collection URI with the new row id appended, which addImage turns back
            // into the id.
            return ContentUris.withAppendedId(uri, db.insert(uri.getLastPathSegment(), null, values));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return db.delete(uri.getLastPathSegment(), selection, args);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    @Before
    public void useTestMediaStore() {
        Robolectric.setupContentProvider(TestMediaProvider.class, MediaStore.AUTHORITY);
    }

    /**
     * Fills only the columns that the media table defines, with a fixed size of 100 bytes.
     */
    private static long addImage(ContentResolver resolver, String name, String path) {
        ContentValues values = new ContentValues();
        values.put("title", name);
        values.put("_data", path);
        values.put("_display_name", name);
        values.put("mime_type", "image/jpeg");
        values.put("_size", 100L);
        return ContentUris.parseId(resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values));
    }

    @Test
    public void listsDeviceImagesNewestFirstWithoutDotNames() {
        ContentResolver resolver = context.getContentResolver();
        addImage(resolver, "old.jpg", "/sdcard/DCIM/old.jpg");
        addImage(resolver, ".nomedia.jpg", "/sdcard/DCIM/.nomedia.jpg");
        // Inserted last, so it has the highest _id and is expected first. The dot-named row above
        // is expected to be dropped.
        addImage(resolver, "new.jpg", "/sdcard/DCIM/new.jpg");
        GalleryManager manager = new GalleryManager(context);

        List<?> images = manager.getDeviceImages();

        assertEquals(2, images.size());
        MediaItem first = (MediaItem) images.get(0);
        assertEquals("new.jpg", first.displayName);
        assertEquals("/sdcard/DCIM/new.jpg", first.path);
        assertEquals(100L, first.size);
        assertEquals("old.jpg", ((MediaItem) images.get(1)).displayName);

        // With no context, getDeviceImages gives null rather than an empty list.
        manager.context = null;
        assertNull(manager.getDeviceImages());
    }

    /**
     * The id is passed as a selection argument for "=?". try-with-resources closes the cursor even
     * when an assertion fails.
     */
    private static int count(ContentResolver resolver, Uri uri, String selection, long id) {
        try (Cursor cursor = resolver.query(uri, null, selection, new String[] {String.valueOf(id)}, null)) {
            return cursor.getCount();
        }
    }

    @Test
    public void deleteImageRemovesTheImageRowAndItsThumbnails() {
        ContentResolver resolver = context.getContentResolver();
        long kept = addImage(resolver, "kept.jpg", "/sdcard/DCIM/kept.jpg");
        long gone = addImage(resolver, "gone.jpg", "/sdcard/DCIM/gone.jpg");
        // Both images get a thumbnail, so the test can tell that only gone's thumbnail is deleted.
        for (long id : new long[] {kept, gone}) {
            ContentValues thumb = new ContentValues();
            thumb.put("image_id", id);
            resolver.insert(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, thumb);
        }

        new GalleryManager(context).deleteImage(new MediaItem((int) gone, "gone.jpg", "gone.jpg", "image/jpeg", "/sdcard/DCIM/gone.jpg", 100L));

        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Uri thumbnails = MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI;
        assertEquals(0, count(resolver, images, "_id=?", gone));
        assertEquals(0, count(resolver, thumbnails, "image_id=?", gone));
        assertEquals(1, count(resolver, images, "_id=?", kept));
        assertEquals(1, count(resolver, thumbnails, "image_id=?", kept));
    }

    /**
     * One row has a file, one does not, and one sits in group 3 with a path that does not exist.
     * Only the first is returned. The group 3 row is neither returned nor deleted, so 2 rows
     * remain.
     */
    @Test
    public void removeMissingFilesKeepsExistingFilesAndDeletesMissingRows() throws Exception {
        File present = folder.newFile("present.jpg");
        GalleryManager manager = new GalleryManager(context);
        HiddenImage kept = image(-1, "present.jpg", present.getPath());
        HiddenImage missing = image(-1, "missing.jpg", new File(folder.getRoot(), "missing.jpg").getPath());
        HiddenImage otherGroup = image(3, "elsewhere.jpg", "/nowhere/elsewhere.jpg");
        manager.imageDao.insert(kept);
        manager.imageDao.insert(missing);
        manager.imageDao.insert(otherGroup);

        List<HiddenImage> result = manager.removeMissingFiles();

        assertEquals(1, result.size());
        assertEquals(kept.id, result.get(0).id);
        // the missing row is deleted on a background thread
        long deadline = System.currentTimeMillis() + 10000;
        // Polls every 20 ms for up to 10 seconds until the background delete brings the count from
        // 3 down to 2.
        while (manager.imageDao.count() != 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        // A fresh manager, so the check reads the database rather than anything left in the first
        // manager's session.
        assertNull(new GalleryManager(context).imageDao.load(missing.id));
        assertEquals(2, manager.imageDao.count());
        assertTrue(present.exists());
    }
}
