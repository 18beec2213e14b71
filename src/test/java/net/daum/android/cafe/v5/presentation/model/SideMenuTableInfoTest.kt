/*
 * Checks SideMenuTableInfo.from against one fully built expected SideMenuTableInfo, so a single
 * equality covers every mapped field.
 */
package net.daum.android.cafe.v5.presentation.model

import net.daum.android.cafe.favorite.FavoriteState
import net.daum.android.cafe.v5.domain.model.SideMenuTableInfoModel
import net.daum.android.cafe.v5.domain.model.SideMenuTableModel
import net.daum.android.cafe.v5.domain.model.TableRestrictedTypeModel
import net.daum.android.cafe.v5.domain.model.TableRestrictionStatusModel
import net.daum.android.cafe.v5.domain.model.TableTypeModel
import org.junit.Assert.assertEquals
import org.junit.Test

class SideMenuTableInfoTest {

    @Test
    fun sideMenuTableMapsFavoriteStateRestrictionAndNoHighlight() {
        val info = SideMenuTableInfo.from(
            SideMenuTableInfoModel(
                SideMenuTableModel(
                    5, "table", "https://img/t", TableTypeModel.Personal,
                    TableRestrictionStatusModel(TableRestrictedTypeModel.TEMPORARY_RESTRICTED, TableRestrictedTypeModel.NORMAL),
                ),
                isExistNewPost = true, isFavorite = true, newPostAlimOn = false,
            ),
        )

        // isFavorite true with newPostAlimOn false becomes Favorite.UnSubscribed. The NORMAL item
        // part becomes null, the image URL is wrapped in OcafeImage, and both trailing fields are
        // expected to be 0.
        assertEquals(
            SideMenuTableInfo(
                5, "table", OcafeImage("https://img/t"), TableType.Personal, FavoriteState.Favorite.UnSubscribed, true,
                TableRestrictionStatus(TableRestrictedType.TEMPORARY_RESTRICTED, null), 0, 0,
            ),
            info,
        )
    }
}
