/*
 * Takes each string it receives and sets it as the profile image of the join form view holder.
 */
package unnamed;

public final class StringUpdateObserver implements DataReceiver<String> {
    public final JoinFormViewHolder joinFormViewHolder;

    public StringUpdateObserver(JoinFormViewHolder joinFormViewHolder) {
        this.joinFormViewHolder = joinFormViewHolder;
    }

    @Override
    public void onUpdateData(String str) {
        this.joinFormViewHolder.setProfileImage(str);
    }
}
