/*
 * Drives a photo-picking screen hosted by PickPhotoActivity: it binds views through the host
 * activity, shows a three-column grid of the current album's photos headed by a camera item, and
 * opens an album list when the navigation title is tapped. The expected call order is constructor,
 * then afterSetContentView (which binds views, builds the grid and registers on Bus), then
 * onUpdateData with the album map; setPhotoMode and setAttachedImageCount supply the limits used
 * by the count checks. Grid taps arrive as SelectPhotoRecyclerAdapter.EventType events on Bus.
 * They pass size and count checks, then update the inherited selectedPhotoMap and the separate
 * selectedImageCount and redraw the affected cells. The attach and edit buttons hand the selected
 * photos, in selection order, back to the activity.
 */
package net.daum.android.cafe.activity.photo.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.photo.GetPhotoMode;
import net.daum.android.cafe.activity.photo.PickPhotoActivity;
import net.daum.android.cafe.activity.photo.adapter.SelectAlbumAdapter;
import net.daum.android.cafe.activity.photo.adapter.SelectPhotoRecyclerAdapter;
import net.daum.android.cafe.event.Bus;
import net.daum.android.cafe.event.Subscribe;
import net.daum.android.cafe.external.FontUtil;
import net.daum.android.cafe.model.DeviceAlbum;
import net.daum.android.cafe.model.DevicePhoto;
import net.daum.android.cafe.util.GuideManager;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.util.ToastUtil;
import net.daum.android.cafe.util.UIUtil;
import net.daum.android.cafe.view.listener.OnUpdateDataListener;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.recycler.ItemDecoration.SpacesItemDecoration;

public class SelectPhotoView  extends SelectablePhotoView implements OnUpdateDataListener<LinkedHashMap<Long,DeviceAlbum>> , AdapterView.OnItemClickListener{
    PickPhotoActivity activity;

    //RecyclerView
    RecyclerView photoGridRecyclerView;
    SelectPhotoRecyclerAdapter photoGridRecyclerAdapter;
    GridLayoutManager photoGridLayoutManger;
    
    /**
     * Number of grid columns, shared by the layout manager and the spacing decoration so the gaps
     * line up with the columns.
     */
    public static final int SPAN_COUNT = 3;
    
    //Actionbar
    android.view.View actionLayout;
    
    TextView countInfo;
    
    TextView attachBtn; //업로드버튼 

    TextView editBtn; //편집버튼

    //CafeLayout
    CafeLayout cafeLayout;

    SelectAlbumAdapter selectAlbumAdapter;

    GuideManager guideManager;

    RelativeLayout wrapper;
    
    LinearLayout albumLayout;

    ListView albumListView;
    
    private List<DeviceAlbum> deviceAlbumList;

    /**
     * galleryListMap is only set by onUpdateData, so this lookup and every caller of it (title,
     * album data, preview) must run after data has arrived.
     */
    private DeviceAlbum getAlbum() {
        return galleryListMap.get(albumId);
    }

    /*
        전체 사진 목록을 가지고 있다.
     */
    private LinkedHashMap<Long,DeviceAlbum> galleryListMap;
    /**
     * Starts at Long.MAX_VALUE and is used as a key into galleryListMap until an album is clicked;
     * showDeviceAlbumListView tests for this starting value.
     */
    private long albumId = Long.MAX_VALUE; //앨범id
    private String pickType;
    private GetPhotoMode mode;

    //SelectPhoto에서 선택되었는 이미지 카운트를 나타냄.
    private int selectedImageCount = 0;
    /**
     * Photos already attached before this screen opened; it is added to selectedImageCount in
     * every limit check and subtracted from the mode limit in the count text.
     */
    private int attachedImageCount;
    private Context context;


    /**
     * Protected so instances come from getInstance; init only resolves helpers, because views
     * cannot be looked up until the host has set its content view.
     */
    protected SelectPhotoView(Context context){
        this.context = context;
        init();
    }

