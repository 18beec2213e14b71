/*
 * Holds reporting settings; extras default to an empty map and the endpoint to a fixed address.
 */
package unnamed

public data class NeloReportOptions(
    val neloTextToken: String,
    val projectVersion: String,
    val basePackages: Set<String>,
    val extras: Map<String, String> = emptyMap(),
    val neloUrl: String = "https://logs.example/_store",
)
