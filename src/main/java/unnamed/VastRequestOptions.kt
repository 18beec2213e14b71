package unnamed

/**
 * How a VAST document is requested and resolved: whether one response may hold several ads, how
 * many wrapper redirects are followed, how long a load may take, the macros put into its URLs, and
 * a privacy URL that replaces the document's own.
 */
interface VastRequestOptions {
    val allowMultipleAds: Boolean

    val maxRedirects: Int

    val vastLoadTimeout: Long

    val vastMacros: Map<String, String?>

    val alteredPrivacyUrl: String?
}
