package unnamed

import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel

/**
 * 새 글쓰기 기능과 관련된 ViewModel
 */
class WriteArticleViewModel(
    val writeArticleRepository: WriteArticleRepository,
) : CafeStateViewModel()
