/*
 * Hosts the fragment where a member fills in an application and passes results between it and the
 * photo picker. onCreate reads the group, field, article and title extras written by newIntent and
 * adds the fragment only if one with its tag is not already there. A photo request stores the
 * asking question's id in questionId, and onActivityResult uses it to send the first returned path
 * back to the fragment. On success the write is logged and the same extras, with the article id
 * from the server, are returned to the caller before finishing.
 */
package net.daum.android.cafe.activity.cafe.apply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.kakao.tiara.data.Meta;

import java.util.List;
import java.util.Map;

import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.activity.photo.PickerError;
import net.daum.android.cafe.external.tiara.Layer;
import net.daum.android.cafe.external.tiara.Page;
import net.daum.android.cafe.external.tiara.Section;
import net.daum.android.cafe.activity.cafe.apply.model.ApplyWriteResult;
import net.daum.android.cafe.uploader.UploadContentType;

import net.daum.android.cafe.R;
import androidx.activity.OnBackPressedCallback;
import unnamed.GeneratedComponentActivity;
import unnamed.CafeTiaraLogger;
import unnamed.CustomProps;
import unnamed.PickPhotoRequestBuilder;
import net.daum.android.cafe.util.ToastUtil;

public class ApplyWriteActivity extends GeneratedComponentActivity {
	/**
	 * Extra keys shared by newIntent, onCreate and the result Intent built in onWriteSuccess.
	 */
	public static final String PERIOD = "PERIOD";
	public static final String GRPCODE = "GRPCODE";
	public static final String FLDID = "FLDID";
	public static final String TITLE = "TITLE";
	public static final String ARTICLEID = "ARTICLEID";
	public static final String ISLEVELUP = "ISLEVELUP";
	/** Back asks the form first: with unsent changes it confirms before closing. */
	public final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
		@Override
		public void handleOnBackPressed() {
			applyWriteFragment.checkisModified();
		}
	};
	
	public String groupCode;
	public String fieldId;
	public int articleId;
	/**
	 * The picker result carries only file paths, so this remembers which question asked for the
	 * photo.
	 */
	public int questionId;
	public String title;
	public String period;
	public ApplyWriteFragment applyWriteFragment;
	public FragmentTransaction transaction;
	public boolean isLevelUp;

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (resultCode == RESULT_OK) {
			if (requestCode == RequestCode.GET_PHOTO.getCode()) {
				try {
					// Only the first returned path is used. A missing Intent, missing list or
					// empty list throws here and is shown as an attach failure.
					List<String> imageFilePaths = data.getStringArrayListExtra("RESULT");
					applyWriteFragment.onPickImage(imageFilePaths.get(0),questionId);
				} catch (Exception e) {
					Toast.makeText(this, R.string.ResizePhotoException_attach_fail, Toast.LENGTH_SHORT).show();
				}
			}
		} else if (resultCode == RESULT_CANCELED) {
			if (requestCode == RequestCode.GET_PHOTO.getCode()) {
				// A cancel may return no Intent; 0 is the default error code.
				int pickerErrorCode = data != null ? data.getIntExtra("pickerErrorCode", 0) : 0;
				ToastUtil.showToast(this, PickerError.Companion.getMessage(pickerErrorCode));
			}
		}

	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_apply_write);
		getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);

		Intent intent = getIntent();
		groupCode = intent.getStringExtra(GRPCODE);
		fieldId = intent.getStringExtra(FLDID);
		title = intent.getStringExtra(TITLE);
		period = intent.getStringExtra(PERIOD);
		// Without the extra the article id is -1.
		articleId = intent.getIntExtra(ARTICLEID,-1);
		isLevelUp =  intent.getBooleanExtra(ISLEVELUP,false);

		// After the activity is recreated the fragment manager restores the fragment under its
		// tag, so a new one is made only when none is found, which avoids stacking two copies.
		applyWriteFragment = (ApplyWriteFragment) getSupportFragmentManager().findFragmentByTag(ApplyWriteFragment.TAG);
		if (applyWriteFragment == null) {
			applyWriteFragment = ApplyWriteFragment.newInstance(groupCode, fieldId, period, articleId, title,isLevelUp);

			transaction = getSupportFragmentManager().beginTransaction();
			transaction.replace(R.id.fragment_apply_write_wrap, applyWriteFragment, ApplyWriteFragment.TAG);
			transaction.commit();
		}
	}

	@Override
	public final void onPause() {
		super.onPause();
		// Makes leaving this screen slide it downward over the unchanged screen beneath.
		overridePendingTransition(R.anim.hold, R.anim.slide_down);
	}

	public void onWriteSuccess(ApplyWriteResult applyWriteData) {
		// Null codes become empty strings for logging only; the result Intent below still carries
		// the original values, which may be null.
		String grpCode = groupCode != null ? groupCode : "";
		String fldId = fieldId != null ? fieldId : "";
		String dataId = Integer.toString(applyWriteData.getConfig().getArticleId());
		CustomProps props = new CustomProps();
		props.setGrpCode(grpCode);
		props.setFldId(fldId);
		props.setDataId(dataId);
		Map<String, String> customProps = props.toMap();
		// The page id joins group, field and article id with underscores, for example "abc", "F1"
		// and 42 give "abc_F1_42".
		Meta meta = new Meta.Builder()
					.id(grpCode + "_" + fldId + "_" + dataId)
					.author(applyWriteData.getConfig().getNickName())
					.build();
		Section section = isLevelUp ? Section.level : Section.apply;
		CafeTiaraLogger.pageViewWithQuery(section,Page.write_page, customProps,meta);

		// The returned article id comes from the server result, not from the extra this screen was
		// opened with.
		int articleId = applyWriteData.getConfig().getArticleId();
		Intent intent = new Intent();
		intent.putExtra(ARTICLEID, articleId);
		intent.putExtra(GRPCODE, groupCode);
		intent.putExtra(FLDID, fieldId);
		intent.putExtra(TITLE, title);
		intent.putExtra(PERIOD, period);
		intent.putExtra(ISLEVELUP,isLevelUp);

		setResult(RESULT_OK, intent);
		finish();
	}

	/**
	 * Logs the click, stores the question id, then opens the picker with upload of the chosen
	 * image; the answer arrives in onActivityResult under GET_PHOTO.
	 */
	public void startGetPhotoActivity(int questionId) {
		Section section = isLevelUp ? Section.level : Section.apply;
		CafeTiaraLogger.click(section,Page.write_page, Layer.img_add_btn);
		this.questionId = questionId;
		RequestCode requestCode = RequestCode.GET_PHOTO;
		PickPhotoRequestBuilder.builder()
					 .needUpload(groupCode, UploadContentType.CAFE_IMAGE, "apply")
					 .startActivity(this, requestCode.getCode());
	}

	public static Intent newIntent(Context context, String groupCode, String fieldId, String title, String period, int articleId,boolean isLevelUp) {
		Intent intent = new Intent(context, ApplyWriteActivity.class);
		intent.putExtra(GRPCODE, groupCode);
		intent.putExtra(FLDID, fieldId);
		intent.putExtra(TITLE, title);
		intent.putExtra(PERIOD, period);
		intent.putExtra(ARTICLEID, articleId);
		intent.putExtra(ISLEVELUP, isLevelUp);
		return intent;
	}
}
