/*
 * One Function0 class serves many different zero-argument suppliers, chosen by the integer given
 * to the constructor. invoke switches on that id. Most cases call static factories on the
 * signature, sticker, text and text data types. Others return Unit, a new PopupWindow, a shared
 * default value, a zero Dp, a default text style, a zero IntOffset, or null.
 */
package unnamed;

import androidx.compose.ui.unit.IntOffset;

import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.widget.PopupWindow;

import com.kakao.kandinsky.core.kdphoto.SignatureMetaData;
import com.kakao.kandinsky.core.kdphoto.Sticker;
import com.kakao.kandinsky.core.kdphoto.Text;
import com.kakao.kandinsky.core.kdphoto.TextData;
import com.kakao.kandinsky.selector.SingleImageSelectorKt;
import com.kakao.kandinsky.signature.contract.SignatureUiState;
import com.kakao.kandinsky.sticker.contract.StickerUiModel;
import com.kakao.kandinsky.text.TextScreenKt;
import com.kakao.kandinsky.textedit.TextEditorKt;

public final class DefaultValueSupplier3 implements Function0 {
    /**
     * Selects the branch of invoke. Because it is fixed at construction, one instance always
     * supplies the same kind of value.
     */
    public final int $r8$classId;

    public DefaultValueSupplier3(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return SignatureMetaData.a();
            case 1:
                return SignatureUiState.c();
            case 2:
                return SignatureUiState.e();
            case 3:
                return SignatureUiState.k();
            case 4:
                return SignatureUiState.b();
            case 5:
                return SignatureUiState.h();
            case 6:
                return SignatureUiState.l();
            case 7:
                return SingleImageSelectorKt.a();
            case 8:
                return Unit.INSTANCE;
            case 9:
                // A new zero-sized PopupWindow is created on every call, so repeated invocations
                // never share a window.
                return new PopupWindow(0, 0);
            case 10:
                return SharedDefaults.value;
            case 11:
                return Sticker.a();
            case 12:
                return Sticker.b();
            case 13:
                return StickerUiModel.e();
            case 14:
                return StickerUiModel.c();
            case 15:
                // The zero Dp is boxed so it can be returned as Object.
                return Dp.box_impl(Dp.constructor_impl(0.0f));
            case 16:
                return Text.a();
            case 17:
                return Text.b();
            // Ids 18 and 19 supply null.
            case 18:
                return null;
            case 19:
                return null;
            case 20:
                return TextData.d();
            case 21:
                return TextData.a();
            case 22:
                return TextData.e();
            case 23:
                return TextData.b();
            case 24:
                return TextData.c();
            case 25:
                return TextEditorKt.n();
            case 26:
                return TextStyleDefaults.getDefaultTextStyle();
            case 27:
                // Ids 27 and 28 both return the zero offset, boxed from its packed form.
                return IntOffset.box_impl(IntOffset.Companion.getZero_nOcc_ac());
            case 28:
                return IntOffset.box_impl(IntOffset.Companion.getZero_nOcc_ac());
            // Every id not listed above, including negative ids and ids of 29 or more, ends here.
            default:
                return TextScreenKt.b();
        }
    }
}
