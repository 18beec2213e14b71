/*
 * Runnable that sets the owner's b0.a0 to null and then calls b0.a().
 */
package unnamed;

public final class ImageLoadRunnable2 implements Runnable {

    public final com.kakao.digitalitem.image.lib.e owner;

    public ImageLoadRunnable2(com.kakao.digitalitem.image.lib.e owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.b0.a0 = null;
        owner.b0.a();
    }
}
