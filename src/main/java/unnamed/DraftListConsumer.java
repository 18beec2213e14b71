/*
 * Rx consumer used for both the draft-list load result and its error. It picks its behavior by
 * mode and pushes the outcome into one of two fields on the target view model.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import net.daum.android.cafe.activity.write.article.data.dto.LoadDraftListResult;

public final class DraftListConsumer implements Consumer<Object>
{
  // 0 handles a loaded draft list, any other mode handles a load error.
  public final int mode;
  public final DraftListViewModel target;

  public DraftListConsumer(DraftListViewModel target, int mode)
  {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final void accept(Object value)
  {
      int mode;
      DraftListViewModel target;

    target = this.target;
    mode = this.mode;
    switch (mode)
    {
     case 0:
        // In mode 0 the value must be a LoadDraftListResult; anything else throws
        // ClassCastException here.
        LoadDraftListResult loadDraftListResult = (LoadDraftListResult) value;
        target.draftsSource.setValue(loadDraftListResult.getDrafts());
        break;
      default:
        // The error is printed, then posted with postValue, while the success path uses setValue.
        Throwable error = (Throwable) value;
        error.printStackTrace();
        target.errorEvent.postValue(error);
        break;
    } 
  }
}
