/*
 * Shows images in an ImageView, taken from three sources: an asset file, a file path, or a text
 * matrix of ones and zeros drawn into a square bitmap.
 */
package com.bridetia.appstore;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.ImageView;
import java.io.IOException;
import java.io.InputStream;

/**
 * An image, loaded from the app's assets.
 */
public class IconView extends PageView {

    public IconView(Context context) {
        super(new ImageView(context));
    }

    public void setImage(String assetPath) {
        // try-with-resources closes the asset stream even when decoding fails.
        try (InputStream in = view.getContext().getAssets().open(assetPath)) {
            ((ImageView) view).setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            // A missing or unreadable asset is rethrown as an unchecked exception whose message is
            // the asset path.
            throw new IllegalArgumentException(assetPath, e);
        }
    }

    /**
     * Only changes the scale type; the current image stays.
     */
    public void fitCenter() {
        ((ImageView) view).setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    /** Shows an image file. */
    public void loadImage(String filePath) {
        ((ImageView) view).setImageBitmap(BitmapFactory.decodeFile(filePath));
    }

    /** Draws a QR matrix (rows of "1" dark and "0" light, one row a line), 4 pixels a module. */
    public void load(String matrix) {
        String[] rows = matrix.split("\n");
        // The bitmap is square and its side is taken from the row count alone. For example, 21
        // rows give an 84 by 84 image, so every row must have at least as many characters as there
        // are rows. String.split drops trailing empty strings, so a final newline adds no row.
        Bitmap image = Bitmap.createBitmap(rows.length * 4, rows.length * 4, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < rows.length * 4; y++) {
            for (int x = 0; x < rows.length * 4; x++) {
                // Each pixel maps back to its module by integer division. For example, pixel (10,
                // 5) reads rows[1].charAt(2). Any character other than '1' is drawn white.
                image.setPixel(x, y, rows[y / 4].charAt(x / 4) == '1' ? Color.BLACK : Color.WHITE);
            }
        }
        ((ImageView) view).setImageBitmap(image);
    }
}
