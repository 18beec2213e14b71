/*
 * Handles a color pick from the subject color overlay: stores the color in the activity's view
 * model, dismisses the dialog and clears the activity's subject color selected state.
 */
package unnamed;

import com.kakao.keditor.plugin.attrs.text.ColorType;
import com.kakao.keditor.toolbar.toolbaroverlay.ToolbarOverlayMenuClickedListener;

import net.daum.android.cafe.activity.write.article.CafeWriteArticleActivity;
import net.daum.android.cafe.activity.write.article.data.Mode;

public final class SubjectColorMenuListener implements ToolbarOverlayMenuClickedListener<ColorType> {
  public final CafeWriteArticleActivity activity;
  public final OverlayDialog dialog;

  public SubjectColorMenuListener(CafeWriteArticleActivity activity, OverlayDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onOverlayMenuClicked(ColorType item) {
    activity.getViewModel().setSubjectColor(item);
    dialog.dismiss();
    activity.setSubjectColorSelected(false);
    // The keyboard is hidden only when the current edit mode, read and cast to Mode at click time,
    // is not editable.
    if (Mode.Companion.isNotEditable((Mode) activity.getViewModel().getEditMode().getValue())) {
      KeyboardUtils2.hideSoftInput(activity);
    }
  }
}
