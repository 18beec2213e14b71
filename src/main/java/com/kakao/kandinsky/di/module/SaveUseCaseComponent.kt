package com.kakao.kandinsky.di.module

import com.kakao.kandinsky.save.SaveKDphotoUseCase

interface SaveUseCaseComponent {
    /**
     * Declares one accessor that returns a SaveKDphotoUseCase instance.
     */
    fun getInstance(): SaveKDphotoUseCase
}
