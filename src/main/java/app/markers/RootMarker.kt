/*
 * Declares the empty base interface that the marker interfaces here extend.
 */
package app.markers

interface RootMarker
