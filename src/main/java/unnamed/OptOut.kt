/*
 * Holds a privacy URL and ad mute feedback options, serving as AdChoicesData, AdMuteInfo and
 * PrivacyInfo.
 */
package unnamed

data class OptOut(
    override val privacyUrl: String,
    override val adMuteFeedbacks: List<AdMuteFeedback>
) : AdChoicesData, AdMuteInfo, PrivacyInfo
