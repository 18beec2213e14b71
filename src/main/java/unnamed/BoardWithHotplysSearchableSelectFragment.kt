/*
 * Binds BaseContextFragment's two type parameters to BoardWithHotplys and BoardWithHotply, adding
 * nothing else.
 */
package unnamed

import net.daum.android.cafe.model.hotply.BoardWithHotply
import net.daum.android.cafe.model.hotply.BoardWithHotplys

class BoardWithHotplysSearchableSelectFragment : BaseContextFragment<BoardWithHotplys, BoardWithHotply>()
