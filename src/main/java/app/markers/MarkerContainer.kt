/*
 * Declares a memberless interface extending RootMarker, with a nested Holder interface.
 */
package app.markers

interface MarkerContainer : RootMarker {

    interface Holder : RootMarker

}
