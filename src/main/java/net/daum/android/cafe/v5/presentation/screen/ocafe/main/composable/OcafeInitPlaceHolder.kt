/*
 * Hosts an XML-inflated placeholder layout inside Compose. AndroidView inflates
 * OcafeInitPlaceHolderBinding in its factory and shows the root view. The 16dp horizontal and 10dp
 * vertical padding is applied on the Compose side, not in the layout.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.main.composable

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import binding.OcafeInitPlaceHolderBinding
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

@Composable
fun OcafeInitPlaceHolder(modifier: Modifier = Modifier) {
    AndroidView(
        factory = { context ->
            OcafeInitPlaceHolderBinding.inflate(LayoutInflater.from(context), null, false).root.apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
            }
        },
        modifier = modifier.padding(horizontal = 16.dp, vertical = 10.dp),
    )
}

@PreviewLightDark
@Composable
private fun OcafeInitPlaceHolderPreview() {
    CafeTheme {
        OcafeInitPlaceHolder()
    }
}
