package unnamed;

/**
 * Receives a creation request made of three texts and two flags.
 */
public interface CreationRequester {
    void requestCreate(String firstText, String secondText, String thirdText, boolean firstFlag, boolean secondFlag);
}
