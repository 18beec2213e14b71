/*
 * A single static factory fills a new WriteCommentEntity with the given group, folder and data ids
 * and the sequence number, and always sets hiddenyn to false and imgurl to an empty string.
 */
package net.daum.android.cafe.activity.comment.helper;

import net.daum.android.cafe.model.WriteCommentEntity;

public class WriteCommentEntityBulider {
    public static WriteCommentEntity createDeleteCommentEntity(String grpcode,String fldid,String dataid, int seq){
        WriteCommentEntity entity = new WriteCommentEntity();
        entity.setGrpcode(grpcode);
        entity.setFldid(fldid);
        entity.setDataid(dataid);
        entity.setHiddenyn(false);
        entity.setImgurl("");
        entity.setSeq(seq);
        return entity;
    }
}
