/*
 * Collects title, message and buttons on an AlertDialog.Builder. create builds the dialog, so
 * setters must come before create and create before show, which otherwise finds a null dialog.
 */
package com.bridetia.appstore;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * A confirm dialog: callback runs when its positive button is pressed.
 */
public class ConfirmDialog extends PageView {
    private final AlertDialog.Builder builder;
    private AlertDialog dialog;
    public ConfirmListener callback;

    public ConfirmDialog(Context context) {
        // The empty View only satisfies PageView; the dialog appears in its own window.
        super(new View(context));
        builder = new AlertDialog.Builder(context);
    }

    public void setTitle(String title) {
        builder.setTitle(title);
    }

    public void setMessage(String message) {
        builder.setMessage(message);
    }

    public void setPositiveText(String text) {
        // callback is read at click time, so it may be assigned after setPositiveText.
        builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                if (callback != null) {
                    callback.onConfirm();
                }
            }
        });
    }

    public void setNegativeText(String text) {
        // With a null listener, pressing this button only dismisses the dialog.
        builder.setNegativeButton(text, null);
    }

    public void create() {
        dialog = builder.create();
    }

    public void show() {
        dialog.show();
    }
}
