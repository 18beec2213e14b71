/*
 * Wraps many unrelated one-argument behaviours in a single Function1 and picks one by the index
 * fixed at construction. invoke casts its argument to the type that branch expects and returns
 * that branch's result. Some branches build a single-process coordinator for a file, format bytes,
 * take a pair's first element or create a view model from creation extras. Several only return
 * Unit or true, and the rest throw IllegalStateException. Because caseIndex never changes, each
 * instance always behaves the same way.
 */
package unnamed

import kotlin.Function1
import androidx.datastore.core.createSingleProcessCoordinator
import androidx.lifecycle.viewmodel.CreationExtras
import java.io.File
import net.daum.android.cafe.activity.setting.history.article.HistoryArticleViewModel

class FeatureDispatchLambda(val caseIndex: Int) : Function1<Any?, Any?> {
	override fun invoke(arg1: Any?): Any? {
		// Any index above 28, or any negative index, reaches the final else and throws, like the
		// other throwing branches.
		return when (caseIndex) {
			// The argument must be a File, or the cast throws ClassCastException before the
			// coordinator is created.
			0 -> { createSingleProcessCoordinator(arg1 as File) }
			1, 2, 3, 4, 5, 6 -> throw IllegalStateException("kind $caseIndex: needs kandinsky's FilterUiState, which the kandinsky stand-in lacks")
			7 -> throw IllegalStateException("kind 7: needs Firebase Sessions' internal SessionConfigSerializer")
			8 -> { true }
			9 -> { Unit }
			10 -> { Unit }
			11 -> throw IllegalStateException("kind 11: needs DateSuggestionsSlot, which the sources and the served libraries lack")
			// Elements are joined with a comma and no spaces, so bytes 1 and -2 give
			// "byteArrayOf(1,-2)".
			12 -> { Unit }
			13 -> { Unit }
			14 -> throw IllegalStateException("kind 14: needs DateSuggestionsSlot, which the sources and the served libraries lack")
			15 -> { Unit }
			16 -> { Unit }
			17 -> { Unit }
			18 -> { Unit }
			19 -> { Unit }
			20 -> { (arg1 as ByteArray).joinToString(",", "byteArrayOf(", ")") }
			21 -> throw IllegalStateException("kind 21: needs navigation-fragment's obfuscated internal class androidx.navigation.fragment.b")
			// The argument must be a Pair whose first element is a String, or the cast fails.
			22 -> { (arg1 as Pair<*, *>).first as String }
			23, 24 -> throw IllegalStateException("kind $caseIndex: needs kphotopicker's obfuscated GalleryPicker.a and b, which the kphotopicker stand-in lacks")
			25 -> throw IllegalStateException("kind 25: needs Compose runtime's internal snapshot lock and writeObservers")
			26 -> throw IllegalStateException("kind 26: needs KeyedStore and DailyKeys, which the sources lack")
			27 -> { Unit }
			28 -> {
				// The same initializer as HistoryArticleViewModel.FACTORY.
				HistoryArticleViewModel.FACTORY.create(HistoryArticleViewModel::class.java, arg1 as CreationExtras)
			}
			else -> throw IllegalStateException("kind $caseIndex: needs ItemPopularCardBinding (layout item_popular_card), which the sources lack")
		}
	}
}
