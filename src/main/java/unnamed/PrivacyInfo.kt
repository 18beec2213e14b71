/*
 * Holds a privacy URL for both implemented interfaces, with a shortened toString.
 */
package unnamed

public data class PrivacyInfo public constructor(
    override val privacyUrl: String,
) : PrivacyPolicyProvider, AdChoicesData {

    override fun toString(): String = "Privacy(privacyUrl=$privacyUrl)"
}
