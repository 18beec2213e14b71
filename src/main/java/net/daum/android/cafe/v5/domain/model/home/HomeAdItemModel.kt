/*
 * Home list item whose default id is System.nanoTime() at construction.
 */
package net.daum.android.cafe.v5.domain.model.home

data class HomeAdItemModel(
    val id: Long = System.nanoTime()
) : HomeItemModel
