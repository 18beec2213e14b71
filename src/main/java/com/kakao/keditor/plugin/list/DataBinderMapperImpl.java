/*
 * Maps layout resource ids and root-view tags to binding classes for the two list layouts of this
 * module, so the data binding runtime can build a binding for an inflated view. A layout id is
 * first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local constant, and the root view's
 * tag is then checked against the expected tag string before the matching Impl is constructed.
 * getLayoutId goes the other way, from a tag to a layout id, and convertBrIdToString turns a
 * variable id into its name. collectDependencies returns the further mappers the runtime can
 * consult for layouts this one does not cover.
 */
package com.kakao.keditor.plugin.list;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kakao.keditor.plugin.list.databinding.KeItemListBindingImpl;
import com.kakao.keditor.plugin.list.databinding.KeItemListContentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_KEITEMLIST = 1;

  private static final int LAYOUT_KEITEMLISTCONTENT = 2;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local ids start at 1 and 0 means the
   * layout does not belong to this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.keditor.plugin.list.R.layout.ke_item_list, LAYOUT_KEITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.keditor.plugin.list.R.layout.ke_item_list_content, LAYOUT_KEITEMLISTCONTENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.keditor.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id from another module reads back as 0 and falls through to return null, leaving it
    // to the dependency mappers.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Inflated data-binding layouts carry a layout tag on their root, so a missing tag means the
      // view cannot be bound and is treated as an error rather than a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_KEITEMLIST: {
          // The tag must match exactly; a known layout with any other tag throws instead of
          // returning null.
          if ("layout/ke_item_list_0".equals(tag)) {
            return new KeItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ke_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_KEITEMLISTCONTENT: {
          if ("layout/ke_item_list_content_0".equals(tag)) {
            return new KeItemListContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ke_item_list_content is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Every path returns null; for a known layout id it still throws if the first view has no tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag maps to 0, the same value getDataBinder treats as not found.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 14.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "currentGrammarError");
      sKeys.put(2, "currentIndex");
      sKeys.put(3, "hasFocus");
      sKeys.put(4, "index");
      sKeys.put(5, "isCancelable");
      sKeys.put(6, "isTitleOnly");
      sKeys.put(7, "keStyleBackgroundColor");
      sKeys.put(8, "keStylePrimaryFontColor");
      sKeys.put(9, "keStyleSecondaryFontColor");
      sKeys.put(10, "text");
      sKeys.put(11, "totalCount");
      sKeys.put(12, "type");
      sKeys.put(13, "unSupportedItem");
      sKeys.put(14, "vm");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder checks, so the two lookups agree on which
     * tag belongs to which layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/ke_item_list_0", com.kakao.keditor.plugin.list.R.layout.ke_item_list);
      sKeys.put("layout/ke_item_list_content_0", com.kakao.keditor.plugin.list.R.layout.ke_item_list_content);
    }

    private InnerLayoutIdLookup() {}
  }
}
