/*
 * One method with no arguments, run by SettingItem when its switch turns on.
 */
package com.bridetia.appstore;

/**
 * Called when a SettingItem is switched on.
 */
public interface ToggleListener {
    void onToggle();
}
