/*
 * Captures the arguments of one composable call and replays that call when invoked with a Composer
 * and a changed value. Each constructor sets a kind, or takes it as a parameter, and spreads its
 * arguments over six untyped slots plus modifier and one boolean. invoke switches on kind, casts
 * each slot back to the type its target function expects, and passes the stored flags along. The
 * slot order differs between kinds, so a constructor and its matching invoke case must be edited
 * together.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.CardElevation;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.lazy.LazyListState;

import com.kakao.kandinsky.preview.PinchZoomImageKt;

/**
 * Implements the two-argument Function22 invoke(composer, changed). All fields are final, so each
 * replay of one instance issues the same call with the same captured references.
 */
public final class ComposableContentLambda2 implements Function22 {

    /**
     * Selects the invoke branch: 0 async image, 1 text button, 2 tab bar button, 3 elevated card,
     * 4 DatePicker, 5 DateRangePicker, 6 outlined icon button, 7 LazyColumn and 8 LazyRow. 9 and
     * any other value reach the default branch.
     */
    public final int kind;
    /**
     * Untyped argument slots whose meaning depends on kind. For example, second holds the
     * placeholder Integer for kind 0 but the CardElevation for kind 3.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * Used as the Modifier argument for every kind. For kind 9 it is the first of two Modifiers,
     * and the second one is kept in first.
     */
    public final Modifier modifier;
    /**
     * One boolean slot reused per kind: showLoading for kinds 0 and 9, enabled for the buttons and
     * the card, and the flag passed at that same position for the date pickers and lazy lists.
     */
    public final boolean enabled;
    /**
     * Changed-bit mask from the original call. Cases 0 to 8 set bit 0 and then pass it through
     * updateChangedFlags. The default branch forwards it unchanged.
     */
    public final int changedFlags;
    /**
     * Default-argument bitmask from the original call, forwarded as it is in every branch.
     */
    public final int defaultFlags;


