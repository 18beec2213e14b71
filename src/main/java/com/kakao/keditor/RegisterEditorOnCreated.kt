/*
 * Runs the view's editor registration each time the owner reaches CREATED, and cancels it when the
 * owner drops below that state.
 */
package com.kakao.keditor

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

/**
 * [LifecycleOwner]가 [Lifecycle.State.CREATED] 상태에서 수행되는 코드를 등록한다.
 */
internal class RegisterEditorOnCreated(private val owner: LifecycleOwner, private val view: KeditorView) {

    suspend operator fun invoke() {
        // This call suspends until the owner is destroyed, so the caller's coroutine stays blocked
        // here the whole time.
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            view.registerEditorWithSpecs()
        }
    }
}
