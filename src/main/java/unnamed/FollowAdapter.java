package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import net.daum.android.cafe.model.profile.Follow;

/**
 * 팔로우 목록 어댑터
 *
 */
public final class FollowAdapter extends ListAdapter<Follow, FollowViewHolder> {
    public static final int $stable = 8;
    public final SingleArgFunction onFollowClick;
    public final SingleArgFunction onProfileClick;

    /**
     * @param onFollowClick 팔로우 버튼 클릭 이벤트
     * @param onProfileClick 유저 프로필 클릭 이벤트
     */
    public FollowAdapter(SingleArgFunction onFollowClick, SingleArgFunction onProfileClick) {
        // Diffing uses the callback below, so list updates animate per item.
        super(new FollowAdapter.FollowDiffCallback());
        this.onFollowClick = onFollowClick;
        this.onProfileClick = onProfileClick;
    }

    public void onBindViewHolder(FollowViewHolder holder, int position) {
        Object item = this.getItem(position);
        holder.bind((Follow) item);
    }

    public FollowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both click handlers are handed to every new holder.
        return FollowViewHolder.Companion.create(parent, this.onFollowClick, this.onProfileClick);
    }

    public static final class FollowDiffCallback extends DiffCallback2<Follow> {
        public static final int $stable = 8;

        public boolean areItemsTheSame(Follow oldItem, Follow newItem) {
            // Items are matched by user id, so a changed follow entry updates in place instead of
            // being replaced.
            return Intrinsics.areEqual(oldItem.getUserid(), newItem.getUserid());
        }

        public boolean areContentsTheSame(Follow oldItem, Follow newItem) {
            // Contents use full equality, so any field change rebinds the row.
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }
}
