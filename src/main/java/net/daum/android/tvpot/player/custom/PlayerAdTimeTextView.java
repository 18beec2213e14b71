/*
 * Text view that carries an ad duration value, 15 by default, which the player_ad_time XML
 * attribute or setAdTime can override.
 */
package net.daum.android.tvpot.player.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import net.daum.android.tvpot.player.R;

public class PlayerAdTimeTextView extends TextView {
    private int adTime = 15;

	public PlayerAdTimeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (attrs != null) {
			TypedArray typedArray = null;
			typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.PlayerAdTimeTextView);
	        // Read only when attributes are given. A missing attribute keeps 15, and the
	        // TypedArray is recycled right after.
	        adTime = typedArray.getInt(R.styleable.PlayerAdTimeTextView_player_ad_time, 15);
	        typedArray.recycle();
		}
	}
	
	@Override
	protected int[] onCreateDrawableState(int extraSpace) {
		return super.onCreateDrawableState(extraSpace);
	}

	public void setAdTime(int adTime) {
		this.adTime = adTime;
	}
	
	public int getAdTime() {
		return adTime;
	}
}
