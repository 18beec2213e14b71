// Stand-in for the kphotopicker SDK's picker screen (com.kakao.kphotopicker.PhotoPickerActivity),
// whose screen, view model wiring and gallery code cannot be had: the carried sources lack them and
// no registry serves the SDK. The app only names the screen's type; opened, it picks nothing and
// closes at once with RESULT_CANCELED.
package com.kakao.kphotopicker

import android.app.Activity
import android.os.Bundle

class PhotoPickerActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(Activity.RESULT_CANCELED)
        finish()
    }
}
