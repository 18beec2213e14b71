/*
 * Shows a placeholder row for an article that the bbsdepth value marks as blocked, choosing one of
 * two messages from it. The layout comes from getItemViewLayout(), which the constructor calls
 * before looking up the text view, so a subclass that swaps the layout must keep the
 * item_article_text_blind id.
 */
package net.daum.android.cafe.activity.cafe.articlelist.view.item;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.ArticleState;

public class BlindItemView extends FrameLayout {

    private TextView blindStateText;

    public BlindItemView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        inflate(getContext(), getItemViewLayout(), this);
        blindStateText = (TextView) findViewById(R.id.item_article_text_blind);
    }

    public void bind(Article article) {
        String bbsdepth = article.getBbsdepth();
        // If the depth is blocked but neither blind nor nope, the text is left as it was, so a
        // reused view keeps whatever message it showed before.
        if (ArticleState.isBlocked(bbsdepth)) {
            if (ArticleState.isBlind(bbsdepth)) {
                this.blindStateText.setText(R.string.SearchContent_text_article_blind);
            } else if (ArticleState.isNope(bbsdepth)) {
                this.blindStateText.setText(R.string.ArticleListFragment_article_nope);
            }
        }
    }

    protected int getItemViewLayout(){
        return R.layout.item_article_blind;
    }
}
