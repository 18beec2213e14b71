/*
 * Holds one ranking row's views and fills them from a single ranking entry. ButterKnife binds the
 * fields in the constructor, after which the adapter calls the setters on each bind and a click
 * listener on the touch area. setFocusHighlight runs a fade-in then fade-out on the highlight view
 * and tells the caller whether it ran. CardType maps the adapter's integer view types to card
 * kinds by ordinal.
 */
package net.daum.android.cafe.activity.fancafe.ranking;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import androidx.core.content.res.ResourcesCompat;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.DecimalFormat;

import net.daum.android.cafe.R;
import net.daum.android.cafe.external.FontUtil;
import net.daum.android.cafe.external.imageload.ImageLoadOption;
import net.daum.android.cafe.external.imageload.ImageLoader;
import java.util.function.Supplier;

public class RankingItem implements Supplier<View> {
    /**
     * Groups thousands with commas and appends a literal suffix, e.g. 12345 becomes "12,345" plus
     * that suffix.
     */
    public DecimalFormat formatter = new DecimalFormat("#,###점");
    /**
     * Icons for ranks 1 to 3, indexed by rank minus one.
     */
    int[] rankImg = {
            R.drawable.ico_64_fancafe_rank_1,
            R.drawable.ico_64_fancafe_rank_2,
            R.drawable.ico_64_fancafe_rank_3
    };
    @BindView(R.id.fan_cafe_item_highlight)
    View highlight;
    @BindView(R.id.fan_cafe_item_rank)
    TextView rank;
    @BindView(R.id.fan_cafe_item_score)
    TextView score;
    @BindView(R.id.fan_cafe_item_star_name)
    TextView starName;
    @BindView(R.id.fan_cafe_item_rank_changed_text)
    TextView rankChanged;
    @BindView(R.id.fan_cafe_item_rank_changed_up_down)
    ImageView rankChangedAllow;
    @BindView(R.id.fan_cafe_item_cafe_name)
    TextView cafeName;
    @BindView(R.id.fan_cafe_item_cafe_image)
    ImageView cafeImage;
    @BindView(R.id.fan_cafe_item_current_marker)
    View currentMarker;
    @BindView(R.id.fan_cafe_item_touch_area)
    View touchArea;
    @BindView(R.id.fan_cafe_item_content)
    View item;
    private final View view;

    public RankingItem(View view) {
        this.view = view;
        // Binding must come before the font call, since rank is null until ButterKnife fills it.
        ButterKnife.bind(this, view);
        FontUtil.gothamB(rank);
    }

    public void setRank(int rank) {
        // Ranks 1 to 3 show an icon with no text; e.g. rank 2 uses rankImg[1]. Higher ranks show
        // the number in a circle.
        if (rank < 4) {
            this.rank.setText("");
            this.rank.setBackgroundResource(rankImg[rank - 1]);
        } else {
            this.rank.setText(String.valueOf(rank));
            this.rank.setBackgroundResource(R.drawable.circle_stroke_32);
        }
        // Two-digit ranks get a smaller text size, e.g. 12 at 13dip versus 7 at 15dip.
        if (rank < 10) {
            this.rank.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        } else {
            this.rank.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        }
    }

    @Override
    public View get() {
        return view;
    }

    public void setCafeName(String cafeName) {
        // Names are parsed as HTML so any markup in them is rendered, not shown raw.
        this.cafeName.setText(Html.fromHtml(cafeName));
    }

    public void setStarName(String starName) {
        this.starName.setText(Html.fromHtml(starName));
    }

    public void setScore(int diffScore) {
        score.setText(formatter.format(diffScore));
    }

    public void setChangedRank(int changedRank) {
        int icon = R.drawable.ico_3_fancafe_hyphen;
        // The sign picks the arrow and the text shows the magnitude: +3 gives the up icon and "3",
        // -2 the down icon and "2", 0 a hyphen with the text hidden.
        if (changedRank > 0) {
            icon = R.drawable.ico_10_fancafe_up;
        } else if (changedRank < 0) {
            icon = R.drawable.ico_10_fancafe_down;
        }
        rankChangedAllow.setImageResource(icon);
        if (changedRank == 0) {
            rankChanged.setVisibility(View.GONE);
        } else {
            rankChanged.setVisibility(View.VISIBLE);
            rankChanged.setText(String.valueOf(Math.abs(changedRank)));
        }
    }

    public void setImage(String imageUrl) {
        // Clears the previous image first so a recycled row does not show another cafe's picture
        // while the new one loads.
        cafeImage.setImageResource(0);
        ImageLoader.loadImage(cafeImage, imageUrl, new ImageLoadOption().circleCrop());
    }

    boolean setFocusHighlight(boolean isCurrentPositoin, boolean highlighted) {
        boolean result = true;
        // Flash only the current row, and only if no row has flashed since the last data set.
        boolean needHighlight = isCurrentPositoin && !highlighted;
        setVisibleOrGone(highlight, needHighlight);
        if (needHighlight) {
            Context context = highlight.getContext();
            highlight.setBackgroundColor(
                    ResourcesCompat.getColor(context.getResources(), R.color.fan_cafe_highlight, context.getTheme())
            );
            highlight.setAlpha(0.0f);
            // Fades in over 200ms; on end waits 100ms and fades out over 600ms with the listener
            // removed so the fade-out does not restart itself.
            highlight.animate().alpha(1.0f).setDuration(200).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    highlight.animate().setStartDelay(100).alpha(0.0f).setDuration(600).setListener(null);
                }
            });
        } else {
            // Cancels any running flash and drops its listener so a recycled row does not start a
            // delayed fade-out.
            highlight.animate().setListener(null).cancel();
            result = false;
        }
        return result;
    }

    boolean setFocusBorder(boolean isCurrentPositoin) {
        setVisibleOrGone(currentMarker, isCurrentPositoin);
        return true;
    }

    public void setLoading(boolean isLoading) {
        setVisibleOrGone(item, !isLoading);
    }

    /**
     * 리스너를 터치영역에 붙임.
     */
    public void setOnClick(View.OnClickListener listener) {
        touchArea.setOnClickListener(listener);
    }

    private static void setVisibleOrGone(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public enum CardType {
        Loading, Loaded, Bottom;

        /**
         * Inverse of ordinal(), so reordering the constants changes the view type ints on both
         * sides; an unknown int throws.
         */
        public static CardType byViewType(int viewType) {
            for (CardType cardType : values()) {
                if (cardType.ordinal() == viewType) {
                    return cardType;
                }
            }
            throw new IllegalStateException("unexpected name: " + viewType);
        }
    }
}
