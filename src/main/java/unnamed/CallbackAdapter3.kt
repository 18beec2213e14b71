package unnamed

import android.os.Build
import androidx.activity.compose.ComposePredictiveBackHandler
import androidx.compose.material3.SliderState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.setProgress
import androidx.compose.ui.semantics.stateDescription
import com.kakao.kphotopicker.PickerViewModel
import kotlin.math.roundToInt
import net.daum.android.cafe.appwidget.popular.ItemContentLambda
import net.daum.android.cafe.appwidget.popular.ItemIdLambda
import net.daum.android.cafe.model.Comments
import net.daum.android.cafe.model.RequestResult
import net.daum.android.cafe.model.popular.PopularPage
import net.daum.android.cafe.model.profile.ProfileModel

/**
 * One callable class serving several callbacks; index picks the body, and captured and obj must
 * have the types that body casts them to, or a ClassCastException is thrown.
 */
class CallbackAdapter3(
    val flag: Boolean,
    val captured: Any,
    val index: Int,
) : (Any?) -> Any? {

    /**
     * Same as the primary constructor with the first two arguments swapped.
     */
    constructor(captured: Any, flag: Boolean, index: Int) : this(flag, captured, index)

    // Dispatches to the callback body selected by index
    override fun invoke(obj: Any?): Any? {
        return when (index) {
            0 -> {
                val backHandlerState = captured as BackHandlerState
                val predictiveBackContext = obj as PredictiveBackContext
                backHandlerState.setBackEnabled(flag)
                BackHandlerEffect(predictiveBackContext, backHandlerState)
            }
            1 -> {
                val adFavoriteHolder = captured as AdFavoriteHolder
                val requestResult = obj as RequestResult
                val adFavorite = adFavoriteHolder.adFavorite
                val cafeDataModel = adFavoriteHolder.cafeDataModel
                // Favorite state is only written back and toasted when the holder's favorite view
                // passes validation; the request result is not inspected.
                if (!adFavorite.isNotValidate()) {
                    cafeDataModel.isFavorite = flag
                    adFavorite.setCafeFavorite(cafeDataModel.isFavorite)
                    adFavorite.showFavToast(cafeDataModel.isFavorite)
                }
                Unit
            }
            2 -> {
                val holder = captured as CommentSearchHolder
                val comments = obj as Comments
                (holder.callback as CommentSearchCallback).onSearchResult(comments, flag)
                Unit
            }
            3 -> {
                val backHandlerState2 = captured as BackHandlerState2
                val predictiveBackContext2 = obj as PredictiveBackContext
                backHandlerState2.setBackEnabled(flag)
                BackHandlerEffect2(predictiveBackContext2, backHandlerState2)
            }
            4 -> {
                val alphaTarget = obj as AlphaTarget
                // When flag is set alpha is forced to fully opaque; otherwise the captured
                // provider is asked for the value on every call.
                val expectedColumns: Float = if (flag) {
                    1.0f
                } else {
                    @Suppress("UNCHECKED_CAST")
                    (captured as () -> Float).invoke()
                }
                alphaTarget.alpha = expectedColumns
                Unit
            }
            5 -> {
                val modifierContext = captured as ModifierContext
                val p0 = obj as ComposeModifier
                (p0 is BackgroundModifier2) || (flag && Build.VERSION.SDK_INT <= 30) || ((p0 is ClipModifier) && !ModifierUtils.isSupported(modifierContext))
            }
            6 -> PickerViewModel.o(captured as PickerViewModel, flag, obj as List<*>)
            7 -> {
                val page = captured as PopularPage
                val scope = obj as LazyListBuilder
                val cards = page.cards
                // Card count and both lambdas share the same cards list, so ids and content stay
                // index-aligned.
                scope.items(cards.size, ItemIdLambda(cards), composableLambdaInstance(329696715, true, ItemContentLambda(cards, flag)))
                Unit
            }
            8 -> {
                val composePredictiveBackHandler = captured as ComposePredictiveBackHandler
                val predictiveBackContext3 = obj as PredictiveBackContext
                composePredictiveBackHandler.setBackEnabled(flag)
                PredictiveBackEffect(predictiveBackContext3, composePredictiveBackHandler)
            }
            9 -> {
                val viewModel = captured as ProfileViewModel
                val profileModel = obj as ProfileModel
                viewModel.profileModelLiveData.value = profileModel
                viewModel.errorLiveData.value = null
                viewModel.setShowProgressLayout(false)
                // Scroll targets are only published when flag is set; the profile, error reset and
                // progress hide always happen.
                if (flag) {
                    viewModel.scrollToArticleSource.value = ScrollToArticle(profileModel)
                    viewModel.scrollToCommentArticleSource.value = ScrollToCommentArticle(profileModel)
                    viewModel.scrollToFriendSource.value = ScrollToFriend(profileModel)
                    viewModel.scrollToBlockSource.value = ScrollToBlock(profileModel)
                }
                Unit
            }
            else -> {
                val sliderState = captured as SliderState
                val semantics = obj as SemanticsPropertyReceiver
                // A slider with flag cleared is reported as disabled to accessibility services.
                if (!flag) {
                    semantics.disabled()
                }
                // Rounds to two decimals for the spoken state, e.g. 0.456 becomes 0.46.
                semantics.stateDescription = ((sliderState.value * 100.0f).roundToInt() / 100.0f).toString()
                semantics.setProgress(action = SliderProgressAction(sliderState, 1))
                Unit
            }
        }
    }
}
