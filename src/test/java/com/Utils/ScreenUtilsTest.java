/*
 * Checks ScreenUtils' scaling from a design size, its hide-folder, lock-file and parent-path
 * helpers, and HiddenFiles.isHiddenName.
 */
package com.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreenUtilsTest {

    @Test
    public void scalesFromTheDesignSizeToTheScreen() {
        // Static fields, so these values stay set for anything else that runs later in the same
        // JVM.
        ScreenUtils.screenWidth = 1920;
        ScreenUtils.screenHeight = 1080;
        // 640 becomes 960 and 100 becomes 150, so both axes scale by 1.5 at this screen size.
        assertEquals(960, ScreenUtils.scaleWidth(640));
        assertEquals(150, ScreenUtils.scaleHeight(100));
        // 1 times 1.5 gives 1, so the fraction is dropped rather than rounded.
        assertEquals(1, ScreenUtils.scaleWidth(1));
    }

    @Test
    public void buildsHidePathsLockNameAndParentPath() {
        // Without emulated external storage, the folder name comes back unchanged.
        assertEquals("hideimage", ScreenUtils.getHideFolderPath("hideimage"));
        ShadowEnvironment.setIsExternalStorageEmulated(true);
        // With emulated storage, the name is placed under applock in the external storage
        // directory.
        assertEquals(Environment.getExternalStorageDirectory().getAbsolutePath() + "/applock/hideimage",
                ScreenUtils.getHideFolderPath("hideimage"));

        assertEquals(".lock", ScreenUtils.getLockFileName());
        // The result keeps a trailing "/." instead of ending at "/a/b".
        assertEquals("/a/b/.", ScreenUtils.getParentDirPath("/a/b/c.jpg"));

        assertTrue(HiddenFiles.isHiddenName(".secret.jpg"));
        assertFalse(HiddenFiles.isHiddenName("photo.jpg"));
        assertFalse(HiddenFiles.isHiddenName(""));
        // Empty and null names are both false, and neither throws.
        assertFalse(HiddenFiles.isHiddenName(null));
    }
}
