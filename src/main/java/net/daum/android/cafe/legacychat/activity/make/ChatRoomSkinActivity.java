/*
 * Shows the chat room skins in a grid, starting from the skin held in chatSkin, and hands the
 * adapter's current selection back to the caller as the "chatSkin" extra with RESULT_OK.
 * doAfterView first attaches the adapter. It then sizes the grid's margins and spacing so that
 * whole 100dp columns fill the screen width. Both the navigation back button and the system back
 * key end in onClickForOkButton, so leaving the screen returns the selection.
 */
package net.daum.android.cafe.legacychat.activity.make;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.LinearLayout;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseActivity;
import net.daum.android.cafe.legacychat.adapter.ChatRoomSkinListAdapter;
import net.daum.android.cafe.legacychat.model.ChatSkin;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

public class ChatRoomSkinActivity extends CafeBaseActivity {

  private static final String TAG = ChatRoomSkinActivity.class.getSimpleName();

  /**
   * Starts as the default skin and is handed to the adapter, which owns the selection from then
   * on.
   */
  ChatSkin chatSkin = ChatSkin.getDefaultSkin();

  GridView gridView;
  CafeLayout cafeLayout;

  private ChatRoomSkinListAdapter listAdapter;

  protected void doAfterView() {
    listAdapter = new ChatRoomSkinListAdapter(this, chatSkin);
    gridView.setAdapter(listAdapter);

    WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
    Display display = windowManager.getDefaultDisplay();
    int screenWidth = display.getWidth();

    // For example, at 3 pixels per dp on a 1080px screen: skin width 300, padding 30, numColumn 3,
    // reminder 180; as 180 > 60, horizontalPadding = (180 - 60) / 4 = 30 and the side margins
    // become 60, so 60 + 60 + 3*300 + 2*30 = 1080.
    int skinViewWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, getResources().getDisplayMetrics());
    int skinViewVerticalPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
    int numColumn = screenWidth/skinViewWidth;
    int horizontalPadding = 0;
    int reminder = screenWidth - (skinViewWidth * numColumn);
    // The leftover width is shared out only when it exceeds both side paddings; otherwise the
    // margins stay at 10dp and the spacing stays zero.
    if(reminder > 2 * skinViewVerticalPadding) {
      horizontalPadding = (reminder - (2 * skinViewVerticalPadding)) / (numColumn + 1);
      skinViewVerticalPadding += horizontalPadding;
    }

    // The cast assumes the grid sits inside a LinearLayout; top and bottom margins grow by the
    // spacing while left and right are replaced outright.
    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) gridView.getLayoutParams();
    lp.leftMargin = skinViewVerticalPadding;
    lp.rightMargin = skinViewVerticalPadding;
    lp.topMargin = lp.topMargin + horizontalPadding;
    lp.bottomMargin = lp.bottomMargin + horizontalPadding;
    gridView.setLayoutParams(lp);

    gridView.setHorizontalSpacing(horizontalPadding);
    gridView.setVerticalSpacing(horizontalPadding);

    cafeLayout.setOnClickNavigationBarButtonListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (v.getId() == R.id.navigation_button_back) {
          onClickForOkButton();
        }
      }
    });
  }
 
  @Override public void onBackPressed() {
    onClickForOkButton();
  }

  /**
   * Backing out never cancels; whatever the adapter holds is returned as a success.
   */
  protected void onClickForOkButton() {
    Intent data = new Intent();
    data.putExtra("chatSkin", listAdapter.getSelected());
    setResult(RESULT_OK, data);
    finish();
  }

}
