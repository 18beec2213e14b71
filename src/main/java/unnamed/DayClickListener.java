/*
 * Callback that receives a clicked day as a long.
 */
package unnamed;

public interface DayClickListener {
    void onDayClick(long day);
}
