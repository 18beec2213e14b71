package unnamed

/**
 * A VAST element whose impression is reported to the URLs that it names.
 */
interface ImpressionTrackable {
    val impressionUrlTemplates: List<String>
}
