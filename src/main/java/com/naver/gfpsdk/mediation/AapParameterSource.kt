/*
 * Chooses where a provider's AAP parameter string comes from: the signals bundle, the ad
 * parameter's APS value, or its Prebid targeting. Each constant returns null when its source holds
 * no value.
 */
package com.naver.gfpsdk.mediation

import android.os.Bundle
import com.naver.gfpsdk.AdParam

internal enum class AapParameterSource {
    PROVIDER_SIGNAL {
        // The bundle is keyed by the provider type's enum name.
        override fun resolve(providerType: ProviderType, signalsBundle: Bundle, adParam: AdParam): String? =
            signalsBundle.getString(providerType.name)
    },
    APS {
        override fun resolve(providerType: ProviderType, signalsBundle: Bundle, adParam: AdParam): String? =
            adParam.apsParameter
    },
    PREBID_TARGETING {
        override fun resolve(providerType: ProviderType, signalsBundle: Bundle, adParam: AdParam): String? =
            adParam.getPrebidAapParameter(providerType)
    };

    internal abstract fun resolve(providerType: ProviderType, signalsBundle: Bundle, adParam: AdParam): String?
}
