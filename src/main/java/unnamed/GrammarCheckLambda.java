/*
 * Provider function for GrammarCheckActivity. One class serves four suppliers, and kind picks
 * which static provide method runs on invoke: 0 for initial state, 1 for binding, 2 for adapter,
 * and any other value for the view model. Each invoke calls the provider afresh, since nothing is
 * cached here.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import com.kakao.keditor.plugin.pluginspec.grammarcheck.GrammarCheckActivity;

public final class GrammarCheckLambda implements Function0 {
    public final int kind;
    public final GrammarCheckActivity activity;

    public GrammarCheckLambda(GrammarCheckActivity grammarCheckActivity, int i) {
        this.kind = i;
        this.activity = grammarCheckActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        GrammarCheckActivity grammarCheckActivity = this.activity;
        switch (i) {
            case 0:
                return GrammarCheckActivity.provideInitialState(grammarCheckActivity);
            case 1:
                return GrammarCheckActivity.provideBinding(grammarCheckActivity);
            case 2:
                return GrammarCheckActivity.provideAdapter(grammarCheckActivity);
            default:
                return GrammarCheckActivity.provideViewModel(grammarCheckActivity);
        }
    }
}
