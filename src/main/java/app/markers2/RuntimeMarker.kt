/*
 * Defines a meta-annotation that stays visible at run time and applies only to annotation classes.
 */
package app.markers2

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.ANNOTATION_CLASS)
public annotation class RuntimeMarker
