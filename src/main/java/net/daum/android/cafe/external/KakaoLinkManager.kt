/*
 * Shares content through the Kakao link SDK. send first checks that the app with package
 * com.kakao.talk has a launcher activity; if not, it opens that app's store page and returns.
 * Otherwise it builds a feed template whose button carries execution params, which parseQuery
 * turns from a query string into a map, and then starts the intent that the SDK callback hands
 * back. Errors from the callback and thrown exceptions both show the sharing-failed toast and send
 * a log.
 */
package net.daum.android.cafe.external

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.kakao.sdk.link.LinkClient
import com.kakao.sdk.template.model.Button
import com.kakao.sdk.template.model.Content
import com.kakao.sdk.template.model.FeedTemplate
import com.kakao.sdk.template.model.Link

import java.net.URLDecoder

import net.daum.android.cafe.R
import net.daum.android.cafe.util.CafeLogger
import net.daum.android.cafe.util.ToastUtils

object KakaoLinkManager {

    @JvmStatic
    @JvmOverloads
    fun send(
        context: Context,
        text: String,
        imageUrl: String,
        schemeParams: String,
        webLink: String? = null
    ) {
        // 카카오톡 설치 여부 확인
        val intent = Intent(Intent.ACTION_MAIN)
        intent.setPackage("com.kakao.talk");
        intent.addCategory(Intent.CATEGORY_LAUNCHER)

        // resolveActivity returns null when no launcher activity from that package can be
        // resolved.
        if (context.packageManager.resolveActivity(intent, 0) == null) {
            ToastUtils.showToast(context, R.string.sharing_failed)
            // The toast has already been shown, so an exception from a device with no store app to
            // handle the market URI is swallowed.
            try {
                // 카카오톡을 설치해주는 로직
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.kakao.talk")
                    )
                )
            } catch (e: Exception) {
            }
            return
        }

        // The content link and the button use webLink for both web and mobile web, and the button
        // gets the same parsed map for Android and iOS.
        val defaultTemplate = FeedTemplate(
            content = Content(
                title = text,
                imageUrl = imageUrl,
                link = Link(
                    webUrl = webLink,
                    mobileWebUrl = webLink
                )
            ),
            buttons = listOf(
                Button(
                    title = context.getString(R.string.kakao_link_button),
                    link = Link(
                        webUrl = webLink,
                        mobileWebUrl = webLink,
                        androidExecutionParams = parseQuery(schemeParams),
                        iosExecutionParams = parseQuery(schemeParams)
                    )
                )
            )
        )

        try {
            // 카카오링크 실행
            LinkClient.instance.defaultTemplate(context, defaultTemplate) { linkResult, error ->
                if (error != null) {
                    ToastUtils.showToast(context, R.string.sharing_failed)
                    CafeLogger(context).sendLog("KAKAOLINK_V2", "result:$error")
                }
                else if (linkResult != null) {
                    // The SDK returns an intent instead of launching it, so the share only starts
                    // here.
                    context.startActivity(linkResult.intent)
                }
            }
        } catch (e: Exception) {
            ToastUtils.showToast(context, R.string.sharing_failed)
            CafeLogger(context).sendLog("KAKAOLINK_V2", "result:$e")
        }
    }

    /**
     * The query is split on "&" and each key and value is URL-decoded, so "a=1&b=x%20y" gives
     * {a=1, b="x y"}. The cut is at the first "=", so "c=d=e" gives key c with value "d=e". A
     * repeated key overwrites the earlier value.
     */
    fun parseQuery(query: String): Map<String, String> {
        val map = mutableMapOf<String, String>()
        query.split("&").forEach {
            // A part without "=" gives -1 here and is skipped, and an empty query
            // yields one such part.
            val idx = it.indexOf("=")
            if (idx < 0) return@forEach
            val key = URLDecoder.decode(it.substring(0, idx), "UTF-8")
            val value = URLDecoder.decode(it.substring(idx + 1), "UTF-8")
            map[key] = value
        }
        return map
    }
}
