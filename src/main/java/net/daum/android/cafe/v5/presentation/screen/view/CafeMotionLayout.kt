/*
 * A MotionLayout that skips its own pre-scroll handling while a nested child that reports upward
 * scrollability can still scroll up. It also keeps the transition's start and end states and
 * position across state save and restore. On restore, it reapplies the transition and position,
 * then passes the restored progress to an optional listener. The listener has to be set before
 * restore runs to receive that value.
 */
package net.daum.android.cafe.v5.presentation.screen.view

import widget.ChildScrollUpChecker
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout

class CafeMotionLayout : MotionLayout {

    /**
     * Set through setRestoreProgressListener. When it is null, nothing is notified on restore.
     */
    private var restoreProgressListener: ((progress: Float) -> Unit)? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    /**
     * Targets that do not implement ChildScrollUpChecker always get MotionLayout's normal
     * pre-scroll handling.
     */
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        if (target is ChildScrollUpChecker) {
            // Leave the scroll to the target while its content can still scroll up
            if (target.canChildScrollUp()) {
                // Returning without calling super leaves consumed untouched, so the child receives
                // the whole scroll.
                return
            }
            super.onNestedPreScroll(target, dx, dy, consumed, type)
        } else {
            super.onNestedPreScroll(target, dx, dy, consumed, type)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        // The saved progress is targetPosition, the position the transition is heading to. A
        // transition that is mid-animation therefore restores at its destination.
        return SaveState(
            superParcel = super.onSaveInstanceState(),
            startState = startState,
            endState = endState,
            progress = targetPosition
        )
    }

    /**
     * A state object that is not a SaveState is dropped without any call to super.
     */
    override fun onRestoreInstanceState(st: Parcelable?) {
        (st as? SaveState?)?.let { saveState ->
            super.onRestoreInstanceState(saveState.superParcel)
            // The transition is set before progress, so the restored progress applies to the
            // restored start and end pair.
            setTransition(saveState.startState, saveState.endState)
            progress = saveState.progress
            restoreProgressListener?.invoke(saveState.progress)
        }
    }

    fun setRestoreProgressListener(onRestore: ((progress: Float) -> Unit)? = null) {
        this.restoreProgressListener = onRestore
    }

    class SaveState(
        val superParcel: Parcelable?,
        val startState: Int,
        val endState: Int,
        val progress: Float
    ) : Parcelable {

        override fun describeContents(): Int = 0
        /**
         * The write order here must match the read order in createFromParcel: the parcelable, two
         * ints, then the float.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(superParcel, flags)
            dest.writeInt(startState)
            dest.writeInt(endState)
            dest.writeFloat(progress)
        }

        class SaveStateCreator : Parcelable.Creator<SaveState> {
            override fun createFromParcel(source: Parcel) = SaveState(
                source.readParcelable(SaveState::class.java.classLoader),
                source.readInt(),
                source.readInt(),
                source.readFloat()
            )

            override fun newArray(size: Int) = arrayOfNulls<SaveState>(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SaveState> = SaveStateCreator()
        }
    }
}
