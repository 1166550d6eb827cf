/*
 * Declares an empty final class with no members in the visit-history adapter package.
 */
package com.cyravan.sunautodaren.ui.history.visit.adapter;

public final class VisitAdapterRegistry {

}
