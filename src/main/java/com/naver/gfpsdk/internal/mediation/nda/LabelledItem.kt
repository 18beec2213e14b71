/*
 * Contract for items that expose a name and an integer code.
 */
package com.naver.gfpsdk.internal.mediation.nda

interface LabelledItem {
    val name: String
    val code: Int
}
