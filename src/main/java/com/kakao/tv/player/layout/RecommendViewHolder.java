/*
 * Row for a recommended clip. It inflates its layout, caches the thumbnail, title and duration
 * views, and fills them from a ClipLink on bind. The last bound clip is kept in a field, so the
 * click listener set once at construction reports whichever clip the recycled holder currently
 * shows.
 */
package com.kakao.tv.player.layout;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kakao.tv.player.R;
import com.kakao.tv.player.models.impression.ClipLink;
import com.kakao.tv.player.utils.AccessibilityUtils;
import com.kakao.tv.player.utils.ImageUtil;
import com.kakao.tv.player.utils.TimeUtil;

public class RecommendViewHolder extends RecyclerView.ViewHolder {

    private KakaoTVImageView imageView;
    private TextView textView;
    private TextView textDuration;
    /**
     * Replaced on each bind; it is null until the first bind, so a click before binding passes
     * null to the listener.
     */
    private ClipLink clipLink;

    public static RecommendViewHolder create(ViewGroup parent,
                                             OnClickRecommendListener recommendListener) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.viewholder_kakaotv_recommend_item, parent, false);
        return new RecommendViewHolder(view, recommendListener);
    }

    RecommendViewHolder(View itemView, final OnClickRecommendListener recommendListener) {
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recommendListener.onClickRecommend(clipLink);
            }
        });
        imageView = (KakaoTVImageView) itemView.findViewById(R.id.kakaotv_recommend_thumb_image);
        textView = (TextView) itemView.findViewById(R.id.kakaotv_recommend_title_text);
        textDuration = (TextView) itemView.findViewById(R.id.text_play_duration);
    }

    public void bind(ClipLink clipLink) {
        this.clipLink = clipLink;
        // The thumbnail URL goes through ImageUtil with the size token S266x150 before it is
        // loaded.
        String thumbUrl = ImageUtil.makeAlvoloThumbnail(clipLink.getClip().getThumbnailUrl(), "S266x150");
        imageView.loadImage(thumbUrl);
        textView.setText(clipLink.getDisplayTitle());
        // The accessibility description is built from the same display title shown in the text
        // view.
        this.itemView.setContentDescription(AccessibilityUtils.getAccessibilityButtonDescription(itemView.getContext(), clipLink.getDisplayTitle()));
        // The clip duration is multiplied by 1000 before TimeUtil formats it; for example, 95
        // becomes 95000.
        textDuration.setText(TimeUtil.timeToString(clipLink.getClip().getDuration() * 1000));
    }

    public interface OnClickRecommendListener {
        void onClickRecommend(ClipLink clipLink);
    }
}
