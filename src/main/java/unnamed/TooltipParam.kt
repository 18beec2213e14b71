/*
 * Pairs two strings, first and last, in one immutable value.
 */
package unnamed

data class TooltipParam(val first: String, val last: String)
