/*
 * Mutable holder of four int settings named enter, exit, popEnter and popExit, each read and
 * written through its own getter and setter with no validation. All four start at -1 and keep that
 * value until the matching setter is called.
 */
package unnamed;

public final class TransitionAnimations {
    public int enter;
    public int exit;
    public int popEnter;
    public int popExit;

    public TransitionAnimations() {
        this.enter = -1;
        this.exit = -1;
        this.popEnter = -1;
        this.popExit = -1;
    }

    public final int getEnter() {
        return this.enter;
    }

    public final int getExit() {
        return this.exit;
    }

    public final int getPopEnter() {
        return this.popEnter;
    }

    public final int getPopExit() {
        return this.popExit;
    }

    public final void setEnter(int i) {
        this.enter = i;
    }

    public final void setExit(int i) {
        this.exit = i;
    }

    public final void setPopEnter(int i) {
        this.popEnter = i;
    }

    public final void setPopExit(int i) {
        this.popExit = i;
    }
}
