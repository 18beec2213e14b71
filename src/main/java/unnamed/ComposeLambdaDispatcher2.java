/*
 * One Function2 class stands in for many composable restart lambdas: the kind field picks which
 * composable Compose calls again when it invokes invoke(composer, changed). The four Object slots
 * hold the captured arguments, and changedFlags holds the changed mask the caller had. Cases 0, 3,
 * 6 to 9 and 12 call the composable directly and return Unit. The other cases hand everything to a
 * recompose helper. The second constructor fills the slots for the screen helpers of cases 2, 5
 * and 16, whose casts read the action from third and the content from fourth.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.kakao.kandinsky.KandinskyActivity;
import com.kakao.kandinsky.base.KDMviViewModel;
import com.kakao.kandinsky.border.BorderScreenKt;
import com.kakao.kandinsky.border.BorderViewModel;
import com.kakao.kandinsky.contract.KandinskyScreen;
import com.kakao.kandinsky.core.kdphoto.Border;
import com.kakao.kandinsky.core.kdphoto.Signature;
import com.kakao.kandinsky.decoration.ControlKt;
import com.kakao.kandinsky.decoration.DecorationControllerInterface;
import com.kakao.kandinsky.decoration.DecorationStatus;
import com.kakao.kandinsky.filter.FilterScreenKt;
import com.kakao.kandinsky.filter.FilterViewModel;
import com.kakao.kandinsky.preview.DimState;
import com.kakao.kandinsky.preview.ImagePreviewKt;
import com.kakao.kandinsky.preview.PreviewAnimator;
import com.kakao.kandinsky.preview.PreviewGestureController;
import com.kakao.kandinsky.signature.SignatureScreenKt;
import com.kakao.kandinsky.signature.SignatureVieModel;
import com.kakao.kandinsky.signature.ui.SavedSignatureBottomSheetKt;
import com.kakao.kandinsky.signature.ui.SignatureDecorationKt;
import com.kakao.kandinsky.textedit.contract.InputState;
import com.kakao.kandinsky.textedit.ui.TextStyleAndFontPanelKt;

import java.util.List;

import net.daum.android.cafe.v5.presentation.model.home.HomeAllCafePopularArticleItem;
import net.daum.android.cafe.v5.presentation.model.home.HomeMyCafePopularArticleItem;
import net.daum.android.cafe.v5.presentation.model.home.HomeRecommendCafeItem;
import net.daum.android.cafe.v5.presentation.model.image.CafeThumbnailImage;

public final class ComposeLambdaDispatcher2 implements Function2 {
    /**
     * Selects the branch in invoke; values 0 to 16 have their own case, and any other value falls
     * through to the text style and font panel.
     */
    public final int kind;
    /**
     * The four slots are untyped, so the constructor's caller must store exactly the types the
     * chosen case casts to, or invoke throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * The changed mask captured when the lambda was made; every branch derives the recomposition
     * flags from this field rather than from the incoming argument.
     */
    public final int changedFlags;

    /**
     * The flags come first here but are stored like every other slot; the argument order must line
     * up with the casts of the chosen kind.
     */
    public ComposeLambdaDispatcher2(int changedFlags, int kind, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
    }

    /**
     * The action goes to third and the content to fourth, the reverse of the parameter order,
     * because cases 2, 5 and 16 cast third to Function0 and fourth to Function2.
     */
    public ComposeLambdaDispatcher2(KDMviViewModel viewModel, Function1 callback, Function2 content, Function0 action, int changedFlags, int kind) {
        this.kind = kind;
        this.first = viewModel;
        this.second = callback;
        this.fourth = content;
        this.third = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Modifier modifier = (Modifier) this.first;
                TextMenuState menuState = (TextMenuState) this.second;
                Function5 decoration = (Function5) this.third;
                Function2 content = (Function2) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // ORing 1 into the stored mask before updateChangedFlags sets its lowest bit, as
                // Compose restart lambdas do, so the call runs as a forced recomposition.
                TextContextMenuProviders.ProvideBasicTextContextMenu(modifier, menuState, decoration, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 1:
                // The helper gets the stored flags and the incoming changed value as separate
                // arguments and returns the result itself.
                return BorderScreenKt.borderItemRecompose((String) this.first, (BorderScreenState) this.second, (Border) this.third, (Function1) this.fourth, this.changedFlags, (Composer) composerArg, ((Number) changedArg).intValue());
            case 2:
                // The Function2 content is read from fourth and the Function0 action from third,
                // matching the slot swap in the second constructor.
                return BorderScreenKt.borderScreenRecompose((BorderViewModel) this.first, (Function1) this.second, (Function2) this.fourth, (Function0) this.third, this.changedFlags, (Composer) composerArg, ((Number) changedArg).intValue());
            case 3: {
                ComposableLambdaImpl impl = (ComposableLambdaImpl) this.first;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Unlike the other direct cases, the bit is ORed in after updateChangedFlags
                // rather than before it.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags) | 1;
                // The three remaining slots go to the composable lambda untouched, in slot order,
                // with no casts.
                impl.invoke(this.second, this.third, this.fourth, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 4:
                // The three Function0 values and the Function1 go in slot order.
                return ControlKt.controlRecompose((Function0) this.first, (Function0) this.second, (Function0) this.third, (Function1) this.fourth, this.changedFlags, (Composer) composerArg, ((Number) changedArg).intValue());
            case 5:
                // Same slot layout as case 2: the view model first, the callback second, the
                // action in third and the content in fourth.
                return FilterScreenKt.filterScreenRecompose((FilterViewModel) this.first, (Function1) this.second, (Function2) this.fourth, (Function0) this.third, this.changedFlags, (Composer) composerArg, ((Number) changedArg).intValue());
            case 6: {
                HomeAllCafePopularArticleItem item = (HomeAllCafePopularArticleItem) this.first;
                Function0 onClick = (Function0) this.second;
                Function0 onMoreClick = (Function0) this.third;
                Function1 onItemClick = (Function1) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Same flag handling as case 0: the stored mask with its lowest bit set, passed
                // through updateChangedFlags.
                HomeAllCafePopularListItemKt.HomeAllCafePopularListItem(item, onClick, onMoreClick, onItemClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                HomeMyCafePopularArticleItem item = (HomeMyCafePopularArticleItem) this.first;
                Function0 onClick = (Function0) this.second;
                Function1 onItemClick = (Function1) this.third;
                Function1 onCafeClick = (Function1) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The article item comes first, followed by one Function0 and two Function1
                // callbacks in slot order.
                HomeMyCafePopularArticleListItemKt.HomeMyCafePopularArticleListItem(item, onClick, onItemClick, onCafeClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                Modifier modifier = (Modifier) this.first;
                HomeRecommendCafeItem.Cafe cafe = (HomeRecommendCafeItem.Cafe) this.second;
                Function1 onCafeClick = (Function1) this.third;
                Function1 onJoinClick = (Function1) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The Modifier is the first slot here, and the cafe entry is the second.
                HomeRecommendCafeListItemKt.HomeRecommendCafePageItem(modifier, cafe, onCafeClick, onJoinClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                HomeRecommendCafeItem item = (HomeRecommendCafeItem) this.first;
                Function1 onCafeClick = (Function1) this.second;
                Function1 onJoinClick = (Function1) this.third;
                Function0 onMoreClick = (Function0) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The list item takes the whole recommend item, where case 8 takes one Cafe entry.
                HomeRecommendCafeListItemKt.HomeRecommendCafeListItem(item, onCafeClick, onJoinClick, onMoreClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 10:
                // The dim state, decoration status, bounds Rect and content go to the preview
                // helper in slot order.
                return ImagePreviewKt.imagePreviewRecompose((DimState) this.first, (DecorationStatus) this.second, (Rect) this.third, (Function2) this.fourth, this.changedFlags, (Composer) composerArg, ((Number) changedArg).intValue());
            case 11:
                // The activity sits in the first slot because the recompose helper is a static
                // method that takes it as an explicit argument.
                return KandinskyActivity.contentRecompose((KandinskyActivity) this.first, (PreviewAnimator) this.second, (PreviewGestureController) this.third, (KandinskyScreen) this.fourth, this.changedFlags, (Composer) composerArg, ((Number) changedArg).intValue());
            case 12: {
                CafeThumbnailImage image = (CafeThumbnailImage) this.first;
                Function0 onClose = (Function0) this.second;
                Function1 onPageChange = (Function1) this.third;
                Function0 onMenuClick = (Function0) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Same flag handling as the other direct cases; the image and its three callbacks
                // go in slot order.
                ProfileImageViewerScreenKt.ProfileImageViewerScreen(image, onClose, onPageChange, onMenuClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 13:
                // The first slot holds a raw List; its element type is not checked here.
                return SavedSignatureBottomSheetKt.savedSignatureListRecompose((List) this.first, (Function1) this.second, (Function1) this.third, (Function1) this.fourth, this.changedFlags, (Composer) composerArg, ((Number) changedArg).intValue());
            case 14:
                return SavedSignatureBottomSheetKt.savedSignatureItemRecompose((String) this.first, (Function0) this.second, (Function0) this.third, (Function2) this.fourth, this.changedFlags, (Composer) composerArg, ((Number) changedArg).intValue());
            case 15:
                // The decoration status, Rect, Signature and controller go in slot order.
                return SignatureDecorationKt.signatureDecorationRecompose((DecorationStatus) this.first, (Rect) this.second, (Signature) this.third, (DecorationControllerInterface) this.fourth, this.changedFlags, (Composer) composerArg, ((Number) changedArg).intValue());
            case 16:
                // Same slot swap as cases 2 and 5: the action is in third and the content in
                // fourth.
                return SignatureScreenKt.signatureScreenRecompose((SignatureVieModel) this.first, (Function1) this.second, (Function2) this.fourth, (Function0) this.third, this.changedFlags, (Composer) composerArg, ((Number) changedArg).intValue());
            default:
                // Every unmatched kind ends here, so a wrong kind value surfaces as a
                // ClassCastException on the InputState casts.
                return TextStyleAndFontPanelKt.textStyleAndFontPanelRecompose((InputState) this.first, (InputState) this.second, (InputState) this.third, (InputState) this.fourth, this.changedFlags, (Composer) composerArg, ((Number) changedArg).intValue());
        }
    }
}
