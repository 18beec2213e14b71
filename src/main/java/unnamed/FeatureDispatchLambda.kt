package unnamed

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.widget.Button
import androidx.datastore.core.CorruptionException
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.kakao.kandinsky.core.kdphoto.Filter
import com.kakao.kandinsky.filter.contract.EffectMenu
import com.kakao.kandinsky.filter.contract.FeatureMenu
import com.kakao.kandinsky.filter.contract.FilterUiState
import com.kakao.kphotopicker.GalleryPicker
import com.kakao.kphotopicker.PhotoPickerConfig
import java.io.File
import java.util.Collections
import net.daum.android.cafe.MainApplication

class FeatureDispatchLambda(val caseIndex: Int) : Function1<Any?, Any?> {
	override fun invoke(arg1: Any?): Any? {
		return when (caseIndex) {
			0 -> { createSingleProcessCoordinator(arg1 as File) }
			1 -> { FilterUiState.f(arg1 as AnimationValue) }
			2 -> { FilterUiState.e(arg1 as FeatureMenu) }
			3 -> { FilterUiState.b(arg1 as Filter) }
			4 -> { FilterUiState.i(arg1 as Float) }
			5 -> { FilterUiState.g(arg1 as EffectMenu) }
			6 -> { FilterUiState.h(arg1 as Float) }
			7 -> {
				val e = arg1 as CorruptionException
				// A corrupt session config store is logged and replaced by the serializer's
				// default instead of failing the read.
				Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", e)
				SessionConfigSerializer.defaultValue
			}
			8 -> { true }
			9 -> { Unit }
			10 -> { Unit }
			11 -> { DateSuggestionsSlot.Default }
			12 -> { Unit }
			13 -> { Unit }
			14 -> { DateSuggestionsSlot.Default }
			15 -> { Unit }
			16 -> { Unit }
			17 -> { Unit }
			18 -> { Unit }
			19 -> { Unit }
			// Renders bytes as Kotlin source text, e.g. [1, -2] becomes "byteArrayOf(1,-2)".
			20 -> { (arg1 as ByteArray).joinToString(",", "byteArrayOf(", ")") }
			21 -> {
				arg1 as CreationExtras
				androidx.navigation.fragment.b.a()
			}
			22 -> { (arg1 as Pair<*, *>).first as String }
			23 -> { GalleryPicker.b(arg1 as PhotoPickerConfig) }
			24 -> { GalleryPicker.a(arg1 as PhotoPickerConfig) }
			25 -> {
				// Observers run while holding lock, so none can be added or removed mid-dispatch;
				// an observer that blocks stalls all writers.
				synchronized(lock) {
					val observers = writeObservers
					val size = observers.size
					for (index in 0 until size) {
						observers[index].invoke(arg1)
					}
				}
				Unit
			}
			26 -> {
				val store = arg1 as KeyedStore
				val countKey = DailyKeys.countKey
				var count = 0L
				for (entry in store.asMap().entries) {
					// Only set-valued entries are daily records; the count entry and others pass
					// through untouched.
					if (entry.value !is Set<*>) {
						continue
					}
					val key = entry.key
					val value = entry.value as Set<*>
					val today = DailyKeys.formatDate(System.currentTimeMillis())
					// Sets lacking today's date are stale and removed; surviving sets are cut down
					// to just today.
					if (!value.contains(today)) {
						store.remove(key)
						continue
					}
					store.set(key, Collections.unmodifiableSet(hashSetOf(today)))
					count += 1L
				}
				// The count key is deleted rather than stored as zero when no record survives.
				if (count == 0L) {
					store.remove(countKey)
				} else {
					store.set(countKey, count)
				}
				null
			}
			27 -> { Unit }
			28 -> {
				val extras = arg1 as CreationExtras
				// The factory needs the application in the extras; without it, !! throws.
				val application = extras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY]!!
				val applicationContext = (application as MainApplication).applicationContext
				HistoryArticleViewModel(
					ComponentEntryPoints.get(
						applicationContext,
						HistoryArticleViewModel.HistoryArticleEntryPoint::class.java
					).historyArticleRepository
				)
			}
			else -> {
				val context = arg1 as Context
				val activity = context.findActivity()
				// Without an activity the card cannot be inflated and null is returned.
				if (activity != null) {
					val binding = ItemPopularCardBinding.inflate(LayoutInflater.from(activity), null, false)
					binding.itemPopularCardTouchArea.applyAccessibilityInfo(Button::class)
					binding.root
				} else {
					DebugLog.d("Activity context not found from the current context")
					null
				}
			}
		}
	}

	constructor(hh: DailyKeys) : this(26) {
	}
}
