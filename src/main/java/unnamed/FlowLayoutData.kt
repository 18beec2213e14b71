/*
 * Mutable holder for a single cross-axis fill fraction.
 */
package unnamed

data class FlowLayoutData(var fillCrossAxisFraction: Float) {
}
