/*
 * Plays click feedback through a View; sound effect 0 is SoundEffectConstants.CLICK.
 */
package unnamed;

import android.view.View;

public final class ViewSoundPlayer implements ClickSoundPlayer {
    public static final int $stable = 8;
    public final View view;

    public ViewSoundPlayer(View view2) {
        this.view = view2;
    }

    @Override
    public void playClickSound() {
        this.view.playSoundEffect(0);
    }
}
