package net.daum.android.cafe.external.tiara

import unnamed.CafeTiaraLogger

/**
 * The app's tiara tracker under the name its screens use: the logger object itself.
 */
typealias TiaraTracker = CafeTiaraLogger
