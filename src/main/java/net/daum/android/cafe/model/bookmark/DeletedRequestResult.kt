/*
 * Request result that adds a deletion count, readable but not publicly settable.
 */
package net.daum.android.cafe.model.bookmark

import net.daum.android.cafe.model.RequestResult

class DeletedRequestResult : RequestResult() {
    var deleteCount = 0
        private set
}
