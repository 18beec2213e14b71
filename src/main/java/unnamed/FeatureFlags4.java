/*
 * Exposes seven boolean capability checks that an implementation answers independently.
 */
package unnamed;

public interface FeatureFlags4 {
    boolean hasFlagOne();

    boolean hasFlagTwo();

    boolean hasFlagThree();

    boolean hasFlagFour();

    boolean hasFlagFive();

    boolean hasFlagSix();

    boolean hasFlagSeven();
}
