/*
 * Value holder for three startup timestamps: epoch milliseconds, elapsed realtime and uptime.
 * Getters return the stored fields. equals accepts any StartupTimeBase with equal getter values,
 * and hashCode and toString are built from the same three fields.
 */
package unnamed;

public final class StartupTime extends StartupTimeBase {
  public final long epochMillis;
  public final long elapsedRealtime;
  public final long uptimeMillis;

  public StartupTime(long epochMillis, long elapsedRealtime, long uptimeMillis) {
    this.epochMillis = epochMillis;
    this.elapsedRealtime = elapsedRealtime;
    this.uptimeMillis = uptimeMillis;
  }

  @Override
  public long getEpochMillis() {
    return epochMillis;
  }

  @Override
  public long getElapsedRealtime() {
    return elapsedRealtime;
  }

  @Override
  public long getUptimeMillis() {
    return uptimeMillis;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares this object's fields with the other object's getters, so a different
    // StartupTimeBase subclass with equal values counts as equal.
    if (o instanceof StartupTimeBase) {
      StartupTimeBase that = (StartupTimeBase) o;
      return (this.epochMillis == that.getEpochMillis())
          && (this.elapsedRealtime == that.getElapsedRealtime())
          && (this.uptimeMillis == that.getUptimeMillis());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and multiplies by 1000003 before folding in each field.
    int h$ = 1;
    h$ *= 1000003;
    // Folds a long to an int by XOR-ing its high and low halves. For 0x100000002 that gives 1 ^ 2
    // = 3.
    h$ ^= (int) ((this.epochMillis >>> 32) ^ this.epochMillis);
    h$ *= 1000003;
    h$ ^= (int) ((this.elapsedRealtime >>> 32) ^ this.elapsedRealtime);
    h$ *= 1000003;
    h$ ^= (int) ((this.uptimeMillis >>> 32) ^ this.uptimeMillis);
    return h$;
  }

  @Override
  public String toString() {
    return "StartupTime{"
        + "epochMillis=" + epochMillis
        + ", elapsedRealtime=" + elapsedRealtime
        + ", uptimeMillis=" + uptimeMillis
        + "}";
  }

}
