package net.daum.android.cafe.model.popular.category

/**
 * The category that a group of popular articles is listed under. Nothing reads its content, so it
 * holds no fields.
 */
class Category
