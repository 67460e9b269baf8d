/*
 * Switch-on handler that stores true under 开启bug自适应 at once.
 */
package com.bridetia.appstore;

// 开启bug自适应
final class BugModeOnHandler implements ToggleListener {

    @Override
    public final void onToggle() {
        AppUtil.putBoolean("开启bug自适应", true);
    }
}
