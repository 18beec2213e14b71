/*
 * One-argument function bound to a paragraph item spec and its view binding. actionType selects
 * which static helper of ParagraphItemSpec gets the argument. Type 0 passes it to j as an
 * Editable, and any other type passes it to c as an Integer.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.text.Editable;

import com.kakao.keditor.databinding.KeItemParagraphBinding;
import com.kakao.keditor.plugin.itemspec.paragraph.ParagraphItemSpec;

public final class ParagraphAction implements Function1 {
    public final int actionType;
    public final KeItemParagraphBinding binding;
    public final ParagraphItemSpec paragraphItemSpec;

    public ParagraphAction(ParagraphItemSpec paragraphItemSpec, KeItemParagraphBinding binding, int i) {
        this.actionType = i;
        this.paragraphItemSpec = paragraphItemSpec;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj) {
        KeItemParagraphBinding binding = this.binding;
        ParagraphItemSpec paragraphItemSpec = this.paragraphItemSpec;
        switch (this.actionType) {
            case 0:
                return ParagraphItemSpec.j(paragraphItemSpec, binding, (Editable) obj);
            default:
                // If the argument's runtime type does not match the selected branch, the cast
                // throws ClassCastException before c is called.
                return ParagraphItemSpec.c(paragraphItemSpec, binding, (Integer) obj);
        }
    }
}
