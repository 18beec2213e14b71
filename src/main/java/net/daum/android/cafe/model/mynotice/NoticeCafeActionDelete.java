/*
 * Serializable holder for a single Integer delActivityCnt with no accessors; the field stays null
 * unless it is set.
 */
package net.daum.android.cafe.model.mynotice;

import java.io.Serializable;

public class NoticeCafeActionDelete implements Serializable {

    private Integer delActivityCnt;

}
