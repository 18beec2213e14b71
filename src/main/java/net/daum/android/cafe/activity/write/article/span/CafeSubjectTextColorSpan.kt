/*
 * A ForegroundColorSpan with its own type, so these spans can be found by class.
 */
package net.daum.android.cafe.activity.write.article.span

import android.text.style.ForegroundColorSpan

class CafeSubjectTextColorSpan(color: Int): ForegroundColorSpan(color)
