package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.certified

import androidx.compose.runtime.Composable
import net.daum.android.cafe.v5.presentation.model.DigitalCardInfo
import net.daum.android.cafe.v5.presentation.model.UniversityDigitalCard
import net.daum.android.cafe.v5.presentation.model.UserBirthday
import net.daum.android.cafe.v5.presentation.model.UserGender
import net.daum.android.cafe.v5.presentation.model.UserInfo

// Preview content with sample data and no-op callbacks
internal val OcafeProfileCertifiedScreenPreview: @Composable () -> Unit = {
    OcafeProfileCertifiedScreen(
        UserInfo.Certified(
            UserGender.Female,
            UserBirthday(2000, 1, 1),
            DigitalCardInfo(UniversityDigitalCard.testList())
        ),
        {},
        {}
    )
}
