package net.daum.android.cafe.v5.presentation.screen.otable

import net.daum.android.cafe.v5.presentation.model.OtableHome
import net.daum.android.cafe.v5.presentation.model.TableRestrictedType

/** How the table screen starts once the entry flow has decided: the table's home, or its restriction. */
sealed class OtableEnterState {
    data class Entered(val otableHome: OtableHome) : OtableEnterState()

    data class Restricted(val restrictedType: TableRestrictedType) : OtableEnterState()
}
