/*
 * Renders one popular-table item with ripple enabled from a certified PopularTable whose tableName
 * and tableAlias hold the same string and whose tableId is 0; the tap handler is empty, so a tap
 * does nothing.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.main.composable

import androidx.compose.runtime.Composable
import net.daum.android.cafe.v5.presentation.model.OcafeImage
import net.daum.android.cafe.v5.presentation.model.PopularTable
import net.daum.android.cafe.v5.presentation.model.TableType

internal val OcafeSimpleTableItemLambda1: @Composable () -> Unit = {
    OcafeSimpleTableItem(
        useRipple = true,
        table = PopularTable(
            tableId = 0,
            tableName = "일이삼사오",
            tableAlias = "일이삼사오",
            profileImage = OcafeImage(
                path = "https://images.example/cafe_image/table_default/1.jpg"
            ),
            tableType = TableType.Certified
        ),
        onTableClick = {

        }
    )
}
