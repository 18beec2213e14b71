/*
 * Resolves each dependency with a fallback. Creation extras come from extrasProvider, else from
 * the owner's default extras with the Hilt creation callback attached, else from the owner's
 * defaults or CreationExtras.Empty. The factory comes from factoryProvider, else the owner's
 * default factory, else the fragment's. The view model is stored in the owner's ViewModelStore, so
 * an instance already held there is reused.
 */
package net.daum.android.cafe.activity.notice.cafeaction

import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlin.jvm.internal.Ref
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseFragment

/**
 * Creates the sub-tab view model on first access, caches its lazy in [ref]
 * and registers the view model's events with [fragment].
 */
class SubViewModelDelegate<F>(
   private val ref: Ref.ObjectRef<Lazy<*>?>,
   private val fragment: CafeNewBaseFragment,
   private val ownerProvider: () -> ViewModelStoreOwner,
   private val extrasProvider: (() -> CreationExtras)?,
   private val hiltCreationCallback: ((F) -> NoticeCafeActionSubViewModel)?,
   private val factoryProvider: (() -> ViewModelProvider.Factory)?,
) : ReadOnlyProperty<CafeNewBaseFragment, NoticeCafeActionSubViewModel> {

   /**
    * The fragment passed at construction is used, not thisRef. Because a cached lazy returns
    * early, registerEvent runs at most once per delegate.
    */
   override operator fun getValue(thisRef: CafeNewBaseFragment, property: KProperty<*>): NoticeCafeActionSubViewModel {
      (ref.element?.value as NoticeCafeActionSubViewModel?)?.let { return it }
      // Stays null when neither an explicit extras provider nor a callback is given, which leaves
      // the owner's defaults to be used.
      val staticExtrasProvider: (() -> CreationExtras)? = extrasProvider
         ?: hiltCreationCallback?.let { callback ->
            {
               val storeOwner = ownerProvider()
               if (storeOwner is HasDefaultViewModelProviderFactory) {
                  storeOwner.defaultViewModelCreationExtras.withCreationCallback(callback)
               } else {
                  CreationExtras.Empty.withCreationCallback(callback)
               }
            }
         }
      // Resolves the owner at most once and is not synchronized.
      val owner = lazy(LazyThreadSafetyMode.NONE) { ownerProvider() }
      val extras: () -> CreationExtras = {
         staticExtrasProvider?.invoke()
            ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
      }
      val factory: () -> ViewModelProvider.Factory = factoryProvider
         ?: {
            (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
               ?: fragment.defaultViewModelProviderFactory
         }
      // The lazy is stored before its value is read, so the next access takes the early return.
      return fragment.createViewModelLazy(
         NoticeCafeActionSubViewModel::class,
         { owner.value.viewModelStore },
         extras,
         factory,
      ).also { ref.element = it }.value.also { fragment.registerEvent(it) }
   }
}
