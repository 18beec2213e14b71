/*
 * Rx consumer for a WebBrowserViewModel whose role is set by $r8$classId: 0 handles an InitInfo
 * result and any other value handles a Throwable.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import java.util.Objects;

import net.daum.android.cafe.activity.webbrowser.WebBrowserViewModel;
import net.daum.android.cafe.model.InitInfo;

public final class WebBrowserResultConsumer implements Consumer {
   public final int $r8$classId;
   public final WebBrowserViewModel this$0;

   public WebBrowserResultConsumer(WebBrowserViewModel viewModel, int classId) {
      this.$r8$classId = classId;
      this.this$0 = viewModel;
   }

   @Override
   public final void accept(Object value) {
      WebBrowserViewModel viewModel = this.this$0;
      switch(this.$r8$classId) {
      case 0: {
         InitInfo info = (InitInfo)value;
         int stable = WebBrowserViewModel.$stable;
         // setUrl is called on both branches, so an earlier URL is always replaced, by null when
         // the result is not OK or has no notice.
         if (info.isResultOk() && info.getNotice() != null) {
            viewModel.setUrl(info.getNotice().getPermlink());
         } else {
            viewModel.setUrl(null);
         }
         return;
      }
      default: {
         Throwable error = (Throwable)value;
         // The failure replaces the UI state with an ErrorState, and requireNonNull throws on a
         // null Throwable.
         viewModel.uiState.setValue(new net.daum.android.cafe.activity.webbrowser.WebBrowserUiState.ErrorState(Objects.requireNonNull(error)));
         return;
      }
      }
   }
}
