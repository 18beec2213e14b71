package net.daum.android.cafe.model.popular

import net.daum.android.cafe.model.article.ArticleMeta

/**
 * Type and id come from the given category, so one content maps differently per category.
 */
fun PopularContent.toArticleMeta(category: PopularCategory): ArticleMeta =
    ArticleMeta(grpcode, fldid, dataid, category.type, category.id)
