/*
 * Classic Android view that renders, inside CafeTheme, whatever composable was last passed to
 * setContent.
 */
package net.daum.android.cafe.v5.presentation.screen.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

class CafeComposeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Kept in Compose state so that replacing it through setContent recomposes Content; the empty
     * default draws nothing until content is set.
     */
    private var composable: @Composable () -> Unit by mutableStateOf({})

    @Composable
    override fun Content() {
        CafeTheme {
            composable()
        }
    }

    fun setContent(content: @Composable () -> Unit) {
        composable = content
    }
}
