package unnamed

/**
 * The resource that a VAST companion or icon is shown with: its markup, frame address or image
 * address. The score ranks the kinds in the order they are preferred (HTML, then an iframe, then a
 * static image), and weighs a companion's fit to its slot.
 */
sealed class ResourceValue {
    abstract val value: String

    abstract val score: Double

    data class HtmlResource(override val value: String) : ResourceValue() {
        override val score: Double get() = 3.0
    }

    data class IFrameResource(override val value: String) : ResourceValue() {
        override val score: Double get() = 2.0
    }

    data class StaticResource(override val value: String) : ResourceValue() {
        override val score: Double get() = 1.0
    }
}
