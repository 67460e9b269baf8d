/*
 * Subclasses override the layout, listener-binding and data hooks, and attach behaviour through
 * the public listener fields instead of overriding lifecycle methods. Navigation carries only a
 * class and an optional text extra, so the opened page is a fresh instance whose fields start
 * empty. The static context always points at the page created or resumed most recently, for code
 * that has no page at hand. The class also gathers helpers for toasts, dialogs, links, package
 * installs and restarting the app.
 */
package com.bridetia.appstore;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;
import java.io.File;

/**
 * Base of every page. onCreate builds the page from createLayout, then runs bindListeners, hands
 * the text the page was opened with to returnListener, then runs initData; every resume runs
 * onPageResume and resumeListener. A page object built with new only names the page to open.
 */
public class AppBaseActivity extends Activity {
    /**
     * Intent extra key: openWith stores the text under it and onCreate reads it back for
     * returnListener.
     */
    private static final String EXTRA_TEXT = "com.bridetia.appstore.TEXT";
    /** The page that was created or resumed last. */
    public static Context context;
    public ProgressDialog progressDialog;
    public ResumeListener resumeListener;
    public SimpleCallback pauseListener;
    public StopListener destroyListener;
    public BackListener backListener;
    public TextListener returnListener;
    public KeyListener keyListener;
    public KeyDownListener keyDownListener;

    public PageView createLayout() {
        return null;
    }

    public void bindListeners() {
    }

    public void initData() {
    }

    public void onPageResume() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Set before createLayout so views and hooks built during creation can already use the
        // static context.
        context = this;
        // A null layout leaves the content view unset, but the listener and data hooks still run.
        PageView page = createLayout();
        if (page != null) {
            setContentView(page.getView());
        }
        bindListeners();
        if (returnListener != null) {
            // When the page was opened with startPage the extra is absent, so the listener
            // receives null.
            returnListener.onResult(getIntent().getStringExtra(EXTRA_TEXT));
        }
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        context = this;
        onPageResume();
        if (resumeListener != null) {
            resumeListener.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (pauseListener != null) {
            pauseListener.invoke();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (destroyListener != null) {
            destroyListener.onStop();
        }
    }

    @Override
    public void onBackPressed() {
        if (backListener != null) {
            backListener.onBack();
        }
        // The listener cannot cancel closing: super.onBackPressed always runs after it.
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a true return from the listener consumes the key; otherwise the platform handles it
        // as usual.
        if (keyDownListener != null && keyDownListener.onKeyDown(keyCode)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyListener != null) {
            // Unlike onKeyDown, the listener's result is not used, so the key always goes on to
            // the platform.
            keyListener.onKey(keyCode);
        }
        return super.onKeyUp(keyCode, event);
    }

    public void startPage(AppBaseActivity page) {
        // Only the class of page is used; the instance passed in is never shown, and the system
        // builds a new one.
        startActivity(new Intent(this, page.getClass()));
    }

    /** Opens a page and hands it the text, through its returnListener. */
    public void openWith(AppBaseActivity page, String text) {
        startActivity(new Intent(this, page.getClass()).putExtra(EXTRA_TEXT, text));
    }

    /** Starts the app again from its launch page. */
    public void restartApp() {
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // NEW_TASK with CLEAR_TASK drops every page in the task so the launch page starts alone;
        // finishAffinity then closes this page too.
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(launch);
        finishAffinity();
    }

    public void openUrl(Context from, String url) {
        // NEW_TASK is added because from may be a context that is not an Activity.
        from.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Asks the system to install the package file at apkPath. */
    public void install(Context from, String apkPath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The file URI with the package-archive MIME type lets the system installer take the
        // intent.
        intent.setDataAndType(Uri.fromFile(new File(apkPath)), "application/vnd.android.package-archive");
        from.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public void showToast(String text) {
        showToast(this, text);
    }

    /** A toast through another context, so it can outlive a page that is closing. */
    public void showToast(Context anchor, String text) {
        Toast.makeText(anchor, text, Toast.LENGTH_SHORT).show();
    }

    public void showDialog(String title, String message) {
        new AlertDialog.Builder(this).setTitle(title).setMessage(message).setPositiveButton("确定", null).show();
    }

    public void showNotice(String message) {
        new AlertDialog.Builder(this).setMessage(message).setPositiveButton("确定", null).show();
    }

    /** Called when the page stops, i.e. leaves the screen. */
    public StopListener stopListener;

    @Override
    protected void onStop() {
        super.onStop();
        if (stopListener != null) {
            stopListener.onStop();
        }
    }
}
