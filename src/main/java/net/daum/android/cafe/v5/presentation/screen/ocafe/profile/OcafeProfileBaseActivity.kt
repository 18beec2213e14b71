package net.daum.android.cafe.v5.presentation.screen.ocafe.profile

import net.daum.android.cafe.v5.presentation.base.HiltCafeNewBaseAppCompatActivity

/**
 * Base of the open-cafe profile screens (OcafeProfileCreateOrEditActivity): the v5 activity base
 * with its view-event collection and foreground notifications, joined to Hilt for its view models.
 */
abstract class OcafeProfileBaseActivity : HiltCafeNewBaseAppCompatActivity()
