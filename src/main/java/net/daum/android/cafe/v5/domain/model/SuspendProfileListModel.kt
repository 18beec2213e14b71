/*
 * Groups a suspended-profile count with a list of profiles; nothing here ties the count to the
 * list size.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

class SuspendProfileListModel(
    val suspendProfileCount: Int,
    val suspendProfiles: List<SuspendProfileModel>
) : DomainModel
