/*
 * Empty type for Property's "mm_data" object, so Gson maps none of that object's members.
 */
package net.daum.android.cafe.model.uploader;

public class MmData {

}
