/*
 * Bundles an optional category list with the list of pages as one request result.
 */
package net.daum.android.cafe.model.popular

import net.daum.android.cafe.model.RequestResult

data class PopularPages(
    val categorys: List<PopularCategory>? = null,
    val pages: List<PopularPage>,
) : RequestResult()
