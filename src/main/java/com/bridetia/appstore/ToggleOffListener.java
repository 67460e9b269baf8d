/*
 * Same shape as ToggleListener, kept separate for SettingItem's offListener, which runs when its
 * switch turns off.
 */
package com.bridetia.appstore;

/**
 * Called when a SettingItem is switched off.
 */
public interface ToggleOffListener {
    void onToggle();
}
