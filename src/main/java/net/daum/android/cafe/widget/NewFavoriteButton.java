/*
 * Provides an image view whose picture and selected flag are driven by the FavoriteState passed to
 * setState. The three image resources are read once from styled attributes in the three-argument
 * constructor, which the other constructors call. That constructor then calls setState with None,
 * so the button starts unselected with the off image.
 */
package net.daum.android.cafe.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.favorite.FavoriteState;

/**
 * Star button whose image and selected state follow FavoriteState. None is unselected; a favorite,
 * with or without the subscription, is selected, each with its own image.
 */
public class NewFavoriteButton extends AppCompatImageView {

    public int offResId;
    public int onResId;
    public int bothResId;
    public FavoriteState state;

    public NewFavoriteButton(Context context) {
        this(context, null);
    }

    public FavoriteState getState() {
        return state;
    }

    public void setState(FavoriteState state) {
        this.state = state;
        // With a null state this throws NullPointerException.
        if (!state.isFavorite()) {
            setImageResource(offResId);
            setSelected(false);
        } else if (!state.isSubscribed()) {
            setImageResource(onResId);
            setSelected(true);
        } else {
            setImageResource(bothResId);
            setSelected(true);
        }
    }

    public NewFavoriteButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewFavoriteButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.CENTER);
        setSoundEffectsEnabled(false);

        // Index 0 gives the off image, index 2 the on image and index 1 the both image, each
        // falling back to a bundled drawable when the attribute is absent.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.FavoriteButton);
        offResId = a.getResourceId(0, R.drawable.top_star_off);
        onResId = a.getResourceId(2, R.drawable.top_star_w_on);
        bothResId = a.getResourceId(1, R.drawable.ico_favorite_both);
        a.recycle();
        // Must run after the ids are read, since setState uses offResId for the initial image.
        setState(FavoriteState.None.INSTANCE);
    }

}
