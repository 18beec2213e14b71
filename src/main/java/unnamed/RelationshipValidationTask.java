/*
 * Carries one relationship-validation outcome (result code, URI, validity flag and extras) so it
 * can be delivered later as a Runnable.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public final class RelationshipValidationTask implements Runnable {

  public final Bundle extras;


  public final Uri uri;
  public final CallbackHolder holder;
  public final int resultCode;

  public final boolean valid;

  public RelationshipValidationTask(CallbackHolder holder, int resultCode, Uri uri, boolean valid, Bundle extras) {
    this.holder = holder;
    this.resultCode = resultCode;
    this.uri = uri;
    this.valid = valid;
    this.extras = extras;
  }

  @Override public void run() {
    // The listener is read from the holder when run executes, not at construction.
    holder.listener.onRelationshipValidationResult(resultCode, uri, valid, extras);
  }
}
