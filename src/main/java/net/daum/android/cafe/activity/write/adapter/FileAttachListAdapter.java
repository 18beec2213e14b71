/*
 * Builds one FileAttachListItemView per attached file and passes delete requests from the rows to
 * a listener. Each row is bound with a reference to this adapter; deleteFileListItem only hands
 * the file to the listener and does not change the list itself.
 */
package net.daum.android.cafe.activity.write.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import net.daum.android.cafe.activity.write.view.FileAttachListItemView;
import net.daum.android.cafe.model.write.AttachableFile;
import net.daum.android.cafe.view.base.ArrayAdapter;
import net.daum.android.cafe.view.base.ItemViewBuilder;

public class FileAttachListAdapter extends ArrayAdapter<AttachableFile> {

    private Context context;
    private ItemViewBuilder<FileAttachListItemView> builder;
    private OnFileAttachListAdapterListener listener;

    public FileAttachListAdapter(Context context, ItemViewBuilder<FileAttachListItemView> builder, OnFileAttachListAdapterListener listener) {
        this.context = context;
        this.builder = builder;
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Without a builder no row can be made, and null is returned for the position.
        if (builder == null) {
            return null;
        }
        FileAttachListItemView view;
        // Recycled views are reused by cast, so the list must only hold rows made by this builder.
        if (convertView == null) {
            view = builder.build(context);
        } else {
            view = (FileAttachListItemView) convertView;
        }
        // For disabled positions or null items nothing is bound, so a reused view keeps what it
        // last showed.
        if (isEnabled(position)) {
            AttachableFile data = getItem(position);
            if (data != null) {
                view.bind(this, data, position);
            }
        }
        return view;
    }

    public void deleteFileListItem(AttachableFile data) {
        if (listener != null) {
            listener.onDeleteFileListItem(data);
        }
    }

    public interface OnFileAttachListAdapterListener {
        public void onDeleteFileListItem(AttachableFile data);
    }
}
