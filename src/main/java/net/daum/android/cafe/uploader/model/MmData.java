/*
 * Empty Gson target for Property's "mm_data" object, so none of its keys are kept.
 */
package net.daum.android.cafe.uploader.model;

public class MmData {
}
