/*
 * Shares content to KakaoTalk through the Kakao partner share SDK, either as a feed built from a
 * title, image, button label and execution parameters, or as a template given by id and arguments.
 * Both entry points first go through runIfKakaoTalkAvailable, which opens the KakaoTalk store
 * listing instead of sharing when sharing is unavailable. On success the SDK's result intent is
 * started from the given context. On error, a failure toast is shown and the error is logged.
 */
package net.daum.android.cafe.external

import net.daum.android.cafe.R

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.kakao.sdk.partner.share.shareCustomForPartner
import com.kakao.sdk.partner.share.shareDefaultForPartner
import com.kakao.sdk.share.ShareClient
import com.kakao.sdk.template.model.Button
import com.kakao.sdk.template.model.Content
import com.kakao.sdk.template.model.FeedTemplate
import com.kakao.sdk.template.model.Link
import java.net.URLDecoder
import net.daum.android.cafe.util.AppStateSender
import net.daum.android.cafe.util.ToastUtil

object KakaoShareManager {
    /**
     * 1. 이미지(썸네일)
     * 2. 제목
     * 3. 버튼 명
     */
    @JvmStatic
    @JvmOverloads
    fun share(
        context: Context,
        text: String,
        imageUrl: String,
        schemeParams: Map<String, String>,
        webLink: String? = null,
        buttonRes: Int = R.string.kakao_link_button,
    ) {
        context.runIfKakaoTalkAvailable {
            val defaultFeed =
                getFeedTemplate(
                    text,
                    imageUrl,
                    context.getString(buttonRes),
                    schemeParams,
                    webLink,
                )
            // Exceptions thrown directly by the share call are reported the same way as errors
            // passed to the callback; shareCustom has no such catch.
            try {
                ShareClient.instance.shareDefaultForPartner(
                    context,
                    context.getString(R.string.kakao_extra_app_key),
                    defaultFeed,
                ) { sharingResult, error ->
                    when {
                        // The SDK's returned intent is started to hand off the share; if both
                        // result and error are null, nothing happens.
                        sharingResult != null -> context.startActivity(sharingResult.intent)
                        error != null -> context.onError(error)
                        else -> {}
                    }
                }
            } catch (e: Exception) {
                context.onError(e)
            }
        }
    }

    /**
     * appKey defaults to the same resource key that share uses. Because the default comes before
     * required parameters, Kotlin callers that skip it must pass templateId and templateArgs by
     * name.
     */
    fun shareCustom(
        context: Context,
        appKey: String = context.getString(R.string.kakao_extra_app_key),
        templateId: Long,
        templateArgs: Map<String, String>,
    ) {
        context.runIfKakaoTalkAvailable {
            ShareClient.instance.shareCustomForPartner(
                context,
                appKey,
                templateId,
                templateArgs,
            ) { sharingResult, error ->
                when {
                    sharingResult != null -> context.startActivity(sharingResult.intent)
                    error != null -> context.onError(error)
                    else -> {}
                }
            }
        }
    }

    private fun Context.runIfKakaoTalkAvailable(action: () -> Unit) {
        if (!ShareClient.instance.isKakaoTalkSharingAvailable(this)) {
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.kakao.talk"),
                    ),
                )
            } catch (e: Exception) {
                // If no app can open the market link, the failure toast is shown instead.
                ToastUtil.showToast(this, R.string.sharing_failed)
            }
            return
        }
        action()
    }

    /**
     * deeplinkUrl may be null, leaving both links without a web URL. Only the button link also
     * carries the decoded parameters as Android and iOS execution params.
     */
    private fun getFeedTemplate(
        title: String,
        imageUrl: String,
        shareButtonTitle: String,
        queryString: Map<String, String>,
        deeplinkUrl: String?,
    ): FeedTemplate =
        FeedTemplate(
            content =
                Content(
                    title = title,
                    imageUrl = imageUrl,
                    link =
                        Link(
                            webUrl = deeplinkUrl,
                            mobileWebUrl = deeplinkUrl,
                        ),
                ),
            buttons =
                listOf(
                    Button(
                        title = shareButtonTitle,
                        link =
                            Link(
                                webUrl = deeplinkUrl,
                                mobileWebUrl = deeplinkUrl,
                                androidExecutionParams = queryString.decodeParams(),
                                iosExecutionParams = queryString.decodeParams(),
                            ),
                    ),
                ),
        )

    /**
     * Keys and values are URL-decoded as UTF-8, so "page%3D2" becomes "page=2" and "+" becomes a
     * space. Keys that decode to the same string collapse into one entry.
     */
    private fun Map<String, String>.decodeParams(): Map<String, String> =
        mapKeys { (key, _) ->
            URLDecoder.decode(key, "UTF-8")
        }.mapValues { (_, value) ->
            URLDecoder.decode(value, "UTF-8")
        }

    private fun Context.onError(error: Throwable) {
        ToastUtil.showToast(this, R.string.sharing_failed)
        // The error's string form is logged under a fixed tag after the toast.
        AppStateSender.sendLog("KAKAOLINK_V2", "result:$error")
    }
}
