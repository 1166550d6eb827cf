/*
 * Defines an opt-in requirement annotation that is kept in binaries and is itself tagged with
 * RuntimeMarker.
 */
package app.contracts

import app.markers2.RuntimeMarker

@Retention(AnnotationRetention.BINARY)
@SinceKotlin("1.3")
@MustBeDocumented
@RuntimeMarker
@RequiresOptIn
public annotation class DocumentedMarker
