package net.daum.android.cafe.v5.presentation.screen.ocafe.create

import android.os.Bundle
import androidx.navigation.NavDirections
import net.daum.android.cafe.R

/**
 * The table creation graph's global actions (the safe-args form): the name and description editors (their NAME / DESCRIPTION arguments),
 * opened with the draft's current text.
 */
class OcafeCreateOtableDirections private constructor() {
    private data class ActionWithText(
        override val actionId: Int,
        private val key: String,
        private val text: String,
    ) : NavDirections {
        override val arguments: Bundle
            get() = Bundle().apply { putString(key, text) }
    }

    companion object {
        fun actionToOcafeCreateOtableEditNameFragment(name: String): NavDirections =
            ActionWithText(R.id.action_to_ocafeCreateOtableEditNameFragment, "NAME", name)

        fun actionToOcafeCreateOtableEditDescriptionFragment(description: String): NavDirections =
            ActionWithText(
                R.id.action_to_ocafeCreateOtableEditDescriptionFragment,
                "DESCRIPTION",
                description,
            )
    }
}
