/*
 * Acts as the view side of a presenter-driven comment screen. It renders comments in a
 * RecyclerView and shows the write, edit and reply form, a search bar, menus, dialogs, and an
 * empty or error layout. User actions go to a CommentsContractPresenter, which setPresenter must
 * install before bind runs or the list is touched, because bind, the navigation listeners, the
 * paging listener and the adapter's holders all call it. Comment data lives in the nested
 * CommentsAdapter. While a top or bottom loading row is showing, newly loaded pages wait in side
 * lists and are merged when the row goes away. LoadMoreScrollListener turns drags and flings near
 * either end into throttled page requests.
 */
package net.daum.android.cafe.activity.comment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.daum.android.cafe.R;
import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.activity.articleview.article.common.interactor.InteractorErrorHandler;
import net.daum.android.cafe.activity.articleview.article.common.menu.more.DeferredRunAction;
import net.daum.android.cafe.activity.profile.ProfileActivity;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.external.tiara.Layer;
import net.daum.android.cafe.external.tiara.Page;
import net.daum.android.cafe.external.tiara.Section;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.ArticleInfo;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.Comments;
import net.daum.android.cafe.model.Member;
import net.daum.android.cafe.model.SearchedComment;
import net.daum.android.cafe.model.SpamReportInfo;
import net.daum.android.cafe.util.CafeStringUtils;
import net.daum.android.cafe.util.CafeTextBuilder;
import net.daum.android.cafe.util.FirebaseManager;
import net.daum.android.cafe.util.PermissionMessageUtil;
import net.daum.android.cafe.util.ToastUtil;
import net.daum.android.cafe.util.setting.LockScreenSettingUtil;
import net.daum.android.cafe.widget.CafeDialog;
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationBar;
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType;
import net.daum.android.cafe.widget.cafelayout.tabbar.TabBarButton;

import block.BlockDialogs;
import callback.CommentMenuHandler;
import androidx.core.content.ContextCompat;
import databinding.ActivityCommentsBinding;
import navigation.CommentNavigator;
import report.CommentSpamReporter;
import rx.android.schedulers.AndroidSchedulers;
import search.CommentSearchBar;
import search.CommentSearchCallback;
import search.CommentSearchPresenter;
import spamreport.SpamReportHandler;
import spamreport.SpamReportListener;
import rx.Subscription;
import touch.ViewTouchListener;
import writer.CommentWriterForm;

import rx.Observable;
import rx.subjects.PublishSubject;

public final class CommentsView implements CommentsContractView {
  public final CommentsActivity activity;
  public final ActivityCommentsBinding binding;
  public final CommentNavigator navigator;
  /**
   * Read once at construction. When true, the title text, comment count and alarm icon use white
   * variants, so a change to the setting shows up only in a newly built view.
   */
  public final boolean useThemeColor;
  public final CommentsAdapter adapter;
  public final CommentWriterForm commentWriteForm;
  public final CommentSearchPresenter commentListPresenter;
  public final CommentsDismissHelper dismissHelper;

  public final CommentSearchBar writerBar;
  /**
   * Seq of the comment being edited or replied to, or 0 for a new comment; hideWriteForm resets it
   * to 0.
   */
  public int editSeq;
  /**
   * True only while an edit or reply form was requested (non-zero seq); showWriteForm for a new
   * comment leaves it false.
   */
  public boolean writeFormShowing;
  /**
   * Replaced on every setPresenter call, which removes the previous instance from the RecyclerView
   * first so that only one listener fires page requests.
   */
  public LoadMoreScrollListener pagingListener;
  public CommentsContractPresenter presenter;
  /**
   * Stays general until setTiaraSection derives it from the board; every click log in this class
   * and the search bar uses it.
   */
  public Section tiaraSection = Section.general;

  /**
   * Focus-polling stream started by runWhenWindowFocused; a newer form request unsubscribes it so
   * that a stale form action never runs later.
   */
  public Subscription pendingSubscription;

  public CommentsView(CommentsActivity activity, ActivityCommentsBinding binding) {
    this.activity = activity;
    this.binding = binding;
    navigator = new CommentNavigator(activity, new SpamReportHandler());
    useThemeColor = LockScreenSettingUtil.isUseThemeColorExceptWhite();

    writerBar = new CommentSearchBar(binding.cafeLayout);
    commentListPresenter = new CommentSearchPresenter(writerBar, new CommentSearchCallback() {
      @Override
      public int findCommentFromLocalData(SearchedComment comment, int from, boolean isPrev) {
        var comments = adapter.comments;
        int size = comments.size();
        // Caps from at the list size so that a stale index never starts the scan past the end; for
        // example, size 10 and from 12 with isPrev gives from 10 and start 9.
        from = Math.min(from, size);

        // With isPrev, -1 means no current match, so the backward scan starts at the last comment;
        // a forward scan from -1 starts at index 0.
        int start = isPrev ? (from == -1 ? size - 1 : from - 1) : from + 1;
        // from is reused as the result and stays -1 unless the loop finds a match.
        from = -1;
        for (int i = start; isPrev ? i >= 0 : i < size; i = isPrev ? i - 1 : i + 1) {
          if (comments.get(i).getCmtdepth().equals(comment.getCmtdepth())) {
            from = i;
            break;
          }
        }

        if (from != -1) {
          adapter.notifyDataSetChanged();
          scrollToPositionWithHighlight(from, true);
        }
        return from;
      }

      @Override
      public void searchResult(Comments sucessComments, boolean isPrev) {
        presenter.searchResult(sucessComments, isPrev);
      }

      @Override
      public void showRefreshIndicator() {
        binding.progressLayout.show();
      }

      @Override
      public void hideRefreshIndicator() {
        binding.progressLayout.hide();
      }

      @Override
      public void highlight(String keyword, boolean highlightMatchCase) {
        // An empty keyword clears the highlight. Otherwise the keyword is first passed through
        // Html.fromHtml so that entities and tags are reduced to the plain text the rows display
        // before matching.
        if (CafeStringUtils.isEmpty(keyword)) {
          adapter.highlightKeyword = "";
          adapter.notifyDataSetChanged();
        } else {
          adapter.highlightKeyword = Html.fromHtml(keyword).toString();
          adapter.highlightMatchCase = highlightMatchCase;
          adapter.notifyDataSetChanged();
        }
      }
    });
    writerBar.setPresenter(commentListPresenter);
    binding.cafeLayout.hideTabBar();
    binding.recyclerView.setAdapter(adapter = new CommentsAdapter());
    binding.recyclerView.setItemAnimator(new NoAnimationItemAnimator(0));
    // Each layout pass of the list emits a pair of old width and new width.
    var layoutSubject = PublishSubject.<androidx.core.util.Pair<Integer, Integer>>create();
    binding.recyclerView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
      layoutSubject.onNext(new androidx.core.util.Pair<>(oldRight - oldLeft, right - left)));

