/*
 * Maps an integer id to one supplied value, so a single class can stand in for many no-argument
 * lambdas returning Any?. The value is computed afresh on each invocation. Some ids create a new
 * object each call, such as a random UUID, a holder or a path measure. Some return shared values
 * such as Dispatchers.IO. Others only run a side effect and return Unit.
 */
package unnamed

import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import com.kakao.kandinsky.core.kdphoto.Mosaic
import com.kakao.kandinsky.designsystem.theme.defaultOrientation
import com.kakao.kandinsky.mosaic.contract.MosaicUiState
import com.kakao.kandinsky.selector.firstSelectorDefault
import com.kakao.kandinsky.selector.secondSelectorDefault
import com.kakao.kphotopicker.PickerFragment
import com.kakao.kphotopicker.PickerViewModel
import androidx.compose.ui.graphics.PathMeasure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.model.advertisement.PlaceExtension
import java.util.UUID
import kotlin.coroutines.EmptyCoroutineContext

/** Supplies one of several values; [id] selects which one. */
class SuppliedValueFactory(private val id: Int) : () -> Any? {
    /**
     * Ids outside 0..28 fall to the else branch and return Unit, as ids 3, 11, 12 and 27 do.
     */
    override fun invoke(): Any? =
        when (id) {
            0 -> StandardDefaults.standard()
            // Id 1 never returns: error throws IllegalStateException with this message on every
            // call.
            1 -> error("CompositionLocal LocalUiMediaScope not present")
            2 -> UUID.randomUUID()
            3 -> Unit
            4 -> Mosaic.thirdDefault()
            5 -> Mosaic.fourthDefault()
            6 -> Mosaic.secondDefault()
            7 -> Mosaic.firstDefault()
            8 -> MosaicUiState.defaultValue()
            9 -> firstSelectorDefault()
            10 -> secondSelectorDefault()
            11 -> Unit
            12 -> Unit
            13 -> androidx.lifecycle.f0()
            // Each call builds a new view-model factory holding a single initializer.
            14 -> {
                val builder = InitializerViewModelFactoryBuilder()
                builder.addInitializer(InitializedViewModel::class, InitializerBlock(28))
                builder.build()
            }
            15 -> DefaultInstance
            16 -> {
                // A scope that is already cancelled
                val scope = CoroutineScope(EmptyCoroutineContext)
                // Cancelling before returning means any coroutine launched in this scope is
                // cancelled right away.
                scope.cancel()
                scope
            }
            17 -> defaultOrientation()
            18 -> ValueHolder()
            19 -> PathMeasure()
            20 -> PickerFragment.defaultValue()
            21 -> PickerViewModel.secondDefault()
            22 -> PickerViewModel.firstDefault()
            // Ids 23 and 26 both yield null.
            23 -> null
            24 -> PlaceExtension.defaultValue()
            25 -> Dispatchers.IO
            26 -> null
            27 -> Unit
            28 -> {
                // The click call runs for its side effect on every invocation, and the branch then
                // yields Unit.
                click(Section.top, Page.hot_article, Layer.ad_na_banner_2)
                Unit
            }
            else -> Unit
        }
}
