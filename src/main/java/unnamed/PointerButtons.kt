/*
 * Wraps one packed Int, defaulting to 0, as an inline value class.
 */
package unnamed

@JvmInline
value class PointerButtons(val packedValue: Int = 0)
