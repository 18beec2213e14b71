/*
 * Immutable event value pairing an ApplyEventType with its Bundle payload.
 */
package unnamed

import android.os.Bundle
import net.daum.android.cafe.activity.cafe.apply.ApplyEventType

data class ApplyActionEvent(val type: ApplyEventType, val bundle: Bundle)
