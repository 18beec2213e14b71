/*
 * Shows a list of Follow entries in a RecyclerView, matching old and new entries by user id when a
 * new list arrives, and giving the two click callbacks to every view holder it creates.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import net.daum.android.cafe.model.profile.Follow;

/**
 * 팔로우 목록 어댑터
 *
 */
public final class FollowAdapter extends ListAdapter<Follow, FollowViewHolder> {
    public static final int $stable = 8;
    public final Function1<Follow, Unit> onFollowClick;
    public final Function1<Follow, Unit> onProfileClick;

    /**
     * @param onFollowClick 팔로우 버튼 클릭 이벤트
     * @param onProfileClick 유저 프로필 클릭 이벤트
     */
    public FollowAdapter(Function1<Follow, Unit> onFollowClick, Function1<Follow, Unit> onProfileClick) {
        super(new FollowAdapter.FollowDiffCallback());
        this.onFollowClick = onFollowClick;
        this.onProfileClick = onProfileClick;
    }

    @Override
    public void onBindViewHolder(FollowViewHolder holder, int position) {
        // getItem reads from the list last submitted to this ListAdapter.
        Object item = this.getItem(position);
        holder.bind((Follow) item);
    }

    @Override
    public FollowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every holder gets the same two callbacks, so the adapter keeps no per-row state and
        // binding only hands the item over.
        return FollowViewHolder.Companion.create(parent, this.onFollowClick, this.onProfileClick);
    }

    public static final class FollowDiffCallback extends DiffUtil.ItemCallback<Follow> {
        public static final int $stable = 8;

        /**
         * Two entries count as the same row when their user ids are equal, so an entry whose other
         * fields changed keeps its row and is then checked by areContentsTheSame.
         */
        @Override
        public boolean areItemsTheSame(Follow oldItem, Follow newItem) {
            return Intrinsics.areEqual(oldItem.getUserid(), newItem.getUserid());
        }

        /**
         * Contents are compared with Follow's own equals through the null-safe
         * Intrinsics.areEqual; a false result makes that row rebind.
         */
        @Override
        public boolean areContentsTheSame(Follow oldItem, Follow newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }
}
