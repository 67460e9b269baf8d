/*
 * Each load rebuilds tracks from the folder's direct entries, keeping names ending in an AUDIO
 * suffix regardless of case, then sorts and notifies.
 */
package com.bridetia.appstore;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The audio files of one folder, by name; changeListener is called after each load.
 */
public class Playlist {
    /**
     * No suffix ends another, so the inner loop adds each file at most once.
     */
    private static final String[] AUDIO = {".mp3", ".m4a", ".aac", ".flac", ".wav", ".ogg"};
    public final List<File> tracks = new ArrayList<>();
    public ChangeListener changeListener;

    public void load(String folder) {
        tracks.clear();
        File[] files = new File(folder).listFiles();
        // listFiles returns null for a missing or unreadable folder; the list then stays empty and
        // the listener still fires.
        if (files != null) {
            for (File file : files) {
                for (String ext : AUDIO) {
                    if (file.getName().toLowerCase().endsWith(ext)) {
                        tracks.add(file);
                    }
                }
            }
        }
        Collections.sort(tracks);
        if (changeListener != null) {
            changeListener.onChanged();
        }
    }

    public boolean isEmpty() {
        return tracks.isEmpty();
    }
}
