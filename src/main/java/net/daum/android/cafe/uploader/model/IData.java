/*
 * Empty Gson target for Property's "i_data" object, so every key inside it is dropped.
 */
package net.daum.android.cafe.uploader.model;

public class IData {
}
