/*
 * Keeps the record for one appId as plain fields behind accessors, and tracks whether any of them
 * changed. Each getter and setter first calls checkOnWorkerThread on the session's scheduler, so
 * reads and writes through them are expected on that worker. Setters OR a changed-value test into
 * dirty, and incrementBundleIndex and advanceIndices set it outright. isDirty reports the flag and
 * only clearDirty resets it, so a caller can act on the changes while dirty and then clear it.
 * Index counters are kept within the int range by wrapping to zero, with a warning logged through
 * the session's log.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * All fields are public, so code that assigns them directly skips both the thread check and the
 * dirty bookkeeping that the setters perform.
 */
public final class AppSessionState {
   public Long optionalTimestamp;
   public long sessionStartTime;
   public String contentHash;
   public int retryCount;
   public int errorCount;
   /**
    * Set directly by setDeliveryIndex, which accepts any long, and advanced by advanceIndices,
    * which wraps it to 0 past Integer.MAX_VALUE.
    */
   public long deliveryIndex;
   public String fingerprint;
   public byte[] payload;
   public int flags;
   public long sequence;
   public long windowStart;
   public long windowEnd;
   public long lastSeen;
   public long lastAccess;
   public long lastSent;
   public long lastReceived;
   /**
    * getPendingToken reads this without changing it; takePendingToken reads it and leaves null
    * behind.
    */
   public String pendingToken;
   /**
    * Becomes true once any setter stores a different value, and stays true across later unchanged
    * writes until clearDirty sets it back to false.
    */
   public boolean dirty;
   public long startedAt;
   public long endedAt;
   public String versionName;
   public String installer;
   public String channel;
   public String region;
   /**
    * setBundleIndex passes only values that pass its non-negative check; incrementBundleIndex
    * wraps to 0 once the next value would pass Integer.MAX_VALUE.
    */
   public long bundleIndex;
   public long lastBundle;
   public long lastDelivery;
   public String deviceId;
   public long uptime;
   public String sessionId;
   public long sampleCount;
   public long lastUpdate;
   public boolean enabled;
   public boolean optedOut;
   public Boolean consent;
   public long lastSyncTime;
   /**
    * Holds the list copy made by setEvents, or null; getEvents hands out this same instance.
    */
   public ArrayList events;
   public String token;
   public boolean verified;
   public long counterA;
   public long counterB;
   public int level;
   public boolean trusted;
   /**
    * Nullable like optionalTimestamp, and compared by value in its setter, so null and a number
    * are distinct states.
    */
   public Long lastEventId;
   /**
    * Source of the scheduler used for every thread check and of the log used for overflow
    * warnings.
    */
   public final MeasurementContext session;
   /**
    * Fixed at construction and checked non-empty there; also written into overflow warnings
    * through Logger2.formatId.
    */
   public final String appId;

   /**
    * Validates session and appId through Preconditions3 before storing them, then runs the thread
    * check, so the object is also expected to be created on the worker.
    */
   public AppSessionState(MeasurementContext session, String appId) {
      super();
      Preconditions3.checkNotNull(session);
      Preconditions3.checkNotEmpty(appId);
      this.session = session;
      this.appId = appId;
      // Must come after the assignment above, since the check is reached through this.session.
      this.session.getScheduler().checkOnWorkerThread();
   }

   public final void setLastUpdate(long lastUpdate) {
      this.session.getScheduler().checkOnWorkerThread();
      // For example, with lastUpdate 100 and dirty false, setLastUpdate(100) leaves dirty false
      // while setLastUpdate(200) sets it true; a later setLastUpdate(200) cannot turn it back off.
      this.dirty |= this.lastUpdate != lastUpdate;
      this.lastUpdate = lastUpdate;
   }

   public final long getLastSyncTime() {
      this.session.getScheduler().checkOnWorkerThread();
      return this.lastSyncTime;
   }

   public final void setLastSyncTime(long lastSyncTime) {
      this.session.getScheduler().checkOnWorkerThread();
      this.dirty |= this.lastSyncTime != lastSyncTime;
      this.lastSyncTime = lastSyncTime;
   }

   public final boolean isEnabled() {
      this.session.getScheduler().checkOnWorkerThread();
      return this.enabled;
   }

   public final void setEnabled(boolean enabled) {
      this.session.getScheduler().checkOnWorkerThread();
      this.dirty |= this.enabled != enabled;
      this.enabled = enabled;
   }

