/*
 * A unit of work that returns one result object of any type.
 */
package com.bridetia.appstore;

/**
 * Work run off the main thread.
 */
public interface BackgroundTask {
    Object execute();
}
