/*
 * Carries the copy-allowed flag and photo size for a new post and parcels them by hand: an int,
 * then the enum name, read back in that same order.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.write

import android.os.Parcel
import android.os.Parcelable
import net.daum.android.cafe.util.setting.PhotoSize

data class PostSetting(
    var isCopyAllowed: Boolean, // 복사 허용 여부
    var photoSize: PhotoSize,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeInt(if (isCopyAllowed) 1 else 0)
        dest.writeString(photoSize.name)
    }

    class PostSettingCreator : Parcelable.Creator<PostSetting> {
        /**
         * A nonzero int reads back as true; valueOf throws for a name that matches no PhotoSize
         * constant.
         */
        override fun createFromParcel(from: Parcel) =
            PostSetting(
                isCopyAllowed = from.readInt() != 0,
                photoSize = PhotoSize.valueOf(from.readString()!!),
            )

        override fun newArray(size: Int): Array<PostSetting?> {
            return Array(size) { null }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostSetting> = PostSettingCreator()
    }
}
