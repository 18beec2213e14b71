/*
 * Serializable result object that adds the int delKeywordCnt to the inherited RequestResult state.
 */
package net.daum.android.cafe.model.mynotice;

import java.io.Serializable;

import net.daum.android.cafe.model.RequestResult;

public class NoticeNewArticleKeywordDelete extends RequestResult implements Serializable {

    private int delKeywordCnt;

}
