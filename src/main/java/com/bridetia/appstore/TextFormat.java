package com.bridetia.appstore;

/**
 * Fills a token into a template.
 */
public final class TextFormat {

    private TextFormat() {
    }

    public static String replace(String template, String token, String value) {
        return template.replace(token, value);
    }
}
