package unnamed;

/**
 * A reward with a type and an amount.
 */
public interface Reward {
  /** Returns the reward type. */
  String getType();

  /** Returns the reward amount. */
  int getAmount();

  /**
   * A single shared instance whose type and amount come from DefaultReward.
   */
  Reward DEFAULT_REWARD = new DefaultReward();
}
