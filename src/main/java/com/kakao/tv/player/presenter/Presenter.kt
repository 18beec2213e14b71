package com.kakao.tv.player.presenter

/**
 * Marks the classes that hold a player view's data logic (the view's presenter).
 */
interface Presenter
