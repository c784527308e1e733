package com.Utils;

import android.content.Context;
import android.media.SoundPool;

import com.hidephotovideo.security.password.malware.hidegalleryapplock.R;

import java.util.HashMap;

public final class SoundPlayer
{
    private SoundPool soundPool = null;
    private HashMap sounds = new HashMap();

    public SoundPlayer(Context context)
    {
        // Allows up to 4 simultaneous streams on stream type 3 (AudioManager.STREAM_MUSIC), with
        // quality 0.
        this.soundPool = new SoundPool(4, 3, 0);
        HashMap soundMap = this.sounds;
        Integer soundKey = R.raw.number_lock_click_sound;
        SoundPool pool = this.soundPool;
        int soundResId = R.raw.number_lock_click_sound;
        int priority = 1;
        // load is asynchronous, so playing before it finishes may produce no sound.
        int soundId = pool.load(context, soundResId, priority);
        soundMap.put(soundKey, soundId);
        soundMap.put(soundKey, pool.load(context, soundResId, priority));
    }

    public final void playClickSound()
    {
        HashMap soundMap = this.sounds;
        Integer soundKey = R.raw.number_lock_click_sound;
        int soundId = (Integer)soundMap.get(soundKey);
        SoundPool pool = this.soundPool;
        float leftVolume = 0.99F;
        float rightVolume = 0.99F;
        float rate = 1.0F;
        byte priority = 0;
        byte loop = 0;
        // loop 0 plays the sound once, and rate 1.0 is normal speed.
        pool.play(soundId, leftVolume, rightVolume, priority, loop, rate);
    }


}
