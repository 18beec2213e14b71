package com.naver.gfpsdk.internal

internal object FourItemsCheckPredicate : (List<Ad>) -> Boolean
{
    // True for four or more ads; longer lists are cut by a mapper.
    override fun invoke(p1: List<Ad>): Boolean = p1.size >= 4
}
