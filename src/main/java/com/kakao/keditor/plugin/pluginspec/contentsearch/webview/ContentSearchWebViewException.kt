/*
 * Exception holding a url, an error code and a description, all three formatted into its message.
 */
package com.kakao.keditor.plugin.pluginspec.contentsearch.webview

data class ContentSearchWebViewException(val url: String, val errorCode: Int, val description: String) :
    Exception(messageFormat.format(url, errorCode, description)) {

    companion object {
        private const val messageFormat = "url:%s, errorCode:%d, description:%s"
    }
}
