/*
 * Spring model that gives an acceleration and an equilibrium check from two float inputs.
 */
package unnamed;

public interface SpringPhysics {
    float getAcceleration(float f, float f2);

    boolean isAtEquilibrium(float f, float f2);
}
