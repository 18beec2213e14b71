/*
 * Click handler that, while the attachment view shows its item, opens the article author's profile
 * with the article's registration time in epoch milliseconds.
 */
package unnamed;

import android.view.View;

import java.text.ParseException;

import net.daum.android.cafe.activity.cafe.CafeNavigationEvent;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.DateUtil;

public final class ArticleClickListener7 implements View.OnClickListener {
    public final ArticleAttachmentView owner;

    public ArticleClickListener7(ArticleAttachmentView articleAttachmentView) {
        this.owner = articleAttachmentView;
    }

    @Override
    public final void onClick(View view) {
        if (this.owner.isShowItem()) {
            // Stays 0 when the registration date fails to parse, so navigation still happens.
            long regDttm = 0;
            try {
                Article article = this.owner.article;
                // Throws NullPointerException here if the view has no article.
                article.getClass();
                regDttm = DateUtil.parseYYYYMMddHHmmss(article.getRegDttm()).getTime();
            } catch (ParseException e) {
            }
            this.owner.viewModel.cafeGoAction(new CafeNavigationEvent.GoUserProfile(this.owner.article.getUserid(), regDttm));
        }
    }
}
