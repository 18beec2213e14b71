package net.daum.android.cafe.v5.presentation.screen.otable.write.setting

import androidx.lifecycle.SavedStateHandle
import net.daum.android.cafe.util.setting.PhotoSize
import net.daum.android.cafe.v5.presentation.base.BaseViewModel
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.model.TableType
import net.daum.android.cafe.v5.presentation.screen.otable.write.PostSetting

class OtableWriteSettingViewModel(handle: SavedStateHandle) : BaseViewModel() {
    /**
     * The table type may be absent (newIntent takes a nullable type; the screen then hides the
     * search option); the post setting is required, a missing one throws when the view model is created.
     */
    val tableType = handle.get<TableType>("TABLE_TYPE")
    val postSetting = handle.get<PostSetting>("POST_SETTING")!!
    /**
     * Each live state is seeded from postSetting, which stays the source of truth that setters
     * write first.
     */
    val isAllowCopyLiveData = CafeFlow.stateFlow(postSetting.isCopyAllowed)
    val photoSizeLiveData = CafeFlow.stateFlow(getPhotoSize())

    fun getPhotoSize(): PhotoSize = postSetting.photoSize
    /**
     * Writes the setting before the live state so observers reading postSetting see the new value.
     */
    fun setPhotoSize(value: PhotoSize) {
        postSetting.photoSize = value
        photoSizeLiveData.tryEmit(value)
    }

    var isAllowCopy: Boolean
        get() = postSetting.isCopyAllowed
        set(value) {
            postSetting.isCopyAllowed = value
            isAllowCopyLiveData.tryEmit(value)
        }
}
