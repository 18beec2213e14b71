/*
 * A single Function1 class that serves many one-argument callbacks over a shared MutableState,
 * with classId choosing the branch. Some branches store the argument straight into the state.
 * Others derive a value first, set a semantics error, or pass the state and the argument to helper
 * functions elsewhere and return what those return. Branches that write or act directly return
 * Unit.
 */
package unnamed;

import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlinx.coroutines.flow.Flow;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import androidx.compose.material3.TimePickerKt;

import com.kakao.kandinsky.base.ui.KDAsyncImageKt;
import com.kakao.kandinsky.core.kdphoto.TextData;
import com.kakao.kandinsky.decoration.DecorationBoxKt;
import com.kakao.kandinsky.mosaic.ui.MosaicDecorationKt;
import com.kakao.kandinsky.signature.SignatureScreenKt;
import com.kakao.kandinsky.textedit.TextEditorKt;
import com.kakao.kandinsky.textedit.ui.TextStyleAndFontPanelKt;

import java.util.List;

public final class StateSetterLambda implements Function1 {
    public final int classId;
    public final MutableState state;

    public StateSetterLambda(MutableState mutableState, int i) {
        this.classId = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        MutableState mutableState = this.state;
        switch (this.classId) {
            case 0:
                // Cases 0, 1, 9 and 20 each store the argument, cast to HazeState2, as the new
                // state value.
                mutableState.setValue((HazeState2) obj);
                return Unit.INSTANCE;
            case 1:
                mutableState.setValue((HazeState2) obj);
                return Unit.INSTANCE;
            case 2:
                List list = (List) obj;
                // Case 2 is the only branch that checks for a null state; it then skips the write
                // instead of throwing.
                if (mutableState != null) {
                    mutableState.setValue(list);
                }
                return Unit.INSTANCE;
            case 3:
                TextAnnotatedStringNode.TextSubstitutionValue value = (TextAnnotatedStringNode.TextSubstitutionValue) obj;
                // Stores the substitution while it is being shown, otherwise the original.
                mutableState.setValue(value.isShowingSubstitution() ? value.getSubstitution() : value.getOriginal());
                return Unit.INSTANCE;
            case 4:
                SemanticsPropertyReceiver actionHandler = (SemanticsPropertyReceiver) obj;
                // Reads the state as text and sets a semantics error with it only when it is not
                // blank, so empty or whitespace-only text sets nothing.
                if (!StringsKt.isBlank((CharSequence) mutableState.getValue())) {
                    SemanticsPropertiesKt.error(actionHandler, (String) mutableState.getValue());
                }
                return Unit.INSTANCE;
            case 5:
                // Cases 5 through 17 pass the state and the cast argument to helpers in other
                // files and return their results unchanged.
                return DecorationBoxKt.i(mutableState, (Offset) obj);
            case 6:
                return KDAsyncImageKt.b(mutableState, (HazeState2) obj);
            case 7:
                return MosaicDecorationKt.g(mutableState, (ContentDrawScope) obj);
            case 8:
                return MosaicDecorationKt.h(mutableState, (ContentDrawScope) obj);
            case 9:
                mutableState.setValue((HazeState2) obj);
                return Unit.INSTANCE;
            case 10:
                return SignatureScreenKt.k(mutableState, (Boolean) obj);
            case 11:
                return SignatureScreenKt.j(mutableState, (Flow) obj);
            case 12:
                return TextEditorKt.g(mutableState, (Float) obj);
            case 13:
                return TextEditorKt.x(mutableState, (String) obj);
            case 14:
                return TextEditorKt.m(mutableState, (ColorValue) obj);
            case 15:
                return TextEditorKt.w(mutableState, (Boolean) obj);
            case 16:
                return TextEditorKt.b(mutableState, (Float) obj);
            case 17:
                return TextStyleAndFontPanelKt.d(mutableState, (TextData) obj);
            case 18:
                // Cases 18 and 19 call TimePicker accessor lambdas only for their effect and
                // return Unit.
                TimePickerKt._access$TimeInputImpl$lambda$19(mutableState, (TextFieldValue) obj);
                return Unit.INSTANCE;
            case 19:
                TimePickerKt._access$TimeInputImpl$lambda$23(mutableState, (TextFieldValue) obj);
                return Unit.INSTANCE;
            case 20:
                mutableState.setValue((HazeState2) obj);
                return Unit.INSTANCE;
            default:
                // Every other classId casts the argument to Offset without using it, so a
                // non-Offset throws. It then passes the state and true to the Scrim accessor.
                Offset offset = (Offset) obj;
                androidx.compose.material3.x0._access$Scrim_3J_VO9M$lambda$29(mutableState, true);
                return Unit.INSTANCE;
        }
    }
}