   public final void setBundleIndex(long bundleIndex) {
      // The non-negative test goes to Preconditions3.checkArgument ahead of the thread check and
      // before the field is read or written; setDeliveryIndex has no such test.
      Preconditions3.checkArgument(bundleIndex >= 0L);
      this.session.getScheduler().checkOnWorkerThread();
      this.dirty |= this.bundleIndex != bundleIndex;
      this.bundleIndex = bundleIndex;
   }

   public final long getBundleIndex() {
      this.session.getScheduler().checkOnWorkerThread();
      return this.bundleIndex;
   }

   public final long getStartedAt() {
      this.session.getScheduler().checkOnWorkerThread();
      return this.startedAt;
   }

   public final void setStartedAt(long startedAt) {
      this.session.getScheduler().checkOnWorkerThread();
      this.dirty |= this.startedAt != startedAt;
      this.startedAt = startedAt;
   }

   public final long getEndedAt() {
      this.session.getScheduler().checkOnWorkerThread();
      return this.endedAt;
   }

   public final void setEndedAt(long endedAt) {
      this.session.getScheduler().checkOnWorkerThread();
      this.dirty |= this.endedAt != endedAt;
      this.endedAt = endedAt;
   }

   /**
    * Adds one to bundleIndex, and wraps to 0 with a warning once the result would pass
    * Integer.MAX_VALUE.
    */
   public final void incrementBundleIndex() {
      this.session.getScheduler().checkOnWorkerThread();
      long next = this.bundleIndex + 1L;
      long newBundleIndex = next;
      // With bundleIndex 2147483647 the sum 2147483648 exceeds the int maximum, so the warning is
      // logged and the stored index becomes 0; with 41 the stored index is 42.
      if (next > 2147483647L) {
         this.session.getLog().warn().log("Bundle index overflow. appId", Logger2.formatId(this.appId));
         newBundleIndex = 0L;
      }

      // Set without comparing because the stored index always differs from the old one: it is
      // either the old value plus one, or 0 reached from a value at or above the maximum.
      this.dirty = true;
      this.bundleIndex = newBundleIndex;
   }

   /**
    * Adds value to bundleIndex and increments deliveryIndex by one. Each result is checked against
    * Integer.MAX_VALUE with its own warning, and then both are stored and the record is marked
    * dirty in one step.
    */
   public final void advanceIndices(long value) {
      this.session.getScheduler().checkOnWorkerThread();
      long candidate = this.bundleIndex + value;
      long newBundleIndex = candidate;
      if (candidate > 2147483647L) {
         this.session.getLog().warn().log("Bundle index overflow. appId", Logger2.formatId(this.appId));
         value += -1L;
         newBundleIndex = value;
      }

      // The delivery index wraps the same way as in incrementBundleIndex: 2147483647 becomes 0,
      // and 5 becomes 6.
      candidate = this.deliveryIndex + 1L;
      // The parameter is reused here to hold the new delivery index; the bundle result was already
      // captured in newBundleIndex.
      value = candidate;
      if (candidate > 2147483647L) {
         this.session.getLog().warn().log("Delivery index overflow. appId", Logger2.formatId(this.appId));
         value = 0L;
      }

      // Dirty is set even when value is 0, because deliveryIndex changes on every call.
      this.dirty = true;
      this.bundleIndex = newBundleIndex;
      this.deliveryIndex = value;
   }

   public final long getWindowStart() {
      this.session.getScheduler().checkOnWorkerThread();
      return this.windowStart;
   }

   public final void setWindowStart(long windowStart) {
      this.session.getScheduler().checkOnWorkerThread();
      this.dirty |= this.windowStart != windowStart;
      this.windowStart = windowStart;
   }

   public final long getWindowEnd() {
      this.session.getScheduler().checkOnWorkerThread();
      return this.windowEnd;
   }

   public final void setWindowEnd(long windowEnd) {
      this.session.getScheduler().checkOnWorkerThread();
      this.dirty |= this.windowEnd != windowEnd;
      this.windowEnd = windowEnd;
   }

   public final long getLastSeen() {
      this.session.getScheduler().checkOnWorkerThread();
      return this.lastSeen;
   }

   public final void setLastSeen(long lastSeen) {
      this.session.getScheduler().checkOnWorkerThread();
      this.dirty |= this.lastSeen != lastSeen;
      this.lastSeen = lastSeen;
   }

   public final long getLastAccess() {
      this.session.getScheduler().checkOnWorkerThread();
      return this.lastAccess;
   }

