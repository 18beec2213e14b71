/*
 * Narrows ObserverBase so every subclass must supply its own isInvalidated check.
 */
package com.naver.gfpsdk.internal.mediation.nda

import unnamed.Callback
import unnamed.ObserverBase
import unnamed.ObserverEntry

internal abstract class InvalidatableObserver<T : ObserverEntry>(callback: Callback) : ObserverBase<T>(callback) {
    abstract override val isInvalidated: Boolean
}
