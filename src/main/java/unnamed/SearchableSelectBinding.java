/*
 * Holds typed references to the views of the fragment_searchable_select layout. inflate creates
 * the layout and passes the root to bind, which looks up each of the twelve required children by
 * ID in a fixed order and builds the binding only when every one is found. When a child is
 * missing, bind reports its resource name through Logger4.fail and returns null. getRoot exposes
 * the outer FrameLayout.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.progressdialog.ProgressLayout;

/**
 * Fields are set once in the constructor, and each refers to the child with the matching ID in the
 * layout.
 */
public final class SearchableSelectBinding implements ViewBinding {
    @NonNull
    public final FrameLayout cafeHeader;
    @NonNull
    public final FrameLayout fragmentSearchableListWrapper;
    @NonNull
    public final FrameLayout fragmentSearchableNavigation;
    @NonNull
    public final EditText fragmentSearchableSelectSearchField;
    @NonNull
    public final ErrorLayout searchableErrorLayout;
    @NonNull
    public final RecyclerView searchableList;
    @NonNull
    public final ProgressLayout searchableProgress;
    @NonNull
    public final ImageView selectBtnClose;
    @NonNull
    public final ImageView selectBtnSearch;
    @NonNull
    public final ImageView selectSearchCancelBtn;
    @NonNull
    public final RelativeLayout selectSearchLayer;
    @NonNull
    public final TextView selectTitle;
    /**
     * Outer view of the layout, returned by getRoot; bind requires it to be a FrameLayout.
     */
    @NonNull
    public final FrameLayout rootView;

    /**
     * Stores the views without checking them; bind is the path that confirms each one exists.
     */
    public SearchableSelectBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout cafeHeader,
                                    @NonNull FrameLayout fragmentSearchableListWrapper, @NonNull FrameLayout fragmentSearchableNavigation,
                                    @NonNull EditText fragmentSearchableSelectSearchField, @NonNull ErrorLayout searchableErrorLayout,
                                    @NonNull RecyclerView searchableList, @NonNull ProgressLayout searchableProgress,
                                    @NonNull ImageView selectBtnClose, @NonNull ImageView selectBtnSearch,
                                    @NonNull ImageView selectSearchCancelBtn, @NonNull RelativeLayout selectSearchLayer,
                                    @NonNull TextView selectTitle) {
        this.rootView = rootView;
        this.cafeHeader = cafeHeader;
        this.fragmentSearchableListWrapper = fragmentSearchableListWrapper;
        this.fragmentSearchableNavigation = fragmentSearchableNavigation;
        this.fragmentSearchableSelectSearchField = fragmentSearchableSelectSearchField;
        this.searchableErrorLayout = searchableErrorLayout;
        this.searchableList = searchableList;
        this.searchableProgress = searchableProgress;
        this.selectBtnClose = selectBtnClose;
        this.selectBtnSearch = selectBtnSearch;
        this.selectSearchCancelBtn = selectSearchCancelBtn;
        this.selectSearchLayer = selectSearchLayer;
        this.selectTitle = selectTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchableSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent means the root gets no layout params from a container and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchableSelectBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // which bind needs; attaching is then done by hand below.
        View root = inflater.inflate(R.layout.fragment_searchable_select, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchableSelectBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is set before each lookup, so when a lookup fails, id still holds the ID that was
            // not found.
            id = R.id.cafe_header;
            FrameLayout cafeHeader = ViewBindings.findChildViewById(rootView, id);
            if (cafeHeader != null) {
                id = R.id.fragment_searchable_list_wrapper;
                FrameLayout fragmentSearchableListWrapper = ViewBindings.findChildViewById(rootView, id);
                if (fragmentSearchableListWrapper != null) {
                    id = R.id.fragment_searchable_navigation;
                    FrameLayout fragmentSearchableNavigation = ViewBindings.findChildViewById(rootView, id);
                    if (fragmentSearchableNavigation != null) {
                        id = R.id.fragment_searchable_select_search_field;
                        EditText fragmentSearchableSelectSearchField = ViewBindings.findChildViewById(rootView, id);
                        if (fragmentSearchableSelectSearchField != null) {
                            id = R.id.searchable_error_layout;
                            ErrorLayout searchableErrorLayout = ViewBindings.findChildViewById(rootView, id);
                            if (searchableErrorLayout != null) {
                                id = R.id.searchable_list;
                                RecyclerView searchableList = ViewBindings.findChildViewById(rootView, id);
                                if (searchableList != null) {
                                    id = R.id.searchable_progress;
                                    ProgressLayout searchableProgress = ViewBindings.findChildViewById(rootView, id);
                                    if (searchableProgress != null) {
                                        id = R.id.select_btn_close;
                                        ImageView selectBtnClose = ViewBindings.findChildViewById(rootView, id);
                                        if (selectBtnClose != null) {
                                            id = R.id.select_btn_search;
                                            ImageView selectBtnSearch = ViewBindings.findChildViewById(rootView, id);
                                            if (selectBtnSearch != null) {
                                                id = R.id.select_search_cancel_btn;
                                                ImageView selectSearchCancelBtn = ViewBindings.findChildViewById(rootView, id);
                                                if (selectSearchCancelBtn != null) {
                                                    id = R.id.select_search_layer;
                                                    RelativeLayout selectSearchLayer = ViewBindings.findChildViewById(rootView, id);
                                                    if (selectSearchLayer != null) {
                                                        id = R.id.select_title;
                                                        TextView selectTitle = ViewBindings.findChildViewById(rootView, id);
                                                        if (selectTitle != null) {
                                                            // The cast requires the root to be a FrameLayout,
                                                            // otherwise it throws ClassCastException.
                                                            return new SearchableSelectBinding((FrameLayout) rootView, cafeHeader,
                                                                    fragmentSearchableListWrapper, fragmentSearchableNavigation,
                                                                    fragmentSearchableSelectSearchField, searchableErrorLayout,
                                                                    searchableList, searchableProgress, selectBtnClose, selectBtnSearch,
                                                                    selectSearchCancelBtn, selectSearchLayer, selectTitle);
                                                        }
                                                        // Every break leaves the labeled block with id
                                                        // naming the first missing view, and the views after
                                                        // it are never searched.
                                                        break missingId;
                                                    }
                                                    break missingId;
                                                }
                                                break missingId;
                                            }
                                            break missingId;
                                        }
                                        break missingId;
                                    }
                                    break missingId;
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // getResourceName turns the missing numeric ID into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        Logger4.fail("Missing required view with ID: ".concat(missingId));
        // Reached only if Logger4.fail returns, in which case the caller receives null.
        return null;
    }
}