   public final void setLastAccess(long lastAccess) {
      this.session.getScheduler().checkOnWorkerThread();
      this.dirty |= this.lastAccess != lastAccess;
      this.lastAccess = lastAccess;
   }

   public final long getLastReceived() {
      this.session.getScheduler().checkOnWorkerThread();
      return this.lastReceived;
   }

   public final void setLastReceived(long lastReceived) {
      this.session.getScheduler().checkOnWorkerThread();
      this.dirty |= this.lastReceived != lastReceived;
      this.lastReceived = lastReceived;
   }

   public final long getLastSent() {
      this.session.getScheduler().checkOnWorkerThread();
      return this.lastSent;
   }

   public final void setLastSent(long lastSent) {
      this.session.getScheduler().checkOnWorkerThread();
      this.dirty |= this.lastSent != lastSent;
      this.lastSent = lastSent;
   }

   /**
    * Reads without clearing, unlike takePendingToken.
    */
   public final String getPendingToken() {
      this.session.getScheduler().checkOnWorkerThread();
      return this.pendingToken;
   }

   /**
    * Reports whether anything changed since the last clearDirty; reading it does not reset it.
    */
   public final boolean isDirty() {
      this.session.getScheduler().checkOnWorkerThread();
      return this.dirty;
   }

   public final int getRetryCount() {
      this.session.getScheduler().checkOnWorkerThread();
      return this.retryCount;
   }

   public final void setRetryCount(int retryCount) {
      this.session.getScheduler().checkOnWorkerThread();
      this.dirty |= this.retryCount != retryCount;
      this.retryCount = retryCount;
   }

   public final int getErrorCount() {
      this.session.getScheduler().checkOnWorkerThread();
      return this.errorCount;
   }

   public final void setErrorCount(int errorCount) {
      this.session.getScheduler().checkOnWorkerThread();
      this.dirty |= this.errorCount != errorCount;
      this.errorCount = errorCount;
   }

   public final void setDeliveryIndex(long deliveryIndex) {
      this.session.getScheduler().checkOnWorkerThread();
      this.dirty |= this.deliveryIndex != deliveryIndex;
      this.deliveryIndex = deliveryIndex;
   }

   public final long getDeliveryIndex() {
      this.session.getScheduler().checkOnWorkerThread();
      return this.deliveryIndex;
   }

   public final void setFingerprint(String fingerprint) {
      this.session.getScheduler().checkOnWorkerThread();
      this.dirty |= this.fingerprint != fingerprint;
      this.fingerprint = fingerprint;
   }

   public final String getFingerprint() {
      this.session.getScheduler().checkOnWorkerThread();
      return this.fingerprint;
   }

   public final void setPayload(byte[] payload) {
      this.session.getScheduler().checkOnWorkerThread();
      this.dirty |= this.payload != payload;
      this.payload = payload;
   }

   public final byte[] getPayload() {
      this.session.getScheduler().checkOnWorkerThread();
      return this.payload;
   }

   public final void setFlags(int flags) {
      this.session.getScheduler().checkOnWorkerThread();
      this.dirty |= this.flags != flags;
      this.flags = flags;
   }

   public final int getFlags() {
      this.session.getScheduler().checkOnWorkerThread();
      return this.flags;
   }

   public final void setSequence(long sequence) {
      this.session.getScheduler().checkOnWorkerThread();
      this.dirty |= this.sequence != sequence;
      this.sequence = sequence;
   }

   public final long getSequence() {
      this.session.getScheduler().checkOnWorkerThread();
      return this.sequence;
   }

   /**
    * Returns the current pending token and leaves null in its place, so a second call made right
    * after returns null.
    */
   public final String takePendingToken() {
      this.session.getScheduler().checkOnWorkerThread();
      String previous = this.pendingToken;
      // Goes through the setter, so dirty is set only when the previous token was non-null.
      this.setPendingToken((String)null);
      return previous;
   }

   public final void setPendingToken(String pendingToken) {
      this.session.getScheduler().checkOnWorkerThread();
      // XOR with true negates the equality result. Objects.equals treats two nulls as equal, so
      // clearing a token that is already null does not mark dirty.
      this.dirty |= Objects.equals(this.pendingToken, pendingToken) ^ true;
      this.pendingToken = pendingToken;
   }

   public final boolean isOptedOut() {
      this.session.getScheduler().checkOnWorkerThread();
      return this.optedOut;
   }

