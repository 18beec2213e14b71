/*
 * Empty type for Property's "i_data" object, so Gson maps none of that object's members.
 */
package net.daum.android.cafe.model.uploader;

public class IData {

}
