/*
 * Acts as a data-binding mapper whose own tables are empty, so it resolves no bindings itself.
 * Both getDataBinder overloads return null in every case; they log a warning when the tag id is
 * registered and the first view has no tag. getLayoutId looks tags up in LayoutIdHolder,
 * convertBrIdToString reads BrIdHolder, and collectDependencies hands back the base-adapters
 * mapper and the editor library's mapper as dependencies.
 */
package net.daum.android.cafe;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.Log;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray viewTagIds = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int tagId) {
    if (viewTagIds.get(tagId) > 0) {
      if(view.getTag() == null) {
        Log.w("DataBinderMapperImpl", "view must have a tag");
        return null;
      }
    }
    return null;
  }

  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int tagId) {
    // A null or empty array returns null before view[0] is read.
    if(view == null || view.length == 0) {
      return null;
    }
    if (viewTagIds.get(tagId) > 0) {
      if(view[0].getTag() == null) {
        Log.w("DataBinderMapperImpl", "view must have a tag");
        return null;
      }
    }
    return null;
  }

  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    } else {
      Integer tmpVal = LayoutIdHolder.layoutIds.get(tag);
      // An unknown tag maps to 0, the same result as a null tag.
      return tmpVal == null ? 0 : tmpVal.intValue();
    }
  }

  public String convertBrIdToString(int id) {
    // Any id other than 0 gives null, since SparseArray.get returns null for a missing key.
    return BrIdHolder.brIds.get(id);
  }

  public List<DataBinderMapper> collectDependencies() {
    List result = new ArrayList(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.keditor.DataBinderMapperImpl());
    return result;
  }

  /**
   * The app's own data-binding layouts by tag; the app has none, so the map is empty.
   */
  private static class LayoutIdHolder {
    static final java.util.HashMap<String, Integer> layoutIds = new java.util.HashMap<String, Integer>(0);
  }

  /**
   * The binding-adapter ids by number; only the "_all" id 0 exists.
   */
  private static class BrIdHolder {
    static final android.util.SparseArray<String> brIds = new android.util.SparseArray<String>(1);

    static {
      brIds.put(0, "_all");
    }
  }
}
