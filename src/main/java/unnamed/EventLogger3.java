/*
 * Stores an NPA decision and its timestamp unless a setting disables it, and drops decisions older
 * than the stored timestamp.
 */
package unnamed;

public final class EventLogger3 {
   public final AdConfigSource store;

   public EventLogger3(AdConfigSource store) {
      this.store = store;
   }

   public final void updateNpaDecision(int decision, long timestamp) {
      AdSetting disabledSetting = AdSettings.npaDecisionDisabled;
      if ((Boolean)SettingsProvider.getInstance().get(disabledSetting)) {
         return;
      }
      AdConfigSource store = this.store;
      // Example: stored 1000 and incoming 900 give -100, so the decision is ignored; an equal
      // timestamp passes.
      if (timestamp - store.getNpaTimestamp() < 0L) {
         LogTags.log("Receiving npa decision in the past, ignoring.");
         return;
      }
      AdSetting storedSetting = AdSettings.npaDecisionStored;
      // With storing turned off, the timestamp still advances but the decision is saved as -1.
      if (!(Boolean)SettingsProvider.getInstance().get(storedSetting)) {
         store.setNpaDecision(-1);
         store.setNpaTimestamp(timestamp);
         return;
      }
      store.setNpaDecision(decision);
      store.setNpaTimestamp(timestamp);
   }
}
