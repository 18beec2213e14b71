package unnamed

/**
 * A VAST element that the user can click: where the click leads and the URLs that are told of it.
 */
interface Clickable {
    val clickThroughUrlTemplate: String?

    val clickTrackingUrlTemplates: List<String>

    val customClickUrlTemplates: List<String>
}
