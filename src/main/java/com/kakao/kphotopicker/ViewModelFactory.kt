package com.kakao.kphotopicker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * ViewModel 을 다른 인자와 함께 생성하고 싶어서 팩토리 클래스를 제작하여 제공합니다.
 * 람다를 이용하여 반환 ViewModel 이 다른 인자를 받을 수 있도록 합니다.
 */
@Suppress("UNCHECKED_CAST")
class ViewModelFactory<T>(val creator: () -> T) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast is unchecked, so whatever creator returns is handed out for any modelClass. A
        // mismatch surfaces only later, where the caller uses the result.
        return creator() as T
    }
}
