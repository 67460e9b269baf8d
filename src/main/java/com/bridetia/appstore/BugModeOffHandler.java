/*
 * Switch-off handler that stores false under 开启bug自适应 at once.
 */
package com.bridetia.appstore;

// 关闭bug自适应
final class BugModeOffHandler implements ToggleOffListener {

    @Override
    public final void onToggle() {
        AppUtil.putBoolean("开启bug自适应", false);
    }
}
