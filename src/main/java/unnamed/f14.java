package unnamed;

public interface f14 {
    void onDataReady(Object obj);

    void onLoadFailed(Exception exc);
}
