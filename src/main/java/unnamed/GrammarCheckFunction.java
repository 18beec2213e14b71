/*
 * One-argument function that passes its input, together with the stored activity, to one of three
 * static GrammarCheckActivity handlers, chosen by the kind fixed at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import com.kakao.keditor.plugin.pluginspec.grammarcheck.GrammarCheckActivity;
import com.kakao.keditor.plugin.pluginspec.grammarcheck.GrammarRequest;

import java.util.List;

public final class GrammarCheckFunction implements Function1 {
    public final int kind;
    public final GrammarCheckActivity activity;

    public GrammarCheckFunction(GrammarCheckActivity grammarCheckActivity, int kind) {
        this.kind = kind;
        this.activity = grammarCheckActivity;
    }

    @Override
    public final Object invoke(Object value) {
        // Kind 0 expects a GrammarRequest, kind 1 a List, and any other kind a String; an argument
        // of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0: {
                return GrammarCheckActivity.onGrammarRequest(this.activity, (GrammarRequest) value);
            }
            case 1: {
                return GrammarCheckActivity.onGrammarList(this.activity, (List) value);
            }
            default: {
                return GrammarCheckActivity.onGrammarText(this.activity, (String) value);
            }
        }
    }
}
