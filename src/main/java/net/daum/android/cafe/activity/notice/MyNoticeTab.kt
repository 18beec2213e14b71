/*
 * Models the notice screen's three tabs as parcelable cases, each carrying its position and, where
 * it has one, a sub tab. A push group and type are turned into the tab a notice belongs to. A
 * safe-default helper wraps any tab lookup that may fail or return null.
 */
package net.daum.android.cafe.activity.notice

import android.os.Parcel
import android.os.Parcelable
import net.daum.android.cafe.model.push.PushGroup
import net.daum.android.cafe.model.push.PushType

/**
 * tabIndex is the tab position: 0 for cafe actions, 1 for table (open cafe) actions, 2 for chat.
 */
sealed class MyNoticeTab(val tabIndex: Int) : Parcelable {

    class CafeAction(
        val subTab: MyNoticeCafeActionSubTab = MyNoticeCafeActionSubTab.Action,
    ) : MyNoticeTab(tabIndex = 0), Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Only the sub tab's enum name is stored, and createFromParcel reads it back in the
            // same single step.
            dest.writeString(subTab.name)
        }

        companion object CREATOR : Parcelable.Creator<CafeAction> {
            override fun createFromParcel(parcel: Parcel) =
                CafeAction(MyNoticeCafeActionSubTab.valueOf(parcel.readString()!!))

            override fun newArray(size: Int): Array<CafeAction?> = arrayOfNulls(size)
        }
    }

    /**
     * The table (open cafe) notices; it has no sub tabs, so nothing is written to the parcel.
     */
    class OcafeAction : MyNoticeTab(tabIndex = 1), Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {}

        companion object CREATOR : Parcelable.Creator<OcafeAction> {
            override fun createFromParcel(parcel: Parcel) = OcafeAction()

            override fun newArray(size: Int): Array<OcafeAction?> = arrayOfNulls(size)
        }
    }

    class Chat(
        val subTab: MyNoticeChatSubTab = MyNoticeChatSubTab.Chat,
    ) : MyNoticeTab(tabIndex = 2), Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(subTab.name)
        }

        companion object CREATOR : Parcelable.Creator<Chat> {
            override fun createFromParcel(parcel: Parcel) =
                Chat(MyNoticeChatSubTab.valueOf(parcel.readString()!!))

            override fun newArray(size: Int): Array<Chat?> = arrayOfNulls(size)
        }
    }

    companion object {
        fun findTabByPushGroupAndType(
            pushGroup: String,
            pushType: String,
        ): MyNoticeTab {
            // An unrecognised type becomes UNDEFINED, and only then is pushGroup used; a known
            // type uses its own group and ignores pushGroup.
            val typeEnum = runCatching { PushType.valueOf(pushType) }
                .getOrDefault(PushType.UNDEFINED)

            val groupEnum = if (typeEnum == PushType.UNDEFINED) {
                // For example, an unknown type with group "OCAFE" gives OcafeAction, while an
                // unknown group falls back to CAFE and gives CafeAction.
                runCatching { PushGroup.valueOf(pushGroup) }.getOrDefault(PushGroup.CAFE)
            } else {
                typeEnum.group
            }

            return when (groupEnum) {
                PushGroup.CAFE -> CafeAction()
                PushGroup.NEW_COMMENT -> CafeAction(MyNoticeCafeActionSubTab.NewComment)
                PushGroup.OCAFE -> OcafeAction()
                // Chat notices choose the sub tab from the type's flags; a type with neither flag
                // gets the default Chat sub tab.
                PushGroup.CHAT -> {
                    when {
                        typeEnum.isUserChat -> Chat(MyNoticeChatSubTab.Chat)
                        typeEnum.isCafeChat -> Chat(MyNoticeChatSubTab.CafeChat)
                        else -> Chat()
                    }
                }

                else -> CafeAction()
            }
        }

        inline fun valueOrDefault(tabProvider: () -> MyNoticeTab?, orDefault: MyNoticeTab): MyNoticeTab {
            // The default is used when the provider returns null and also when it throws.
            return runCatching { tabProvider() ?: orDefault }.getOrDefault(orDefault)
        }
    }
}
