/*
 * Bottom bar with previous and next buttons and a "current/total" label. It starts hidden at
 * tab-bar height at the bottom of a FrameLayout parent. The background comes from the session's
 * theme color. The pure white theme also swaps the icons, the text color and the pressed
 * backgrounds. Button clicks go to the caller's listener, and updateIndexView refreshes the label
 * and button states.
 */
package net.daum.android.cafe.activity.comment.commentfind;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.ThemeColor;
import net.daum.android.cafe.util.setting.Setting;
import net.daum.android.cafe.util.setting.SessionUtils;

public class MoveBarLayout extends LinearLayout {
    private ImageView prevSearchButton;
    private ImageView nextSearchButton;
    private TextView indexText;

    public MoveBarLayout(Context context, OnClickListener clickListener) {
        super(context);
        init(context, clickListener);
    }

    private void init(Context context, OnClickListener clickListener) {
        inflate(context, R.layout.comment_find_layout_bottombar, this);

        // Starts as GONE, so the bar only appears when the view asks for it after a search.
        setVisibility(View.GONE);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(net.daum.android.cafe.R.dimen.tab_bar_height_basic));
        params.gravity = Gravity.BOTTOM;
        setLayoutParams(params);


        // The theme is read once at construction, so a theme change made later does not restyle an
        // existing bar.
        String useThemeColor = SessionUtils.getUseThemeColor();
        setBackgroundResource(getThemeBackgroundResource(useThemeColor));

        prevSearchButton = (ImageView) findViewById(R.id.comment_move_button_prev);
        nextSearchButton = (ImageView) findViewById(R.id.comment_move_button_next);
        indexText = (TextView) findViewById(R.id.comment_move_text_index);

        // Swallow touches on the index text so they don't fall through.
        indexText.setOnTouchListener((v, event) -> true);

        // Only the pure white theme changes the icons, the text color and the pressed backgrounds.
        // Other themes keep the layout's defaults.
        if (isWhiteTheme(useThemeColor)) {
            prevSearchButton.setImageResource(R.drawable.tab_search_up_bg_whitetheme);
            nextSearchButton.setImageResource(R.drawable.tab_search_down_bg_whitetheme);
            indexText.setTextColor(getResources().getColor(R.color.text_black_02));
            prevSearchButton.setBackgroundResource(R.drawable.pressed_dimed_8per);
            nextSearchButton.setBackgroundResource(R.drawable.pressed_dimed_8per);
        }

        prevSearchButton.setOnClickListener(clickListener);
        nextSearchButton.setOnClickListener(clickListener);
    }

    /**
     * An empty value maps to the default sub color, and "tabbar_pure_white" maps to the white tab
     * bar drawable. Any other value returns the sub color of the first ThemeColor whose bg
     * resource equals it. If nothing matches, it falls back to the default sub color.
     */
    private int getThemeBackgroundResource(String themeColor) {
        ArrayList<ThemeColor> themeColorList = Setting.getThemeColorList(getContext());
        if ("".equals(themeColor)) {
            return R.color.theme_sub_color_default;
        } else if (isWhiteTheme(themeColor)) {
            return R.drawable.tabbar_basic_background_white;
        } else {
            for (ThemeColor color : themeColorList) {
                if (color.getBgResource().equals(themeColor)) {
                    return color.getSubColor();
                }
            }
        }
        return R.color.theme_sub_color_default;
    }

    private boolean isWhiteTheme(String useThemeColor) {
        return "tabbar_pure_white".equals(useThemeColor);
    }

    /**
     * Formats the label with the default locale. For example, (2, 5) shows "2/5" with both buttons
     * enabled. A total of 1 or 0 disables both buttons, since there is nothing to step to.
     */
    public void updateIndexView(int currentIndex, int total) {
        indexText.setText(String.format(Locale.getDefault(), "%d/%d", currentIndex, total));
        prevSearchButton.setEnabled(total > 1);
        nextSearchButton.setEnabled(total > 1);
    }
}
