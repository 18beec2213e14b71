/*
 * Maps this module's data-binding layout ids and tags to binding classes: getDataBinder turns a
 * layout resource id into a local constant, checks the root view's tag and builds
 * KeItemBlockQuoteBindingImpl, while getLayoutId and convertBrIdToString look values up in the two
 * static tables. Only one layout, ke_item_block_quote, is known here, and collectDependencies
 * lists two further mappers.
 */
package com.kakao.keditor.plugin.blockquote;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kakao.keditor.plugin.blockquote.databinding.KeItemBlockQuoteBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_KEITEMBLOCKQUOTE = 1;
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ke_item_block_quote, LAYOUT_KEITEMBLOCKQUOTE);
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an id not in the table, so the check below treats any layout
    // outside this module as unknown and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_KEITEMBLOCKQUOTE: {
          // The tag must match exactly; a view of this layout with any other tag fails with
          // IllegalArgumentException instead of returning null.
          if ("layout/ke_item_block_quote_0".equals(tag)) {
            return new KeItemBlockQuoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ke_item_block_quote is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unmatched tag gives 0, the same value getDataBinder treats as no known layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 12.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.keditor.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the tag of views[0] is read; no layout here takes
    // the multi-view path, so a known id with a tagged view also ends in null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    /**
     * Maps variable ids 0 to 12 to their names; the capacity matches the thirteen entries.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "currentGrammarError");
      sKeys.put(2, "currentIndex");
      sKeys.put(3, "hasFocus");
      sKeys.put(4, "isCancelable");
      sKeys.put(5, "isTitleOnly");
      sKeys.put(6, "item");
      sKeys.put(7, "keStyleBackgroundColor");
      sKeys.put(8, "keStylePrimaryFontColor");
      sKeys.put(9, "keStyleSecondaryFontColor");
      sKeys.put(10, "totalCount");
      sKeys.put(11, "unSupportedItem");
      sKeys.put(12, "vm");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/ke_item_block_quote_0", R.layout.ke_item_block_quote);
    }

    private InnerLayoutIdLookup() {}
  }
}
