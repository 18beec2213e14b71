package net.daum.android.cafe.model.knowledge;

import java.io.Serializable;

/**
 * The "qna/status" response's status of a post's knowledge question; no caller reads its fields.
 */
public class KnowArticleStatus implements Serializable {
}
