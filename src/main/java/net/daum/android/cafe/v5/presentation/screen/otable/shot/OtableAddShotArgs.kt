package net.daum.android.cafe.v5.presentation.screen.otable.shot

import androidx.fragment.app.Fragment

/** The post id of the add-shot screen's arguments ("POST_ID", see OtableAddShotFragment.bundle). */
fun requirePostId(fragment: Fragment): String =
    requireNotNull(fragment.requireArguments().getString("POST_ID")) { "POST_ID is missing" }
