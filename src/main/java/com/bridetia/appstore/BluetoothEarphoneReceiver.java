/*
 * Turns system media-button, Bluetooth connection and adapter-state broadcasts into one in-app
 * broadcast whose integer "ID" extra says what happened. Each branch fills the same forwardIntent
 * with the fixed action "蓝牙耳机监听", this app's package name and a fixed content string, then sends
 * it. Events with no matching case send nothing.
 */
package com.bridetia.appstore;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;

public class BluetoothEarphoneReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    String action = intent.getAction(); // 获取事件
    Intent forwardIntent = new Intent(); // 回传值
    if (action != null) {
      // 蓝牙耳机或者有线耳机按键被点击
      if (TextUtils.equals(action, Intent.ACTION_MEDIA_BUTTON)) {
        // The key event arrives as a parcelable extra, and a media-button intent without one gives
        // null here and sends nothing.
        KeyEvent keyEvent = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        // 此控制器只捕获按键按下事件，对于按键弹起事件不作处理
        if (keyEvent != null && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
          int keyCode = keyEvent.getKeyCode();
          // The IDs are 1 for play, 2 for pause, 3 for next and 4 for previous. The previous case
          // comes first in the code but sends 4, so listeners must go by the ID value, not by case
          // order.
          switch (keyCode) {
            // 播放
            case KeyEvent.KEYCODE_MEDIA_PLAY:
              forwardIntent.setAction("蓝牙耳机监听");
              // setPackage limits delivery to components of this app, so other apps do not receive
              // the forwarded event.
              forwardIntent.setPackage(context.getPackageName());
              forwardIntent.putExtra("ID", 1);
              forwardIntent.putExtra("content", "广播内容");
              context.sendBroadcast(forwardIntent);
              break;
            // 暂停
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
              forwardIntent.setAction("蓝牙耳机监听");
              forwardIntent.setPackage(context.getPackageName());
              forwardIntent.putExtra("ID", 2);
              forwardIntent.putExtra("content", "广播内容");
              context.sendBroadcast(forwardIntent);
              break;
            // 上一首
            case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
              forwardIntent.setAction("蓝牙耳机监听");
              forwardIntent.setPackage(context.getPackageName());
              forwardIntent.putExtra("ID", 4);
              forwardIntent.putExtra("content", "广播内容");
              context.sendBroadcast(forwardIntent);
              break;
            // 下一首
            case KeyEvent.KEYCODE_MEDIA_NEXT:
              forwardIntent.setAction("蓝牙耳机监听");
              forwardIntent.setPackage(context.getPackageName());
              forwardIntent.putExtra("ID", 3);
              forwardIntent.putExtra("content", "广播内容");
              context.sendBroadcast(forwardIntent);
              break;
            // Other keys, such as the combined play/pause key or stop, forward nothing.
            default:
              break;
          }
        }
      }
    }
    // 如果是耳机断开或者连接的情况
    // This switch runs for every action, and media-button actions match none of its cases.
    switch (action) {
      // 蓝牙设备已连接
      case BluetoothDevice.ACTION_ACL_CONNECTED:
        // ACL connect and disconnect broadcasts fire for any remote Bluetooth device, so IDs 5 and
        // 6 do not by themselves show that an earphone changed.
        forwardIntent.setAction("蓝牙耳机监听");
        forwardIntent.setPackage(context.getPackageName());
        forwardIntent.putExtra("ID", 5);
        forwardIntent.putExtra("content", "广播内容");
        context.sendBroadcast(forwardIntent);
        break;

      // 蓝牙设备已断开
      case BluetoothDevice.ACTION_ACL_DISCONNECTED:
        forwardIntent.setAction("蓝牙耳机监听");
        forwardIntent.setPackage(context.getPackageName());
        forwardIntent.putExtra("ID", 6);
        forwardIntent.putExtra("content", "广播内容");
        context.sendBroadcast(forwardIntent);
        break;
      case BluetoothAdapter.ACTION_STATE_CHANGED: // 蓝牙适配器状态改变
        // The default 0 matches neither STATE_ON nor STATE_OFF, so a missing extra sends nothing.
        // Intermediate states such as turning on or turning off are ignored too.
        int bluetoothState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
        switch (bluetoothState) {
          case BluetoothAdapter.STATE_ON: // 蓝牙开启了
            forwardIntent.setAction("蓝牙耳机监听");
            forwardIntent.setPackage(context.getPackageName());
            forwardIntent.putExtra("ID", 8);
            forwardIntent.putExtra("content", "广播内容");
            context.sendBroadcast(forwardIntent);
            break;
          case BluetoothAdapter.STATE_OFF: // 蓝牙关闭了
            forwardIntent.setAction("蓝牙耳机监听");
            forwardIntent.setPackage(context.getPackageName());
            forwardIntent.putExtra("ID", 7);
            forwardIntent.putExtra("content", "广播内容");
            context.sendBroadcast(forwardIntent);
            break;
        }
        break;
    }
  }
}
