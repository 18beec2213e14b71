/*
 * View binding for SearchSuggestKeywordAdapter.SuggestKeywordViewHolder. The constructor finds the
 * keyword TextView by id in source and stores it in the holder, and unbind clears it.
 */
package net.daum.android.cafe.activity.search;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.daum.android.cafe.R;

public class SearchSuggestKeywordAdapter$SuggestKeywordViewHolder_ViewBinding implements Unbinder {
  public SearchSuggestKeywordAdapter.SuggestKeywordViewHolder target;

  @UiThread
  public SearchSuggestKeywordAdapter$SuggestKeywordViewHolder_ViewBinding(
      SearchSuggestKeywordAdapter.SuggestKeywordViewHolder target, View source) {
    this.target = target;

    // Throws if the view is missing from source or is not a TextView.
    target.suggestKeyword = Utils.findRequiredViewAsType(source, R.id.item_suggest_keyword_text, "field 'suggestKeyword'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchSuggestKeywordAdapter.SuggestKeywordViewHolder target = this.target;
    // unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.suggestKeyword = null;
  }
}
