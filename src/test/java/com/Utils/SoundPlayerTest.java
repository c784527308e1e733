/*
 * Checks that SoundPlayer plays the number lock click sound. The raw resource is first confirmed
 * to exist and have content. The SoundPool inside the player is then inspected through
 * Robolectric's shadow.
 */
package com.Utils;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.SoundPool;

import org.robolectric.RuntimeEnvironment;

import com.hidephotovideo.security.password.malware.hidegalleryapplock.R;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SoundPlayerTest {

    @Test
    public void playsTheClickSoundFromTheRawResource() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        try (InputStream sound = context.getResources().openRawResource(R.raw.number_lock_click_sound)) {
            // Fails early if the resource is empty, before the play check depends on it.
            assertTrue(sound.available() > 44);
        }

        SoundPlayer player = new SoundPlayer(context);
        player.playClickSound();

        // Reads the private field by name, so renaming soundPool in SoundPlayer breaks this line.
        SoundPool pool = ReflectionHelpers.getField(player, "soundPool");
        // Passes only if the pool played this exact resource id.
        assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.number_lock_click_sound));
    }
}
