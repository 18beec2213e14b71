/*
 * Grid cell for single-selection mode, which SelectPhotoView uses when the mode is null or its
 * limit is 1. Its setBadge only shows or hides the imgChecker mark according to the photo's
 * selected flag.
 */
package net.daum.android.cafe.activity.photo.view;

import android.content.Context;

import net.daum.android.cafe.model.DevicePhoto;
import net.daum.android.cafe.view.base.ItemViewBuilder;

public class SinglePhotoItemView extends SelectPhotoItemView {


    public SinglePhotoItemView(Context context){
        super(context);
    }
    
    /*
    사진 선택되었는지 아닌지 체크해주는 부분
     */
    @Override
    public void setBadge(DevicePhoto photoFile) {

        if(photoFile.isSelected()) {
            imgChecker.setVisibility(android.view.View.VISIBLE);
        }else {
            imgChecker.setVisibility(android.view.View.GONE);
        }
    }

    /**
     * The builder creates cells in code and then calls onFinishInflate itself, because Android
     * calls that hook only after inflating a view from XML.
     */
    public static ItemViewBuilder<SelectPhotoItemView> getBuilder() {
        return new ItemViewBuilder<SelectPhotoItemView>() {
            @Override
            public SinglePhotoItemView build(Context context) {
                SinglePhotoItemView view = new SinglePhotoItemView(context);
                view.onFinishInflate();
                return view;
            }
        };
    }

}
