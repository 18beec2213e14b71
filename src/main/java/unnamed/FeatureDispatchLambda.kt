package unnamed

import kotlin.Function1
import androidx.datastore.core.createSingleProcessCoordinator
import androidx.lifecycle.viewmodel.CreationExtras
import java.io.File
import net.daum.android.cafe.activity.setting.history.article.HistoryArticleViewModel

class FeatureDispatchLambda(val caseIndex: Int) : Function1<Any?, Any?> {
	override fun invoke(arg1: Any?): Any? {
		return when (caseIndex) {
			0 -> { createSingleProcessCoordinator(arg1 as File) }
			// Kinds 1 to 6 are kandinsky's FilterUiState lambdas: the library is not served and its classes exist nowhere.
			1, 2, 3, 4, 5, 6 -> throw IllegalStateException("kind $caseIndex: kandinsky's own lambda, not used by this app")
			// Firebase Sessions' corruption handler: its session-config serializer is internal to the SDK.
			7 -> throw IllegalStateException("kind 7: Firebase Sessions' own lambda, not used by this app")
			8 -> { true }
			9 -> { Unit }
			10 -> { Unit }
			// A library lambda returning DateSuggestionsSlot.Default, a class that exists nowhere.
			11 -> throw IllegalStateException("kind 11: a library's own lambda (DateSuggestionsSlot), not used by this app")
			12 -> { Unit }
			13 -> { Unit }
			// A library lambda returning DateSuggestionsSlot.Default, a class that exists nowhere.
			14 -> throw IllegalStateException("kind 14: a library's own lambda (DateSuggestionsSlot), not used by this app")
			15 -> { Unit }
			16 -> { Unit }
			17 -> { Unit }
			18 -> { Unit }
			19 -> { Unit }
			// Renders bytes as Kotlin source text, e.g. [1, -2] becomes "byteArrayOf(1,-2)".
			20 -> { (arg1 as ByteArray).joinToString(",", "byteArrayOf(", ")") }
			// navigation-fragment's own lambda: it calls an obfuscated internal class of the library.
			21 -> throw IllegalStateException("kind 21: navigation-fragment's own lambda, not used by this app")
			22 -> { (arg1 as Pair<*, *>).first as String }
			// kphotopicker's GalleryPicker lambdas: the library is not served and its classes exist nowhere.
			23, 24 -> throw IllegalStateException("kind $caseIndex: kphotopicker's own lambda, not used by this app")
			// Compose runtime's GlobalSnapshot write observer: lock and writeObservers are internal to Compose.
			25 -> throw IllegalStateException("kind 25: Compose's own lambda, not used by this app")
			// The daily-record prune of a store whose classes (KeyedStore, DailyKeys) exist nowhere; nothing constructs it.
			26 -> throw IllegalStateException("kind 26: an older lambda of DailyKeys, not used by this app")
			27 -> { Unit }
			28 -> {
				// The same initializer as HistoryArticleViewModel.FACTORY, which now holds it.
				HistoryArticleViewModel.FACTORY.create(HistoryArticleViewModel::class.java, arg1 as CreationExtras)
			}
			// The popular-card view factory: ItemPopularCardBinding exists nowhere and nothing constructs this kind.
			else -> throw IllegalStateException("kind $caseIndex: an older lambda of the popular card list, not used by this app")
		}
	}

	// The constructor taking DailyKeys (kind 26) is left out: DailyKeys exists nowhere and nothing called it.
}
