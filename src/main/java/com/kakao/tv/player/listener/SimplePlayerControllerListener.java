/*
 * Abstract base giving empty bodies to three PlayerControllerListener callbacks, so subclasses
 * override only the ones they need.
 */
package com.kakao.tv.player.listener;

public abstract class SimplePlayerControllerListener implements PlayerControllerListener {

    @Override
    public void onClickMiniPlayer() {

    }

    @Override
    public void onClickCloseBtn() {

    }

    @Override
    public void onClickFullscreenBtn(boolean isFullScreen) {

    }
}
