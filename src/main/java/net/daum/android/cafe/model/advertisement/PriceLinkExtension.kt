package net.daum.android.cafe.model.advertisement

import kotlinx.serialization.Serializable

/**
 * One entry of a powerlink advertisement's priceLinkExtension list. Nothing reads its content, so it holds no
 * fields (the app's Json ignores unknown keys).
 */
@Serializable
class PriceLinkExtension
