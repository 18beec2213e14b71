/*
 * Subclass of Board that adds a template string, empty by default and writable only inside this
 * class.
 */
package net.daum.android.cafe.activity.write.article.data.dto

import net.daum.android.cafe.model.Board

class BoardHasCDMTemplate : Board() {
    var template: String = ""
        private set
}
