package net.daum.android.cafe.v5.presentation.screen.ocafe

/**
 * Checks whether the given [OcafeState] represents an empty home-content list
 * and shows the default page if so.
 */
internal class HomeListEmptyCheck(
    private val model: OcafeViewModel
) {
    /**
     * Returns the state from the view model, which may differ from the input.
     */
    fun check(state: OcafeState): OcafeState {
        return model.showDefaultPageIfListEmpty(state)
    }
}
