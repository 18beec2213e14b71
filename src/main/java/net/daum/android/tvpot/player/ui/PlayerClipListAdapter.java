/*
 * Builds each row in code as a vertical stack of thumbnail, single-line title and running time,
 * reusing a row's child views through the holder kept in its tag. getView fills a row from the
 * clip at its position and dims it when that clip's vid matches the video playerView is playing.
 * The adapter reads the list and the player view but never changes them.
 */
package net.daum.android.tvpot.player.ui;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import net.daum.android.tvpot.player.access.base.BaseAccess;
import net.daum.android.tvpot.player.model.ClipBean;
import net.daum.android.tvpot.player.utils.TimeUtil;
import net.daum.android.tvpot.player.utils.UIUtils;

/**
 * The related clips of the clip list panel: each item shows the clip's thumbnail, title and
 * running time. The clip playing in playerView is dimmed.
 */
public class PlayerClipListAdapter extends BaseAdapter {
    private final Context context;
    private final List<ClipBean> clips;
    private final PlayerView playerView;

    public PlayerClipListAdapter(Context context, List<ClipBean> clips, PlayerView playerView) {
        this.context = context;
        this.clips = clips;
        this.playerView = playerView;
    }

    @Override
    public int getCount() {
        // A null list counts as no rows.
        return clips == null ? 0 : clips.size();
    }

    @Override
    public ClipBean getItem(int position) {
        return clips.get(position);
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViews views;
        // With no view to recycle, a new row is built and its children are kept in the tag, so a
        // recycled row is refilled without searching its children.
        if (convertView == null) {
            LinearLayout item = new LinearLayout(context);
            item.setOrientation(LinearLayout.VERTICAL);
            // 4 dp of side padding, converted to pixels for the device's density.
            int padding = UIUtils.convertDipToPx(context, 4);
            item.setPadding(padding, 0, padding, 0);

            views = new ItemViews();
            views.thumbnail = new ImageView(context);
            views.thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Every thumbnail is full width and 95 dp tall; CENTER_CROP fills that box and cuts
            // off what overflows.
            item.addView(views.thumbnail, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    UIUtils.convertDipToPx(context, 95)));
            views.title = new TextView(context);
            views.title.setTextColor(0xffffffff);
            views.title.setSingleLine(true);
            views.title.setEllipsize(TextUtils.TruncateAt.END);
            item.addView(views.title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            views.duration = new TextView(context);
            views.duration.setTextColor(0xffaaaaaa);
            item.addView(views.duration, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            item.setTag(views);
            convertView = item;
        } else {
            views = (ItemViews) convertView.getTag();
        }

        ClipBean clip = getItem(position);
        // Titles are rendered as HTML, so markup in a title shows as styled text; a null title
        // shows empty.
        views.title.setText(clip.getTitle() == null ? "" : Html.fromHtml(clip.getTitle()));
        views.duration.setText(TimeUtil.timeToString(clip.getMsDuration()));
        // The old image is cleared first, so a recycled row never shows the previous clip's
        // thumbnail while the new one loads, or when this clip has no thumbnail URL.
        views.thumbnail.setImageDrawable(null);
        if (!TextUtils.isEmpty(clip.getThumb_url())) {
            BaseAccess.requestUrlWithImageView(context, clip.getThumb_url(), views.thumbnail);
        }

        // TextUtils.equals compares the vids without failing on null.
        boolean playing = playerView != null && playerView.getVideo() != null
                && TextUtils.equals(clip.getVid(), playerView.getVideo().getVid());
        // Alpha is set in both cases, so a recycled row that showed the playing clip goes back to
        // full opacity.
        convertView.setAlpha(playing ? 0.5f : 1f);
        return convertView;
    }

    private static class ItemViews {
        ImageView thumbnail;
        TextView title;
        TextView duration;
    }
}
