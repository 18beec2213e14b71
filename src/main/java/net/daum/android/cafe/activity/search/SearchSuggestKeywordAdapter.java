/*
 * Shows search suggestion keywords in a RecyclerView, each with the typed query highlighted in
 * red. Every row is inflated from one layout and bound by SuggestKeywordViewHolder, whose field
 * the view binding fills. render turns each keyword into escaped HTML with font tags around the
 * matches and attaches a click listener carrying the keyword.
 */
package net.daum.android.cafe.activity.search;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.cafesearch.HighLight;

public class SearchSuggestKeywordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<String> keywords;
    public String query;

    public SearchSuggestKeywordAdapter(String query, List<String> keywords) {
        this.query = query;
        this.keywords = keywords;
    }

    @Override
    public int getItemCount() {
        return this.keywords.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is reported as Header and the rest as Item. onCreateViewHolder ignores
        // viewType, so both get the same holder.
        return (position == 0 ? HolderType.Header : HolderType.Item).getViewType();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SuggestKeywordViewHolder kHolder = (SuggestKeywordViewHolder) holder;
        String keyword = this.keywords.size() == 0 ? null : this.keywords.get(position);
        kHolder.render(keyword);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        parent.getContext();
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_suggest_keyword, parent, false);
        return new SuggestKeywordViewHolder(view);
    }

    public class SuggestKeywordViewHolder extends RecyclerView.ViewHolder {

        public static final int DEFAULT_VIEW_TYPE = 0;

        @BindView(R.id.item_suggest_keyword_text)
        public TextView suggestKeyword;

        public SuggestKeywordViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }

        public void render(String keyword) {
            // The query is matched literally so that the highlight indices line up with the keyword
            Pattern pattern = Pattern.compile(Pattern.quote(query.toLowerCase()));
            // Match positions found in these lowercased copies are then used as indexes into the
            // original keyword.
            Matcher matcher = pattern.matcher(keyword.toLowerCase());

            ArrayList<HighLight> highLights = new ArrayList<>();
            // find resumes after the previous match, so matches never overlap and arrive in
            // ascending order, keeping each substring below non-negative. An empty query yields a
            // zero-length match at every index, which gives empty font spans and unchanged text.
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                highLights.add(new HighLight(start, end));
            }

            String prev = "";
            if (highLights.size() > 0) {
                int idx = 0;
                int start = highLights.get(0).getStart();
                // Text before the first match is copied in two pieces: up to start - 1 here, and
                // the last character in the loop. For keyword "Cafe Search" and query "sea", the
                // match is 5 to 8. prev becomes "Cafe", then " ", then a red "Sea", then the tail
                // "rch".
                int startIndex = start - 1;
                if(startIndex < 0) {
                    prev = "";
                } else {
                    prev = TextUtils.htmlEncode(keyword.substring(0, startIndex));
                    idx = startIndex;
                }

                for (HighLight highLight : highLights) {
                    prev += TextUtils.htmlEncode(keyword.substring(idx, highLight.getStart()));
                    prev += "<font color=\"" + "#ed3e49" + "\">";
                    prev += TextUtils.htmlEncode(keyword.substring(highLight.getStart(), highLight.getEnd()));
                    prev += "</font>";
                    idx = highLight.getEnd();
                }

                // Appends whatever follows the last match; this is skipped when a match ends the
                // keyword.
                if (idx < keyword.length()) {
                    prev += TextUtils.htmlEncode(keyword.substring(idx));
                }
            } else {
                prev = TextUtils.htmlEncode(keyword);
            }

            // The keyword's own text is escaped, so a keyword such as "<title>" is shown as typed.
            suggestKeyword.setText(Html.fromHtml(prev));
            // Each bind replaces the row's listener, so a reused row carries its current keyword.
            itemView.setOnClickListener(new SuggestKeywordClickListener(keyword));
        }
    }
}
