/*
 * Exposes the single provider type that an options object belongs to.
 */
package com.naver.gfpsdk.mediation

/**
 * @suppress
 */
interface GfpProviderOptions {
    val providerType: ProviderType
}