    private void init() {
        if(context instanceof Activity){
            Activity context = (Activity)this.context;
        }

        // activity stays null for any other context, and the click handlers, toasts and results
        // all go through it.
        if(context instanceof PickPhotoActivity){
            activity = (PickPhotoActivity)context;
        }
        selectAlbumAdapter = SelectAlbumAdapter.getInstance(context);
        guideManager = GuideManager.getInstance(context);
    }

    /**
     * Must be called after the host activity's setContentView, since every lookup goes through the
     * activity; a non-Activity context returns early and leaves all view fields unset.
     */
    public void afterSetContentView(){
        if(!(context instanceof Activity)){
            return;
        }
        wrapper = (RelativeLayout) findViewById(R.id.fragment_select_layout_wrapper);
        countInfo = (TextView)findViewById(R.id.fragment_select_photo_action_count);
        cafeLayout = (CafeLayout)findViewById(R.id.fragment_select_photo_cafe_layout);
        actionLayout = findViewById(R.id.fragment_select_photo_action_layout);
        albumLayout = (LinearLayout) findViewById(R.id.fragment_select_photo_album_layout);
        albumListView = (ListView) findViewById(R.id.fragment_select_photo_album_list);
        photoGridRecyclerView = (RecyclerView) findViewById(R.id.fragment_select_photo_grid);


        editBtn = (TextView)findViewById(R.id.fragment_select_photo_action_edit);
        attachBtn = (TextView)findViewById(R.id.fragment_select_photo_action_attach);

        android.view.View  editButton = findViewById(R.id.fragment_select_photo_action_edit);
        if(editButton != null){
            editButton.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    onClickEditButton();
                }
            });
        }
        android.view.View attachButton = findViewById(R.id.fragment_select_photo_action_attach);
        if(attachButton != null){
            attachButton.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    onClickAttachButton();
                }
            });
        }

        selectAlbumAdapter.afterSetContentView();
        guideManager.afterSetContentView();

        // Grid setup and Bus registration happen here, so unsubscribeRxBus should only be paired
        // with a completed call of this method.
        doAfterViews();
    }


    /**
     * Casts the context without a check, so it is only valid for an Activity context, which
     * afterSetContentView ensures.
     */
    public View findViewById(int id) {
        return ((Activity)context).findViewById(id);
    }

    /**
     * 1. 네비게이션 바 초기화
     * 2. 액션바 초기화
     * 3. 그리드 뷰 초기화
     * 4. 어댑터 생성
     * 5. 어댑터 리스너 초기화
     */
    void doAfterViews() {
        // The order matters: the layout manager from initGridView must exist before setAdapter,
        // and setAdapter runs before setPhotoMode may have set mode, so it falls back to
        // single-item cells until setPhotoMode rebuilds the adapter.
        initNavigationBar();
        initActionBar();
        initGridView();
        setAdapter();
        initAdapterRxBus();
    }

    private void initNavigationBar() {
        FontUtil.nanum(countInfo);
        FontUtil.nanum(editBtn);
        FontUtil.nanum(attachBtn);

        cafeLayout.setOnClickNavigationBarButtonListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // The cancel button behaves like Back, and the title acts as the album-list
                // toggle.
                switch(v.getId()) {
                    case R.id.navigation_button_cancel:
                        activity.onBackPressed();
                        break;
                    case R.id.navigation_title:
                        toggleDeviceAlbumListView();
                        break;
                }
            }
        });
    }

    private void toggleDeviceAlbumListView() {
        if(isShowingDeviceAlbumListView()) {
            closeDeviceAlbumListView();
        } else {
            showDeviceAlbumListView();
        }
    }

    /*
    앨범 내용 리스트를 보여준다.
     */
    private void showDeviceAlbumListView() {
        // Before any album has been picked, the list will not open while the grid is empty. After
        // onUpdateData the grid always holds at least the camera item, so this only blocks taps
        // made before the data arrives.
        if (albumId == Long.MAX_VALUE) {
            if (getGridCurrentItems().isEmpty()) {
                return;
            }
        }
        //앨범 채우기
        if(albumListView.getAdapter() == null) {
            selectAlbumAdapter.initialize(activity, SelectAlbumItemView.getBuilder());
            selectAlbumAdapter.clear();
            selectAlbumAdapter.addAll(deviceAlbumList);
            albumListView.setAdapter(selectAlbumAdapter);
        }
        // The up arrow marks the list as open; hideDeviceAlbumListView switches it back to the
        // down arrow.
        cafeLayout.setNavigationBarTitleTintTextColorDrawable(R.drawable.ico_36_full_up);
        albumLayout.setVisibility(android.view.View.VISIBLE);
        setTitle(activity.getString(R.string.SelectPhotoView_select_album_title));
    }

    public boolean isShowingDeviceAlbumListView(){
        // The layout's visibility is the only record of whether the list is open; there is no
        // separate flag.
        return albumLayout.getVisibility() == android.view.View.VISIBLE;
    }

    /**
     * Public entry point, used for example on Back; unlike hideDeviceAlbumListView it also
     * restores the album title, so it needs galleryListMap.
     */
    public void closeDeviceAlbumListView()
    {
        hideDeviceAlbumListView();
        setCurrentFolderTitle();
    }

    private void hideDeviceAlbumListView() {
        cafeLayout.setNavigationBarTitleTintTextColorDrawable(R.drawable.gnb_ico_full_down);
        albumLayout.setVisibility(android.view.View.GONE);
    }

    private void initActionBar() {
        actionLayout.setOnClickListener(null);
    }

    /*
    RecycleView가 사용됨.
     */  
    private void initGridView() {
        // A vertical grid with SPAN_COUNT columns and 3dp gaps both ways.
        photoGridLayoutManger = new GridLayoutManager(context, SPAN_COUNT, RecyclerView.VERTICAL, false);    
        photoGridRecyclerView.setLayoutManager(photoGridLayoutManger);
        photoGridRecyclerView.addItemDecoration(SpacesItemDecoration.newInstance(UIUtil.dp2px(3)/*spaceVertical*/, UIUtil.dp2px(3)/*spaceHorizontal*/, SPAN_COUNT));

        ((SimpleItemAnimator)photoGridRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /*
    이미지 선택
     */
    void onSelectPhotoItemClick(DevicePhoto photo) {
        if (photo == null) {
            return;
        }

        //카메라부분, 아니면 사진부분 , 두가지로 나뉘게 된다.
        if(photo.getId() == Long.MIN_VALUE) {// camera item
            onSelectCamera();
        }else {
            onSelectPhotoItem(photo);
        }
    }

    /**
     * 카메라버튼을 눌렀을때, 
     */
    private void onSelectCamera()
    {
        // In single mode, once the attached count has reached the limit the camera is refused; for
        // example, with a limit of 1 and 1 photo attached, a toast is shown instead.
        if(isSingleMode()&&attachedImageCount>=mode.getLimitation())
        {
            ToastUtil.showToast(activity, R.string.Common_button_image_attach_limit_for_single);
        }else
        {
            activity.goToCameraActivity();
        }
    }

    /**
     * 사진이 선택되었을때 
     */
    private void onSelectPhotoItem(DevicePhoto photo) {
        //size 체크
        if("PICK_VIDEO".equals(pickType) && photo.getFileSize() > 500*1024*1024 ) {
            ToastUtil.showToast(activity, R.string.SelectPhotoView_toast_limit_size_video);
            return;
        }else if(!"PICK_VIDEO".equals(pickType) && photo.getFileSize() > 10*1024*1024) {
            ToastUtil.showToast(activity, R.string.SelectPhotoView_toast_limit_size);
            return;
        }

        // The state from before the tap is kept because the single-mode branch below needs it
        // after unselectAll has cleared every flag.
        boolean selected = photo.isSelected();
        //선택 초기화
        toggleItem(photo, selected);

        //갯수체크
        boolean couting = isCountOver();

        // In multi mode an overflow rolls back the toggle. In single mode the tap replaces the
        // selection. For example, with a limit of 1, A selected and B tapped: the count becomes 2,
        // which is over 1, unselectAll clears A and B, then B is re-selected with a count of 1.
        if(couting == true) {
            if(!isSingleMode()) {
                selectedImageCount--;
                photo.setSelected(false);
                return;
            } else { //전체 초기화 하고 다시 세팅
                unselectAll();
                selectedImageCount = 1;
                photo.setSelected(!selected);
            }
        }

        //사진 선택 이벤트
        setSelectionDevicePhoto(photo);
        //갯수 정보 갱신
        renderCountInfo();

        // All selected cells are redrawn, not just the clicked one, because removing a photo
        // renumbers the badges of the photos that remain.
        notifyNeedUpdate(photo);
    }


    /*
    사진 선택 초기화 체크
     */
    private void toggleItem(DevicePhoto photo, boolean selected) {
        // This only flips the flag and moves the counter by one; the map is updated later by
        // setSelectionDevicePhoto, and the caller may undo both changes.
        boolean toggled = !selected;
        photo.setSelected(toggled);

        if(toggled == true) {
            selectedImageCount = selectedImageCount + 1;
        }  else {
            selectedImageCount = selectedImageCount - 1;
        }
    }
    
    /*
    선택된 아이템과 클릭한 아이템을 갱신
     */
    private void notifyNeedUpdate(DevicePhoto clickItem) {
        
        // The loop covers the whole grid, including the camera cell at position 0.
        int count = getGridCurrentItems().size();
        for(int i=0; i<count; i++) {
            DevicePhoto photo = getGridItemByPosition(i);
           
            if(photo.isSelected() || clickItem.getPath().equals(photo.getPath())) {
                updateGridItem(i);
            }
        }
    }


    /**
     * 모드에 따라 싱글, 멀티뷰 적용이 달라진다.
     */
    private void setAdapter() {
        // A new adapter is built on each call, and setPhotoMode calls it again, so the cell type
        // follows the current mode. A null mode or a limit of 1 gives single-check cells; any
        // other limit gives multi-select cells.
        photoGridRecyclerAdapter = new SelectPhotoRecyclerAdapter();

        if ( mode == null || mode.getLimitation() == 1 ) { //single
            photoGridRecyclerAdapter.initialize(activity, SinglePhotoItemView.getBuilder());
        }else {
            photoGridRecyclerAdapter.initialize(activity, MultiPhotoItemView.getBuilder());
        }    
        photoGridRecyclerView.setAdapter(photoGridRecyclerAdapter);
    }

    /**
     * 사진 선택에 대해서
     * n/n으로 표기하는 것을 담당한다.
     */
    @SuppressLint("StringFormatMatches")
    private void renderCountInfo() {
        showActionLayout();
        // Needs mode to be set. For example, with a limit of 10, 3 attached and 2 selected, the
        // text receives 2 and 7.
        int leftCount = mode.getLimitation() - attachedImageCount;

        //n/n에서 선택된 사진개수 , 추가한 사진개수 표시
        countInfo.setText(Html.fromHtml(activity.getString(R.string.SelectPhotoFragment_select_photo_count, selectedPhotoMap.size(), leftCount)));
    }

    private void showActionLayout() {
        if(selectedPhotoMap.size() == 0){
            // The action bar shows only while something is selected.
            if (actionLayout.getVisibility() != View.GONE) {
                actionLayout.setVisibility(View.GONE);
            }
        }else if(actionLayout.getVisibility() != View.VISIBLE) {
            actionLayout.setVisibility(View.VISIBLE);
        }
    }

    /*
    선택된 이미지들을 전달해준다. (콜백형식으로 전달)
     */
    void onClickAttachButton() {
        // Logs the click through TiaraUtil before returning the result, and edit does the same;
        // the leading space in the label is passed as written.
        TiaraUtil.click(activity, "CAFE|BOARD_WRITE", "WRITE_PAGE", " gallery_view confirm_btn");
        returnSelectedItems();
    }

    /*
    선택된 이미지들을 EditPhoto로 넘겨준다..
     */
    void onClickEditButton() {
        TiaraUtil.click(activity, "CAFE|BOARD_WRITE", "WRITE_PAGE", " gallery_view edit_btn");
        goEditPhotoFragment();
    }

    @Override
    public void onUpdateData(LinkedHashMap<Long, DeviceAlbum> galleryListMap) {
        this.galleryListMap = galleryListMap;
        showCurrentAlbumData();
        setPhotoCount();
        initDeviceAlbumList();
    }
    
    /*
    현재 화면에서 보여줄 이미지 셋팅 
     */
    private void showCurrentAlbumData() {
        // The camera cell always sits at position 0, so a grid position equals the album photo
        // index plus 1.
        ArrayList<DevicePhoto> photoList = new ArrayList<DevicePhoto>();
        photoList.add(getCameraItem());
        photoList.addAll(getAlbum().getPhotos());
        setGridItems(photoList);
        setCurrentFolderTitle();
        notifyGridDatasetChanged();
    }

    private void setCurrentFolderTitle() {
        setTitle(getAlbum().getTitle());
    }

    private void setTitle(String title) {
        cafeLayout.setNavigationBarTitle(title);
    }

    /*
    카메라 item 생성
     */
    private DevicePhoto getCameraItem() {
        DevicePhoto cameraItem = new DevicePhoto();
        // This sentinel is what onSelectPhotoItemClick and getAlbumWithoutCamera check for.
        cameraItem.setId(Long.MIN_VALUE); // for camera item distinction
        return cameraItem;
    }

    /**
     * The list follows the map's insertion order, and onAlbumItemClick uses a list position as the
     * index into it.
     */
    private void initDeviceAlbumList() {
        deviceAlbumList = new ArrayList<DeviceAlbum>();
        for (Long key : galleryListMap.keySet()) {
            deviceAlbumList.add(galleryListMap.get(key));
        }
        albumListView.setOnItemClickListener(this);
    }

    public void setPickType(String pickType) {
        this.pickType = pickType;
    }
    
    /**
     * Needs afterSetContentView to have run, since renderButtons touches editBtn; it also replaces
     * the grid adapter with the cell type for the new mode.
     */
    public void setPhotoMode(GetPhotoMode mode){
        this.mode=mode;
        renderButtons();
        setAdapter();
    }
    
    /**
     * Redraws the count straight away, which reads mode, so setPhotoMode should be called before
     * this.
     */
    public void setAttachedImageCount(int attachedImageCount){
        this.attachedImageCount = attachedImageCount;
        renderCountInfo();
    }
    private void setPhotoCount() {
        List<DevicePhoto> currentItems = getGridCurrentItems();
        for (DevicePhoto photo : currentItems) {
            if (photo.isSelected()) {
                selectedImageCount++;
            }
        }
    }

    private void renderButtons(){
        if(mode==null){
            return;
        }
        // The edit button is shown only when the mode allows editing; with a null mode its
        // visibility is left as it is.
        if(!mode.editable){
            editBtn.setVisibility(View.GONE);
        }else {
            editBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This rebuilds selectedPhotoMap from the grid's selected flags, ordered by their stored
     * indexes, then resyncs selectedImageCount to the map size and redraws every cell.
     */
    public void refreshSelectedPhoto() {
        refreshSelectedPhoto(getGridCurrentItems());
        renderCountInfo();
        selectedImageCount = selectedPhotoMap.size();
        notifyGridDatasetChanged();
    }

    /**
     * This clears the flags, the counter and the map, but does not redraw the grid or the count
     * text.
     */
    public void resetSelectedPhoto() {
        List<DevicePhoto> devicePhotoList = getGridCurrentItems();
        if(devicePhotoList == null) {
            return;
        }

        for(DevicePhoto photo : devicePhotoList) {
            photo.setSelected(false);
        }
        selectedImageCount = 0;
        selectedPhotoMap.clear();
    }

    /*
    선택된 이미지들을 전달해준다.
     */
    private void returnSelectedItems()
    {
        // With nothing selected, a toast is shown that depends on whether video is being picked. A
        // single-mode crop request sends only the first photo; otherwise the full list goes back
        // in selection order.
        List<DevicePhoto> photoList = getSelectedList();
        if (photoList == null || photoList.size() == 0) {
            if("PICK_VIDEO".equals(pickType)) {
                ToastUtil.showToast(activity, R.string.SelectPhotoView_toast_not_select_video);
            }
            else {
                ToastUtil.showToast(activity, R.string.SelectPhotoView_toast_not_select);
            }
        }else {
            if(mode.needCrop&&mode.isSingleMode()){
                activity.returnNeedCropResult(photoList.get(0));
            }else {
                activity.returnResult(photoList);
            }
        }
    }
    
    /**
     * 전체이미지중에서 선택된것들만~~
     *    
     */
    private void goEditPhotoFragment() {
        // Editing is refused when nothing is selected or when any selected photo is a GIF; the
        // empty case is checked first.
        ArrayList<DevicePhoto> photoList = getSelectedList();
        boolean isGif = false;
        for(DevicePhoto p : photoList) {
            if(p.isGif()) {
                isGif = true;
                break;
            }
        }

        if(photoList.size() == 0){
            if("PICK_VIDEO".equals(pickType)) {
                ToastUtil.showToast(activity, R.string.SelectPhotoView_toast_not_select_video);
            }
            else {
                ToastUtil.showToast(activity, R.string.SelectPhotoView_toast_not_select);
            }
        }else if(isGif){
            ToastUtil.showToast(activity, R.string.SelectPhotoView_toast_edit_gif);
        }else{
            activity.goEditPhoto(photoList);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id) {
        // This listener is only registered on albumListView, but the check keeps any other source
        // from being handled as an album click.
        if(parent == albumListView){
            onAlbumItemClick(position);
        }
    }

    /**
     * Any exception, such as a position outside the adapter, is printed and the tap is ignored.
     */
    public void onPhotoItemClick(int position) {
        try {
            DevicePhoto item = photoGridRecyclerAdapter.getItem(position);
            onSelectPhotoItemClick(item);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    private void onAlbumItemClick(int position){
        try{
            // In single mode the selection is cleared before switching albums, so at most one pick
            // exists across albums.
            if(isSingleMode()) {
                unselectAll();
            }

            hideDeviceAlbumListView();
            // The list position maps straight into deviceAlbumList; any exception here is
            // swallowed, with the list already hidden.
            albumId = deviceAlbumList.get(position).getBucketId();
            showCurrentAlbumData();
        }catch(Exception e){
            //do nothing
        }
    }
    
   

    /**
     * Unlike setAdapter, this does not check for a null mode, so setPhotoMode must have been
     * called before any tap.
     */
    private boolean isSingleMode(){
        return mode.isSingleMode();
    }

    /**
     * 선택할 수 없는 상황에 대해서 
     */
    private boolean isCountOver() {

        // Video allows one selection, with a toast. Single mode returns true silently when
        // attached plus selected exceeds the limit, because the caller then replaces the
        // selection. A cap of 50 applies to every mode; for example, 48 attached plus 3 selected
        // makes 51 and triggers the toast.
        if( "PICK_VIDEO".equals(pickType) ) {
            if(selectedImageCount > 1) {
                ToastUtil.showToast(activity, R.string.SelectPhotoView_toast_limit_select_video);
                return true;
            }
        }
        if(isSingleMode()){
            if( (attachedImageCount+selectedImageCount) > mode.getLimitation() ){ //버튼 눌렀을때 에러를 발생직전 상태 ...
                return true;
            }
        }
        if((attachedImageCount+selectedImageCount) > 50){
            ToastUtil.showToast(activity, R.string.Common_button_image_attach_limit);
            return true;
        }
        return false;
    }

    /**
     * Only the cells that were selected are redrawn here. refreshSelectedPhoto then finds no flags
     * set, sets selectedImageCount to 0 and redraws the whole grid.
     */
    private void unselectAll() {
        int count = getGridCurrentItems().size();
        for(int i=0; i<count; i++) {
            DevicePhoto photo = getGridItemByPosition(i);
            if(photo.isSelected()) {
                photo.setSelected(false);
                updateGridItem(i);
            }
        }
        selectedPhotoMap.clear();
        refreshSelectedPhoto();
    }

    public void unsubscribeRxBus() {
        Bus.get().unregister(this);
    }

    private void initAdapterRxBus() {
        // This pairs with unsubscribeRxBus; until that is called, Bus keeps delivering adapter
        // events to this view.
        Bus.get().register(this);
    }

    @Subscribe
    public void onEvent(SelectPhotoRecyclerAdapter.EventType type) {
        // A plain tap goes through selection handling. A preview opens the current album without
        // the camera cell, starting at the tapped photo.
        switch(type) {
            case OnClickItem:
                onPhotoItemClick(type.getPosition());
                break;
            case OnClickPreview:
                DevicePhoto photo = photoGridRecyclerAdapter.getItem(type.getPosition());
                DeviceAlbum album = getAlbumWithoutCamera();
                activity.goPreviewPhoto(album,getPhotoIndex(album,photo));
                break;
            default:
                break;
        }
    }

    private int getPhotoIndex(DeviceAlbum album, DevicePhoto photo) {
        // This uses DevicePhoto equality; if the photo is not found, the preview starts at the
        // first photo.
        int index = album.getPhotos().indexOf(photo);
        if(index<0){
            index = 0;
        }
        return index;
    }

    /**
     * Builds a new album with the current id and title from the grid contents and drops the
     * leading camera cell, so preview indexes are grid positions minus 1.
     */
    public DeviceAlbum getAlbumWithoutCamera() {
        DeviceAlbum album = new DeviceAlbum(this.albumId,galleryListMap.get(albumId).getTitle());
        album.addAll(getGridCurrentItems());
        if(album.getPhotos().size() > 0){
            if( album.getPhotos().get(0).getId() == Long.MIN_VALUE ) album.getPhotos().remove(0);
        }
        return album;
    }

    private void setGridItems(ArrayList<DevicePhoto>photoList) {
        photoGridRecyclerAdapter.setItems(photoList);
    }

    /**
     * The adapter's list is the source of truth for what the grid shows and what selection loops
     * walk over.
     */
    private List<DevicePhoto> getGridCurrentItems() {
        return photoGridRecyclerAdapter.getAllItems();
    }

    private DevicePhoto getGridItemByPosition(int i) {
        return getGridCurrentItems().get(i);
    }
    
    private void updateGridItem(int i) {
        photoGridRecyclerAdapter.notifyItemChanged(i);
    }
    
    private void notifyGridDatasetChanged() {
        photoGridRecyclerAdapter.notifyDataSetChanged();
    }

    /**
     * The only way to create an instance from outside the class and its subclasses;
     * afterSetContentView must still be called once the host's layout is set.
     */
    public static SelectPhotoView getInstance(Context context){
        return new SelectPhotoView(context);
    }

}
