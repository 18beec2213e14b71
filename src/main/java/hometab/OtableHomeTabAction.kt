package hometab

/** What a button of the table home's bottom tab bar asks OtableHomeFragment to do. */
sealed interface OtableHomeTabAction

data object QuickMenuTabAction : OtableHomeTabAction

data object SearchTabAction : OtableHomeTabAction

data object WriteTabAction : OtableHomeTabAction

data object RefreshTabAction : OtableHomeTabAction

data object MoreTabAction : OtableHomeTabAction
