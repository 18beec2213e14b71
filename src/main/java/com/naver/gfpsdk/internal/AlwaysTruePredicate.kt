/*
 * Predicate over an ad list that accepts every list, including an empty one.
 */
package com.naver.gfpsdk.internal

internal object AlwaysTruePredicate : (List<Ad>) -> Boolean {
    override fun invoke(ads: List<Ad>): Boolean = true
}
