/*
 * Chooses between the new-article command and the update command based on the entity's flags.
 */
package net.daum.android.cafe.command.write;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.write.WriteArticleEntity;

public class WriteArticleCommandFactory {
	public static CafeBaseCommand<WriteArticleEntity, Article> createWriteArticleCommand(Context applicationContext ,WriteArticleEntity writeArticleEntity) {
		// A new write needs both conditions. For example, seq 0 with no update flag gives
		// WriteArticleCommand, while seq 5 or a set update flag gives UpdateArticleCommand.
		if(!writeArticleEntity.isUpdateArticle() && writeArticleEntity.getSeq() <= 0) {
			return new WriteArticleCommand(applicationContext);
		} else {
			return new UpdateArticleCommand(applicationContext);
		}
	}
}
