/*
 * Maps the video plugin's one data-bound layout to its binding class for the Android data binding
 * runtime. A layout resource id is turned into a local constant through INTERNAL_LAYOUT_ID_LOOKUP,
 * and the root view's tag is checked before KeItemVideoBindingImpl is built. getLayoutId works the
 * other way, from a tag string to a resource id. Variable ids become names through InnerBrLookup,
 * and collectDependencies returns two further mappers.
 */
package com.kakao.keditor.plugin.video;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kakao.keditor.plugin.video.databinding.KeItemVideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constants must be positive, because SparseIntArray.get returns 0 for an unknown key and
   * the > 0 checks treat 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_KEITEMVIDEO = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ke_item_video, LAYOUT_KEITEMVIDEO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.ke_item_video gives 1 and any other layout gives 0, so an unknown
    // layout skips the tag check and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_KEITEMVIDEO: {
          // The tag must equal the key used in InnerLayoutIdLookup. A view with any other non-null
          // tag throws instead of returning null.
          if ("layout/ke_item_video_0".equals(tag)) {
            return new KeItemVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ke_item_video is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and no case here builds a binding, so a non-null tag
    // still leads to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag missing from the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id outside the table's keys 0 to 12.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.keditor.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Each key is a variable id and each value is its name. Key 0 is "_all".
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "currentGrammarError");
      sKeys.put(2, "currentIndex");
      sKeys.put(3, "hasFocus");
      sKeys.put(4, "isCancelable");
      sKeys.put(5, "isTitleOnly");
      sKeys.put(6, "keStyleBackgroundColor");
      sKeys.put(7, "keStylePrimaryFontColor");
      sKeys.put(8, "keStyleSecondaryFontColor");
      sKeys.put(9, "totalCount");
      sKeys.put(10, "unSupportedItem");
      sKeys.put(11, "videoItem");
      sKeys.put(12, "vm");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/ke_item_video_0", R.layout.ke_item_video);
    }

    private InnerLayoutIdLookup() {}
  }
}
