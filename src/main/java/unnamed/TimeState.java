/*
 * Read-write state for a time value: 24-hour mode, hour, minute and a selection, each with a
 * getter and a setter.
 */
package unnamed;

public interface TimeState {
   void set24hour(boolean var1);

   boolean is24hour();

   void setHour(int var1);

   int getHour();

   void setMinute(int var1);

   int getMinute();

   void setSelection_6_8s6DQ(int var1);

   int getSelection_yecRtBI();
}
