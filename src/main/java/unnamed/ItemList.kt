/*
 * Holds the items in a Compose snapshot-state list and passes each mutation through the abstract
 * update, which a subclass implements and which returns an ItemList. Some mutators hand update
 * ListUpdater or SwitchedAction objects, and others hand it lambdas that edit itemsState directly.
 * Reads go through items, which is the same list, so Compose observers see every change made here.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import net.daum.android.cafe.extension.replaceAll

abstract class ItemList constructor(
	collection: List<Any?> = emptyList(),
) {
	/**
	 * toMutableStateList copies the constructor list, so later changes to that list do not reach
	 * this one.
	 */
	private val itemsState: SnapshotStateList<Any?> = collection.toMutableStateList()

	val items: SnapshotStateList<Any?>
		get() = itemsState

	abstract fun update(action: Function0<Any?>): ItemList

	fun addAll(collection: List<Any?>) = update(ListUpdater(this, collection, 1))

	fun removeAll(predicate: (Any?) -> Boolean) = update(SwitchedAction(18, this, predicate))

	inline fun <reified R : Any> firstOrNull(predicate: (R) -> Boolean = { true }): R? {
		// Only items of type R are checked, in list order, and the first match is returned; with
		// the default predicate that is simply the first R.
		val list: List<R> = items.filterIsInstance<R>()
		for (next in list) {
			if (predicate(next)) return next
		}
		return null
	}

	inline fun <reified R : Any> replaceIf(
		noinline predicate: (R) -> Boolean = { true },
		noinline transform: (R) -> Any?,
	) = update {
		val collection = items

		collection.forEachIndexed { i, item ->
			if (item is R && predicate(item)) {
				collection[i] = transform(item)
			}
		}
	}

	/**
	 * With removeMatching, entries equal to the new items are dropped first, so one update both
	 * drops matching entries and appends the new ones.
	 */
	fun addAll(items: List<Any?>, removeMatching: Boolean) = update {
		// With items [x, y] and new items [y, z], removeMatching gives [x, y, z]; without it the
		// result is [x, y, y, z].
		if (removeMatching) itemsState.removeAll(items)
		itemsState.addAll(items)
	}

	fun removeAll(collection: List<Any?>) = update(ListUpdater(this, collection, 0))

	fun replaceAll(old: List<Any?>, new: List<Any?>) = update { itemsState.replaceAll(old, new) }
}
