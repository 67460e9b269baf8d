package com.bridetia.appstore;

/**
 * The application the manifest names; StoreBaseApplication sets it up.
 */
public class BrideTiaStore extends StoreBaseApplication {
}
