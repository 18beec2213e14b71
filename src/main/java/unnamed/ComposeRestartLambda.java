/*
 * One Function2 class serves two Compose restart bodies, chosen by a caseIndex that each
 * constructor fixes. Case 0 re-calls a slider composable with a modifier, slider state, flag,
 * interaction source and two three-argument functions. Case 1 re-calls the text editor content.
 * invoke takes the composer and an Integer, casts the captured Objects back to the types the
 * matching constructor stored, and passes the captured changed flags. The capturedX slots hold
 * different types per case, so they must only be read in the matching branch.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.material3.SliderState;

import com.kakao.kandinsky.core.kdphoto.TextData;
import com.kakao.kandinsky.textedit.TextEditorKt;

import java.util.List;

public final class ComposeRestartLambda implements Function2 {
    public final Object capturedFirst;
    public final Object capturedSecond;
    public final boolean capturedFlag;
    public final Object capturedThird;
    public final Object capturedFourth;
    public final Object capturedFifth;
    /**
     * Changed-flag bits captured when the lambda was created and reused on every invoke.
     */
    public final int changedFlags;
    /**
     * Set to 0 by the slider constructor and 1 by the text editor one; any value other than 0
     * takes the default branch.
     */
    public final int caseIndex;

    public ComposeRestartLambda(Modifier modifier, SliderState sliderState, boolean z, MutableInteractionSource interactionState, Function3 triArgFunction, Function3 triArgFunction2, int changedFlags) {
        this.caseIndex = 0;
        this.capturedFirst = modifier;
        this.capturedSecond = sliderState;
        this.capturedFlag = z;
        this.capturedThird = interactionState;
        this.capturedFourth = triArgFunction;
        this.capturedFifth = triArgFunction2;
        this.changedFlags = changedFlags;
    }

    public ComposeRestartLambda(String keyword, List list, TextData textData, boolean colorEditing, Function2 twoArgFunction, Function0 noArgFunction, int changedFlags) {
        this.caseIndex = 1;
        this.capturedFirst = keyword;
        this.capturedSecond = list;
        this.capturedThird = textData;
        this.capturedFlag = colorEditing;
        this.capturedFourth = twoArgFunction;
        this.capturedFifth = noArgFunction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        final int caseIndex = this.caseIndex;
        final Object capturedFifth = this.capturedFifth;
        final Object capturedFourth = this.capturedFourth;
        final Object capturedThird = this.capturedThird;
        final Object capturedSecond = this.capturedSecond;
        final Object capturedFirst = this.capturedFirst;

        switch (caseIndex) {
            case 0: {
                final Modifier invoke = (Modifier)capturedFirst;
                final SliderState invoke2 = (SliderState)capturedSecond;
                final MutableInteractionSource interactionState2 = (MutableInteractionSource)capturedThird;
                final Function3 function2 = (Function3)capturedFourth;
                final Function3 function3 = (Function3)capturedFifth;
                final Composer composer2 = (Composer)composer;
                ((Integer) i).getClass();
                // Case 0 only checks that the Integer argument is non-null and otherwise ignores
                // it. It sets bit 0x1 on the captured flags before updating them.
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
                androidx.compose.material3.k0.b(invoke, invoke2, this.capturedFlag, interactionState2, function2, function3, composer2, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                // Case 1 returns whatever TextEditorContent returns, passing the captured flags
                // unchanged and the Integer argument straight through, whereas case 0 always
                // returns Unit.
                return TextEditorKt.TextEditorContent((String)capturedFirst,
                        (List)capturedSecond, (TextData)capturedThird, this.capturedFlag, (Function2)capturedFourth,
                        (Function0)capturedFifth, this.changedFlags, (Composer)composer, (Integer) i);
            }
        }
    }

}
