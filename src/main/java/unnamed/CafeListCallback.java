/*
 * Receives the outcome of a cafe-list load for the presenter. The kind fixed at construction picks
 * the branch. For kind 0 it pushes the list to the view model, stops refreshing, and either loads
 * or hides the biz board. Any other kind is the error branch.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import java.util.List;

import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.model.Cafe;
import net.daum.android.cafe.model.Cafes;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

public final class CafeListCallback implements Consumer<Object> {
   public final int kind;
   public final BizBoardCafePresenter presenter;

   public CafeListCallback(BizBoardCafePresenter presenter, int kind) {
      this.kind = kind;
      this.presenter = presenter;
   }

   @Override
   public final void accept(Object value) {
      int kind = this.kind;
      BizBoardCafePresenter presenter = this.presenter;
      // Kind 0 expects a Cafes value and every other kind expects a Throwable, so a value of the
      // wrong type fails the cast.
      switch (kind) {
         case 0:
            MyCafePresenter listPresenter = presenter.viewModel;
            List<Cafe> cafeList = ((Cafes)value).getList();
            listPresenter.onUpdateData(cafeList);
            listPresenter.setRefresh(false);
            Cafes cafes = (Cafes)value;
            if (cafes.isShowBizBoard()) {
               presenter.loadBizBoard();
            } else {
               listPresenter.hideBizBoard();
            }
            break;
         default:
            MyCafePresenter errorPresenter = presenter.viewModel;
            Throwable error = (Throwable)value;
            // Only Exceptions map to an error layout. An Error or other Throwable still stops the
            // refresh below but shows no layout.
            if (error instanceof Exception) {
               ErrorLayoutType errorLayoutType = ExceptionCode.getErrorLayoutType((Exception)value);
               errorPresenter.showErrorLayout(errorLayoutType);
            }

            errorPresenter.setRefresh(false);
      }
   }
}
