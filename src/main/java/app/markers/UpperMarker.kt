/*
 * Declares a memberless marker interface that extends LowerMarker.
 */
package app.markers

interface UpperMarker: LowerMarker
