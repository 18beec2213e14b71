/*
 * Turns a group code into a two-entry map with a fixed cafehome action.
 */
package unnamed

data class CafeHomeShareScheme(val grpCode: String) {
    fun schemeParams(): Map<String, String> {
        return mapOf(
                "action" to "cafehome",
                "grpcode" to grpCode
        )
    }
}
