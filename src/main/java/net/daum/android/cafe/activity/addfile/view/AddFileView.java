package net.daum.android.cafe.activity.addfile.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.List;

import net.daum.android.cafe.activity.addfile.AddFileActivity;
import net.daum.android.cafe.model.Addfiles;
import net.daum.android.cafe.view.base.BaseArrayAdapter;

/**
 * Wires the attachment list: the adapter, row builder and click handler are set after the views
 * are bound.
 */
public class AddFileView {

    AddFileActivity activity;

    ListView listView;

    void doAfterViews() {
        setAdapter();
    }

    AddFileViewCafeLayout addFileViewCafeLayout;

    BaseArrayAdapter<Addfiles.Addfile, AddFileItemView> adapter;

    private void setAdapter() {
        adapter.initialize(activity, AddFileItemView_.getBuilder());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A tapped row's attachment is handed to the activity for download; the position
                // indexes the adapter directly.
                activity.download(adapter.getItem(i));
            }
        });
    }

    /**
     * Replaces the list contents entirely rather than appending.
     */
    public void update(List<Addfiles.Addfile> addFiles) {
        adapter.clear();
        adapter.addAll(addFiles);
    }

}
