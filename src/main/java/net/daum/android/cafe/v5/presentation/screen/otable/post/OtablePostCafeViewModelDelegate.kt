/*
 * Provides the comment-writing view model through property delegation, created lazily and reused
 * through a cache the caller owns. On a read, getValue returns the cached view model if there is
 * one. Otherwise it builds store, extras and factory producers around one lazily resolved owner
 * and has the fragment create a view model lazy. It then caches that lazy, forces it and registers
 * the result with the fragment.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.post

import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.internal.Ref
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseFragment
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.v5.presentation.base.CafeViewModelOwner
import net.daum.android.cafe.v5.presentation.screen.otable.comment.OtableWriteCommentViewModel

class OtablePostCafeViewModelDelegate(
    private val cache: Ref.ObjectRef<Lazy<CafeStateViewModel>?>,
    private val fragment: CafeNewBaseFragment,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val extrasArg: ((CreationExtras) -> CreationExtras)?,
    private val factoryProducer: (() -> ViewModelProvider.Factory)?,
) : ReadOnlyProperty<CafeViewModelOwner, CafeStateViewModel> {

    override fun getValue(
        thisRef: CafeViewModelOwner,
        property: KProperty<*>
    ): CafeStateViewModel {
        // Reading value forces the cached lazy, so any cached entry returns the existing view
        // model and skips the event registration below.
        val cachedVM = cache.element
        if (cachedVM != null) {
            val cachedValue: CafeStateViewModel? = cachedVM.value
            if (cachedValue != null) {
                return cachedValue
            }
        }

        // Cache miss!
        var extrasProducer = this.extrasProducer // 기존의 extrasProducer 값을 가져옵니다.

        // extrasArg applies only when no extras producer was given. It receives the owner's
        // default creation extras, or CreationExtras.Empty if the owner has none, and its result
        // becomes the extras.
        if (extrasProducer == null && this.extrasArg != null) {
            // 전달받은 extrasArg로 ExtrasProducer를 새로 만듭니다.
            extrasProducer = {
                val owner = this.storeProducer()
                this.extrasArg.invoke(
                    (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                        ?: CreationExtras.Empty
                )
            }
        }

        // 2. 뷰모델을 소유할 주인을 게으르게 만듭니다.
        val proxyLazyable = kotlin.lazy(LazyThreadSafetyMode.NONE) { this.storeProducer() }

        // 3. 실제 우리가 쓸 Store를 방금 만든 주인으로부터 가져옵니다.
        val initialStoreProducer = { proxyLazyable.value.viewModelStore }

        // 4. 사용할 Extras도 방금 만든 주인으로부터 가져옵니다.
        val initialExtrasProducer = {
            extrasProducer?.invoke()
                ?: (proxyLazyable.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }

        // Store, extras and the fallback factory all read the owner through the unsynchronized
        // proxy lazy, so storeProducer runs at most once for them and must be read from one
        // thread. Without factoryProducer, the owner's default factory is used, or else the
        // fragment's.
        val viewModelProducer = (factoryProducer ?: {
            (proxyLazyable.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        })

        val viewModelLazy = fragment.createViewModelLazy(
            viewModelClass = OtableWriteCommentViewModel::class,
            storeProducer = initialStoreProducer,
            factoryProducer = viewModelProducer,
            extrasProducer = initialExtrasProducer
        )

        // The lazy is cached before it is forced, so the next getValue reuses it.
        cache.element = viewModelLazy

        val viewModel = viewModelLazy.value
        // Registration happens only on this cache-miss path, once per newly created lazy.
        fragment.registerEvent(viewModel)
        return viewModel
    }
}
