/*
 * Checks SdCardHelper.isKitKat against changed SDK_INT values, and checks that no external SD card
 * path is found in Robolectric's environment.
 */
package com.Utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SdCardHelperTest {

    @Test
    public void kitKatIsApi19Or20Only() {
        // Saved so the finally block can restore it. SDK_INT is static and would otherwise leak
        // into later tests.
        int sdk = Build.VERSION.SDK_INT;
        // Robolectric's default SDK level is neither 19 nor 20.
        assertFalse(SdCardHelper.isKitKat());
        try {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 19);
            assertTrue(SdCardHelper.isKitKat());
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 20);
            assertTrue(SdCardHelper.isKitKat());
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 21);
            // 21 is false, so only 19 and 20 count.
            assertFalse(SdCardHelper.isKitKat());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void noExtSdCardPathWhenTheMountTableListsNone() {
        // Robolectric's mount table lists no external card, so the path is null.
        assertNull(SdCardHelper.getExtSdCardPath());
    }
}
