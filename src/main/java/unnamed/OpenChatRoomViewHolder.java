/*
 * Holds one open chat room row and fills its views from an OpenChatRoom on each bind. A bind sets
 * the text fields, the lock and host badges, the relative time of the latest chat, the click
 * handlers and a highlight overlay that fades in. Because rows are recycled, each bind sets every
 * visibility explicitly and cancels a running highlight animation when the row is not highlighted.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Date;

import net.daum.android.cafe.model.openchat.list.OpenChatRoom;
import net.daum.android.cafe.util.DateUtil;

public final class OpenChatRoomViewHolder extends RecyclerView.ViewHolder {

    public final ItemOpenChatRoomBinding binding;

    public OpenChatRoomViewHolder(ItemOpenChatRoomBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(OpenChatRoom chatRoom, View.OnClickListener clickListener, View.OnLongClickListener longClickListener, boolean isHighlighted) {
        binding.ivCodechat.setVisibility(chatRoom.isLocked() ? View.VISIBLE : View.GONE);
        binding.tvTitle.setText(chatRoom.getTitle());
        binding.tvMemberCount.setText(String.valueOf(chatRoom.getMemberCount()));
        binding.tvDescription.setText(chatRoom.getDescription());
        binding.tvHostName.setText(chatRoom.getHostNickname());
        binding.tvEnterableRoleName.setText(chatRoom.getEnterRoleName());
        binding.flHostBadge.setVisibility(chatRoom.isHost() ? View.VISIBLE : View.GONE);
        // writtenAt is in seconds and Date takes milliseconds, so for example 1,700 becomes
        // 1,700,000 ms.
        String formattedTime = DateUtil.formatTimeline(itemView.getContext(), new Date(chatRoom.getWrittenAt() * 1000L));
        binding.tvLatelyChatTime.setText(formattedTime);
        binding.llLatelyChatTime.setVisibility(CafeTextUtils.isEmpty(formattedTime) ? View.GONE : View.VISIBLE);
        itemView.setOnClickListener(clickListener);
        itemView.setOnLongClickListener(longClickListener);
        binding.vHighlight.setVisibility(isHighlighted ? View.VISIBLE : View.GONE);
        View view = binding.vHighlight;

        if (isHighlighted) {
            view.animate().alpha(1.0F).setDuration(200L).setListener(new HighlightFadeListener(this));
            return;
        }
        // The listener is cleared before cancel, so a recycled, unhighlighted row gets no end
        // callback from the highlight listener.
        view.animate().setListener(null).cancel();
    }
}
