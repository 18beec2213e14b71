/*
 * Creates PickerViewModel instances around the supplied MediaRepository for ViewModelProvider.
 */
package com.kakao.kphotopicker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.kakao.kphotopicker.loader.MediaRepository

class PickerViewModelFactory(private val repository: MediaRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This holds when PickerViewModel or one of its supertypes is requested. Any other class
        // throws.
        if(modelClass.isAssignableFrom(PickerViewModel::class.java)){
            return PickerViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
