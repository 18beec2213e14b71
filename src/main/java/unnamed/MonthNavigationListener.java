/*
 * Callbacks for moving to the next or previous month, each returning a boolean.
 */
package unnamed;

public interface MonthNavigationListener {
    boolean onMonthNavigationNext();

    boolean onMonthNavigationPrevious();
}
