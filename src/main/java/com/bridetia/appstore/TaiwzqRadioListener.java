/*
 * Click action that starts TaiwzqActivity's radioPage through startPage, unlike the search
 * handler, which opens its page with text.
 */
package com.bridetia.appstore;

/**
 * 监听 打开页面
 */
final class TaiwzqRadioListener implements Action {

    private TaiwzqActivity activity;

    TaiwzqRadioListener(TaiwzqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        // Opens the radio page with no argument.
        activity.startPage(activity.radioPage);
    }
    
}
