package com.kakao.kandinsky.di.module

import com.kakao.kandinsky.KandinskyActivity

interface MainComponent {
    /**
     * Declares one method that injects dependencies into a given KandinskyActivity.
     */
    fun inject(mainActivity: KandinskyActivity)
}
