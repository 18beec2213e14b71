package unnamed;

public interface AdEventListener6 {
  @Deprecated
  void onAdFailedToLoad(int errorCode);

  /**
   * Called when an ad fails to load.
   *
   * @param adError the error that caused this ad to fail to load.
   */
  void onAdFailedToLoad(AdLoadError adError);

  /** Called when an ad is clicked. */
  void onAdClicked();

  void onAdOpened();

  void onAdLeftApplication();

  void onAdClosed();
}
