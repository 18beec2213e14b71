/*
 * Wraps one WriteCommentEntity behind CommentEntityAdapter so the comment writer can edit it and
 * then hand it off. Each constructor builds the entity through WriteCommentEntityBulider from
 * either Comments or CommentEntityMeta. It may then add a feedback seq, the seq of an existing
 * comment or a mention nickname. Every accessor after that reads or writes that same entity, and
 * submit passes it to the WriteCommentEntity overload of requestSubmit.
 */
package net.daum.android.cafe.activity.comment.view.write.entity;

import android.content.Context;

import net.daum.android.cafe.activity.articleview.data.CommentEntityMeta;
import net.daum.android.cafe.activity.comment.helper.WriteCommentEntityBulider;
import net.daum.android.cafe.activity.comment.view.write.mediator.CommentWriteMediatorAdapter;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.Comments;
import net.daum.android.cafe.model.WriteCommentEntity;
import net.daum.android.cafe.model.sticker.StickerItem;
import net.daum.android.cafe.util.CafeStringUtil;

public class CommentEntityDefaultAdapter implements CommentEntityAdapter {

	/**
	 * The single backing entity: every constructor creates it, and all accessors and submit share
	 * it.
	 */
	private WriteCommentEntity entity;

	public CommentEntityDefaultAdapter(Comments comments, int parseq) {
		entity = createEntity(comments, parseq);
	}

	/**
	 * Reply variant: the feedback seq is always set, but the mention nickname only when it is
	 * non-empty, so a null or empty nickname leaves the builder's value in place.
	 */
	public CommentEntityDefaultAdapter(Comments comments, int parseq, int feedbackseq, String mentionNickname) {
		entity = createEntity(comments, parseq);
		entity.setFeedbackseq(feedbackseq);
		if (CafeStringUtil.isNotEmpty(mentionNickname)) {
			entity.setMentionNickname(mentionNickname);
		}
	}

	// uses the seq of an existing comment
	public CommentEntityDefaultAdapter(Comments comments, Comment commentInfo) {
		// Parseq is read from commentInfo rather than passed in, and the comment's nickname goes
		// through the same non-empty check as in the reply constructor.
		entity = createEntity(comments, commentInfo.getParseq());
		entity.setSeq(commentInfo.getSeq());
		if (CafeStringUtil.isNotEmpty(commentInfo.getMentionNickname())) {
			entity.setMentionNickname(commentInfo.getMentionNickname());
		}
	}

	private WriteCommentEntity createEntity(Comments comments, int parseq) {
		return WriteCommentEntityBulider.createWriteCommentEntity(comments, parseq);
	}

	/**
	 * These are the same three construction shapes as above, except that the builder starts from
	 * CommentEntityMeta instead of Comments; the follow-up steps are identical.
	 */
	public CommentEntityDefaultAdapter(CommentEntityMeta commentEntityMeta, int parseq) {
		entity = createEntity(commentEntityMeta, parseq);
	}

	public CommentEntityDefaultAdapter(CommentEntityMeta commentEntityMeta, int parseq, int feedbackseq,
			String mentionNickname) {
		entity = createEntity(commentEntityMeta, parseq);
		entity.setFeedbackseq(feedbackseq);
		if (CafeStringUtil.isNotEmpty(mentionNickname)) {
			entity.setMentionNickname(mentionNickname);
		}
	}

	// uses the seq of an existing comment
	public CommentEntityDefaultAdapter(CommentEntityMeta commentEntityMeta, Comment commentInfo) {
		entity = createEntity(commentEntityMeta, commentInfo.getParseq());
		entity.setSeq(commentInfo.getSeq());
		if (CafeStringUtil.isNotEmpty(commentInfo.getMentionNickname())) {
			entity.setMentionNickname(commentInfo.getMentionNickname());
		}
	}

	private WriteCommentEntity createEntity(CommentEntityMeta commentEntityMeta, int parseq) {
		return WriteCommentEntityBulider.createWriteCommentEntity(commentEntityMeta, parseq);
	}

	@Override
	public String getFldId() {
		return entity.getFldid();
	}

	@Override
	public String getDataId() {
		return entity.getDataid();
	}

	@Override
	public void setContent(String content) {
		entity.setContent(content);
	}

	@Override
	public void setHidden(boolean isHidden) {
		entity.setHiddenyn(isHidden);
	}

	@Override
	public void setIsSticker(boolean isSticker) {
		entity.setSticker(isSticker);
	}
	
	@Override
	public StickerItem getStickerItem() {
		return entity.getStickerItem();
	}
	
	@Override
	public void setStickerItem(StickerItem item) {
		entity.setStickerItem(item);
	}
	
	@Override
	public boolean isSticker() {
		return entity.isSticker();
	}
	
	@Override
	public void attach(String imgUrl) {
		entity.setImgurl(imgUrl);
	}

	@Override
	public boolean isImage() {
		// True only when the image URL is non-empty and the sticker flag is off, so a URL set
		// while in sticker mode does not count as an image.
		return CafeStringUtil.isNotEmpty(entity.getImgurl()) && !entity.isSticker();
	}
	
	@Override
	public void setIsGifImage(boolean isGifImage) {
		entity.setIsGifImage(isGifImage);
	}
	
	@Override
	public void cancelAttach() {
		// Clears both kinds of attachment, the image URL and the sticker item, but leaves the flag
		// from setIsSticker unchanged.
		entity.setImgurl("");
		entity.setStickerItem(null);
	}
	
	@Override
	public void submit(Context context, CommentWriteMediatorAdapter mediatorAdapter) {
		// The field's declared type selects the WriteCommentEntity overload.
		mediatorAdapter.requestSubmit(entity);
	}
	
}
