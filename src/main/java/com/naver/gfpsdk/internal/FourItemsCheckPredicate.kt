/*
 * Accepts an ad list only when it holds four or more ads.
 */
package com.naver.gfpsdk.internal

internal object FourItemsCheckPredicate : (List<Ad>) -> Boolean
{
    override fun invoke(ads: List<Ad>): Boolean = ads.size >= 4
}