    /**
     * Kind 0: painter is stored as a plain Object, and invoke passes it through without a cast.
     */
    public ComposableContentLambda2(Modifier modifier, Object painter, Integer placeholder, String contentDescription, boolean showLoading, ScaleFactorComputer contentScale, ComponentColors colors, Shape shape, int changedFlags, int defaultFlags) {
        this.kind = 0;

        this.modifier = modifier;
        this.first = painter;
        this.second = placeholder;
        this.third = contentDescription;
        this.enabled = showLoading;
        this.fourth = contentScale;
        this.fifth = colors;
        this.sixth = shape;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind 1: colors goes to second and text to third, the reverse of their parameter order. Case
     * 1 reads them back from those slots.
     */
    public ComposableContentLambda2(RowScope layoutScope, Modifier modifier, String text, boolean enabled, androidx.compose.material3.ButtonColors colors, PaddingValues contentPadding, androidx.compose.ui.text.y style, Function0 onClick, int changedFlags, int defaultFlags) {
        this.kind = 1;

        this.modifier = modifier;
        this.enabled = enabled;

        this.first = layoutScope;
        this.second = colors;
        this.third = text;
        this.fourth = contentPadding;
        this.fifth = style;
        this.sixth = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }


    /**
     * Kind 2: the same layout as kind 1 without text. Every later argument moves one slot left, so
     * the content lambda ends up in sixth.
     */
    public ComposableContentLambda2(RowScope layoutScope2, Modifier modifier2, boolean enabled, androidx.compose.material3.ButtonColors colors2, PaddingValues contentPadding, androidx.compose.ui.text.y textStyle, Function0 onClick, Function3 triArgFunction, int changedFlags, int defaultFlags) {
        this.kind = 2;

        this.modifier = modifier2;
        this.enabled = enabled;

        this.first = layoutScope2;
        this.second = colors2;
        this.third = contentPadding;
        this.fourth = textStyle;
        this.fifth = onClick;
        this.sixth = triArgFunction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }


    /**
     * Kind 3: shape is stored last, in sixth, while elevation, colors and interactionSource fill
     * second to fourth. Case 3 puts them back into the card's parameter order.
     */
    public ComposableContentLambda2(Function0 function0, Modifier modifier2, boolean enabled, Shape shape, CardElevation elevation, androidx.compose.material3.e colors, MutableInteractionSource interactionSource, Function3 triArgFunction, int changedFlags, int defaultFlags) {
        this.kind = 3;

        this.modifier = modifier2;
        this.enabled = enabled;

        this.first = function0;
        this.second = elevation;
        this.third = colors;
        this.fourth = interactionSource;
        this.fifth = triArgFunction;
        this.sixth = shape;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    // Shared by DatePicker (kind 4) and DateRangePicker (kind 5)
    public ComposableContentLambda2(Object datePickerState, Modifier modifier2, DatePickerFormatter dateFormatter, Function1 dateValidator, Function22 function22, Function22 function222, boolean z, DatePickerColors datePickerLayoutDefaults, int changedFlags, int defaultFlags, int kind) {
        // kind is not checked. With 4, invoke casts first to DatePickerState, and with 5 to
        // DatePickerState2. A value outside 0 to 8 sends these slots to the default branch, whose
        // casts throw ClassCastException.
        this.kind = kind;

        this.modifier = modifier2;
        this.enabled = z;

        this.first = datePickerState;
        this.second = dateFormatter;
        this.third = dateValidator;
        this.fourth = function22;
        this.fifth = function222;
        this.sixth = datePickerLayoutDefaults;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind 6: interactionSource goes to third and the content lambda to fourth. This differs from
     * the kind 3 layout even though the parameter lists look alike.
     */
    public ComposableContentLambda2(Function0 onClick, Modifier modifier2, boolean enabled, Shape shape, androidx.compose.foundation.BorderStroke border, ComponentColors colors, MutableInteractionSource interactionSource, Function22 function22, int changedFlags, int defaultFlags) {
        this.kind = 6;

        this.modifier = modifier2;
        this.enabled = enabled;

        this.first = onClick;
        this.second = border;
        this.third = interactionSource;
        this.fourth = function22;
        this.fifth = colors;
        this.sixth = shape;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }


    /**
     * Shared by kinds 7 and 8. Arrangement and alignment are untyped here because case 7 casts
     * them to Arrangement.Vertical and Alignment.Horizontal, while case 8 casts them to
     * Arrangement.Horizontal and Alignment2. The caller must pass the pair that matches kind.
     */
    public ComposableContentLambda2(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean enabled, Object verticalArrangement, Object horizontalAlignment, FlingBehavior flingBehavior, Function1 triArgFunction, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;

        this.modifier = modifier;
        this.first = state;
        this.second = contentPadding;
        this.enabled = enabled;

        this.third = verticalArrangement;
        this.fourth = horizontalAlignment;
        this.fifth = flingBehavior;
        this.sixth = triArgFunction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }


    /**
     * Kind 9: the only constructor that takes two Modifiers. The second is kept in first, and the
     * three image callbacks fill fourth to sixth.
     */
    public ComposableContentLambda2(Modifier modifier2, Modifier modifier3, ZoomState zoomState, String imageUrl, Function1 onImageStart, Function1 onImageSuccess, Function1 onImageFailure, boolean showLoading, int changedFlags, int defaultFlags) {
        this.kind = 9;

        this.modifier = modifier2;
        this.first = modifier3;
        this.second = zoomState;
        this.third = imageUrl;
        this.fourth = onImageStart;
        this.fifth = onImageSuccess;
        this.sixth = onImageFailure;
        this.enabled = showLoading;

        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }




    /**
     * composerArg must be a Composer and changedArg an Integer, or the casts throw. Kinds 0 to 8
     * return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                Integer placeholder = (Integer) this.second;
                String contentDescription = (String) this.third;
                ScaleFactorComputer contentScale = (ScaleFactorComputer) this.fourth;
                ComponentColors colors = (ComponentColors) this.fifth;
                Shape shape = (Shape) this.sixth;
                
                ((Integer) changedArg).intValue();
                // In cases 0 to 8, the changedArg value is unboxed but not forwarded; the mask
                // passed on comes from changedFlags with bit 0 set. For example, a captured 0b0110
                // is passed as updateChangedFlags(0b0111).
                CafeImages.CafeAsyncImage(this.modifier, this.first, placeholder, contentDescription, this.enabled, contentScale, colors, shape, null, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }

            case 1: {
                Composer composer2 = (Composer) composerArg;
                RowScope layoutScope2 = (RowScope) this.first;
                String text = (String) this.third;
                Object fourth = this.fourth;
                Object fifth = this.fifth;

                ((Integer) changedArg).intValue();
                // Slots are cast back in the target's parameter order: second to ButtonColors,
                // fourth to PaddingValues, fifth to the text style and sixth to the click handler.
                CafeBottomTabBarKt.CafeBottomTextButton(layoutScope2, this.modifier, text, this.enabled, (androidx.compose.material3.ButtonColors) this.second, (PaddingValues) fourth, (androidx.compose.ui.text.y) fifth, (Function0) this.sixth, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }

            case 2: {
                ((Integer) changedArg).intValue();
                CafeBottomTabBarKt.CafeBottomTabBarButton((RowScope) this.first, this.modifier, this.enabled, (androidx.compose.material3.ButtonColors) this.second, (PaddingValues) this.third, (androidx.compose.ui.text.y) this.fourth, (Function0) this.fifth, (Function3) this.sixth, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }

            case 3: {
                Composer composer3 = (Composer) composerArg;
                Function0 function0 = (Function0) this.first;
                Object sixth = this.sixth;
                Object second = this.second;
                Object third = this.third;
                Object fourth = this.fourth;

                ((Integer) changedArg).intValue();
                // sixth (shape) is passed before second (elevation), which undoes the reordering
                // done by the kind 3 constructor.
                CardKt.ElevatedCard(function0, this.modifier, this.enabled, (Shape) sixth, (CardElevation) second, (androidx.compose.material3.e) third, (MutableInteractionSource) fourth, (Function3) this.fifth, (Composer) composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }

            case 4: {
                Composer composer4 = (Composer) composerArg;
                DatePickerState datePickerState = (DatePickerState) this.first;
                DatePickerFormatter dateFormatterConfig = (DatePickerFormatter) this.second;
                Function1 dateValidator = (Function1) this.third;
                Function22 title = (Function22) this.fourth;
                Function22 headline = (Function22) this.fifth;
                DatePickerColors layoutDefaults = (DatePickerColors) this.sixth;

                ((Integer) changedArg).intValue();
                androidx.compose.material3.l.DatePicker(datePickerState, this.modifier, dateFormatterConfig, dateValidator, title, headline, this.enabled, layoutDefaults, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }

            case 5: {
                Composer composer5 = (Composer) composerArg;
                DatePickerState2 state2 = (DatePickerState2) this.first;
                DatePickerFormatter dateFormatter = (DatePickerFormatter) this.second;
                Function1 dateValidator2 = (Function1) this.third;
                Function22 title2 = (Function22) this.fourth;
                Function22 headline2 = (Function22) this.fifth;
                DatePickerColors layoutDefaults2 = (DatePickerColors) this.sixth;

                ((Integer) changedArg).intValue();

                androidx.compose.material3.n.DateRangePicker(state2, this.modifier, dateFormatter, dateValidator2, title2, headline2, this.enabled, layoutDefaults2, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }

            case 6: {
                Composer composer6 = (Composer) composerArg;
                Object function0 = this.first;
                Object fourth = this.fourth;
                Object shape = this.sixth;
                Object border = this.second;

                ((Integer) changedArg).intValue();
                // Arguments are read from first, sixth, second, fifth, third and fourth in that
                // order, which mirrors the slot layout of the kind 6 constructor.
                IconButtonKt.OutlinedIconButton((Function0) function0, this.modifier, this.enabled, (Shape) shape, (androidx.compose.foundation.BorderStroke) border, (ComponentColors) this.fifth, (MutableInteractionSource) this.third, (Function22) fourth, (Composer) composer6, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }

            case 7: {
                LazyListState state = (LazyListState) this.first;
                PaddingValues contentPadding = (PaddingValues) this.second;
                Arrangement.Vertical verticalArrangement = (Arrangement.Vertical) this.third;
                Alignment.Horizontal horizontalAlignment = (Alignment.Horizontal) this.fourth;
                FlingBehavior flingBehavior = (FlingBehavior) this.fifth;
                Function1 triArgFunction = (Function1) this.sixth;
                
                ((Integer) changedArg).intValue();
                LazyDslKt.LazyColumn(this.modifier, state, contentPadding, this.enabled, verticalArrangement, horizontalAlignment, flingBehavior, triArgFunction, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }

            case 8: {
                LazyListState state1 = (LazyListState) this.first;
                PaddingValues contentPadding1 = (PaddingValues) this.second;
                Arrangement.Horizontal verticalArrangement1 = (Arrangement.Horizontal) this.third;
                Alignment2 horizontalAlignment1 = (Alignment2) this.fourth;
                FlingBehavior flingBehavior1 = (FlingBehavior) this.fifth;
                Function1 triArgFunction1 = (Function1) this.sixth;
                
                ((Integer) changedArg).intValue();
                LazyDslKt.LazyRow(this.modifier, state1, contentPadding1, this.enabled, verticalArrangement1, horizontalAlignment1, flingBehavior1, triArgFunction1, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }

            // Reached for kind 9 and for any unknown kind. Unlike the other branches, it returns
            // whatever PinchZoomImageKt.a returns instead of Unit.
            default: {
                // create  PinchZoom
                Modifier modifier3 = (Modifier) this.first;
                ZoomState zoomState = (ZoomState) this.second;
                String imageUrl = (String) this.third;
                Function1 onImageStart = (Function1) this.fourth;
                Function1 onImageSuccess = (Function1) this.fifth;
                Function1 onImageFailure = (Function1) this.sixth;
                Composer composer9 = (Composer) composerArg;
                // Only here is the changed argument forwarded. The Composer and it come after the
                // raw changedFlags and defaultFlags in the argument list.
                int changed = (Integer) changedArg;
                return PinchZoomImageKt.a(this.modifier, modifier3, zoomState, imageUrl,
                        onImageStart, onImageSuccess, onImageFailure, this.enabled,
                        this.changedFlags, this.defaultFlags, composer9, changed);
            }

        }
    }
}
