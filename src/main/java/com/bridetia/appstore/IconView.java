package com.bridetia.appstore;

import android.content.Context;
import android.graphics.BitmapFactory;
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
        try (InputStream in = view.getContext().getAssets().open(assetPath)) {
            ((ImageView) view).setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            throw new IllegalArgumentException(assetPath, e);
        }
    }

    public void fitCenter() {
        ((ImageView) view).setScaleType(ImageView.ScaleType.FIT_CENTER);
    }
}
