/*
 * Connects a folder dialog's views to its fields and routes clicks on the cafe icon, the cafe name
 * and the close view to the dialog's onClick. Each of those three views is also kept in a field of
 * this binding, so unbind can detach its listener later. unbind nulls the dialog's four view
 * fields, removes the three listeners and works only once.
 */
package net.daum.android.cafe.activity.homeedit.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.daum.android.cafe.R;

public class FolderTypeFullScreenDialog_ViewBinding implements Unbinder {
  public FolderTypeFullScreenDialog target;

  /**
   * Raw references kept only so unbind can reach these views again to clear their click listeners.
   */
  public View cafeIconView;
  public View cafeNameView;

  /**
   * The close view has no field on the dialog, so this is the only reference the binding keeps to
   * it.
   */
  public View closeView;

  @UiThread
  public FolderTypeFullScreenDialog_ViewBinding(FolderTypeFullScreenDialog target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up, cast into the dialog field, saved, and then
    // given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.fragment_home_folder_dialog_cafe_icon, "field 'fragmentHomeFolderDialogCafeIcon' and method 'onClick'");
    // castView type-checks the view that was already found. A mismatch throws before any listener
    // is attached.
    target.fragmentHomeFolderDialogCafeIcon = Utils.castView(view, R.id.fragment_home_folder_dialog_cafe_icon, "field 'fragmentHomeFolderDialogCafeIcon'", ImageView.class);
    cafeIconView = view;
    // All three listeners call the same target.onClick with the clicked view, which is how it
    // tells the sources apart. The debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_folder_dialog_cafe_name, "field 'fragmentHomeFolderDialogCafeName' and method 'onClick'");
    target.fragmentHomeFolderDialogCafeName = Utils.castView(view, R.id.fragment_home_folder_dialog_cafe_name, "field 'fragmentHomeFolderDialogCafeName'", TextView.class);
    cafeNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The boards area and background get no listener, so they are bound by type only.
    target.fragmentHomeFolderDialogBoardsArea = Utils.findRequiredViewAsType(source, R.id.fragment_home_folder_dialog_boards_area, "field 'fragmentHomeFolderDialogBoardsArea'", LinearLayout.class);
    target.fragmentHomeFolderDialogBackground = Utils.findRequiredViewAsType(source, R.id.fragment_home_folder_dialog_background, "field 'fragmentHomeFolderDialogBackground'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fragment_home_folder_dialog_close, "field 'fragmentHomeFolderDialogClose' and method 'onClick'");
    // Only checks the view type; the close view is not stored on the dialog
    Utils.castView(view, R.id.fragment_home_folder_dialog_close, "field 'fragmentHomeFolderDialogClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FolderTypeFullScreenDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only four dialog fields exist to clear, because the close view was never stored on the
    // dialog.
    target.fragmentHomeFolderDialogCafeIcon = null;
    target.fragmentHomeFolderDialogCafeName = null;
    target.fragmentHomeFolderDialogBoardsArea = null;
    target.fragmentHomeFolderDialogBackground = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // dialog reachable after unbinding.
    cafeIconView.setOnClickListener(null);
    cafeIconView = null;
    cafeNameView.setOnClickListener(null);
    cafeNameView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
