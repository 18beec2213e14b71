/*
 * Pages a list of device photos as editing fragments in a ViewPager. getItem builds one
 * EditPhotoItemFragment per position on first request, gives it the shared edit listener and
 * caches it by position. destroyItem drops that cache entry before the base class tears the page
 * down, so getFragmentItem returns only pages the pager still holds. On notifyDataSetChanged,
 * getItemPosition finds each fragment again by its photo, refreshing it or letting the pager drop
 * it.
 */
package net.daum.android.cafe.activity.photo.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import java.util.List;

import net.daum.android.cafe.activity.photo.EditPhotoItemFragment;
import net.daum.android.cafe.activity.photo.listener.OnEditPhotoListener;
import net.daum.android.cafe.model.DevicePhoto;

public class EditPhotoAdapter extends FragmentStatePagerAdapter {
	/**
	 * Live page fragments keyed by pager position; an entry exists from getItem until destroyItem
	 * for that position.
	 */
	private SparseArray<EditPhotoItemFragment> itemFragmentMap = new SparseArray<>();
	private List<DevicePhoto> editablePhotoList;
	private OnEditPhotoListener editPhotoListener;

	public EditPhotoAdapter(FragmentManager fm, List<DevicePhoto> editablePhotoList, OnEditPhotoListener editPhotoListener) {
		super(fm);
		this.editablePhotoList = editablePhotoList;
		this.editPhotoListener = editPhotoListener;
	}

	@Override
	public Fragment getItem(int position) {
		EditPhotoItemFragment fragment = itemFragmentMap.get(position);
		
		if(fragment == null) {
			DevicePhoto photo = editablePhotoList.get(position);
			fragment = EditPhotoItemFragment.builder().editablePhoto(photo).build();
			fragment.setOnEditPhotoListener(editPhotoListener);
			itemFragmentMap.put(position, fragment);
		}
		
		return fragment;
	}

	@Override
	public int getCount() {
		return editablePhotoList != null ? editablePhotoList.size() : 0;
	}

	@Override
	public int getItemPosition(Object object) {
		if (object instanceof EditPhotoItemFragment == false) {
			return POSITION_NONE;
		}

		EditPhotoItemFragment fragment = (EditPhotoItemFragment)object;
		// indexOf relies on DevicePhoto equality. A photo still in the list keeps its page and has
		// its data refreshed, while -1 becomes POSITION_NONE so the pager destroys the page.
		int position = editablePhotoList.indexOf(fragment.getEditablePhoto());
		
		if (position >= 0) {
			fragment.updateData();
		} else {
			return POSITION_NONE;
		}
		
		return position;
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		itemFragmentMap.remove(position);
		super.destroyItem(container, position, object);
	}

	public EditPhotoItemFragment getFragmentItem(int position) {
		return itemFragmentMap.get(position);
	}
}
