package unnamed;

/**
 * Callback fired with no arguments when a post happens.
 */
public interface PostListener {

    void onPost();
}
