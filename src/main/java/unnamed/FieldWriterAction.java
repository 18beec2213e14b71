/*
 * Sink that, given a LoadEventListener, reports a completed load with the descriptor's
 * MediaPeriodId and the two stored objects.
 */
package unnamed;

import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId;

public final class FieldWriterAction implements Sink {
   public final SourceContext descriptor;
   public final BindingModel fieldInfo;
   public final ItemAdapter registry;

   public FieldWriterAction(SourceContext descriptor, BindingModel fieldInfo, ItemAdapter registry) {
      this.descriptor = descriptor;
      this.fieldInfo = fieldInfo;
      this.registry = registry;
   }

   @Override
   public final void accept(Object listener) {
      SourceContext source = this.descriptor;
      // The argument must be a LoadEventListener or the cast below throws ClassCastException, and
      // the first value passed is always 0.
      MediaPeriodId loadInfo = source.loadInfo;
      ((LoadEventListener)listener).onLoadCompleted(0, loadInfo, this.fieldInfo, this.registry);
   }
}
