/*
 * Each start() spawns a new thread that calls task.execute(), so task must be set first; calls are
 * neither queued nor limited.
 */
package com.bridetia.appstore;

/**
 * Runs task on a new background thread each time start() is called.
 */
public class TaskRunner {
    public BackgroundTask task;

    public void start() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                task.execute();
            }
        }).start();
    }
}
