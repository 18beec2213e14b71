/*
 * Declares the contract a player host activity implements so that player fragments and ad-browser
 * fragments can be attached to it.
 */
package net.daum.android.tvpot.player;

import net.daum.android.tvpot.player.fragment.PlayerAdBrowserFragment;
import net.daum.android.tvpot.player.fragment.PlayerFragment;

public interface IPlayerActivity {
    void addPlayerFragment(PlayerFragment playerFragment);
    void addAdBrowser(String adType, PlayerAdBrowserFragment.AdBrowserListener impressionListener);
}
