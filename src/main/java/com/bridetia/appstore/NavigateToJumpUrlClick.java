/*
 * Opens the activity's jumpPage, passing the string read from its promoJson under the "跳转地址" key
 * as the page argument.
 */
package com.bridetia.appstore;

/**
 * 导航到跳转地址按钮点击处理器
 */
final class NavigateToJumpUrlClick implements Action {

  private NeirtgxqyActivity activity;

  NavigateToJumpUrlClick(NeirtgxqyActivity activity) {
    this.activity = activity;
  }

  /**
   * 当跳转按钮被点击时执行
   * 从数据中获取跳转地址并打开对应页面
   */
  @Override
  public final void perform() {
    // 跳转到地址页面并传递从数据中获取的跳转地址
    activity.openWith(activity.jumpPage, activity.promoJson.getString("跳转地址"));
  }
}
