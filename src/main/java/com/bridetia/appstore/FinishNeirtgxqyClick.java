/*
 * Closes the NeirtgxqyActivity screen when its finish button is pressed, without saving anything
 * first.
 */
package com.bridetia.appstore;

/**
 * 完成按钮点击处理器
 */
final class FinishNeirtgxqyClick implements Action {

  private NeirtgxqyActivity activity;

  FinishNeirtgxqyClick(NeirtgxqyActivity activity) {
    this.activity = activity;
  }

  /**
   * 当完成按钮被点击时执行
   */
  @Override
  public final void perform() {
    activity.finish();
  }
}
