/*
 * Describes a companion ad slot: its width, height, container view, rendering type, whether it is
 * filled, and its click listeners. The static create call passes its arguments unchanged to the
 * Companion factory's create.
 */
package unnamed;

import android.view.ViewGroup;

import com.naver.ads.video.player.CompanionAdSlot$RenderingType;

public interface AdEventListener {
    public static final CompanionFactory Companion = CompanionFactory.INSTANCE;
    public static final int FLUID_SIZE = -2;

    static AdEventListener create(int width, int height, ViewGroup container, CompanionAdSlot$RenderingType renderingType) {
        return Companion.create(width, height, container, renderingType);
    }

    void addClickListener(CompanionClickListener companionClickListener);

    ViewGroup getContainer();

    int getHeight();

    CompanionAdSlot$RenderingType getRenderingType();

    int getWidth();

    boolean isFilled();

    void removeClickListener(CompanionClickListener companionClickListener);
}
