/*
 * Declares a memberless marker interface that extends MidMarker.
 */
package app.markers

interface LowerMarker : MidMarker
