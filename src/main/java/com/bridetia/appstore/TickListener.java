/*
 * One method with no arguments, run by a DelayTimer on each tick.
 */
package com.bridetia.appstore;

/**
 * Called on each tick of a DelayTimer.
 */
public interface TickListener {
    void onTick();
}
