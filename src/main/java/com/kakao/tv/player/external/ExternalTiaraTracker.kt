/*
 * Declares a tracker for page views, impressions, usage durations and clicks. Each event carries
 * section and page names plus free-form custom properties. A factory creates a tracker for a given
 * service domain.
 */
package com.kakao.tv.player.external

interface ExternalTiaraTracker {

    fun getUUID(): String

    fun pageView(actionName: String, section: String, pageName: String, customProps: Map<String, Any?>)

    fun viewImp(section: String, pageName: String, viewImpContents: ArrayList<Map<String, String>>, customProps: Map<String, Any?>)

    fun usage(section: String, pageName: String, duration: String, customProps: Map<String, Any?>)

    fun click(
        actionName: String,
        section: String,
        pageName: String,
        layer1: String,
        ordNum: String,
        customProps: Map<String, Any?>,
        eventMeta: Map<String, String>
    )

    interface Factory {
        fun create(svcDomain: String): ExternalTiaraTracker
    }
}
