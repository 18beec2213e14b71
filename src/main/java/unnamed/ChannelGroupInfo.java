/*
 * Holds a snapshot of a notification channel group: its id, name, description, blocked flag and
 * the channels that belong to it. The group constructor copies these from a
 * NotificationChannelGroup. The id-only constructor starts with an empty channel list, a null name
 * and description, and blocked false. toBuilder carries the id, name and description into a
 * ChannelGroupBuilder.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ChannelGroupInfo {
    public List channels;
    public String description;
    public final String id;
    public boolean blocked;
    public CharSequence name;

    public ChannelGroupInfo(NotificationChannelGroup notificationChannelGroup) {
        this(notificationChannelGroup.getId());

        this.name = notificationChannelGroup.getName();
        this.description = notificationChannelGroup.getDescription();
        this.blocked = notificationChannelGroup.isBlocked();
        String groupId = this.id;
        List<NotificationChannel> channels = notificationChannelGroup.getChannels();
        ArrayList arrayList = new ArrayList();
        for (NotificationChannel notificationChannel : channels) {
            // A channel is kept, wrapped as ChannelInfo, only when its group id equals this
            // group's id; a channel with a null group is skipped because equals on null is false.
            if (groupId.equals(notificationChannel.getGroup())) {
                arrayList.add(new ChannelInfo(notificationChannel));
            }
        }
        this.channels = arrayList;
    }

    public ChannelGroupInfo(String id) {
        this.channels = Collections.EMPTY_LIST;
        this.id = Checks.checkNotNull(id);
    }

    public final List<ChannelInfo> getChannels() {
        return this.channels;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getId() {
        return this.id;
    }

    public final CharSequence getName() {
        return this.name;
    }

    public final boolean isBlocked() {
        return this.blocked;
    }

    public final ChannelGroupBuilder toBuilder() {
        return new ChannelGroupBuilder(this.id).setName(this.name).setDescription(this.description);
    }
}
