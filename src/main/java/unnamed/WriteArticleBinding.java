/*
 * Collects typed references to every view of the article-writing layout, so screen code can reach
 * them without repeated lookups. Both inflate overloads inflate activity_write_article, optionally
 * add the result to the parent, and then pass it to bind. bind looks up twenty-three child IDs in
 * a fixed order and builds the binding only when all are found, with the root itself cast to
 * LinearLayout. If any lookup returns null, bind reports the resource name of the first missing ID
 * through Logger4 and returns null, so every caller of bind or inflate must handle a null result.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.kakao.keditor.KeditorView;
import com.kakao.keditor.toolbar.KeditorToolbar;
import com.kakao.keditor.toolbar.toolbaroverlay.text.TextColorMenuBtnView;

/**
 * 글 작성 화면의 뷰 바인딩.
 */
public final class WriteArticleBinding implements ViewBinding {
    
    /**
     * The view handed to bind rather than a looked-up child, so it is never checked for an ID;
     * getRoot returns it.
     */
    public final LinearLayout root;
    public final AppBarLayout appbar;
    public final ImageView btnClose;
    public final TextView btnPost;
    public final LinearLayout btnSelectBoard;
    /**
     * Typed as plain View, so any view class in the layout satisfies this lookup; only its
     * presence is checked.
     */
    public final View btnSelectBoardArrow;
    public final LinearLayout btnSelectHead;
    public final ImageView btnSetting;
    public final ImageView btnSubjectBold;
    public final TextColorMenuBtnView btnSubjectColor;
    public final TextView btnTempArticleList;
    public final LinearLayout cafeLayoutToolbar;
    public final CollapsingToolbarLayout collapseToolbar;
    public final LinearLayout keditorAreaTempSave;
    public final TextView keditorBtnTempSave;
    public final KeditorToolbar keditorToolbar;
    public final KeditorView keditorView;
    public final LinearLayout llSelectBoard;
    public final EditText subjectField;
    public final LinearLayout subjectFieldToolbar;
    /**
     * Required like every other view here: if the layout lacks either of these text views, bind
     * stops and returns null.
     */
    public final TextView tvDebugCdmCopy;
    public final TextView tvDebugCdmPaste;
    public final TextView writeArticleSelectedBoardName;
    public final TextView writeArticleSelectedHeadName;
    
    /**
     * Only stores the references and checks nothing. bind calls it only after confirming every
     * child is non-null, so direct callers must give that guarantee themselves.
     */
    public WriteArticleBinding(
        LinearLayout root,
        AppBarLayout appbar,
        ImageView btnClose,
        TextView btnPost,
        LinearLayout btnSelectBoard,
        View btnSelectBoardArrow,
        LinearLayout btnSelectHead,
        ImageView btnSetting,
        ImageView btnSubjectBold,
        TextColorMenuBtnView btnSubjectColor,
        TextView btnTempArticleList,
        LinearLayout cafeLayoutToolbar,
        CollapsingToolbarLayout collapseToolbar,
        LinearLayout keditorAreaTempSave,
        TextView keditorBtnTempSave,
        KeditorToolbar keditorToolbar,
        KeditorView keditorView,
        LinearLayout llSelectBoard,
        EditText subjectField,
        LinearLayout subjectFieldToolbar,
        TextView tvDebugCdmCopy,
        TextView tvDebugCdmPaste,
        TextView writeArticleSelectedBoardName,
        TextView writeArticleSelectedHeadName
    ) {
        this.root = root;
        this.appbar = appbar;
        this.btnClose = btnClose;
        this.btnPost = btnPost;
        this.btnSelectBoard = btnSelectBoard;
        this.btnSelectBoardArrow = btnSelectBoardArrow;
        this.btnSelectHead = btnSelectHead;
        this.btnSetting = btnSetting;
        this.btnSubjectBold = btnSubjectBold;
        this.btnSubjectColor = btnSubjectColor;
        this.btnTempArticleList = btnTempArticleList;
        this.cafeLayoutToolbar = cafeLayoutToolbar;
        this.collapseToolbar = collapseToolbar;
        this.keditorAreaTempSave = keditorAreaTempSave;
        this.keditorBtnTempSave = keditorBtnTempSave;
        this.keditorToolbar = keditorToolbar;
        this.keditorView = keditorView;
        this.llSelectBoard = llSelectBoard;
        this.subjectField = subjectField;
        this.subjectFieldToolbar = subjectFieldToolbar;
        this.tvDebugCdmCopy = tvDebugCdmCopy;
        this.tvDebugCdmPaste = tvDebugCdmPaste;
        this.writeArticleSelectedBoardName = writeArticleSelectedBoardName;
        this.writeArticleSelectedHeadName = writeArticleSelectedHeadName;
    }
    
