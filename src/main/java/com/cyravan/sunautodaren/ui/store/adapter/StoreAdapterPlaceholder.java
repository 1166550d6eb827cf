/*
 * Declares an empty final class with no members.
 */
package com.cyravan.sunautodaren.ui.store.adapter;

public final class StoreAdapterPlaceholder {
}
