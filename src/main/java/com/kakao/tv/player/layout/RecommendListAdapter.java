/*
 * Adapter that shows a list of ClipLink items in RecommendViewHolder rows and passes one shared
 * click listener to every holder it creates. The list starts empty; setItems replaces it wholesale
 * and redraws every row.
 */
package com.kakao.tv.player.layout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.kakao.tv.player.models.impression.ClipLink;

import java.util.Collections;
import java.util.List;

public class RecommendListAdapter extends RecyclerView.Adapter<RecommendViewHolder> {

    /**
     * Starts as an immutable empty list, so getItemCount returns 0 before setItems is called.
     */
    private List<ClipLink> items = Collections.emptyList();
    private RecommendViewHolder.OnClickRecommendListener recommendListener;

    public RecommendListAdapter(@NonNull RecommendViewHolder.OnClickRecommendListener recommendListener) {
        this.recommendListener = recommendListener;
    }

    @NonNull
    @Override
    public RecommendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecommendViewHolder.create(parent, recommendListener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecommendViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(@NonNull List<ClipLink> items) {
        // The list is stored by reference, so later changes made by the caller reach the adapter
        // without any notification.
        this.items = items;
        notifyDataSetChanged();
    }
}
