/*
 * Pairs a click URL with its copy text as one immutable value.
 */
package unnamed

data class TiaraClickInfo(
    val clickUrl: String,
    val copy: String
)
