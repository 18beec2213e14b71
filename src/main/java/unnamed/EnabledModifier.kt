/*
 * Carries an enabled flag as a modifier element, compared by value.
 */
package unnamed

data class EnabledModifier(val enabled: Boolean) : ComposeModifier.Element
