/*
 * Inflates a favorite-menu layout into itself and exposes two tap targets, favorite and subscribe,
 * both driven by one SubscribeActions object. The binding is created once in the constructor and
 * attached to this view, and the other methods work through it.
 */
package net.daum.android.cafe.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FavoriteClickListener;
import unnamed.FavoriteMenuBinding;
import unnamed.SubscribeActions;
import unnamed.SubscribeClickListener;

public final class FavoriteMenu extends LinearLayout {

    public static final int $stable = 8;

    public final FavoriteMenuBinding binding;

    public FavoriteMenu(Context context) {
        this(context, null);
    }

    public FavoriteMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Bits 2 and 4 of mask mark attrs and defStyleAttr as omitted and swap in null and 0. For
     * example, mask 6 calls this(context, null, 0).
     */
    public FavoriteMenu(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public FavoriteMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final FavoriteMenuBinding binding = FavoriteMenuBinding.inflate(LayoutInflater.from(context), this, true);

        this.binding = binding;
    }

    /**
     * This overload takes SubscribeActions, not a View.OnClickListener, so it does not replace
     * View's own setter. Both areas get listeners wrapping the same clickEvent and take their
     * accessibility text from string resources it supplies. Calling it again replaces both.
     */
    public final void setOnClickListener(SubscribeActions clickEvent) {
        binding.favoriteLayout.setOnClickListener(new FavoriteClickListener(clickEvent));
        binding.subscribeLayout.setOnClickListener(new SubscribeClickListener(clickEvent));
        binding.favoriteLayout.setContentDescription(getContext().getString(clickEvent.getFavoriteDescription()));
        binding.subscribeLayout.setContentDescription(getContext().getString(clickEvent.getSubscribeDescription()));
    }

    /**
     * Changes only the icon's enabled state; the subscribe area keeps its click listener.
     */
    public final void setSubscribeEnabled(boolean enabled) {
        binding.subscribeIcon.setEnabled(enabled);
    }
}
