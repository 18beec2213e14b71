/*
 * Key listener that captures a paragraph's edit text, item spec and binding at construction. It
 * forwards each key event, with the view and key code, to the static
 * ParagraphItemSpec.onParagraphKey. Its boolean result, where true means consumed under
 * View.OnKeyListener, is returned unchanged.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.kakao.keditor.databinding.KeItemParagraphBinding;
import com.kakao.keditor.plugin.itemspec.paragraph.ParagraphItemSpec;
import com.kakao.keditor.widget.KeditorEditText;

public final class ParagraphKeyListener implements View.OnKeyListener {
  public final KeditorEditText editText;
  public final ParagraphItemSpec itemSpec;
  public final KeItemParagraphBinding binding;

  public ParagraphKeyListener(ParagraphItemSpec itemSpec, KeItemParagraphBinding keItemParagraphBinding, KeditorEditText editText) {
    this.editText = editText;
    this.itemSpec = itemSpec;
    this.binding = keItemParagraphBinding;
  }

  @Override
  public final boolean onKey(View view, int i, KeyEvent keyEvent) {
    return ParagraphItemSpec.onParagraphKey(this.editText, this.itemSpec, this.binding, view, i, keyEvent);
  }
}
