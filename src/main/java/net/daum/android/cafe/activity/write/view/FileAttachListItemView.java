/*
 * Renders one row of the attachment list: file name, readable size and a type icon, plus a delete
 * button. bind records the adapter and item so the delete confirmation can ask that adapter to
 * remove that exact item. The icon is found by turning the file extension into a view type, then
 * looking up a drawable named "editor_ico_attach_" plus that type. It falls back to a generic icon
 * when no such drawable exists. getBuilder supplies the factory the list uses to create rows.
 */
package net.daum.android.cafe.activity.write.view;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.write.adapter.FileAttachListAdapter;
import net.daum.android.cafe.model.write.AttachableFile;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.FileUtils;
import net.daum.android.cafe.util.ViewUtils;
import net.daum.android.cafe.view.base.ArrayAdapter;
import net.daum.android.cafe.view.base.ItemViewBinder;
import net.daum.android.cafe.view.base.ItemViewBuilder;
import net.daum.android.cafe.widget.CafeDialog;

public class FileAttachListItemView extends RelativeLayout implements ItemViewBinder<AttachableFile>, View.OnClickListener {

    private ImageView attachFileType;
    private TextView attachFileName;
    private TextView attachFileSize;

    /**
     * Both are replaced on every bind, so the delete dialog acts on whichever item this row showed
     * last.
     */
    private FileAttachListAdapter adapter;
    private AttachableFile attachableFile;

    public FileAttachListItemView(Context context) {
        super(context);
        initViews(context);
    }

    public FileAttachListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public FileAttachListItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    /**
     * Every constructor goes through here, so rows built from XML or from code get the same
     * children and click handling.
     */
    private void initViews(Context context) {
        bindViews(context);
        setupViews();
    }

    private void bindViews(Context context) {
        // With attachToRoot true, the layout's children become children of this RelativeLayout,
        // which is why findViewById on this view finds them.
        LayoutInflater.from(context).inflate(R.layout.item_file_attach_list, this, true);

        attachFileType = (ImageView) findViewById(R.id.item_file_attach_list_type);
        attachFileName = (TextView) findViewById(R.id.item_file_attach_list_name);
        attachFileSize = (TextView) findViewById(R.id.item_file_attach_list_size);
    }

    private void setupViews() {
        View delete = findViewById(R.id.item_file_attach_list_delete);
        delete.setOnClickListener(this);
    }

    @Override
    public void bind(ArrayAdapter<AttachableFile> adapter, AttachableFile item, int position) {
        // The cast requires the list to use a FileAttachListAdapter; any other adapter type throws
        // ClassCastException here.
        this.adapter = (FileAttachListAdapter) adapter;
        this.attachableFile = item;

        attachFileName.setText(item.getFileName());
        attachFileSize.setText(CafeStringUtil.convertByteLongToSimpleText(item.getFileSize()));
        attachFileType.setImageResource(getThumbnailImageRes(item.getExtension()));
    }

    private int getThumbnailImageRes(String extension) {
        int resourceId = getDrawableResourceByViewType(extension);

        // A zero id means no matching drawable was found, so the generic icon is used instead.
        if (resourceId == 0) {
            return R.drawable.editor_ico_attach_etc;
        }

        return resourceId;
    }

    private int getDrawableResourceByViewType(String extension) {
        String viewType = FileUtils.getViewType(extension);
        // A null or empty view type skips the name lookup and yields 0, which leads to the generic
        // icon.
        if (CafeStringUtil.isEmpty(viewType)) {
            return 0;
        }

        // For a view type "x" this looks up drawable "editor_ico_attach_x"; a missing resource
        // makes getIdentifier return 0.
        return getDrawableResourceByName("editor_ico_attach_" + viewType);
    }

    private int getDrawableResourceByName(String resourceName) {
        // Looks up the id by name at run time, so a drawable added under the expected name is
        // picked up without changing this class.
        return getContext().getResources().getIdentifier(resourceName, "drawable", getContext().getPackageName());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_file_attach_list_delete:
                onDeleteButtonClick();
                break;
        }
    }

    private void onDeleteButtonClick() {
        // Returns without asking whenever ViewUtils reports that a dialog cannot be shown for this
        // context.
        if (!ViewUtils.isEnableToShowDialog(getContext())) {
            return;
        }
        new CafeDialog.Builder(getContext()).setTitle(R.string.WriteFragment_attach_file_delete_message)
                .setPositiveButton(R.string.AlertDialog_select_button_ok,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Removal is handed to the adapter rather than done here; cancel
                                // only closes the dialog.
                                adapter.deleteFileListItem(attachableFile);
                            }
                        })
                .setNegativeButton(R.string.AlertDialog_select_button_cancel,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                .setCancelable(true)
                .show();
    }

    /**
     * The returned builder makes a new row from a context alone, using the one-argument
     * constructor.
     */
    public static ItemViewBuilder<FileAttachListItemView> getBuilder() {
        return new ItemViewBuilder<FileAttachListItemView>() {
            @Override
            public FileAttachListItemView build(Context context) {
                return new FileAttachListItemView(context);
            }
        };
    }
}
