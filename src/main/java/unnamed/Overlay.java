/*
 * Contract for an overlay that reports a packed size, updates and dismisses.
 */
package unnamed;

public interface Overlay {

    long getSize_YbymL2g();

    public void dismiss();

    public void update_Wko1d7g(long p0, long p1, float p2);

    public void updateContent();
}
