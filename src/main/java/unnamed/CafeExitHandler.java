package unnamed;

/**
 * Callbacks through which a cafe screen reports its creation, user actions and exit requests.
 */
public interface CafeExitHandler {

    void requestCafeExit();

    void setCafeFavorite(final boolean fav);

    void onViewCreated();

    void clickShortcut();

    void clickInvite();

    void clickAlarm();

}
