/*
 * Checks PreferencesHelper against Robolectric's SharedPreferences, which start empty in each
 * test. It covers the plain string and boolean settings with their defaults, the per-package app
 * lock map built from launcher activities, and intruder image records that are appended and read
 * back.
 */
package com.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.preference.PreferenceManager;

import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreferencesHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void storesSettingsPasswordBackgroundAndSoundWithDefaults() {
        // With nothing stored, settings and password come back as empty strings, not null.
        assertEquals("", PreferencesHelper.getSettings(context));
        assertEquals("", PreferencesHelper.getPassword(context));
        assertEquals("2130837592", PreferencesHelper.getBackgroundImage(context));
        // Sound is on when nothing is stored.
        assertTrue(PreferencesHelper.isAppSoundEnabled(context));

        // The value comes first here, while setBackgroundImage takes the context first.
        PreferencesHelper.setSettings("{\"lock\":true}", context);
        PreferencesHelper.setBackgroundImage(context, "/sdcard/bg.jpg");
        // Written directly into the "MyPreferences" file under key "password", which is where
        // getPassword reads.
        context.getSharedPreferences("MyPreferences", 0).edit().putString("password", "1234").commit();
        // The sound flag is read from the default preferences under "app_sound".
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("app_sound", false).commit();

        assertEquals("{\"lock\":true}", PreferencesHelper.getSettings(context));
        assertEquals("1234", PreferencesHelper.getPassword(context));
        assertEquals("/sdcard/bg.jpg", PreferencesHelper.getBackgroundImage(context));
        assertFalse(PreferencesHelper.isAppSoundEnabled(context));
    }

    /**
     * Registers one activity that answers ACTION_MAIN with CATEGORY_LAUNCHER, so the package
     * manager lists it.
     */
    private void addLauncherApp(String packageName, String activity) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = activity;
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    @Test
    public void appLockMapDefaultsToLauncherAppsUnlockedAndReadsBackStoredMap() {
        addLauncherApp("com.example.mail", "com.example.mail.Main");
        addLauncherApp("com.example.mail", "com.example.mail.Compose");
        addLauncherApp("com.example.camera", "com.example.camera.Main");

        // Three activities come from two packages. The lock map below has one key per package, so
        // mail's two activities collapse into one entry.
        assertEquals(3, PreferencesHelper.getLauncherActivities(context).size());
        Map<String, Boolean> defaults = Map.of("com.example.mail", false, "com.example.camera", false);
        // With nothing stored, every launcher package maps to false.
        assertEquals(defaults, PreferencesHelper.getAppLockMap(context));

        HashMap<String, Boolean> stored = new HashMap<>(Map.of("com.example.mail", true));
        PreferencesHelper.setApps(context, stored);
        assertEquals(stored, PreferencesHelper.getAppLockMap(context));

        // An empty stored map counts as unset, so the launcher defaults come back.
        PreferencesHelper.setApps(context, new HashMap<>());
        assertEquals(defaults, PreferencesHelper.getAppLockMap(context));
    }

    @Test
    public void intruderImagesAreAppendedAndReadBackInOrder() {
        // The intruder methods are instance methods, unlike the static ones above.
        PreferencesHelper helper = new PreferencesHelper();
        assertTrue(helper.getIntruderImages(context).isEmpty());

        HashMap<String, String> first = new HashMap<>(Map.of("path", "/intruders/1.jpg", "time", "10:00"));
        HashMap<String, String> second = new HashMap<>(Map.of("path", "/intruders/2.jpg", "time", "10:05"));
        helper.addIntruderImage(context, first);
        helper.addIntruderImage(context, second);

        // Each add appends, so the records return in the order they were added.
        assertEquals(List.of(first, second), helper.getIntruderImages(context));
    }
}
