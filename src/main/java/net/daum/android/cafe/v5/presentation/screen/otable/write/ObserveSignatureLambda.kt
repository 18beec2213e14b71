/*
 * Builds a coroutine block that refreshes the signature label on each table-name change. A null
 * name becomes empty, so the fixed label is used.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.write

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal fun observeSignature(viewModel: OtableWriteViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.tableNameFlow.collectLatest { observeSignatureLabel(viewModel, it.orEmpty()) }
}
