/*
 * Wraps a Context and carries public fields for a broadcast receiver, its intent filter and an
 * enabled flag. These start as null, null and false, and nothing in this class registers or
 * unregisters the receiver.
 */
package com.bridetia.appstore;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.IntentFilter;

/**
 * 广播接收器持有类
 */
public final class ReceiverHolder extends ContextWrapper {

    /**
     * 广播接收器实例
     */
    public BroadcastReceiver receiver;

    public IntentFilter config;

    public boolean enabled = false;

    /**
     * 构造函数
     *
     * @param context 上下文环境
     */
    public ReceiverHolder(Context context) {
        super(context);
    }
}
