/*
 * Player screen that sets up the shared PlayerManager once, before the base player activity is
 * created. The setup uses a default configuration, turns mobile-network playback off and turns
 * volume gestures on.
 */
package net.daum.android.cafe.activity.video;

import android.os.Bundle;

import net.daum.android.tvpot.player.PlayerConfiguration;
import net.daum.android.tvpot.player.PlayerManager;
import net.daum.android.tvpot.player.activity.PlayerActivity;

public class TvpotPlayerActivity extends PlayerActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Because of the isInited check, later launches reuse the first setup instead of
        // initializing again.
        if (!PlayerManager.getInstance().isInited()) {
           PlayerConfiguration playerConfiguration = new PlayerConfiguration.Builder().build();
           PlayerManager.getInstance().initialize(getApplicationContext(), "daum_cafe", playerConfiguration);
            PlayerManager.getInstance().setUse3G4G(this, false);
            PlayerManager.getInstance().setUseVolumeGesture(this, true);
        }
    	super.onCreate(savedInstanceState);
    }
}
