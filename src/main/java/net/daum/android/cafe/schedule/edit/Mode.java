/*
 * Tells the schedule form whether it is writing a new schedule or editing one.
 */
package net.daum.android.cafe.schedule.edit;

enum Mode {
	Write,
	Edit
}
