/*
 * Wraps notification-related and UI one-argument behaviours in a single Function1, chosen by the
 * index given at construction. The early branches work on the notificationData table through an
 * SQLiteConnection. They delete every row, count rows or list distinct notification ids. Other
 * branches save push and preview settings through AppSettings, and the two push toggles also
 * forward to NotiSettingFragment.updatePushSetting. Later branches unpack Offset coordinates or
 * ask a LayoutNode to remeasure, relayout or refresh semantics, each only while the node is still
 * a valid owner scope. Several branches just check the argument's type and return Unit, and the
 * final else shows an attach-failure toast. Every statement is closed in a finally block, even
 * when step throws.
 */
package unnamed

import kotlin.Function1
import net.daum.android.cafe.R

import android.text.Editable
import androidx.compose.ui.node.LayoutNode
import androidx.sqlite.SQLiteConnection
import com.kakao.keditor.plugin.itemspec.paragraph.ParagraphItemSpec
import com.kakao.kphotopicker.PhotoPickerConfig
import net.daum.android.cafe.push.NotificationController
import net.daum.android.cafe.util.setting.AppSettings
import androidx.compose.ui.geometry.Offset

class NotiDispatchLambda(val caseIndex: Int) : Function1<Any?, Any?> {
	override fun invoke(arg1: Any?): Any? {
		// An index above 28, or a negative one, reaches the else branch, which needs an Exception
		// argument.
		return when (caseIndex) {
			0 -> {
				// The throwable is only type-checked; null is accepted because the cast is to
				// Throwable?.
				arg1 as Throwable?
				if (NotificationController.pushDao().getAllCount() == 0) {
					// Notification 1111 is cancelled only when the push DAO reports no stored
					// rows.
					NotificationController.cancel(1111)
				}
				Unit
			}
			1 -> {
				val connection = arg1 as SQLiteConnection
				val statement = connection.prepare("DELETE FROM notificationData")
				try {
					statement.step()
				} finally {
					statement.close()
				}
				Unit
			}
			2 -> {
				val connection = arg1 as SQLiteConnection
				val statement = connection.prepare("SELECT count(mId) FROM notificationData")
				try {
					// The count query returns one row, so a table with 3 rows gives 3; if no row
					// comes back the result is 0.
					if (statement.step()) statement.getLong(0).toInt() else 0
				} finally {
					statement.close()
				}
			}
			3 -> {
				val connection = arg1 as SQLiteConnection
				// Each notificationId appears once, ordered by mId descending.
				val statement = connection.prepare("SELECT DISTINCT notificationId  FROM notificationData order by mId DESC")
				try {
					val list = ArrayList<Int>()
					while (statement.step()) {
						list.add(statement.getLong(0).toInt())
					}
					list
				} finally {
					statement.close()
				}
			}
			4 -> {
				arg1 as Boolean
				Unit
			}
			5 -> {
				val enabled = arg1 as Boolean
				AppSettings.setPushBbsAlim(enabled)
				// The setting is saved locally first, then sent with the key "bbsalimpush"; the
				// next branch does the same with "useralimpush".
				NotiSettingFragment.updatePushSetting("bbsalimpush", enabled)
				Unit
			}
			6 -> {
				val enabled = arg1 as Boolean
				AppSettings.setPushUserAlim(enabled)
				NotiSettingFragment.updatePushSetting("useralimpush", enabled)
				Unit
			}
			7 -> {
				val enabled = arg1 as Boolean
				// Only the preview setting is saved; no push setting is sent.
				AppSettings.setNotiPreviewSetting(enabled)
				Unit
			}
			8 -> {
				val scope = arg1 as SnapshotOwnerScope
				if (scope.isValidOwnerScope) {
					// Observers are told their reads changed only while the scope is still valid.
					scope.observer.onObservedReadsChanged()
				}
				Unit
			}
			// x is stored in the high 32 bits, so a packed value of 0x3F80000040000000 gives x =
			// 1.0f here and y = 2.0f in the next branch.
			9 -> { Float.fromBits((Offset(arg1 as Long).packedValue shr 32).toInt()) }
			// Masking keeps the low 32 bits, which hold y's float bits.
			10 -> { Float.fromBits((Offset(arg1 as Long).packedValue and 0xffffffffL).toInt()) }
			11 -> { Unit }
			12 -> { Unit }
			13 -> { Unit }
			14 -> { defaultOverscrollFactory(arg1 as LocalAccessorScope) }
			15 -> {
				val node = arg1 as LayoutNode
				// A node that is no longer a valid owner scope is left alone, so no request is
				// made on it.
				if (node.isValidOwnerScope) {
					node.requestLookaheadRemeasure()
				}
				Unit
			}
			16 -> {
				val node = arg1 as LayoutNode
				if (node.isValidOwnerScope) {
					node.requestRemeasure()
				}
				Unit
			}
			17 -> {
				val node = arg1 as LayoutNode
				if (node.isValidOwnerScope) {
					node.invalidateSemantics()
				}
				Unit
			}
			18 -> {
				val node = arg1 as LayoutNode
				if (node.isValidOwnerScope) {
					node.requestRelayout()
				}
				Unit
			}
			19 -> {
				val node = arg1 as LayoutNode
				if (node.isValidOwnerScope) {
					node.requestRelayout()
				}
				Unit
			}
			20 -> {
				val node = arg1 as LayoutNode
				if (node.isValidOwnerScope) {
					node.requestLookaheadRelayout()
				}
				Unit
			}
			21 -> {
				val node = arg1 as LayoutNode
				if (node.isValidOwnerScope) {
					node.requestLookaheadRelayout()
				}
				Unit
			}
			// Returns true when the owner scope is no longer valid.
			22 -> { !(arg1 as ScopeOwner).isValidOwnerScope }
			23 -> {
				arg1 as Throwable
				Unit
			}
			24 -> { Unit }
			25 -> { ParagraphItemSpec.o(arg1 as Editable) }
			26 -> {
				arg1 as PhotoPickerConfig
				Unit
			}
			27 -> {
				arg1 as PhotoPickerConfig
				Unit
			}
			28 -> {
				arg1 as PhotoPickerConfig
				Unit
			}
			else -> {
				// A non-Exception argument fails this cast, so no toast is shown.
				arg1 as Exception
				toast(R.string.ResizePhotoException_attach_fail)
				Unit
			}
		}
	}

	/**
	 * The fragment argument is dropped, so only caseIndex decides the behaviour.
	 */
	constructor(notiSettingFragment: NotiSettingFragment, caseIndex: Int) : this(caseIndex) {
	}
}
