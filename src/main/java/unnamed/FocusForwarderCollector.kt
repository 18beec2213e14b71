package unnamed

import kotlinx.coroutines.flow.FlowCollector
import me.saket.telephoto.zoomable.internal.FocusForwarder

/** Hands focus back to the child whenever the child's focus state changes while the parent is focused. */
internal class FocusForwarderCollector(private val forwarder: FocusForwarder) : FlowCollector<Boolean> {
  /**
   * The value is ignored. Any emission re-requests child focus, but only while the parent is
   * focused.
   */
  override suspend fun emit(value: Boolean) {
    if (forwarder.isParentFocused) {
      forwarder.childFocusRequester.requestFocus()
    }
  }
}
