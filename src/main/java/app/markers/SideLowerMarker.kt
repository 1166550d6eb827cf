/*
 * Declares a memberless marker interface that extends SideMarker.
 */
package app.markers

interface SideLowerMarker : SideMarker
