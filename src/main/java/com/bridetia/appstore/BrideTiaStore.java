package com.bridetia.appstore;

/**
 * Adds only a per-launch log path on top of the base init.
 */
public class BrideTiaStore extends StoreBaseActivity {
    @Override
    public final void init() {
        super.init();
        // Log file path for this launch; built but not used further
        String logPath = AppPaths.ROOT + "/XiaoLan/appstore/cache/log_" + AppUtil.toText(Long.valueOf(System.currentTimeMillis()));
    }
}