   public final void setOptedOut(boolean optedOut) {
      this.session.getScheduler().checkOnWorkerThread();
      this.dirty |= this.optedOut != optedOut;
      this.optedOut = optedOut;
   }

   public final Boolean getConsent() {
      this.session.getScheduler().checkOnWorkerThread();
      return this.consent;
   }

   public final void setConsent(Boolean consent) {
      this.session.getScheduler().checkOnWorkerThread();
      // Consent has three states, so going from null to false, or from false to null, counts as a
      // change and sets dirty.
      this.dirty |= Objects.equals(this.consent, consent) ^ true;
      this.consent = consent;
   }

   /**
    * Returns the stored list itself, so edits made through it change this record without setting
    * dirty.
    */
   public final List getEvents() {
      this.session.getScheduler().checkOnWorkerThread();
      return this.events;
   }

   public final void setEvents(List events) {
      this.session.getScheduler().checkOnWorkerThread();
      // List equality compares elements in order, so passing an equal list, even as a different
      // instance, leaves both the stored list and dirty untouched.
      if (!Objects.equals(this.events, events)) {
         this.dirty = true;
         ArrayList copy;
         if (events != null) {
            // Stores a new ArrayList with the same elements, so later changes to the caller's list
            // do not reach this record; null is kept as null.
            copy = new ArrayList(events);
         } else {
            copy = null;
         }

         this.events = copy;
      }

   }

   public final boolean isVerified() {
      this.session.getScheduler().checkOnWorkerThread();
      return this.verified;
   }

   public final void setVerified(boolean verified) {
      this.session.getScheduler().checkOnWorkerThread();
      this.dirty |= this.verified != verified;
      this.verified = verified;
   }

   public final long getCounterA() {
      this.session.getScheduler().checkOnWorkerThread();
      return this.counterA;
   }

   public final void setCounterA(long counterA) {
      this.session.getScheduler().checkOnWorkerThread();
      this.dirty |= this.counterA != counterA;
      this.counterA = counterA;
   }

   public final long getCounterB() {
      this.session.getScheduler().checkOnWorkerThread();
      return this.counterB;
   }

   public final void setCounterB(long counterB) {
      this.session.getScheduler().checkOnWorkerThread();
      this.dirty |= this.counterB != counterB;
      this.counterB = counterB;
   }

   public final int getLevel() {
      this.session.getScheduler().checkOnWorkerThread();
      return this.level;
   }

   public final void setLevel(int level) {
      this.session.getScheduler().checkOnWorkerThread();
      this.dirty |= this.level != level;
      this.level = level;
   }

   public final boolean isTrusted() {
      this.session.getScheduler().checkOnWorkerThread();
      return this.trusted;
   }

   public final void setTrusted(boolean trusted) {
      this.session.getScheduler().checkOnWorkerThread();
      this.dirty |= this.trusted != trusted;
      this.trusted = trusted;
   }

   public final Long getLastEventId() {
      this.session.getScheduler().checkOnWorkerThread();
      return this.lastEventId;
   }

   public final void setLastEventId(Long lastEventId) {
      this.session.getScheduler().checkOnWorkerThread();
      // Boxed Long values are compared by value, so passing a different Long object that holds the
      // same number does not mark dirty.
      this.dirty |= Objects.equals(this.lastEventId, lastEventId) ^ true;
      this.lastEventId = lastEventId;
   }

   public final Long getOptionalTimestamp() {
      this.session.getScheduler().checkOnWorkerThread();
      return this.optionalTimestamp;
   }

   public final void setOptionalTimestamp(Long optionalTimestamp) {
      this.session.getScheduler().checkOnWorkerThread();
      this.dirty |= Objects.equals(this.optionalTimestamp, optionalTimestamp) ^ true;
      this.optionalTimestamp = optionalTimestamp;
   }

   public final long getSessionStartTime() {
      this.session.getScheduler().checkOnWorkerThread();
      return this.sessionStartTime;
   }

   public final void setSessionStartTime(long sessionStartTime) {
      this.session.getScheduler().checkOnWorkerThread();
      this.dirty |= this.sessionStartTime != sessionStartTime;
      this.sessionStartTime = sessionStartTime;
   }

   public final String getContentHash() {
      this.session.getScheduler().checkOnWorkerThread();
      return this.contentHash;
   }

   public final void setContentHash(String contentHash) {
      this.session.getScheduler().checkOnWorkerThread();
      this.dirty |= this.contentHash != contentHash;
      this.contentHash = contentHash;
   }

