/*
 * Sends one Function1 to one of five static handlers on the view model, chosen by variant. The
 * argument is cast to Rect, Float, String, Signature or Integer for that handler, and the
 * handler's result is returned.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import kotlin.jvm.functions.Function1;

import com.kakao.kandinsky.core.kdphoto.Signature;
import com.kakao.kandinsky.signature.SignatureVieModel;

// Forwards the argument to the view model handler chosen by variant.
public final class SignatureDispatcher implements Function1 {
    public final int variant;
    public final SignatureVieModel $viewModel;

    public SignatureDispatcher(SignatureVieModel $viewModel, int variant) {
        this.variant = variant;
        this.$viewModel = $viewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.variant) {
            case 0:
                return SignatureVieModel.onAnimationValueChanged(this.$viewModel, (Rect) p1);
            case 1:
                return SignatureVieModel.onFloatValueChanged(this.$viewModel, (Float) p1);
            case 2:
                return SignatureVieModel.onTextChanged(this.$viewModel, (String) p1);
            case 3:
                return SignatureVieModel.onSignatureChanged(this.$viewModel, (Signature) p1);
            default:
                // Every variant from 4 up, and any negative variant, reaches the Integer handler.
                // An argument of the wrong type throws ClassCastException.
                return SignatureVieModel.onIntValueChanged(this.$viewModel, (Integer) p1);
        }
    }
}
