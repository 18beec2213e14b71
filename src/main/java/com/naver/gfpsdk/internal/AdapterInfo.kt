/*
 * Pairs a mediation provider definition with its optional runtime configuration and derives a
 * version, the last error and a combined status from them, which it also exposes as JSON and text.
 * The version is fixed when the object is built, but the error message and status are read again
 * on every access. `resolveStatus` checks three things in order: whether a configuration exists,
 * then registry membership, then initialization state. Class presence is probed through a
 * replaceable function held in the companion.
 */
package com.naver.gfpsdk.internal

import androidx.annotation.VisibleForTesting
import com.naver.gfpsdk.mediation.ProviderConfiguration
import org.json.JSONObject
import unnamed.JsonConvertible

/**
 * Adapter를 표현하는 Domain Class
 * @property status SDK와 Adapter가 결합한 상태를 표현
 */
internal data class AdapterInfo(
    val definition: MediationProvider,
    val providerConfiguration: ProviderConfiguration?
) : JsonConvertible {

    /**
     * Computed once at construction: null when there is no configuration, otherwise the configured
     * SDK version, falling back to the fixed string when that is null.
     */
    val version: String? =
        providerConfiguration?.let { it.sdkVersion ?: "8.18.0" }

    val errorMessage: String?
        get() = providerConfiguration?.lastErrorMessage

    /**
     * Recomputed on each read, so it follows later registry or initialization changes without
     * rebuilding this object.
     */
    val status: AdapterStatus
        get() = AdapterStatus.resolveStatus(definition, providerConfiguration)

    /**
     * SDK와 Adapter가 결합한 상태를 표현하는 Enum 클래스
     */
    enum class AdapterStatus {
        INITIALIZED,
        NOT_INITIALIZED,
        BLOCKED,
        INSTALLED,
        NOT_INSTALLED,
        ;

        companion object {
            fun resolveStatus(
                definition: MediationProvider,
                providerConfiguration: ProviderConfiguration?
            ): AdapterStatus {

                // Without a configuration only class presence decides the outcome, so BLOCKED and
                // the initialization states cannot be returned here.
                if (providerConfiguration == null) {
                    return if( classAvailabilityCheck(definition.className)){
                        INSTALLED
                    } else {
                        NOT_INSTALLED
                    }
                }

                // A configuration not found in the registry (compared with `contains`, i.e.
                // equality) is BLOCKED whatever its initialization state.
                if (!ProviderRegistry.registeredProviders.contains(providerConfiguration)) {
                    return BLOCKED
                } else {
                    val initializationStatus = providerConfiguration.currentInitializationStatus
                    // Exhaustive over the enum with no else branch, so adding an initialization
                    // state fails compilation here until it is mapped.
                    return when (initializationStatus) {

                        // 사용자에게 초기화가 지원되지 않는 SDK가 있는데, status 조회를 해본 경우
                        ProviderConfiguration.InitializationStatus.NOT_SUPPORT_INITIALIZATION -> {
                            if( classAvailabilityCheck(definition.className) ){
                                INSTALLED
                            } else {
                                NOT_INSTALLED
                            }
                        }

                        // 사용자가 Adapter를 사용하겠다고 선언했고, 이에 따라 초기화 해보았지만
                        // 1. 초기화가 시작되지 않은 경우
                        // 2. 혹은, 초기화가 현재 진행중일 때
                        ProviderConfiguration.InitializationStatus.INITIALIZING,
                        ProviderConfiguration.InitializationStatus.NOT_INITIALIZE_YET -> {
                            NOT_INITIALIZED
                        }

                        // 사용자가 초기화를 시도해서 완료된 상태
                        // Adapter를 초기화하는 데 실패하거나, 성공하거나 Adapter는 초기화가 완료된 상태
                        ProviderConfiguration.InitializationStatus.INITIALIZED -> {
                            INITIALIZED
                        }
                    }
                }
            }

            /**
             * Shared mutable companion state: replacing it changes status resolution for every
             * instance, not just one.
             */
            @VisibleForTesting
            var classAvailabilityCheck: (String) -> Boolean = ::isClassAvailable
            private fun isClassAvailable(className: String): Boolean {
                return try {
                    // Only ClassNotFoundException maps to false; other throwables from loading or
                    // initializing the class propagate to the caller.
                    Class.forName(className)
                    true
                } catch (exception: ClassNotFoundException) {
                    false
                }
            }
        }
    }

    /**
     * Status is resolved at call time; a null error message or version removes that key rather
     * than storing a JSON null.
     */
    override fun toJSONObject(): JSONObject {
        return JSONObject().also {
            it.put("definitionName", definition.name)
            it.put("definitionFriendlyName", definition.friendlyName)
            it.put("definitionClassName", definition.className)
            it.put("status", status.name)
            it.put("errorMessage", errorMessage)
            it.put("version", version)
        }
    }

    override fun toString(): String {
        // With no configuration this renders like "Name:null - NOT_INSTALLED".
        return "${definition.friendlyName}:$version - $status"
    }

}
