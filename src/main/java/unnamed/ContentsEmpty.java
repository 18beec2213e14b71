package unnamed;

public final class ContentsEmpty extends net.daum.android.cafe.view.advertisement.AdvertisementResult {

    public static final int $stable = 0;
    public static final ContentsEmpty INSTANCE = new ContentsEmpty(null);

    public ContentsEmpty(ConstructorMarker marker) {
        super(marker);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ContentsEmpty;
    }

    @Override
    public int hashCode() {
        return -1266884903;
    }

    @Override
    public String toString() {
        return "ContentsEmpty";
    }
}
