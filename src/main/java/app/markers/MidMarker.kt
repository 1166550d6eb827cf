/*
 * Declares a memberless marker interface that extends RootMarker directly.
 */
package app.markers

interface MidMarker : RootMarker
