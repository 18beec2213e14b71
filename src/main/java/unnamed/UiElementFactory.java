/*
 * A view factory whose create returns a UiElementViewGroup and which also builds AdElementView2
 * instances.
 */
package unnamed;

import android.content.Context;

import com.naver.ads.video.player.UiElementViewGroup;

public interface UiElementFactory extends ViewFactory {
    @Override
    UiElementViewGroup create(Context context);

    AdElementView2 createAdElementView(Context context);
}
