/*
 * Pairs a ViewObserverEntry with an integer id, so equality and hashing cover both.
 */
package com.naver.gfpsdk.internal.mediation.nda

import unnamed.ViewObserverEntry

internal data class ViewObserverEntryWithId(val id: Int, val entry: ViewObserverEntry)
