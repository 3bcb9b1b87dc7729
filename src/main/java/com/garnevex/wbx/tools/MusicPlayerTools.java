package com.garnevex.wbx.tools;

import android.content.Context;
import android.media.MediaPlayer;

import com.garnevex.common.tools.LogManager;

/**
 * Plays one raw sound at a time, over and over until release().
 */
public class MusicPlayerTools {

    private static final MusicPlayerTools instance = new MusicPlayerTools();
    private MediaPlayer mPlayer;

    public static MusicPlayerTools getInstance() {
        return instance;
    }

    public void playMusic(Context context, int rawId) {
        release();
        try {
            mPlayer = MediaPlayer.create(context, rawId);
            mPlayer.setLooping(true);
            mPlayer.start();
        } catch (RuntimeException e) {
            // A sound that can't be played leaves the screen silent.
            LogManager.e("MusicPlayerTools", "playMusic", e);
            mPlayer = null;
        }
    }

    /**
     * Stops and frees the sound; a second call does nothing.
     */
    public void release() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }
}
