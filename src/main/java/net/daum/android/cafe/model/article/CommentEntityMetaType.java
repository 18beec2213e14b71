/*
 * Lists the kinds of comment action: writing, replying or editing.
 */
package net.daum.android.cafe.model.article;

public enum CommentEntityMetaType {
    WRITE, REPLY, EDIT
}
