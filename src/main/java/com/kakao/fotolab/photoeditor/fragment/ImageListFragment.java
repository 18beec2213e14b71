/*
 * Shows the thumbnail list in a vertical RecyclerView and relays thumbnail taps to a host
 * listener. The image list travels through the arguments Bundle from newInstance, is read back in
 * onCreate and is handed to a new ImageListAdapter in onCreateView. The host activity is cast to
 * OnImageListActionListener in onAttach and cleared in onDetach. loadImageThumb, setImageInfos and
 * setImagePosition use the adapter or the RecyclerView, so they need onCreateView to have run
 * first.
 */
package com.kakao.fotolab.photoeditor.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.kakao.fotolab.photoeditor.PhotoEditorResources;
import com.kakao.fotolab.photoeditor.data.ImageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 이미지 썸네일 리스트를 보여주는 목록 Fragment
 */
public class ImageListFragment extends Fragment implements ImageListAdapter.OnClickListener {
    private final static String TAG = "ImageListFragment";

    private RecyclerView mImageListView;
    private ImageListAdapter mImageListAdapter;
    private OnImageListActionListener mOnImageListActionListener;

    private static final String ARG_IMAGE_INFOS = "imageInfos";
    private List<ImageInfo> mImageInfos;

    public static ImageListFragment newInstance(final List<ImageInfo> imageInfos) {
        ImageListFragment fragment = new ImageListFragment();
        Bundle args = new Bundle();
        // The list is wrapped in an ArrayList because the Bundle stores parcelable lists only as
        // that type. Arguments survive fragment recreation, unlike constructor fields.
        args.putParcelableArrayList(ARG_IMAGE_INFOS, new ArrayList<ImageInfo>(imageInfos));
        fragment.setArguments(args);

        return fragment;
    }

    public interface OnImageListActionListener {
        void onImageSelected(ImageInfo imageInfo, int position);
    }

    /**
     * Moves only the selection highlight. It does not scroll the list.
     */
    public void loadImageThumb(int position) {
      mImageListAdapter.updateCheckedPosition(position);
    }

    public ImageListFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // Fails at attach time with a readable message when the host activity does not
            // implement the listener.
            mOnImageListActionListener = (OnImageListActionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnImageActionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mImageInfos = getArguments().getParcelableArrayList(ARG_IMAGE_INFOS);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(PhotoEditorResources.layout.pe_fragment_image_list, container, false);

        mImageListAdapter = new ImageListAdapter(getActivity());
        if (mImageInfos != null) {
            mImageListAdapter.setImageInfos(mImageInfos);
        }

        mImageListAdapter.setOnClickListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        // Adds 32 px below each row and above the first row.
        ListSpacingItemDecoration listItemDecorator = new ListSpacingItemDecoration(32);

        mImageListView = (RecyclerView) view.findViewById(PhotoEditorResources.id.pe_recycler_image_list);
        // With a fixed size, the RecyclerView skips re-measuring itself when the adapter contents
        // change.
        mImageListView.setHasFixedSize(true);
        mImageListView.setAdapter(mImageListAdapter);
        mImageListView.setLayoutManager(linearLayoutManager);
        mImageListView.addItemDecoration(listItemDecorator);

        ((SimpleItemAnimator) mImageListView.getItemAnimator()).setSupportsChangeAnimations(false);

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mOnImageListActionListener = null;
    }

    @Override
    public void onImageClick(ImageInfo imageInfo, int position) {
        // The listener is null after onDetach, so taps arriving then are ignored.
        if (mOnImageListActionListener != null) {
            mOnImageListActionListener.onImageSelected(imageInfo, position);
        }
    }

    /**
     * Replaces the list in both the fragment and the adapter. The adapter then rebinds every row.
     */
    public void setImageInfos(List<ImageInfo> imageInfos) {
        this.mImageInfos = imageInfos;
        mImageListAdapter.setImageInfos(imageInfos);
    }

    /**
     * Only scrolls the row into view. The highlight is moved separately through loadImageThumb.
     */
    public void setImagePosition(int position) {
        mImageListView.scrollToPosition(position);
    }

    public void setOnImageListActionListener(OnImageListActionListener onImageListActionListener) {
        this.mOnImageListActionListener = onImageListActionListener;
    }
}
