/*
 * Callbacks for favorite and subscribe clicks, plus int getters for their descriptions.
 */
package unnamed;

public interface SubscribeActions {
    void onFavoriteClick();

    void onSubscribeClick();

    int getSubscribeDescription();

    int getFavoriteDescription();
}
