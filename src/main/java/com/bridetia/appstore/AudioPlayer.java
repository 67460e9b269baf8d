/*
 * Whoever sets a source on mediaPlayer and prepares it gets playback started by the prepared
 * callback. The preparing flag is cleared when preparation ends or on stop; nothing here sets it
 * to true.
 */
package com.bridetia.appstore;

import android.media.MediaPlayer;

/**
 * Holds a MediaPlayer that starts playing once it is prepared. loadingListener is called when the
 * stream starts buffering, playingListener when it plays.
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
                if (playingListener != null) {
                    // The same playingListener also fires when buffering ends, so it can run
                    // several times for one stream.
                    playingListener.onPlaying();
                }
            }
        });
        mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer player, int what, int extra) {
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START && loadingListener != null) {
                    loadingListener.onLoading();
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END && playingListener != null) {
                    playingListener.onPlaying();
                }
                // Returning false tells MediaPlayer the info event was not handled, leaving its
                // default handling in place.
                return false;
            }
        });
    }

    public void stop() {
        preparing = false;
        // reset returns the player to its idle state, so a new source must be set and prepared
        // before it plays again.
        mediaPlayer.reset();
    }

    public LoadingListener loadingListener;
    public PlayingListener playingListener;
}
