/*
 * Lists the two image size settings a post can use.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel
import net.daum.android.cafe.v5.domain.base.DomainModel2

/**
 * Implements both domain model interfaces, so it fits wherever either one is expected.
 */
enum class PostImageSizeConfigModel : DomainModel, DomainModel2 {
    STANDARD, ORIGIN
}
