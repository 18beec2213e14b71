/*
 * A zero-argument function object that runs one of two deferred actions: a decoration update or a
 * custom-template partner share. The private constructor stores a type code and three untyped
 * slots. Each public constructor fills those slots, and invoke casts them back according to the
 * type.
 */
package unnamed

import androidx.compose.runtime.MutableState
import android.content.Context
import android.graphics.Matrix
import android.widget.Toast
import com.kakao.kandinsky.decoration.updateDecoration
import com.kakao.sdk.partner.share.shareCustomForPartner
import com.kakao.sdk.share.ShareClient

internal class DecorationOrShareTask private constructor(
    private val type: Int,
    private val id: Long,
    private val p1: Any?,
    private val p2: Any?,
    private val p3: Any?,
): () -> Any? {
    constructor(id: Long, matrix: Matrix, triggerState: MutableState<*>, undoState: MutableState<*>) :
            this(0, id, p1 = matrix, p2 = triggerState, p3 =  undoState)

    /**
     * templateId goes into the id slot, and key and templateArgs go into p2 and p3.
     */
    constructor(localContext: Context, key: String, templateId: Long, templateArgs: Map<String, String>) //
            : this(1, templateId, p1 = localContext , p2 = key, p3 = templateArgs)


    override operator fun invoke(): Any? {
        // Type 0 returns whatever updateDecoration returns. Any other type starts the share and
        // returns Unit.
        return when(type) {
            0 -> {
                updateDecoration(id, p1 as Matrix, p2 as MutableState<*>, p3 as MutableState<*>)
            }
            else -> {
                val context = p1 as Context
                // The callback shows a short toast with the error message on failure, or "Share"
                // on success.
                ShareClient.instance.shareCustomForPartner(
                    context,
                    p2 as String,
                    id,
                    p3 as Map<String, String>
                ) { _, error ->
                    if (error != null) {
                        context.showToast("Error: ${error.message}", Toast.LENGTH_SHORT)
                    } else {
                        context.showToast("Share", Toast.LENGTH_SHORT)
                    }
                }
                Unit
            }
        }
    }

}
