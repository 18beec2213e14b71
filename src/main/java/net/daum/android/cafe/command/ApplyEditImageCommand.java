/*
 * Turns a list of edited device photos into a list of image file paths, writing rotated copies to
 * disk where needed. onBackground walks the list in order. A rotated photo is loaded from its
 * edited path, turned by applyRotateBitmap, saved under a new path, and its old cache entry is
 * removed. An unrotated photo contributes its edited path unchanged. A null list yields null,
 * while an empty list yields an empty list.
 */
package net.daum.android.cafe.command;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.io.File;
import java.util.ArrayList;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.image.ImageLoadController;
import net.daum.android.cafe.model.DevicePhoto;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.ImageFileUtils;

public class ApplyEditImageCommand extends CafeBaseCommand<Void, ArrayList<String>> {

	private ArrayList<DevicePhoto> editablePhotoList;
	
	public ApplyEditImageCommand(Context context, ArrayList<DevicePhoto> editablePhotoList) {
		super(context);
		this.editablePhotoList = editablePhotoList;
	}

	@Override
	protected ArrayList<String> onBackground(Void... params) throws Exception {
		ArrayList<String> editedImagePathList = null;
		
		if(editablePhotoList != null){
			editedImagePathList = new ArrayList<String>();
			
			for (DevicePhoto devicePhoto : editablePhotoList) {
				String edittedImagePath;
				if(devicePhoto.isRotated()){
					String fileUriFromAbsolutePath = "file://" + devicePhoto.getEditedPath();
					
					Bitmap bitmap = ImageLoadController.loadImageSyncForExifParams(fileUriFromAbsolutePath);
					edittedImagePath = applyRotateBitmap(bitmap, devicePhoto);
					
					// The entry is removed after the rotated copy is saved, so a later load of
					// this URI does not return the pre-rotation bitmap from the cache.
					ImageLoadController.removeImageCache(fileUriFromAbsolutePath);
					
				}else{
					edittedImagePath = devicePhoto.getEditedPath();
				}
				
				// Empty paths are dropped, so the result can be shorter than the input list.
				if(CafeStringUtil.isNotEmpty(edittedImagePath)){
					editedImagePathList.add(edittedImagePath);
				}
			}			
		}
		
		return editedImagePathList;
	}
	
	private String applyRotateBitmap(Bitmap bitmap, DevicePhoto devicePhoto){
		String newPath = devicePhoto.getEditedPath();
		
		if(devicePhoto.isRotated()){	// 회전 이미지
			int degrees = devicePhoto.getDegrees();
			
			Matrix matrix = new Matrix();
			matrix.postRotate(degrees);

			// With filter set to true the rotated pixels are smoothed; width and height come from
			// the source, so the whole image is rotated.
			Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
			
			// The angle is passed as text (90 becomes "90") when the path for the saved copy is
			// chosen.
			newPath = devicePhoto.createFilteredPathIfNeeded(String.valueOf(degrees));
			ImageFileUtils.saveBitmap(new File(newPath), rotatedBitmap);
			recycleTempBitmap(rotatedBitmap, bitmap);
		}
		
		return newPath;
	}
	
	private void recycleTempBitmap(Bitmap tempBitmap, Bitmap bitmap){
		// Bitmap.createBitmap can hand back the source object itself when the transform changes
		// nothing, so recycling is skipped in that case.
		if(tempBitmap != null && tempBitmap != bitmap){
			tempBitmap.recycle();
		}
	} 

    @Override
    public String getCommandID() {
        return getClass().getName();        
    }
    
}
