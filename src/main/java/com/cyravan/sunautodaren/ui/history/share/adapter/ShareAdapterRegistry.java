/*
 * Declares an empty final class with no members in the share-history adapter package.
 */
package com.cyravan.sunautodaren.ui.history.share.adapter;

public final class ShareAdapterRegistry {

}
