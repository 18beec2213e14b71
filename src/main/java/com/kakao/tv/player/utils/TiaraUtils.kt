package com.kakao.tv.player.utils

import com.kakao.tv.player.KakaoTVSDK

object TiaraUtils {

    /**
     * Created once on first use. If no factory is set when first touched, tracker stays null for
     * the life of the process and every call below becomes a no-op.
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
        // Only non-null fields are added; an empty map is sent as null rather than empty.
        val layerMeta = hashMapOf<String, String>()

        name?.let { layerMeta["name"] = it }
        provider?.let { layerMeta["provider"] = it }
        providerType?.let { layerMeta["providerType"] = it }
        id?.let { layerMeta["id"] = it }

        // action takes actionName while the tracker's actionName takes layer1; the parameter names
        // do not line up one to one.
        tracker?.click(
            action = actionName,
            section = section,
            pageName = pageName,
            actionName = layer1,
            orderNum = ordNum,
            meta = customProps,
            layerMeta = if (layerMeta.isEmpty()) null else layerMeta
        )
    }

    fun pageView(
        section: String,
        pageName: String,
        actionName: String,
        customProps: Map<String, Any?>? = null
    ) {
        tracker?.pageView(
            action = actionName,
            section = section,
            pageName = pageName,
            meta = customProps
        )
    }

    fun usage(
        section: String,
        pageName: String,
        duration: String,
        customProps: Map<String, Any?>?
    ) {
        // The duration string is passed as the tracker's action field.
        tracker?.usage(
            section = section,
            pageName = pageName,
            action = duration,
            meta = customProps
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
            viewImpContent = viewImpContents,
            meta = customProps
        )
    }

    /**
     * Null whenever no tracker was created.
     */
    val UUID: String? get() = tracker?.getUUID()
}