    // debounce keeps only the last pair of a 100 ms burst of layouts. buffer(2, 1) then pairs each
    // settled event with the one before it, and the filter drops the single-element buffer emitted
    // at the end.
    layoutSubject.debounce(100, TimeUnit.MILLISECONDS)
      .buffer(2, 1)
      .filter(pair -> pair.size() >= 2)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(pairs -> {
        var firstPair = pairs.get(0);
        var secondPair = pairs.get(1);
        // The width counts as changed when the latest settled layout altered the width and started
        // from the same old width as the previous event. For example, a previous (400, 400) and a
        // latest (400, 720) gives 720 ≠ 400 and 400 == 400, so the rows are rebuilt.
        boolean widthChanged = !secondPair.first.equals(secondPair.second) && secondPair.first.equals(firstPair.first);
        if (!widthChanged) return;

        // Stops any fling, empties the recycled pool so that views measured at the old width are
        // not reused, then rebinds every row.
        binding.recyclerView.stopScroll();
        binding.recyclerView.getRecycledViewPool().clear();
        adapter.notifyDataSetChanged();
      });

    // The dismiss gesture helper exits the screen through goBack.
    dismissHelper = new CommentsDismissHelper(this::goBack);
    binding.recyclerView.setOnTouchListener(new ViewTouchListener(this, 7));

