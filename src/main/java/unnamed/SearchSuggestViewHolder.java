/*
 * Renders one search suggestion, wrapping every occurrence of the adapter's current query in a red
 * font tag and passing the result to Html.fromHtml; a click searches with the unmodified
 * suggestion.
 */
package unnamed;

import android.text.Html;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.daum.android.cafe.activity.search.suggest.SearchSuggestAdapter;
import net.daum.android.cafe.model.cafesearch.HighLight;

public class SearchSuggestViewHolder extends RecyclerView.ViewHolder {
    public final ItemSearchSuggestBinding binding;
    public final SearchSuggestAdapter suggestion;
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    public SearchSuggestViewHolder(SearchSuggestAdapter suggestion, ItemSearchSuggestBinding binding) {
        super(binding.getRoot());
        this.suggestion = suggestion;
        this.binding = binding;
    }

    public void render(final String item) {
        String keyword = item;
        // Both sides are lowercased so matching ignores case. The query is quoted so it matches
        // as literal text.
        String pattern = Pattern.quote(suggestion.query.toLowerCase());
        Matcher m = Pattern.compile(pattern).matcher(keyword.toLowerCase());
        List<HighLight> highLights = new ArrayList<>();
        // Matches do not overlap, and their offsets come from the lowercased text but are used to
        // cut the original keyword.
        while (m.find()) {
            highLights.add(new HighLight(m.start(), m.end()));
        }
        String s;
        int beginIndex;
        if (highLights.size() > 0) {
            // Text before the first match is taken up to start minus one and the loop adds the
            // last character; for keyword "abcabc" and query "ca" this gives "a", then "b", the
            // tagged "ca", and the tail "bc".
            beginIndex = highLights.get(ZERO).getStart() - 1;
            // A match at index 0 gives -1, so the prefix is empty and copying starts at 0.
            if (beginIndex < ZERO) {
                s = "";
            } else {
                s = keyword.substring(ZERO, beginIndex);
            }
            if (beginIndex < ZERO) {
                beginIndex = 0;
            }
            for (HighLight highLight : highLights) {
                s = StringBuilders.of(s.concat(keyword.substring(beginIndex, highLight.getStart())), "<font color=\"#ed3e49\">")
                        .append(keyword.substring(highLight.getStart(), highLight.getEnd()))
                        .append("</font>").toString();
                beginIndex = highLight.getEnd();
            }
            // Text after the last match is appended unchanged.
            if (beginIndex < keyword.length()) {
                s = s.concat(keyword.substring(beginIndex));
            }
            keyword = s;
        }
        binding.tvKeyword.setText(Html.fromHtml(keyword));
        itemView.setOnClickListener(v -> suggestion.search(item));
    }
}