   /**
    * This is the only place dirty is lowered; any change made before this call stops being
    * reported by isDirty afterwards.
    */
   public final void clearDirty() {
      this.session.getScheduler().checkOnWorkerThread();
      this.dirty = false;
   }

   /**
    * appId is final, but this getter still runs the thread check like every other accessor.
    */
   public final String getAppId() {
      this.session.getScheduler().checkOnWorkerThread();
      return this.appId;
   }

   public final String getVersionName() {
      this.session.getScheduler().checkOnWorkerThread();
      return this.versionName;
   }

   public final void setVersionName(String versionName) {
      this.session.getScheduler().checkOnWorkerThread();
      this.dirty |= Objects.equals(this.versionName, versionName) ^ true;
      this.versionName = versionName;
   }

   public final String getInstaller() {
      this.session.getScheduler().checkOnWorkerThread();
      return this.installer;
   }

   public final void setInstaller(String installer) {
      this.session.getScheduler().checkOnWorkerThread();
      // TextUtils.isEmpty is true for null and for a zero-length string, so both are stored as
      // null.
      if (true == TextUtils.isEmpty(installer)) {
         installer = null;
      }

      // The comparison runs after that normalising, so setting an empty string while installer is
      // already null does not mark dirty.
      this.dirty |= !Objects.equals(this.installer, installer);
      this.installer = installer;
   }

   public final String getToken() {
      this.session.getScheduler().checkOnWorkerThread();
      return this.token;
   }

   public final void setToken(String token) {
      this.session.getScheduler().checkOnWorkerThread();
      this.dirty |= Objects.equals(this.token, token) ^ true;
      this.token = token;
   }

   public final String getChannel() {
      this.session.getScheduler().checkOnWorkerThread();
      return this.channel;
   }

   public final void setChannel(String channel) {
      this.session.getScheduler().checkOnWorkerThread();
      this.dirty |= Objects.equals(this.channel, channel) ^ true;
      this.channel = channel;
   }

   public final String getRegion() {
      this.session.getScheduler().checkOnWorkerThread();
      return this.region;
   }

   public final void setRegion(String region) {
      this.session.getScheduler().checkOnWorkerThread();
      this.dirty |= Objects.equals(this.region, region) ^ true;
      this.region = region;
   }

   public final long getLastBundle() {
      this.session.getScheduler().checkOnWorkerThread();
      return this.lastBundle;
   }

   public final void setLastBundle(long lastBundle) {
      this.session.getScheduler().checkOnWorkerThread();
      this.dirty |= this.lastBundle != lastBundle;
      this.lastBundle = lastBundle;
   }

   public final long getLastDelivery() {
      this.session.getScheduler().checkOnWorkerThread();
      return this.lastDelivery;
   }

   public final void setLastDelivery(long lastDelivery) {
      this.session.getScheduler().checkOnWorkerThread();
      this.dirty |= this.lastDelivery != lastDelivery;
      this.lastDelivery = lastDelivery;
   }

   public final String getDeviceId() {
      this.session.getScheduler().checkOnWorkerThread();
      return this.deviceId;
   }

   public final void setDeviceId(String deviceId) {
      this.session.getScheduler().checkOnWorkerThread();
      this.dirty |= Objects.equals(this.deviceId, deviceId) ^ true;
      this.deviceId = deviceId;
   }

   public final long getUptime() {
      this.session.getScheduler().checkOnWorkerThread();
      return this.uptime;
   }

   public final void setUptime(long uptime) {
      this.session.getScheduler().checkOnWorkerThread();
      this.dirty |= this.uptime != uptime;
      this.uptime = uptime;
   }

   public final String getSessionId() {
      this.session.getScheduler().checkOnWorkerThread();
      return this.sessionId;
   }

   public final void setSessionId(String sessionId) {
      this.session.getScheduler().checkOnWorkerThread();
      this.dirty |= Objects.equals(this.sessionId, sessionId) ^ true;
      this.sessionId = sessionId;
   }

   public final long getSampleCount() {
      this.session.getScheduler().checkOnWorkerThread();
      return this.sampleCount;
   }

   public final void setSampleCount(long sampleCount) {
      this.session.getScheduler().checkOnWorkerThread();
      this.dirty |= this.sampleCount != sampleCount;
      this.sampleCount = sampleCount;
   }

   public final long getLastUpdate() {
      this.session.getScheduler().checkOnWorkerThread();
      return this.lastUpdate;
   }
}
