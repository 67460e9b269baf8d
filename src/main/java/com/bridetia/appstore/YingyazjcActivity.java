package com.bridetia.appstore;

/**
 * Only constructed (and discarded) by GuzxfsyActivity; it has no content of its own.
 */
public class YingyazjcActivity extends AppBaseActivity {
}
