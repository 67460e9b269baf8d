package com.bridetia.appstore;

import android.media.MediaPlayer;

/**
 * Holds a MediaPlayer that starts playing once it is prepared.
 */
public class AudioPlayer {
    public final MediaPlayer mediaPlayer = new MediaPlayer();
    public boolean preparing;

    public AudioPlayer() {
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer player) {
                preparing = false;
                player.start();
            }
        });
    }

    public void stop() {
        preparing = false;
        mediaPlayer.reset();
    }
}
