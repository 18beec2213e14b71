/*
 * A sealed contract for resources identified by a string key.
 */
package com.naver.gfpsdk.internal.mediation.nda

sealed interface KeyedResource {

    val key: String
}
