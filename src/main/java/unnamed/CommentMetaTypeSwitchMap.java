/*
 * Builds a table indexed by CommentEntityMetaType ordinal that gives EDIT, REPLY and WRITE the
 * case numbers 1, 2 and 3 for a switch to branch on; every other constant keeps 0.
 */
package unnamed;

import net.daum.android.cafe.model.article.CommentEntityMetaType;

public abstract class CommentMetaTypeSwitchMap {
	public static final int[] $SwitchMap$net$daum$android$cafe$model$article$CommentEntityMetaType = new int[CommentEntityMetaType.values().length];

	static {
		// Each entry has its own try, so a constant missing at run time raises NoSuchFieldError
		// and skips only that entry.
		try {
			$SwitchMap$net$daum$android$cafe$model$article$CommentEntityMetaType[CommentEntityMetaType.EDIT.ordinal()] = 1;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			$SwitchMap$net$daum$android$cafe$model$article$CommentEntityMetaType[CommentEntityMetaType.REPLY.ordinal()] = 2;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			$SwitchMap$net$daum$android$cafe$model$article$CommentEntityMetaType[CommentEntityMetaType.WRITE.ordinal()] = 3;
		} catch (NoSuchFieldError ignored) {
		}
	}
}
