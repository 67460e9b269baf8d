/*
 * With zero width and height, QRCodeWriter renders one cell per module plus its default
 * four-module quiet zone, so a 21-module code gives 29 lines of 29 characters.
 */
package com.bridetia.appstore;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.QRCodeWriter;
import java.util.Collections;

/**
 * Turns a text into its QR code: rows of "1" (dark) and "0" (light) modules, one row a line.
 * Throws IllegalArgumentException when the text can't be encoded (empty or missing).
 */
public final class QrEncoder {

    private QrEncoder() {
    }

    public static String encode(String text) {
        try {
            return new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0, Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8")).toString("1", "0");
        } catch (WriterException | NullPointerException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
