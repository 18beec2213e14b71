/*
 * Screen that lets the user reorder attached write contents. onCreate reads the list passed in the
 * launching intent, sets the layout, then hands control to a
 * WriteContentsOrderChangeViewController, which reads the list back through
 * getWritableDataInfoList and returns the reordered list as the activity result.
 */
package net.daum.android.cafe.activity.write;

import android.os.Bundle;

import java.util.ArrayList;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeFragmentBaseActivity;
import net.daum.android.cafe.activity.write.view.WriteContentsOrderChangeViewController;
import net.daum.android.cafe.model.write.WritableDataInfo;

public class WriteContentsOrderChangeActivity extends CafeFragmentBaseActivity {

	public static final String TAG = WriteContentsOrderChangeActivity.class.getName();

	private WriteContentsOrderChangeViewController viewController;

	private ArrayList<WritableDataInfo> writableDataInfoList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Reads the list before super.onCreate. It is null when the extra is absent, and the
		// controller's onUpdateData skips a null list.
		initData();
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_write_contents_order_change);

		// Must follow setContentView, because the controller looks up its views by id in this
		// layout.
		doAfterViews();
	}

	private void initData()
	{
		writableDataInfoList = (ArrayList<WritableDataInfo>) this.getIntent().getSerializableExtra("WRITABLE_DATA_INFO_LIST");
	}

	private void doAfterViews() {
		viewController = new WriteContentsOrderChangeViewController(this);
		viewController.doAfterViews();
	}

	public ArrayList<WritableDataInfo> getWritableDataInfoList() {
		return writableDataInfoList;
	}

}
