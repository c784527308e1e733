/*
 * Runs the hidden-image flow once under Robolectric. It stores two rows through GalleryManager's
 * imageDao, but only one of them points at a file that exists. It then asks removeMissingFiles for
 * the rows whose files are present, prints them, and plays the click sound through SoundPlayer.
 * Only Beach should be listed.
 */
package com.Utils;

import android.content.Context;

import com.entity.HiddenImage;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * What a screen of the app does with this package: hide two images, list those whose files are
 * still there, and click. Run with: mvn -q -Pexample test
 */
@RunWith(RobolectricTestRunner.class)
public class HiddenImagesExample {

    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File hidden = new File(context.getFilesDir(), ".beach.jpg");
        // Only Beach gets a real file on disk. The Party path below is never created, so that row
        // counts as missing.
        hidden.createNewFile();

        GalleryManager gallery = new GalleryManager(context);
        // A null id lets the DAO assign one on insert. Group -1 is the group removeMissingFiles
        // reads, as GalleryManagerTest shows with its group 3 row.
        gallery.imageDao.insert(new HiddenImage(null, -1, "Beach", "beach.jpg", "image/jpeg", "/sdcard/DCIM/beach.jpg",
                hidden.getPath(), 2048L, System.currentTimeMillis()));
        gallery.imageDao.insert(new HiddenImage(null, -1, "Party", "party.jpg", "image/jpeg", "/sdcard/DCIM/party.jpg",
                new File(context.getFilesDir(), ".party.jpg").getPath(), 4096L, System.currentTimeMillis()));

        List<HiddenImage> present = gallery.removeMissingFiles();
        System.out.println("Hidden images whose files are there: " + present.size());
        for (HiddenImage image : present) {
            System.out.println("  #" + image.id + " " + image.displayName + " -> " + image.newPathUrl);
        }

        new SoundPlayer(context).playClickSound();
        System.out.println("Played the click sound");
    }
}
