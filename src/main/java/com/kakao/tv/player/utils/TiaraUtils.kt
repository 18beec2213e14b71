/*
 * Forwards analytics events to an external tracker that is created once, lazily, from the SDK's
 * tracker factory under a fixed service name. Each method turns null optional arguments into empty
 * values and calls the tracker with named arguments. When no factory is set, every call does
 * nothing and UUID is null.
 */
package com.kakao.tv.player.utils

import com.kakao.tv.player.KakaoTVSDK

object TiaraUtils {

    /**
     * The lazy value is computed on first use, so a factory that is null at that moment leaves the
     * tracker null for the rest of the process.
     */
    private val tracker by lazy {
        KakaoTVSDK.externalTrackerFactory
            ?.create("tv_sdk.m.app")
    }

    fun click(
        section: String,
        pageName: String,
        actionName: String,
        layer1: String,
        ordNum: String?,
        customProps: Map<String, Any?>? = null,
        name: String? = null,
        provider: String? = null,
        providerType: String? = null,
        id: String? = null
    ) {
        // Only non-null fields are added to the event meta.
        val layerMeta = hashMapOf<String, String>()

        name?.let { layerMeta["name"] = it }
        provider?.let { layerMeta["provider"] = it }
        providerType?.let { layerMeta["providerType"] = it }
        id?.let { layerMeta["id"] = it }

        // A null ordNum is sent as an empty string and null customProps as an empty map, so the
        // tracker never receives nulls for these two.
        tracker?.click(
            actionName = actionName,
            section = section,
            pageName = pageName,
            layer1 = layer1,
            ordNum = ordNum ?: "",
            customProps = customProps ?: emptyMap(),
            eventMeta = layerMeta
        )
    }

    fun pageView(
        section: String,
        pageName: String,
        actionName: String,
        customProps: Map<String, Any?>? = null
    ) {
        tracker?.pageView(
            actionName = actionName,
            section = section,
            pageName = pageName,
            customProps = customProps ?: emptyMap()
        )
    }

    fun usage(
        section: String,
        pageName: String,
        duration: String,
        customProps: Map<String, Any?>?
    ) {
        tracker?.usage(
            section = section,
            pageName = pageName,
            duration = duration,
            customProps = customProps ?: emptyMap()
        )
    }

    fun viewImp(
        section: String,
        pageName: String,
        viewImpContents: ArrayList<Map<String, String>>,
        customProps: Map<String, Any?>? = null
    ) {
        tracker?.viewImp(
            section = section,
            pageName = pageName,
            viewImpContents = viewImpContents,
            customProps = customProps ?: emptyMap()
        )
    }

    val UUID: String? get() = tracker?.getUUID()
}
