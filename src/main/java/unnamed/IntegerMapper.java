package unnamed;

public final class IntegerMapper implements UnixDatePredicateFormatter {
    public final com.google.android.gms.internal.ads.t source;

    public IntegerMapper(com.google.android.gms.internal.ads.t owner) {
        this.source = owner;
    }

    @Override
    public final ResultFuture apply(Object obj) {
        // Input must be an Integer or null; any other type throws ClassCastException.
        Integer value = (Integer) obj;
        return this.source.c.zzb();
    }
}
