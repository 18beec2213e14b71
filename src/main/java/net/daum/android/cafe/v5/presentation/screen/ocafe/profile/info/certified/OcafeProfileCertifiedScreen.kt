/*
 * Renders the certification details of a user: a badge, a certified label, gender and birthday.
 * The route composable gets its view model through Hilt, starts one fetch when it enters
 * composition and collects the view model's state flow in a lifecycle-aware way. It passes the
 * current value to the stateless screen, which wraps the content in a navigation scaffold and
 * draws the details row only once a certified value is present. Because the screen takes no view
 * model, it can be called with any UserInfo.Certified, or with null for an empty body.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.certified

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import net.daum.android.cafe.R
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.daum.android.cafe.v5.presentation.model.UserGender
import net.daum.android.cafe.v5.presentation.model.UserInfo
import net.daum.android.cafe.v5.presentation.screen.composable.common.NavigationScaffold
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationBarTemplate

import net.daum.android.cafe.v5.presentation.theme.CafeTheme

@Composable
internal fun OcafeProfileCertifiedScreenRoute(
    viewModel: OcafeProfileCertifiedViewModel = hiltViewModel(),
    onNavigateUp: () -> Unit,
) {
    // Collecting with lifecycle awareness means the flow is observed only while the lifecycle is
    // at least STARTED, and each new value recomposes this route.
    val myCertifiedInfo = viewModel.myCertifiedInfo.collectAsStateWithLifecycle()

    // Keyed on Unit, the effect runs once when the route enters composition and not on
    // recompositions, whereas calling fetchCertified directly in the body would start a new fetch
    // on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.fetchCertified()
    }

    // The view model only emits UserInfo.Certified into this flow, so the cast holds, and the
    // nullable cast also lets a null value pass through, which leaves the body empty.
    OcafeProfileCertifiedScreen(
        certifiedInfo = myCertifiedInfo.value as UserInfo.Certified?,
        onNavigateUp = onNavigateUp,
    )
}

@Composable
fun OcafeProfileCertifiedScreen(
    certifiedInfo: UserInfo.Certified?,
    onNavigateUp: () -> Unit,
) {
    NavigationScaffold(
        modifier = Modifier.fillMaxSize(),
        topBarTemplate = NavigationBarTemplate.OCAFE_PROFILE_MY_CERTIFIED_INFO,
        onNavigationClick = { _, _ -> onNavigateUp() },
        content = { paddingValues ->
            // Nothing is shown until the certified info has been loaded
            Box(modifier = Modifier.padding(paddingValues)) {
                certifiedInfo?.let { CertifiedInfoContent(certifiedInfo = it) }
            }
        }
    )
}

@Composable
private fun CertifiedInfoContent(
    certifiedInfo: UserInfo.Certified,
) {
    // The background comes before the padding in the chain, so the white fill covers the 18dp and
    // 24dp insets as well as the content.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(
                    color = CafeTheme.colors.bg1White,
                )
                .padding(horizontal = 18.dp, vertical = 24.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null content description marks the badge as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(id = R.drawable.ic_badge_certified_56_56),
            contentDescription = null,
            modifier =
                Modifier
                    .size(56.dp),
        )

        Column(
            modifier =
                Modifier
                    .padding(start = 16.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Center,
        ) {
            Text(
                text = stringResource(R.string.OcafeUserCertifiedActivity_certified),
                fontSize = 16.sp,
                color = CafeTheme.colors.type1,
            )

            Row(
                modifier = Modifier.padding(top = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text =
                        stringResource(
                            id =
                                when (certifiedInfo.gender) {
                                    UserGender.Male -> R.string.OcafeUserCertifiedActivity_gender_male
                                    UserGender.Female -> R.string.OcafeUserCertifiedActivity_gender_female
                                },
                        ),
                    fontSize = 14.sp,
                    color = CafeTheme.colors.type3,
                )

                // This draws a thin vertical divider: the padding is applied before the size, so
                // it takes 6 + 1 + 6 = 13dp of width, while the background, applied after the
                // size, colours only the inner 1dp by 12dp.
                Spacer(
                    modifier =
                        Modifier
                            .padding(horizontal = 6.dp)
                            .size(width = 1.dp, height = 12.dp)
                            .background(
                                color = CafeTheme.colors.line3,
                            ),
                )

                // Year, month and day go in as positional format arguments in that order, and the
                // format string decides how they are laid out.
                Text(
                    text =
                        stringResource(
                            R.string.OcafeUserCertifiedActivity_birthday_format,
                            certifiedInfo.birthday.year,
                            certifiedInfo.birthday.month,
                            certifiedInfo.birthday.day,
                        ),
                    fontSize = 14.sp,
                    color = CafeTheme.colors.type3,
                )
            }
        }
    }
}
