package unnamed

/** VAST VideoClicks element: the click-through URL and the URLs to call on a click. */
interface VideoClicksInfo {
    val clickThrough: String?
    val clickTrackings: List<String>
    val customClicks: List<String>
}
