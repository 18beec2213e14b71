/*
 * An adapter-not-found error whose message marks the requested provider, through request, as
 * blacklisted.
 */
package com.naver.gfpsdk.internal

class BlacklistedAdProviderError(
    renderType: AdNetwork,
    creativeType: CreativeType,
    productType: AdType2,
) : AdapterNotFoundException(renderType, creativeType, productType) {
    override val message: String
        get() = "Ad Provider[$request] Blacklisted"
}
