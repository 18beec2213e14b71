/*
 * Element-less marker annotation with default CLASS retention, so runtime reflection does not see
 * it.
 */
package unnamed;

public @interface MarkerAnnotation {
}
