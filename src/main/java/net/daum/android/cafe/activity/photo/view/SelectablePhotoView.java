/*
 * Keeps the selection state for a photo grid: selectedPhotoMap holds the selected photos keyed by
 * path in selection order, and each photo's index holds its 1-based place in that order.
 * Subclasses flip a DevicePhoto's selected flag and then call setSelectionDevicePhoto, which adds
 * or removes the photo and fixes the numbering. refreshSelectedPhoto rebuilds the map from the
 * flags, and getSelectedList returns the photos in order.
 */
package net.daum.android.cafe.activity.photo.view;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;

import net.daum.android.cafe.model.DevicePhoto;

public class SelectablePhotoView {

    /*
    사진 선택 리스트를 가지고 있다.! 
     */
    protected LinkedHashMap<String , DevicePhoto> selectedPhotoMap = new LinkedHashMap<String , DevicePhoto>();
    
    /**
     * The rebuilt order comes from the indexes already stored on the photos, which are not
     * renumbered here. Collections.sort is stable, so equal indexes keep their grid order.
     */
    public void refreshSelectedPhoto(List<DevicePhoto> devicePhotoList) {
        List<DevicePhoto> selectedList = new ArrayList<DevicePhoto>();

        for(DevicePhoto photo : devicePhotoList) {
            if (photo.isSelected()) {
                selectedList.add(photo);
            }
        }

        Collections.sort(selectedList, new Comparator<DevicePhoto>() {
            @Override
            public int compare(DevicePhoto photo1, DevicePhoto photo2) {
                return photo1.getIndex() - photo2.getIndex();
            }
        });

        selectedPhotoMap.clear();
        for(DevicePhoto photo : selectedList) {
            selectedPhotoMap.put(photo.getPath(), photo);
        }
    }
    
    /*
    선택 여부에 따라 선택 리스트에 추가하거나 제거하는 함수
     */
    public void setSelectionDevicePhoto(DevicePhoto photo) {
        if(photo.isSelected()){
            pickDevicePhoto(photo);
        }else {
            removeDevicePhoto(photo);
        }
    }
    
    /**
     * The new photo's index is the map size after insertion, so with 2 photos already selected the
     * next gets 3. Putting a path that is already present keeps its original place in the
     * LinkedHashMap.
     */
    public void pickDevicePhoto(DevicePhoto addItem) {    
        selectedPhotoMap.put(addItem.getPath(), addItem);
        addItem.setIndex(selectedPhotoMap.size());
    }

    /**
     * The photos that remain are renumbered from 1 in map order; removing number 2 of 3 makes the
     * old number 3 become 2.
     */
    public void removeDevicePhoto(DevicePhoto removeItem) {    
        selectedPhotoMap.remove(removeItem.getPath());
        setSelectedIndex();
    }

    private void setSelectedIndex() {
        int idx = 1;
        for(String key : selectedPhotoMap.keySet()) {
            DevicePhoto pf = selectedPhotoMap.get(key);
            pf.setIndex(idx);
            idx++;
        }
    }

    /**
     * Returns the most recently inserted selected photo, or null when nothing is selected.
     */
    public DevicePhoto getLastDevicePhotoAlbum() {
        DevicePhoto photoAlbum = null;
        for(String key : selectedPhotoMap.keySet()){
            photoAlbum = selectedPhotoMap.get(key);
        }
        return photoAlbum;
    }

    /*
    선택된 리스트를 반환해준다.
    selectedPhotoMap, key : 사진 path , value. 사진데이터
     */
    public ArrayList<DevicePhoto> getSelectedList() {
        ArrayList<DevicePhoto> photoList = new ArrayList<DevicePhoto>();
        for(String key : selectedPhotoMap.keySet()){
            photoList.add(selectedPhotoMap.get(key));
        }
        return photoList;
    }
}