    /**
     * Narrows ViewBinding's View return type to LinearLayout, which holds because bind casts the
     * root to that type.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }
    
    /**
     * Inflates with no parent and no attaching, so layout parameters declared on the layout's root
     * element are not applied.
     */
    public static WriteArticleBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    public static WriteArticleBinding inflate(
        final LayoutInflater inflater,
        final ViewGroup parent,
        final boolean attachToParent
    ) {
        // attachToRoot is false even when attaching, because with true LayoutInflater returns the
        // parent instead of the inflated root that bind needs; passing the parent still lets it
        // build the root's layout parameters.
        final View root = inflater.inflate(R.layout.activity_write_article, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true; otherwise this call throws
            // NullPointerException after inflation.
            parent.addView(root);
        }
        // Returns whatever bind returns, including null when a required child is missing; in that
        // case the root may already have been added to parent.
        return bind(root);
    }
    
    /**
     * Each lookup uses androidx ViewBindings to search the subtree under rootView. The nested ifs
     * look up an ID only after every earlier one was found, so at most one missing view is
     * reported per call.
     */
    public static WriteArticleBinding bind(final View rootView) {
        // Always holds the ID being looked up, so when a check fails it still names the missing
        // view; for example, if btn_post is absent, control leaves the block with id equal to
        // R.id.btn_post.
        int id;
        // Labeled block: the only success exit is the return inside the innermost if, and every
        // failed check falls out of the nesting to the error path below.
        missingId: {
            id = R.id.appbar;
            // findChildViewById is generic and its result is cast at this assignment, so a view of
            // a different class under this ID throws ClassCastException instead of being reported
            // as missing.
            final AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar != null) {
                id = R.id.btn_close;
                final ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
                if (btnClose != null) {
                    id = R.id.btn_post;
                    final TextView btnPost = ViewBindings.findChildViewById(rootView, id);
                    if (btnPost != null) {
                        id = R.id.btn_select_board;
                        final LinearLayout btnSelectBoard = ViewBindings.findChildViewById(rootView, id);
                        if (btnSelectBoard != null) {
                            id = R.id.btn_select_board_arrow;
                            final View btnSelectBoardArrow = ViewBindings.findChildViewById(rootView, id);
                            if (btnSelectBoardArrow != null) {
                                id = R.id.btn_select_head;
                                final LinearLayout btnSelectHead = ViewBindings.findChildViewById(rootView, id);
                                if (btnSelectHead != null) {
                                    id = R.id.btn_setting;
                                    final ImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
                                    if (btnSetting != null) {
                                        id = R.id.btn_subject_bold;
                                        final ImageView btnSubjectBold = ViewBindings.findChildViewById(rootView, id);
                                        if (btnSubjectBold != null) {
                                            id = R.id.btn_subject_color;
                                            // This view type comes from the editor toolbar
                                            // library, so the layout must declare that class or a
                                            // subclass under this ID.
                                            final TextColorMenuBtnView btnSubjectColor = ViewBindings.findChildViewById(rootView, id);
                                            if (btnSubjectColor != null) {
                                                id = R.id.btn_temp_article_list;
                                                final TextView btnTempArticleList = ViewBindings.findChildViewById(rootView, id);
                                                if (btnTempArticleList != null) {
                                                    id = R.id.cafe_layout_toolbar;
                                                    final LinearLayout cafeLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
                                                    if (cafeLayoutToolbar != null) {
                                                        id = R.id.collapseToolbar;
                                                        final CollapsingToolbarLayout collapseToolbar = ViewBindings.findChildViewById(rootView, id);
                                                        if (collapseToolbar != null) {
                                                            id = R.id.keditor_area_temp_save;
                                                            final LinearLayout keditorAreaTempSave = ViewBindings.findChildViewById(rootView, id);
                                                            if (keditorAreaTempSave != null) {
                                                                id = R.id.keditor_btn_temp_save;
                                                                final TextView keditorBtnTempSave = ViewBindings.findChildViewById(rootView, id);
                                                                if (keditorBtnTempSave != null) {
                                                                    id = R.id.keditor_toolbar;
                                                                    final KeditorToolbar keditorToolbar = ViewBindings.findChildViewById(rootView, id);
                                                                    if (keditorToolbar != null) {
                                                                        id = R.id.keditor_view;
                                                                        final KeditorView keditorView = ViewBindings.findChildViewById(rootView, id);
                                                                        if (keditorView != null) {
                                                                            id = R.id.ll_select_board;
                                                                            final LinearLayout llSelectBoard = ViewBindings.findChildViewById(rootView, id);
                                                                            if (llSelectBoard != null) {
                                                                                id = R.id.subject_field;
                                                                                final EditText subjectField = ViewBindings.findChildViewById(rootView, id);
                                                                                if (subjectField != null) {
                                                                                    id = R.id.subject_field_toolbar;
                                                                                    final LinearLayout subjectFieldToolbar = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (subjectFieldToolbar != null) {
                                                                                        id = R.id.tv_debug_cdm_copy;
                                                                                        final TextView tvDebugCdmCopy = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvDebugCdmCopy != null) {
                                                                                            id = R.id.tv_debug_cdm_paste;
                                                                                            final TextView tvDebugCdmPaste = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvDebugCdmPaste != null) {
                                                                                                id = R.id.write_article_selected_board_name;
                                                                                                final TextView writeArticleSelectedBoardName = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (writeArticleSelectedBoardName != null) {
                                                                                                    id = R.id.write_article_selected_head_name;
                                                                                                    final TextView writeArticleSelectedHeadName = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (writeArticleSelectedHeadName != null) {
                                                                                                        // Every child exists at this point, yet the root
                                                                                                        // cast still throws ClassCastException if rootView
                                                                                                        // is not a LinearLayout.
                                                                                                        return new WriteArticleBinding((LinearLayout) rootView, appbar, btnClose, btnPost, btnSelectBoard, btnSelectBoardArrow, btnSelectHead, btnSetting, btnSubjectBold, btnSubjectColor, btnTempArticleList, cafeLayoutToolbar, collapseToolbar, keditorAreaTempSave, keditorBtnTempSave, keditorToolbar, keditorView, llSelectBoard, subjectField, subjectFieldToolbar, tvDebugCdmCopy, tvDebugCdmPaste, writeArticleSelectedBoardName, writeArticleSelectedHeadName);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null.
            break missingId;
        }
        // Converts the numeric ID to its full resource name in package:type/entry form, such as
        // one ending in id/btn_post; getResourceName throws Resources.NotFoundException if the ID
        // is not defined.
        final String missingId = rootView.getResources().getResourceName(id);
        Logger4.report("Missing required view with ID: ".concat(missingId));
        // A null binding signals the missing view, so callers must check for it before touching
        // any field.
        return null;
    }
}
