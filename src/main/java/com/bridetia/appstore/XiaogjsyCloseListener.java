/*
 * Closes the radio player page when its action runs; nothing is saved first.
 */
package com.bridetia.appstore;

/**
 * 监听 关闭窗口
 */
final class XiaogjsyCloseListener implements Action {

    private Xiaogjsy_bfActivity activity;

    XiaogjsyCloseListener(Xiaogjsy_bfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        activity.finish();
    }
    
    
}
