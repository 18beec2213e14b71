/*
 * Wraps one Int widget id in a data class, so equality and hashing follow that id.
 */
package unnamed

data class AppWidgetId(val appWidgetId: Int) : StableType
