/*
 * Opens the hidden-image database on construction, then works with images in three ways: listing
 * device images from the MediaStore, removing an image's MediaStore and thumbnail rows, and
 * loading hidden images while purging those whose files are gone. The DAO built in the constructor
 * is shared with the cleanup thread, which deletes rows through it after removeMissingFiles has
 * returned.
 */
package com.Utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;

import com.Utils.HideImageDao.HideImageDao;
import com.Utils.HideImageDao.HideImageMaster;
import com.Utils.HideImageDao.HideImageSession;
import com.entity.HiddenImage;
import com.model.MediaItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class GalleryManager {
    private String searchQuery;
    public HideImageDao imageDao;
    private HideImageSession daoSession;
    public Context context;

    public GalleryManager(Context context) {
        this.searchQuery = "";
        this.imageDao = null;
        this.daoSession = null;
        this.context = context;
        if(this.imageDao == null) {
            // The database path comes from ScreenUtils.getHideFolderPath: under an applock folder
            // on external storage when that storage is emulated, otherwise the bare name
            // hideimage.
            HideImageMaster.HideImageUpgradeHelper helper = new HideImageMaster.HideImageUpgradeHelper(this.context, ScreenUtils.getHideFolderPath("hideimage"));
            SQLiteDatabase database = helper.getWritableDatabase();
            HideImageMaster master = new HideImageMaster(database);
            this.daoSession = master.newDefaultSession();
            this.imageDao = this.daoSession.hideImageDao;
        }

    }

    public final List<?> getDeviceImages() {
       boolean isKitKat = SdCardHelper.isKitKat();
       String extSdCardPath = SdCardHelper.getExtSdCardPath();
       // on KitKat images stored on the external SD card are left out
       boolean skipExtSdCard = false;
       // The card is skipped only when a card mount point was found and the device runs KitKat; on
       // any other device all images are kept.
       if(extSdCardPath != null) {
           skipExtSdCard = isKitKat;
        }
        // Stays null when there is no context or the query gives no cursor, so callers receive
        // null rather than an empty list in those cases.
        ArrayList<MediaItem> images = null;
       if(this.context != null) {
           ContentResolver resolver = this.context.getContentResolver();
           Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
           Cursor cursor = resolver.query(uri, null, null, null, null);
          if(cursor != null) {
              images = new ArrayList<>();
             // start after the last row so the loop visits every row, newest first
             cursor.moveToPosition(cursor.getCount());

              while(cursor.moveToPrevious()) {
                 int id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
               String title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
               String path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
               String displayName = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
               String mimeType = cursor.getString(cursor.getColumnIndexOrThrow("mime_type"));
               long size = cursor.getLong(cursor.getColumnIndexOrThrow("_size"));
                 // Files whose display name starts with a dot are left out; null or empty names
                 // are kept.
                 if(!HiddenFiles.isHiddenName(displayName)) {
                      // Matching is by substring, so any path containing the card's mount point
                      // counts as on the card.
                      boolean onExtSdCard = skipExtSdCard && path.contains(extSdCardPath);
                    if(!onExtSdCard) {
                         images.add(new MediaItem(id, title, displayName, mimeType, path, size));
                        }
                }
            }

           cursor.close();
         }
      }

        return images;
    }

    /**
     * Removes the MediaStore row whose _id is item.id and every thumbnail row whose image_id
     * equals it.
     */
    public final void deleteImage(MediaItem item) {
        ContentResolver resolver = this.context.getContentResolver();
        resolver.delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_id=?", new String[]{String.valueOf(item.id)});
        resolver.delete(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, "image_id=?", new String[]{String.valueOf(item.id)});
    }

    // returns the hidden images whose files still exist and deletes the rest in the background
    public final List<HiddenImage> removeMissingFiles() {
       List<HiddenImage> images = new ArrayList<>();
       if(this.imageDao != null) {
          // Only rows whose beyondGroupId equals -1 are loaded.
          images = this.imageDao.queryBuilder().where(HideImageDao.Properties.beyondGroupId.eq(-1)).list();
         // filterMissingImages removes entries without a file from images in place, so the
         // returned list holds only existing files while missing collects the rest.
         List<HiddenImage> missing = MissingFileFilter.filterMissingImages(images);

          if(missing.size() > 0) {
             // The thread runs after this method returns, so the caller gets the filtered list
             // without waiting for deletions.
             Thread cleanupThread = new Thread() {
                  @Override
                  public final void run() {
                      for(final HiddenImage image : missing) {
                          if(image.newPathUrl != null && !image.newPathUrl.isEmpty()) {
                                File file = new File(image.newPathUrl);
                            if(GalleryManager.this.imageDao != null) {
                                  GalleryManager.this.imageDao.delete(image);
                                }

                               // MediaStore rows are removed only when the file delete reports
                               // success; the database row is deleted either way.
                               if(file.delete()) {
                                  MediaItem item = new MediaItem(image.id.intValue(), image.title, image.displayName, image.mimeType, image.newPathUrl, image.size);
                                 GalleryManager.this.deleteImage(item);
                                }
                        }
                    }

                }
            };
            cleanupThread.start();
          }
      }

        return images;
    }
}
