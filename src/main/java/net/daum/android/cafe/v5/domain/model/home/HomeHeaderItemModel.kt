/*
 * Sealed, so implementations must share this module and package, and a when over it can be
 * exhaustive.
 */
package net.daum.android.cafe.v5.domain.model.home

sealed interface HomeHeaderItemModel : HomeItemModel
