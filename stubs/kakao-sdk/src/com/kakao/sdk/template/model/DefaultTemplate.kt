// Stand-in for the Kakao share SDK, which cannot be had (no registry serves it). It holds only the
// members that the project calls; KakaoTalk sharing is never available and sharing answers a ClientError.
package com.kakao.sdk.template.model

/** A message template of the share API. */
interface DefaultTemplate

/** Where a template's content or button leads: web links and the app's execution parameters. */
data class Link(
    val webUrl: String? = null,
    val mobileWebUrl: String? = null,
    val androidExecutionParams: Map<String, String>? = null,
    val iosExecutionParams: Map<String, String>? = null,
)

/** The main content of a feed message. */
data class Content(
    val title: String? = null,
    val imageUrl: String? = null,
    val imageWidth: Int? = null,
    val imageHeight: Int? = null,
    val description: String? = null,
    val link: Link,
)

/** A button under a message. */
data class Button(
    val title: String,
    val link: Link,
)

/** A feed message: content with optional buttons. */
data class FeedTemplate(
    val content: Content,
    val buttons: List<Button>? = null,
    val buttonTitle: String? = null,
) : DefaultTemplate
