package com.bridetia.appstore;

import android.content.IntentFilter;

/**
 * What a broadcast receiver listens to.
 */
public class ReceiverConfig extends IntentFilter {
}
