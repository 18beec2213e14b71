package net.daum.android.cafe.v5.presentation.screen.otable

import net.daum.android.cafe.v5.presentation.base.CafeNewBaseAppCompatActivity

/**
 * Base of the open-cafe table screen (OtableActivity): the v5 activity base with its view-event
 * collection and foreground notifications.
 */
abstract class OtableBaseActivity : CafeNewBaseAppCompatActivity()
