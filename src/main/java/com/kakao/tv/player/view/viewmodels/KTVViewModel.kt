/*
 * Base for view models: clear resets state, clearObservers detaches owners.
 */
package com.kakao.tv.player.view.viewmodels

import androidx.lifecycle.LifecycleOwner

abstract class KTVViewModel {
    internal open fun clear() { }
    internal abstract fun clearObservers(lifecycleOwner: LifecycleOwner)
}
