package com.Utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.hidephotovideo.security.password.malware.hidegalleryapplock.R;

import java.util.HashMap;

public final class SoundPlayer
{
    private SoundPool soundPool = null;
    private HashMap<Integer, Integer> sounds = new HashMap<>();

    public SoundPlayer(Context context)
    {
        // Allows up to 4 simultaneous streams of music, with quality 0.
        this.soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
        // load is asynchronous, so playing before it finishes may produce no sound.
        this.sounds.put(R.raw.number_lock_click_sound, this.soundPool.load(context, R.raw.number_lock_click_sound, 1));
        this.sounds.put(R.raw.number_lock_click_sound, this.soundPool.load(context, R.raw.number_lock_click_sound, 1));
    }

    public final void playClickSound()
    {
        // At volume 0.99 on both sides and priority 0; loop 0 plays the sound once, and rate 1.0 is
        // normal speed.
        this.soundPool.play(this.sounds.get(R.raw.number_lock_click_sound), 0.99F, 0.99F, 0, 0, 1.0F);
    }


}
