/*
 * A CheckBoxColorProvider that holds only a resource id, and its equality compares resId.
 */
package unnamed

data class ResourceCheckableColorProvider(val resId: Int) : CheckBoxColorProvider
