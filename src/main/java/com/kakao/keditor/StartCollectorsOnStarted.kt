package com.kakao.keditor

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.kakao.keditor.plugin.itemspec.ItemSpecs
import com.kakao.keditor.plugin.pluginspec.PluginSpecs
import kotlinx.coroutines.launch

/**
 * [LifecycleOwner]가 [Lifecycle.State.STARTED] 상태에서 수행되는 Collector들를 실행/등록한다.
 *
 * @property view ViewRequest를 처리할 [KeditorView]
 * @property pluginSpecs Plugin 정보 Flow
 * @property itemSpecs Item 정보 Flow
 */
internal class StartCollectorsOnStarted(
    private val owner: LifecycleOwner,
    private val view: KeditorView,
    private val pluginSpecs: PluginSpecs,
    private val itemSpecs: ItemSpecs
) {

    /**
     * Suspends until the owner is destroyed. Collectors are cancelled when the lifecycle drops
     * below STARTED and relaunched on the next start, so no view request or spec flow is collected
     * while stopped.
     */
    suspend operator fun invoke() {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Each collector runs in its own child coroutine because these calls suspend; awaiting
            // one would keep the following ones from starting.
            launch { view.startViewRequestCollector() }
            launch { pluginSpecs.startFlow() }
            launch { itemSpecs.startFlow() }
        }
    }
}
