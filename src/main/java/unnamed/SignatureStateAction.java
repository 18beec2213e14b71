/*
 * Packages a SignatureVieModel and a SignatureUiState into a no-argument function that, when
 * invoked, calls one of three static SignatureVieModel handlers and returns its result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import com.kakao.kandinsky.signature.SignatureVieModel;
import com.kakao.kandinsky.signature.contract.SignatureUiState;

public final class SignatureStateAction implements Function0 {

    public final int kind;
    public final SignatureVieModel model;
    public final SignatureUiState state;

    public SignatureStateAction(SignatureVieModel model, SignatureUiState state, int kind) {
        this.kind = kind;
        this.model = model;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        SignatureVieModel model = this.model;
        SignatureUiState state = this.state;
        // kind selects the handler: 0 primary, 1 secondary, and any other value, negative ones
        // included, the default.
        switch (this.kind) {
            case 0:
                return SignatureVieModel.handlePrimaryAction(model, state);
            case 1:
                return SignatureVieModel.handleSecondaryAction(model, state);
            default:
                return SignatureVieModel.handleDefaultAction(model, state);
        }
    }

}
