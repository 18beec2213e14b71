/*
 * A bold StyleSpan with its own type, so these spans can be found by class.
 */
package net.daum.android.cafe.activity.write.article.span

import android.graphics.Typeface
import android.text.style.StyleSpan

class CafeSubjectBoldStyleSpan : StyleSpan(Typeface.BOLD)
