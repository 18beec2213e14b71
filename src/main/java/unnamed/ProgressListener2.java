/*
 * Receives progress both as a fraction and as a discrete step number.
 */
package unnamed;

public interface ProgressListener2 {
    void setFraction(float f);

    void setStep(int i);
}
