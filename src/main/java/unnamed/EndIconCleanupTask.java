/*
 * Cleanup handler whose kind picks the action: kind 0 removes the end icon's long-click listener,
 * and any other kind does nothing.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class EndIconCleanupTask extends EndIconHandler {
  public final int kind;

  public EndIconCleanupTask(EndIconLayout layout, int kind) {
    this.kind = kind;
    super(layout);
  }

  @Override
  public void cleanup() {
    switch (kind) {
      case 0: {
        EndIconLayout layout = this.layout;
        layout.endIconLongClickListener = null;
        // The layout field and the view's listener are both cleared so they stay in step before
        // IconViews.refreshClickable runs.
        CheckableImageButton checkableImageButton = layout.endIconView;
        checkableImageButton.setOnLongClickListener(null);
        IconViews.refreshClickable(checkableImageButton, null);
        return;
      }
      default:
        return;
    }
  }
}