    commentWriteForm = new CommentWriterForm(activity, binding.writerView);
    // A tap on the form's status bar asks the presenter to scroll the list to the top.
    commentWriteForm.setStatusBarClickListener(() -> presenter.scrollToTop());
    commentWriteForm.setWriteSuccessListener(new CommentsViewListener(this));
  }

  @Override
  public void showToast(String message) {
    ToastUtil.showToast(activity, message);
  }

  @Override
  public void showToast(int messageId) {
    ToastUtil.showToast(activity, messageId);
  }

  @Override
  public void bind(ArticleInfo articleInfo, int commentSeq) {
    presenter.setArticleAndComment(articleInfo, commentSeq);
    presenter.loadInterested();
    presenter.loadComments();
    commentListPresenter.setArticleInfo(articleInfo);
  }

  @Override
  public void foldKeyboard() {
    if (binding.writerView.isShowing()) {
      binding.writerView.fold();
    } else if (writerBar.isShowing()) {
      writerBar.foldKeyboard();
    }
  }

  @Override
  public void goBack() {
    // Closes the write form before handing the press to the activity's back dispatcher.
    commentWriteForm.display(false);
    activity.getOnBackPressedDispatcher().onBackPressed();
  }

  @Override
  public void hideNextLoading() {
    adapter.setNextLoading(false);
  }

  @Override
  public void hidePreviousLoading() {
    adapter.setPreviousLoading(false);
  }

  @Override
  public void hideRefreshIndicator() {
    binding.progressLayout.hide();
  }

  @Override
  public void hideWriteForm() {
    // Clears the edit target and brings the tab bar back, which the form hid.
    editSeq = 0;
    binding.cafeLayout.showTabBar();
    commentWriteForm.display(false);
  }

  @Override
  public boolean onBack() {
    if (commentWriteForm.ifShowingThenHide()) {
      binding.cafeLayout.showTabBar();
      return true;
    }
    if (writerBar.isShowing()) {
      adapter.highlightKeyword = "";
      adapter.notifyDataSetChanged();
      writerBar.hideBar();
      binding.cafeLayout.showTabBar();
      return true;
    }
    presenter.updateResult();
    return false;
  }

  @Override
  public void onDestroy() {
    commentWriteForm.destroy();
    binding.progressLayout.hide();
  }

  @Override
  public void onPause() {
    commentWriteForm.fold();
  }

  @Override
  public void onResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == RequestCode.JOIN_ACTIVITY.getCode()) {
      presenter.refresh();
    } else if (resultCode == Activity.RESULT_OK) {
      if (requestCode == RequestCode.GET_PHOTO_COMMENT_WRITER.getCode()) {
        // Any failure here, such as a missing RESULT extra, an empty list or an attach error, ends
        // in the attach-failure toast.
        try {
          String photoUrl = data.getStringArrayListExtra("RESULT").get(0);
          commentWriteForm.attachImage(photoUrl);
        } catch (Exception e) {
          showToast(R.string.ResizePhotoException_attach_fail);
        }
      } else if (requestCode == RequestCode.IMAGE_VIEWER_COMMENT_LAND.getCode()) {
        Bundle bundle = data.getExtras();
        int targetId = bundle.getInt("targetId");
        Comments comments = (Comments) bundle.getSerializable("comments");
        presenter.toTargetIdWithComments(targetId, comments);
      }
    } else if (resultCode == Activity.RESULT_CANCELED) {
      if (requestCode == RequestCode.GET_PHOTO_COMMENT_WRITER.getCode()) {
        commentWriteForm.cancelAttachImage();
      }
    }
  }

  @Override
  public void scrollImmediateToItemBottom(int adapterPosition) {
    binding.recyclerView.scrollToPosition(adapterPosition);
    binding.recyclerView.post(() -> {
      View itemView = binding.recyclerView.getLayoutManager().findViewByPosition(adapterPosition);
      if (itemView == null) return;

      int offset = itemView.getBottom() - binding.recyclerView.getMeasuredHeight();
      binding.recyclerView.scrollBy(0, offset);
    });
  }

  @Override
  public void setEnableCommentWriteButton(boolean enabled) {
    binding.cafeLayout.setTabBarButtonEnabled(TabBarButton.Type.WRITE_COMMENT, enabled);
  }

  @Override
  public void setInterested(boolean isMonitored) {
    // Marks the title view as selected when isMonitored is true; the title's icon, set in
    // updateTitleButton, is a selector drawable.
    binding.cafeLayout.getNavigationBarTitleTextView().setSelected(isMonitored);
  }

  @Override
  public void setPresenter(CommentsContractPresenter presenter) {
    this.presenter = presenter;

    var cafeLayout = binding.cafeLayout;

    cafeLayout.setOnClickNavigationBarMenuListener(menuClickListener);
    cafeLayout.setOnClickNavigationBarTitleListener(titleClickListener);
    cafeLayout.setOnClickTabBarButtonListener(new com.kakao.keditor.plugin.pluginspec.poll.creator.b_2(this, 4));

    binding.recyclerView.removeOnScrollListener(pagingListener);
    binding.recyclerView.removeOnItemTouchListener(pagingListener);
    pagingListener = new LoadMoreScrollListener(presenter);
    binding.recyclerView.addOnItemTouchListener(pagingListener);
    binding.recyclerView.addOnScrollListener(pagingListener);

    adapter.presenter = presenter;
  }

  @Override
  public void setResult(ArticleInfo returnArticleInfo, boolean isRefresh) {
    var intent = new Intent();

    intent.putExtra("refresh_status", isRefresh);
    intent.putExtra("refresh_dataid", returnArticleInfo.getDataid());
    intent.putExtra("refresh_fldid", returnArticleInfo.getFldid());

    activity.setResult(Activity.RESULT_OK, intent);
  }

  @Override
  public void setSearchInfo(int seq) {
    int commentPosition = adapter.toAdapterPosition(adapter.findPositionBySeq(seq));
    commentListPresenter.setLastCommentPosition(commentPosition);
    scrollToPositionWithHighlight(commentPosition, true);
  }

  @Override
  public void setTiaraSection(Board board) {
    tiaraSection = Section.getSectionByBoard(board);
    writerBar.setTiaraSection(tiaraSection);
  }

  @Override
  public void setTitleWithCommentCount(int commentCount) {
    var spannable = new CafeTextBuilder()
      .appendColored(activity.getText(R.string.comments_title), ContextCompat.getColor(activity, useThemeColor ? R.color.white : R.color.black));

    if (commentCount >= 0) {
      spannable
        .appendSpaceDp(activity, 2)
        .appendColored(Integer.toString(commentCount), ContextCompat.getColor(activity, !useThemeColor ? R.color.point_color : R.color.white));
    }

    binding.cafeLayout.getNavigationBarTitleTextView().setText(spannable.build());
  }

  @Override
  public void setViewTypeMemo(Board board) {
    commentWriteForm.setBoardType(board);
    binding.writerView.setBoard(board);
    if (board.isMemoBoard()) {
      binding.cafeLayout
        .findNavigationButtonByType_Java(NavigationButtonType.SEARCH)
        .setVisibility(View.GONE);
    }
  }

  @Override
  public void showArticle(ArticleInfo returnArticleInfo, boolean isRefresh) {
    Intent intent = new Intent();
    intent.putExtra("return_article_info", returnArticleInfo);
    intent.putExtra("refresh_status", isRefresh);
    activity.setResult(Activity.RESULT_OK, intent);
    activity.finish();
  }

  @Override
  public void showBlockDialog(Comment comment) {
    CommentBlockCallback callback = new CommentBlockCallback(this, comment, 0);
    BlockDialogs.showBlockDialog(activity, callback);
  }

  @Override
  public void showCommentInViewport(int arrayPosition) {
    smoothScrollToComment(adapter.toAdapterPosition(arrayPosition), false, true);
  }

  @Override
  public void showCommentToTop(int arrayPosition, boolean highlight) {
    var layoutManager = binding.recyclerView.getLayoutManager();
    if (!(layoutManager instanceof LinearLayoutManager)) return;

    if (binding.recyclerView.isLayoutFrozen()) return;

    binding.recyclerView.stopScroll();
    binding.recyclerView.scrollToPosition(adapter.toAdapterPosition(arrayPosition));

    int adapterPosition = adapter.toAdapterPosition(arrayPosition);
    ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(adapterPosition, 0);
    if (highlight) adapter.highlightComment(((int) adapter.getItemId(adapterPosition)));
  }

  @Override
  public void showComments(List<Comment> items, Article article, Board board, Member member, boolean isInterested, boolean hasNextPage) {
    applyComments(
      adapter -> {
        adapter.comments.clear();
        adapter.comments.addAll(items);
      },
      article,
      board,
      member,
      isInterested);

    if (adapter.hasNextPage != hasNextPage) {
      adapter.hasNextPage = hasNextPage;
      adapter.notifyItemChanged(adapter.toAdapterPosition(0));
    }
  }

  @Override
  public void showDeleteDialog(Comment comment, ArticleInfo articleInfo) {
    new CafeDialog.Builder(activity)
      .setTitle(R.string.comment_delete_title)
      .setPositiveButton(R.string.comment_delete_confirm, new CommentDialogClickListener(this, articleInfo, comment, 1))
      .setNegativeButton(R.string.AlertDialog_select_button_cancel, new SimpleDialogClickListener(2))
      .show();
  }

  @Override
  public void showEditForm(Comments parents, Comment comment) {
    runWhenWindowFocused(comment.getSeq(), () -> {
      binding.cafeLayout.hideTabBar();
      commentWriteForm.edit(parents, comment);
    });
  }

  @Override
  public void showEmpty() {
    updateTitleButton(true);
    binding.cafeLayout
      .findNavigationButtonByType_Java(NavigationButtonType.SEARCH)
      .setEnabled(false);

    if (writerBar.isShowing()) {
      writerBar.hideBar();
    }

    binding.cafeLayout.showTabBar();
    binding.cafeLayout.setTabBarButtonEnabled(TabBarButton.Type.TO_FIRST_COMMENT, false);

    binding.recyclerView.setVisibility(View.GONE);
    binding.errorLayout.getRoot().setVisibility(View.VISIBLE);
    binding.errorLayout.ivIcon.setImageResource(R.drawable.ico_55_write);
    binding.errorLayout.tvMessage.setText(R.string.ErrorLayout_description_empty_comment);
    binding.errorLayout.btnBack.setVisibility(View.GONE);
  }

  @Override
  public void showError(ExceptionCode exceptionCode) {
    if (exceptionCode == null) return;

    Context context = activity;
    binding.cafeLayout.findNavigationButtonByType_Java(NavigationButtonType.SEARCH).setEnabled(false);

    @StringRes int errorMessageResource;
    switch (exceptionCode) {
      case API_CAFE_NOT_EXISTS:
        errorMessageResource = R.string.comment_error_40001_api_cafe_not_exists;
        break;
      case MCAFE_CAFE_ADMIN_DEL:
        errorMessageResource = R.string.comment_error_60072_mcafe_cafe_admin_del;
        break;
      case MCAFE_CAFE_IMSI_R1:
        errorMessageResource = R.string.comment_error_60082_mcafe_cafe_imsi_r1;
        break;
      case MCAFE_BBS_RESTRICT:
        errorMessageResource = R.string.comment_error_60081_mcafe_bbs_restrict;
        break;
      case MCAFE_BBS_ADMIN_DEL_IM:
        errorMessageResource = R.string.comment_error_44503_mcafe_bbs_admin_del_im;
        break;
      case MCAFE_FOLDER_DELREADY:
        errorMessageResource = R.string.comment_error_40000_mcafe_folder_delready;
        break;
      case MCAFE_BBS_PERMIT_NOREAD:
        errorMessageResource = R.string.comment_error_20025_mcafe_bbs_permit_noread;
        break;
      case MCAFE_BBS_BULLETIN_READ_DELALREADY:
        errorMessageResource = R.string.comment_error_60006_mcafe_bbs_bulletin_read_delalready;
        break;
      case MCAFE_ARTICLE_IMSI_R1:
        errorMessageResource = R.string.comment_error_60069_mcafe_article_imsi_r1;
        break;
      case MCAFE_MEMBER_GRADE_MEMBER_ACCESS:
        errorMessageResource = R.string.comment_error_20005_mcafe_member_grade_member_access;
        break;
      case MCAFE_MEMBER_EXIT_FORCE_FORCE:
        errorMessageResource = R.string.comment_error_20047_mcafe_member_exit_force_force;
        break;
      case MCAFE_MEMBER_SHRTCMTREAD_NOTMEMBER_POPUP:
        errorMessageResource = R.string.comment_error_20055_mcafe_member_shrtcmtread_notmember_popup;
        break;

      case MCAFE_BBS_PROVISIONAL:
      case MCAFE_BBS_IMSI_R1:
        errorMessageResource = R.string.ErrorLayout_description_provisional_restrict_board;
        break;

      default:
        errorMessageResource = 0;
        break;
    }

    CharSequence errorMessage;
    @IdRes int errorButtonId;

    // Retry is the starting button for mapped codes; the switch below overrides it for each mapped
    // code.
    if (errorMessageResource != 0) {
      errorButtonId = R.id.error_layout_button_retry;

      // The no-read-permission message is composed from the cafe, board and member info carried on
      // the exception instead of from the plain resource.
      if (exceptionCode == ExceptionCode.MCAFE_BBS_PERMIT_NOREAD) {
        errorMessage = PermissionMessageUtil.getReadNoPermString(
          context,
          exceptionCode.getCafeInfo(),
          exceptionCode.getBoard(),
          exceptionCode.getMember(),
          R.string.MCAFE_BBS_PERMIT_NOREAD_COMMENT_VIEW
        );
      } else {
        errorMessage = context.getText(errorMessageResource);
      }

      // Every mapped code gets the back button except the non-member popup code, which gets join.
      switch (exceptionCode) {
        case API_CAFE_NOT_EXISTS:
        case MCAFE_CAFE_ADMIN_DEL:
        case MCAFE_CAFE_IMSI_R1:
        case MCAFE_BBS_RESTRICT:
        case MCAFE_BBS_ADMIN_DEL_IM:
        case MCAFE_FOLDER_DELREADY:
        case MCAFE_BBS_PERMIT_NOREAD:
        case MCAFE_BBS_BULLETIN_READ_DELALREADY:
        case MCAFE_ARTICLE_IMSI_R1:
        case MCAFE_MEMBER_GRADE_MEMBER_ACCESS:
        case MCAFE_MEMBER_EXIT_FORCE_FORCE:
        case MCAFE_BBS_PROVISIONAL:
        case MCAFE_BBS_IMSI_R1:
          errorButtonId = R.id.error_layout_button_back;
          break;

        case MCAFE_MEMBER_SHRTCMTREAD_NOTMEMBER_POPUP:
          errorButtonId = R.id.error_layout_button_join;
          break;

        default:
          break;
      }
    } else {
      errorButtonId = 0;
      errorMessage = null;

      // For unmapped codes, the code's error layout content is created and its direct TextView
      // children are scanned. The first one with no id supplies the message, and the first one
      // with an id supplies the button id. The loop stops once both are found.
      View content = exceptionCode.getErrorLayoutType().createContent(
        context,
        null
      );

      if (content instanceof ViewGroup) {
        ViewGroup viewGroup = (ViewGroup) content;
        int childCount = viewGroup.getChildCount();

        for (int i = 0; i < childCount && (errorMessage == null || errorButtonId == 0); i++) {
          View child = viewGroup.getChildAt(i);
          if (!(child instanceof TextView)) {
            continue;
          }

          int id = child.getId();
          if (id == View.NO_ID) {
            if (errorMessage == null) {
              errorMessage = ((TextView) child).getText();
            }
          } else if (errorButtonId == 0) {
            errorButtonId = id;
          }
        }
      }

      // If either the message or the button was not found, the generic internal-error message with
      // retry is used instead.
      if (errorMessage == null || errorButtonId == 0) {
        errorButtonId = R.id.error_layout_button_retry;
        errorMessage = context.getText(R.string.ErrorLayout_description_internal);
      }
    }

    @StringRes int buttonLabelResource;
    // Maps the button id to its label; any other id from a scanned layout gets no label.
    switch (errorButtonId) {
      case R.id.error_layout_button_back:
        buttonLabelResource = R.string.ErrorLayout_button_back;
        break;
      case R.id.error_layout_button_join:
        buttonLabelResource = R.string.ErrorLayout_button_join;
        break;
      case R.id.error_layout_button_retry:
        buttonLabelResource = R.string.ErrorLayout_button_retry;
        break;

      default:
        buttonLabelResource = 0;
        break;
    }

    CharSequence buttonLabel = buttonLabelResource == 0 ? null : context.getText(buttonLabelResource);

    Consumer<CommentsContractPresenter> buttonActionCallback;
    // Maps the button id to the presenter call run on click: back, join through ErrorButtonAction,
    // or refresh.
    switch (errorButtonId) {
      case R.id.error_layout_button_back:
        buttonActionCallback = CommentsContractPresenter::back;
        break;
      case R.id.error_layout_button_join:
        buttonActionCallback = new ErrorButtonAction(2);
        break;
      case R.id.error_layout_button_retry:
        buttonActionCallback = CommentsContractPresenter::refresh;
        break;
      default:
        buttonActionCallback = null;
        break;
    }

    var errorAction = new ErrorAction(errorMessage, buttonLabel, buttonActionCallback);

    // Removes the title's click and icon and hides the tab bar while the error is shown.
    updateTitleButton(false);

    binding.cafeLayout.hideTabBar();

    binding.recyclerView.setVisibility(View.GONE);
    binding.errorLayout.getRoot().setVisibility(View.VISIBLE);
    binding.errorLayout.ivIcon.setImageResource(R.drawable.ico_55_exception);
    binding.errorLayout.tvMessage.setText(errorMessage);
    binding.errorLayout.btnBack.setVisibility(View.VISIBLE);
    binding.errorLayout.btnBack.setText(buttonLabel);
    // The current presenter is read at click time, not when the error was shown.
    binding.errorLayout.btnBack.setOnClickListener(v -> errorAction.action.accept(presenter));
  }

  @Override
  public void showErrorDialog(int messageId) {
    if (activity == null) {
      return;
    }
    new CafeDialog.Builder(activity)
      .setMessage(messageId)
      .setPositiveButton(R.string.AlertDialog_select_button_ok, new SimpleDialogClickListener(1))
      .setCancelable(true)
      .show();
  }

  @Override
  public void showImageComments(List<Comment> comments, Comment currentComment, Article article) {
    var anchor = (Comment) null;
    if (comments != null && comments.size() >= 1) {
      int size = comments.size();
      int seq = currentComment.getSeq();
      for (int i = 0; i < size; i++) {
        if (comments.get(i).getSeq() == seq) {
          anchor = comments.get(i);
          break;
        }
      }
    }

    if (anchor == null) {
      ToastUtil.showToast(activity, R.string.NewImageViewerActivity_comment_not_exists);
      return;
    } else if (!anchor.isReadable()) {
      ToastUtil.showToast(activity, R.string.NewImageViewerActivity_comment_not_permit);
      return;
    }

    navigator.goCommentImageViewer(comments, currentComment, article, true);
  }

  @Override
  public void showMenu(Comment comment, Article article, Board board, Member member, CommentMenuOpenType openType) {
    if (comment == null || article == null || board == null || member == null) return;

    net.daum.android.cafe.external.tiara.TiaraUtil.click(tiaraSection, Page.comment_view, Layer.comment_more_btn);
    commentWriteForm.fold();

    CommentMenu.builder()
      .setComment(comment)
      .setArticle(article)
      .setBoard(board)
      .setMember(member)
      .setOpenType(openType)
      .setCallback(new CommentMenuHandler(5, this, comment))
      .buildBottomSheetDialog(activity).show();
  }

  @Override
  public void showNextComments(List<Comment> items, Article article, Board board, Member member, boolean isInterested) {
    applyComments(
      adapter -> adapter.addComments(items),
      article,
      board,
      member,
      isInterested);
  }

  @Override
  public void showNextLoading() {
    adapter.setNextLoading(true);
  }

  @Override
  public void showPreviousComments(List<Comment> items, Article article, Board board, Member member, boolean isInterested, boolean hasNextPage) {
    applyComments(
      adapter -> adapter.prependComments(items),
      article,
      board,
      member,
      isInterested);

    if (adapter.hasNextPage != hasNextPage) {
      adapter.hasNextPage = hasNextPage;
      adapter.notifyItemChanged(adapter.toAdapterPosition(0));
    }

    // Tells the search presenter how many items were inserted at the top so that its stored
    // positions shift with them.
    if (items.size() > 0) {
      commentListPresenter.searchPositionShift(items.size());
    }
  }

  @Override
  public void showPreviousLoading() {
    adapter.setPreviousLoading(true);
  }

  @Override
  public void showProfile(Comment comment, ArticleInfo articleInfo) {
    if (binding.writerView.isShowing()) {
      presenter.closeWriteForm();
    }

    ProfileActivity.intent(activity)
      .userid(comment.getUserid())
      .datetime(comment.getRegDateTime())
      .grpcode(articleInfo.getGrpcode())
      .start();
  }

  @Override
  public void showRefreshIndicator() {
    binding.progressLayout.show();
  }

  @Override
  public void showReplyForm(Comments parents, Comment comment) {
    runWhenWindowFocused(comment.getSeq(), () -> {
      binding.cafeLayout.hideTabBar();
      commentWriteForm.reply(parents, comment);
    });
  }

  @Override
  public void showSearchCommentsToAdapter(List<Comment> comments, boolean isSearchUpMode, boolean isInitSearch, boolean hasNextPage) {
    if (isInitSearch) {
      adapter.comments.clear();
      adapter.comments.addAll(comments);
      adapter.notifyDataSetChanged();
    } else if (isSearchUpMode) {
      adapter.prependComments(comments);
    } else {
      adapter.addComments(comments);
    }

    if (adapter.hasNextPage != hasNextPage) {
      adapter.hasNextPage = hasNextPage;
      adapter.notifyItemChanged(adapter.toAdapterPosition(0));
    }
  }

  @Override
  public void showSpamDialog(Comment comment, ArticleInfo article) {
    new CafeDialog.Builder(activity)
      .setTitle(R.string.comment_spam_dialog_title)
      .setMessage(R.string.comment_spam_dialog_desc)
      .setPositiveButton(R.string.AlertDialog_select_button_spam, new CommentDialogClickListener(this, article, comment, 0))
      .setNegativeButton(R.string.AlertDialog_select_button_cancel, new SimpleDialogClickListener(0))
      .show();
  }

  @Override
  public void showSpamReport(Comment comment, SpamReportInfo spamInfo) {
    var spamReport = new CommentSpamReporter();
    SpamReportListener spamReportCallback = new SpamReportCallback(spamInfo);
    spamReport.doAction(activity, comment, spamReportCallback);
  }

  @Override
  public void showUnblockDialog(Comment comment) {
    CommentBlockCallback callback = new CommentBlockCallback(this, comment, 1);

    BlockDialogs.showUnblockDialog(activity, callback);
  }

  @Override
  public void showVideo(Comment comment) {
    net.daum.android.cafe.activity.video.VideoPlayer.play(activity, comment.getMovieType(), comment.getFileKey());
  }

  @Override
  public void showWriteForm(Comments parents) {
    runWhenWindowFocused(0, () -> {
      binding.cafeLayout.hideTabBar();
      commentWriteForm.write(parents);
    });
  }

  @Override
  public void updatePageInfo(ArticleInfo articleInfo) {
    FirebaseManager.updateCafePageInfo(articleInfo.getGrpcode(), articleInfo.getFldid(), articleInfo.getDataid());
  }

  public final NavigationBar.OnClickMenuListener menuClickListener = new NavigationBar.OnClickMenuListener() {
    // BACK is left to the presenter. SEARCH logs the click, closes any write form, hides the tab
    // bar and opens the search bar.
    @Override
    public void onClickButton(NavigationButtonType buttonType, View button) {
      switch (buttonType) {
        case BACK:
          presenter.back();
          break;
        case SEARCH:
          net.daum.android.cafe.external.tiara.TiaraUtil.click(tiaraSection, Page.comment_view, Layer.search_btn);

          commentWriteForm.ifShowingThenHide();
          binding.cafeLayout.hideTabBar();
          writerBar.showBar();
          break;
        default:
          break;
      }
    }
  };

  /**
   * A tap on the title toggles the interest state through the presenter and logs the click.
   */
  public final NavigationBar.OnClickTitleListener titleClickListener = button -> {
    presenter.toggleInterested();
    net.daum.android.cafe.external.tiara.TiaraUtil.click(tiaraSection, Page.comment_view, Layer.comment_noti_btn);
  };

  /**
   * Shared path for every successful load. It switches from the error layout to the list,
   * re-enables search and the jump-to-first button, applies the given list change, and then swaps
   * article, board, member and readOnly only when their key changed, with a full rebind each time.
   * A null on either side counts as a change.
   */
  public final void applyComments(Consumer<CommentsAdapter> onSuccess, Article article, Board board, Member member, boolean interested) {
    updateTitleButton(true);

    binding.cafeLayout.findNavigationButtonByType_Java(NavigationButtonType.SEARCH).setEnabled(true);

    binding.errorLayout.getRoot().setVisibility(View.GONE);
    binding.recyclerView.setVisibility(View.VISIBLE);

    binding.cafeLayout.setTabBarButtonEnabled(TabBarButton.Type.TO_FIRST_COMMENT, true);

    onSuccess.accept(adapter);

    Integer currentDataid = adapter.article == null ? null : adapter.article.getDataid();
    Integer newDataid = article == null ? null : article.getDataid();
    if (currentDataid == null || newDataid == null || !currentDataid.equals(newDataid)) {
      adapter.article = article;
      adapter.notifyDataSetChanged();
    }

    String currentFldid = adapter.board == null ? null : adapter.board.getFldid();
    String newFldid = board == null ? null : board.getFldid();
    if (currentFldid == null || newFldid == null || !currentFldid.equals(newFldid)) {
      adapter.board = board;
      adapter.notifyDataSetChanged();
    }

    String currentUserid = adapter.member == null ? null : adapter.member.getUserid();
    String newUserid = member == null ? null : member.getUserid();
    if (currentUserid == null || newUserid == null || !currentUserid.equals(newUserid)) {
      adapter.member = member;
      adapter.notifyDataSetChanged();
    }

    if (adapter.readOnly != interested) {
      adapter.readOnly = interested;
      adapter.notifyDataSetChanged();
    }

    // The tab bar comes back only when the writer view has zero height and the search bar is
    // closed, so a load that finishes while either is open leaves the tab bar hidden.
    if (binding.writerView.getHeight() != 0 || writerBar.isShowing()) return;

    binding.cafeLayout.showTabBar();
  }

  /**
   * Cancels any earlier pending request so that only the latest form request runs. With focus, it
   * runs now, shows the form and hides the tab bar. Otherwise it polls every 50 ms, up to 20 times
   * or about one second, and hands the first focused tick to DeferredRunAction. If focus never
   * comes, the stream completes without running the action.
   */
  public final void runWhenWindowFocused(int currentEditCommentSeq, Runnable runnable) {
    if (pendingSubscription != null) {
      pendingSubscription.unsubscribe();
    }

    boolean windowHasFocus = binding.writerView.hasWindowFocus();
    if (windowHasFocus) {
      runnable.run();
      commentWriteForm.display(true);
      binding.cafeLayout.hideTabBar();
    } else {
      pendingSubscription = Observable.interval(50, TimeUnit.MILLISECONDS).take(20)
        .observeOn(AndroidSchedulers.mainThread())
        .takeFirst(aLong -> binding.writerView.hasWindowFocus())
        .subscribe(new DeferredRunAction(10, this, runnable), new InteractorErrorHandler(11));
    }

    // The edit target is recorded at once, even when the form itself is deferred.
    editSeq = currentEditCommentSeq;
    writeFormShowing = currentEditCommentSeq != 0;
  }

  /**
   * position is an adapter position. The highlight id is that row's stable id: the comment seq, 0
   * for the header row, or NO_ID cast to int beyond the end.
   */
  public final void scrollToPositionWithHighlight(int position, boolean highlight) {
    if (highlight) {
      adapter.highlightComment(((int) adapter.getItemId(position)));
    }

    binding.recyclerView.scrollToPosition(position);
  }

  /**
   * changeRange counts how many rows the target lies outside the visible window: negative above
   * it, positive below it, 0 inside it. Within 10 rows it animates with CommentSmoothScroller;
   * farther targets jump. For example, first visible 30 and target 18 gives -12, so the list
   * jumps.
   */
  public final void smoothScrollToComment(int scrollEndPosition, boolean alignLast, boolean highlight) {
    var linearLayoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
    int changeRange;
    int firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();

    if (scrollEndPosition < firstVisiblePosition) {
      changeRange = scrollEndPosition - firstVisiblePosition;
    } else {
      int lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
      changeRange = (scrollEndPosition > lastVisiblePosition) ? (scrollEndPosition - lastVisiblePosition) : 0;
    }

    if (Math.abs(changeRange) <= 10) {
      var scrollLayoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
      RecyclerView.SmoothScroller smoothScroller = new CommentSmoothScroller(
        CommentsView.this,
        binding.recyclerView.getContext(),
        scrollLayoutManager,
        alignLast,
        highlight);
      smoothScroller.setTargetPosition(scrollEndPosition);

      scrollLayoutManager.startSmoothScroll(smoothScroller);
    } else {
      scrollToPositionWithHighlight(scrollEndPosition, highlight);
    }
  }

  /**
   * When enabled, the title is clickable and shows the alarm icon, with the white variant in theme
   * mode; when disabled, it is not clickable and has no icon.
   */
  public final void updateTitleButton(boolean isEnable) {
    binding.cafeLayout.getNavigationBarTitleTextView().setClickable(isEnable);
    binding.cafeLayout.getNavigationBarTitleTextView().setCompoundDrawablesWithIntrinsicBounds(
      isEnable ? useThemeColor ? R.drawable.selector_ico_48_alarm_c_w : R.drawable.selector_ico_48_alarm_c : 0, 0, 0, 0);
  }

  /**
   * Keeps only the action; the message and label passed in are not stored.
   */
  public static final class ErrorAction {
    public final Consumer<CommentsContractPresenter> action;

    public ErrorAction(CharSequence message, CharSequence actionLabel, Consumer<CommentsContractPresenter> action) {
      this.action = action;
    }
  }

  /**
   * Finds drags near either end by watching touches without consuming them, and flings through
   * onScrolled while the list settles. Each trigger is throttled to its first event in 500 ms, so
   * repeated hits within that time send one request.
   */
  public static final class LoadMoreScrollListener extends RecyclerView.OnScrollListener implements RecyclerView.OnItemTouchListener {
    public final PublishSubject<Void> previousTrigger = PublishSubject.create();
    public final PublishSubject<Void> nextTrigger = PublishSubject.create();
    public int activePointerId = -1;
    public float lastTouchY = -1;

    public LoadMoreScrollListener(CommentsContractPresenter presenter) {
      previousTrigger
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(aVoid -> presenter.loadPreviousComment());
      nextTrigger
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(aVoid -> presenter.loadMoreComment());
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
      switch (e.getAction()) {
        // Records the first pointer and its Y at touch-down; this Y stays as the reference for the
        // whole drag.
        case MotionEvent.ACTION_DOWN: {
          this.activePointerId = e.getPointerId(0);
          this.lastTouchY = e.getY(0);
          break;
        }
        case MotionEvent.ACTION_UP:
          this.activePointerId = -1;
          this.lastTouchY = -1;
          break;
        // dy is the down-point Y minus the current Y, so it is positive when the finger moves up
        // and the list scrolls down. After a load fires, tracking resets, so one drag sends at
        // most one request until the next touch-down.
        case MotionEvent.ACTION_MOVE:
          if (activePointerId >= 0 &&
            lastTouchY >= 0 &&
            checkLoadMore(rv, (int) (lastTouchY - e.getY(e.findPointerIndex(activePointerId))))) {
            activePointerId = -1;
            lastTouchY = -1;
          }
          break;
      }
      return false;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean b) {

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      // Only flings are checked here, because finger drags are already handled in
      // onInterceptTouchEvent.
      if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING) {
        checkLoadMore(recyclerView, dy);
      }
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    /**
     * Scrolling up requests the previous page when the first visible row is below 5. Scrolling
     * down requests the next page when at most 5 rows remain after the last visible one; for
     * example, 40 rows with the last visible at 36 gives 4, so it fires. It returns true when a
     * trigger fired, and dy 0 does nothing.
     */
    public final boolean checkLoadMore(RecyclerView recyclerView, int dy) {
      var layoutManager = recyclerView.getLayoutManager();

      if (layoutManager instanceof LinearLayoutManager) {
        if (dy < 0) { // 위로 스크롤
          int firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
          if (firstVisibleItemPosition < 5) {
            previousTrigger.onNext(null);
            return true;
          }
        } else if (dy > 0) { // 아래로 스크롤
          int totalItemCount = layoutManager.getItemCount();
          int lastCompletelyVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
          if (totalItemCount - lastCompletelyVisibleItemPosition <= 5) {
            nextTrigger.onNext(null);
            return true;
          }
        }
      }
      return false;
    }
  }

  /**
   * Holds the comments plus an optional header, a previous-page loading row at position 0, and an
   * optional footer, a next-page loading row after the comments. While the header shows, adapter
   * position equals list index + 1. Pages that arrive while a loading row shows wait in
   * prependedComments or appendedComments and are merged when the row is removed.
   */
  public static final class CommentsAdapter extends net.daum.android.cafe.widget.recycler.BaseRecyclerAdapter {
    public final ArrayList<Comment> comments = new ArrayList<>();
    /**
     * Emits when the presenter hides the top loading row; it is combined with a minimum display
     * timer in setPreviousLoading.
     */
    public final PublishSubject<?> previousLoadingHider = PublishSubject.create();
    public final PublishSubject<?> nextLoadingHider = PublishSubject.create();
    public final ArrayList<Comment> prependedComments = new ArrayList<>();
    public final ArrayList<Comment> appendedComments = new ArrayList<>();
    public boolean hasHeader;
    public boolean hasFooter;
    public CommentsContractPresenter presenter;
    public Article article;
    public Board board;
    public Member member;
    /**
     * Seq of the comment currently highlighted, or 0 for none; bindComment clears it 500 ms after
     * the row binds.
     */
    public int highlightSeq = 0;
    public boolean readOnly;
    public String highlightKeyword;
    public boolean highlightMatchCase;
    public boolean hasNextPage;

    public CommentsAdapter() {
      // Item ids are comment seqs, which lets rows keep identity across full rebinds.
      setHasStableIds(true);
    }

    /**
     * While the footer shows, the items wait until it is removed; otherwise they are inserted
     * right after the current last comment.
     */
    public final void addComments(Collection<Comment> source) {
      if (hasFooter) {
        appendedComments.addAll(source);
      } else {
        int positionStart = comments.size();
        comments.addAll(source);
        notifyItemRangeInserted(toAdapterPosition(positionStart), source.size());
      }
    }

    /**
     * Loading rows are not CommentHolders and are skipped. A highlight payload updates only the
     * highlight state. A highlighted row starts a 500 ms timer that clears the highlight and
     * rebinds the row, unless a different comment has been highlighted in the meantime.
     */
    public final void bindComment(Supplier<View> holder, int adapterPosition, List<Object> payloads) {
      if (!(holder instanceof CommentHolder)) {
        return;
      }

      CommentHolder commentHolder = (CommentHolder) holder;

      boolean highlightOnly = payloads.contains("highlight");
      int position = hasHeader ? adapterPosition - 1 : adapterPosition;
      Comment comment = comments.get(position);
      int seq = comment.getSeq();
      boolean isHighlighted = seq == highlightSeq;
      if (isHighlighted) {
        final int highlightTargetSeq = highlightSeq;
        Observable
          .timer(500, TimeUnit.MILLISECONDS)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(aLong -> {
            if (highlightSeq == highlightTargetSeq) {
              highlightSeq = 0;
              notifyItemChanged(toAdapterPosition(findPositionBySeq(highlightTargetSeq)), "highlight");
            }
          });
      }

      commentHolder.bindHighlight(comment, member, isHighlighted);

      if (highlightOnly) return;

      position = hasHeader ? adapterPosition - 1 : adapterPosition;
      comment = comments.get(position);

      // The icon appears only on list index 0, when more pages exist and the top loading row is
      // not showing.
      if (commentHolder instanceof CommentViewHolder) {
        // 페이지네이션의 로딩 아이콘이 노출되는 조건
        ((CommentViewHolder) commentHolder).bindData(comment, article, board, member, readOnly, hasNextPage && !hasHeader && position == 0, highlightKeyword, highlightMatchCase);
      } else if (commentHolder instanceof BlockedCommentHolder) {
        ((BlockedCommentHolder) commentHolder).bind(comment);
      }
    }

    /**
     * Linear scan that returns the first list index with this seq, or -1 when it is not loaded.
     */
    public final int findPositionBySeq(int seq) {
      int size = comments.size();
      int position = -1;
      for (int i = 0; i < size; i++) {
        if (comments.get(i).getSeq() == seq) {
          position = i;
          break;
        }
      }
      return position;
    }

    /**
     * Shifts a list index by one while the header row occupies position 0.
     */
    public final int toAdapterPosition(int position) {
      return hasHeader ? position + 1 : position;
    }

    /**
     * Keeps order when several pages arrive under one header. For example, held [C, D] plus new
     * [A, B] becomes [A, B, C, D].
     */
    public final void prependComments(Collection<Comment> source) {
      if (hasHeader) {
        prependedComments.addAll(0, source);
      } else {
        comments.addAll(0, source);
        notifyItemRangeInserted(toAdapterPosition(0), source.size());
      }
    }

    /**
     * Showing inserts the footer once and waits for both a hide signal and a 500 ms timer, so the
     * row stays at least half a second. Then the footer is removed and held comments are merged. A
     * hide signal sent while no footer shows has no subscriber and is lost.
     */
    public final void setNextLoading(boolean isLoading) {
      if (isLoading) {
        if (!hasFooter) {
          hasFooter = true;
          notifyItemInserted(toAdapterPosition(comments.size()));

          Observable
            .combineLatest(nextLoadingHider, Observable.timer(500, TimeUnit.MILLISECONDS), (aVoid, aLong) -> aVoid)
            .first()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(aVoid -> {
              hasFooter = false;
              // The footer position is computed before the held items are merged, while it still
              // sits right after the current comments.
              notifyItemRemoved(toAdapterPosition(comments.size()));
              if (!appendedComments.isEmpty()) {
                int positionStart = comments.size();
                int insertedCount = appendedComments.size();
                comments.addAll(appendedComments);
                appendedComments.clear();
                notifyItemRangeInserted(toAdapterPosition(positionStart), insertedCount);
              }
            });
        }
      } else {
        nextLoadingHider.onNext(null);
      }
    }

    /**
     * Repeating the current seq is ignored. Otherwise only the newly highlighted row is rebound,
     * with the highlight payload.
     */
    public final void highlightComment(int seq) {
      if (highlightSeq == seq) return;

      highlightSeq = seq;

      int position = findPositionBySeq(seq);
      notifyItemChanged(toAdapterPosition(position), "highlight");
    }

    /**
     * Works like setNextLoading but at position 0. Held items go to the front, and their insert
     * range starts at 0 because the header is already gone.
     */
    public final void setPreviousLoading(boolean isLoading) {
      if (isLoading) {
        if (!hasHeader) {
          hasHeader = true;
          notifyItemInserted(0);

          Observable
            .combineLatest(previousLoadingHider, Observable.timer(500, TimeUnit.MILLISECONDS), (aVoid, aLong) -> aVoid)
            .first()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(aVoid -> {
              hasHeader = false;

              notifyItemRemoved(0);
              if (!prependedComments.isEmpty()) {
                int insertedCount = prependedComments.size();
                comments.addAll(0, prependedComments);
                prependedComments.clear();
                notifyItemRangeInserted(toAdapterPosition(0), insertedCount);
              }
            });
        }
      } else {
        previousLoadingHider.onNext(null);
      }
    }

    @Override
    public int getItemCount() {
      // Comments plus one row each for the header and footer when they are shown.
      return comments.size() + (hasHeader ? 1 : 0) + (hasFooter ? 1 : 0);
    }

    @Override
    public long getItemId(int adapterPosition) {
      // Header gives 0, each comment gives its seq, and the footer gives NO_ID.
      adapterPosition = hasHeader ? adapterPosition - 1 : adapterPosition;

      if (adapterPosition < 0) return 0;
      if (adapterPosition < comments.size()) return comments.get(adapterPosition).getSeq();
      return RecyclerView.NO_ID;
    }

    @Override
    public int getItemViewType(int adapterPosition) {
      // Any position outside the comments is a loading row. Whether a comment shows as blocked
      // depends on the board's anonymity, so board must be set before comments are bound.
      int position = hasHeader ? adapterPosition - 1 : adapterPosition;
      ItemType itemType;

      if (position < 0 || position >= comments.size()) {
        itemType = ItemType.LOADING;
      } else {
        Comment comment = comments.get(position);
        itemType = comment.isBlocked(board.isAnonymous()) ? ItemType.BLOCK : ItemType.COMMENT;
      }

      return itemType.ordinal();
    }

    @Override
    public final View getView(ViewGroup parent, int viewType, Object holder) {
      return ((Supplier<View>) holder).get();
    }

    @Override
    public final Object createHolder(ViewGroup parent, int viewType) {
      Object holder;

      // Any type not matched below, which is COMMENT, gets a full comment holder whose listener
      // calls the presenter; blocked rows unblock through the presenter by the item's seq.
      switch (ItemType.get(viewType)) {
        default:
          CommentViewHolder commentHolder = CommentViewHolder.create(parent);
          commentHolder.itemListener = new CommentItemListener(presenter);
          holder = commentHolder;
          break;
        case BLOCK:
          holder = BlockedCommentHolder.create(parent, item -> presenter.unblockUser(Integer.toString(item.getSeq())));
          break;
        case LOADING:
          View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_loading, parent, false);
          holder = new FixedViewSupplier(view);
          break;
      }

      return holder;
    }

    @Override
    public final void bindHolderWithPayloads(int holderType, Object holder, List payloads) {
      // holderType is passed to bindComment as the adapter position.
      bindComment(((Supplier<View>) holder), holderType, payloads);
    }

    @Override
    public final void bindHolder(Object holder, int holderType) {
      bindComment(((Supplier<View>) holder), holderType, Collections.emptyList());
    }

    public enum ItemType {
      COMMENT, BLOCK, LOADING;

      public static ItemType get(int typeIndex) {
        // Reverses ordinal(): an int returned by getItemViewType indexes values() back to the same
        // constant.
        return values()[typeIndex];
      }
    }

    /**
     * Wraps the inflated loading row so that it fits the Supplier holder contract.
     */
    public static final class FixedViewSupplier implements Supplier<View> {
      public final View view;

      public FixedViewSupplier(View view) {
        this.view = view;
      }

      @Override
      public View get() {
        return view;
      }
    }
  }

  /**
   * Reports each appearance, disappearance and change as finished at once and returns false, so
   * those row updates happen with no animation.
   */
  public static final class NoAnimationItemAnimator extends DefaultItemAnimator {
    public NoAnimationItemAnimator(int ignored) {
    }

    @Override
    public boolean animateAppearance(RecyclerView.ViewHolder viewHolder, RecyclerView.ItemAnimator.ItemHolderInfo preLayoutInfo, RecyclerView.ItemAnimator.ItemHolderInfo postLayoutInfo) {
      dispatchAnimationFinished(viewHolder);
      return false;
    }

    @Override
    public boolean animateDisappearance(RecyclerView.ViewHolder viewHolder, RecyclerView.ItemAnimator.ItemHolderInfo preLayoutInfo, RecyclerView.ItemAnimator.ItemHolderInfo postLayoutInfo) {
      dispatchAnimationFinished(viewHolder);
      return false;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, RecyclerView.ItemAnimator.ItemHolderInfo preLayoutInfo, RecyclerView.ItemAnimator.ItemHolderInfo postLayoutInfo) {
      dispatchAnimationFinished(oldHolder);
      // When old and new holders are the same object, finishing is reported only once.
      if (newHolder != oldHolder) {
        dispatchAnimationFinished(newHolder);
      }
      return false;
    }
  }
}
