/*
 * Shows recent search keywords in a RecyclerView. updateData copies a new list in and redraws
 * every row. Each ViewHolder registers itself as the click listener of its row and its clear
 * button, and forwards the tapped view with the row's current adapter position to the single
 * listener given to the adapter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.RecentKeyword;
import net.daum.android.cafe.view.listener.RecyclerViewItemOnClickListener;

/**
 * Lists the recent search keywords of the search screen; taps on a row and on its clear button
 * both go to the same listener, which tells them apart by the view's id.
 */
public final class RecentKeywordAdapter extends RecyclerView.Adapter<RecentKeywordAdapter.ViewHolder> {
    /**
     * Month and day with trailing dots, for example 5 March is shown as "03.05.".
     */
    private static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern("MM.dd.");

    private final List<RecentKeyword> keywords = new ArrayList<>();
    private final RecyclerViewItemOnClickListener itemClickListener;

    public RecentKeywordAdapter(RecyclerViewItemOnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * The keywords are copied into the adapter's own list, so later changes to recentKeywords do
     * not reach the rows; a null list makes addAll throw. notifyDataSetChanged rebinds all rows
     * without item animations.
     */
    public void updateData(List<RecentKeyword> recentKeywords) {
        keywords.clear();
        keywords.addAll(recentKeywords);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recent_keyword, parent, false);
        return new ViewHolder(view, itemClickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RecentKeyword keyword = keywords.get(position);
        holder.historyText.setText(keyword.getQuery());
        holder.dateText.setText(keyword.getDate().format(DATE_FORMAT));
    }

    @Override
    public int getItemCount() {
        return keywords.size();
    }

    static final class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView historyText;
        final TextView dateText;
        private final RecyclerViewItemOnClickListener itemClickListener;

        ViewHolder(View itemView, RecyclerViewItemOnClickListener itemClickListener) {
            super(itemView);
            this.itemClickListener = itemClickListener;
            itemView.setOnClickListener(this);
            historyText = itemView.findViewById(R.id.item_search_history_text_title);
            dateText = itemView.findViewById(R.id.item_search_history_text_date);
            itemView.findViewById(R.id.item_search_history_button_clear).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getBindingAdapterPosition is RecyclerView.NO_POSITION (-1) when the row is being
            // removed or its position is not yet known, and that value is passed on unchanged.
            itemClickListener.onItemClick(v, getBindingAdapterPosition());
        }
    }
}
