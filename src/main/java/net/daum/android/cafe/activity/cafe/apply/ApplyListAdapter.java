/*
 * Shows a paged list of application histories in a RecyclerView. Position 0 is a header with the
 * participant count, the next positions are application rows, and one extra footer row appears
 * while more pages remain. Each row's holder is a Supplier<View> wrapped in HolderWrapper;
 * createHolder picks it by view type and bindHolder renders it by its class. setData must run
 * first, since it installs the list and inserts the placeholder that fills the header slot, and
 * addData then appends pages. Binding the footer is what asks moreListener for the next page.
 */
package net.daum.android.cafe.activity.cafe.apply;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.List;
import java.util.function.Supplier;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.apply.model.ApplyHistory;
import net.daum.android.cafe.util.DateUtil;
import net.daum.android.cafe.widget.list.DefaultMoreListFooter;

import unnamed.ApplyHistorySelectListener;
import unnamed.ApplyItemBinding;
import unnamed.CafeTextUtils;
import unnamed.PagingListener;

public final class ApplyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Index 0 holds a placeholder for the header, so real applications sit at 1..size-1, bindHolder
   * can read histories.get(position) directly, and size() is the footer's position.
   */
  public List<ApplyHistory> histories;

  public PagingListener moreListener;

  /** Told which application row was tapped. */
  public final ApplyHistorySelectListener selectListener;

  public final Context context;

  public boolean hasMore;

  /**
   * When set, the footer shows an error and waits for a tap instead of loading the next page as
   * soon as it is bound.
   */
  public boolean moreRetryMode;

  /**
   * Shown in the header row, formatted with digit grouping.
   */
  public int participantCount;

  /**
   * Switches row titles to status-based texts and adds the writer's email or privacy notice.
   */
  public boolean levelUpMode = false;

  public ApplyListAdapter(Context context, ApplyHistorySelectListener selectListener) {
    this.context = context;
    this.selectListener = selectListener;
  }

  /** A row's holder (one of the Supplier<View> holders below) carried by the list. */
  public static final class HolderWrapper extends RecyclerView.ViewHolder {
    public final Object holder;

    public HolderWrapper(Object holder) {
      // The holder must be a Supplier<View>; the view it supplies becomes this ViewHolder's
      // itemView.
      super(((Supplier<View>) holder).get());
      this.holder = holder;
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new HolderWrapper(createHolder(parent, viewType));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    bindHolder(((HolderWrapper) holder).holder, position);
  }

  public void addData(List<ApplyHistory> histories) {
    // Needs setData to have run first, since histories is null until then; new rows follow the
    // existing ones and the footer moves down.
    this.histories.addAll(histories);
    notifyDataSetChanged();
  }

  public final void bindHolder(Object holder, int position) {
    Supplier<View> supplier = (Supplier<View>) holder;
    if (supplier instanceof ApplyItemHolder) {
      ApplyHistory item = histories.get(position);
      ((ApplyItemHolder) supplier).render(item);
    } else if (supplier instanceof ApplyHeaderHolder) {
      ((ApplyHeaderHolder) supplier).render(participantCount);
    } else if (supplier.get() instanceof DefaultMoreListFooter) {

      DefaultMoreListFooter loadMore = (DefaultMoreListFooter) supplier.get();

      if (hasMore) {

        // In retry mode the footer waits for a tap, which clears retry mode, shows the loading bar
        // and requests the page again.
        if (moreRetryMode) {

          loadMore.showErrorView();

          loadMore.setOnclickListener(v -> {
            setMoreItemRetryMode(false);
            loadMore.showLoadingBar();
            moreListener.loadNextPage();
          });

        } else {
          // Simply binding the footer triggers paging, so moreListener must be set whenever
          // hasMore is true.
          moreListener.loadNextPage();
          loadMore.showLoadingBar();
        }
      } else {
        // Without more pages the footer replaces its loading state with a fixed message.
        loadMore.showDefaultMessage("\ub05d");
      }
    }
  }

  public final Object createHolder(ViewGroup parent, int viewType) {
    Object holder;
    // Unknown view types fall back to ApplyItem, which lands in the default row branch below.
    Type type = Type.getType(viewType);

    switch (type) {
      case ApplyHeader:
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_apply_list_head, parent, false);
        holder = new ApplyHeaderHolder(view);
        break;

      case MoreLoading:
        View loading = LayoutInflater.from(parent.getContext()).inflate(R.layout.default_list_footer, parent, false);
        // Replaces the footer's layout params so it spans the list width and takes its content's
        // height.
        loading.setLayoutParams(
            new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        );
        holder = new MoreLoadingHolder(loading);
        break;

      default:
        ApplyItemBinding binding = ApplyItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        holder = new ApplyItemHolder(binding);
    }

    return holder;
  }

  public final View getView(ViewGroup parent, int viewType, Object holder) {
    return ((Supplier<View>) holder).get();
  }

  @Override
  public int getItemViewType(int position) {
    // With histories of size 4 (placeholder plus three applications) and hasMore true, position 0
    // is the header, 1 to 3 are items and 4 is the footer, matching a count of 5.
    if (position == 0) {
      return Type.ApplyHeader.ordinal();
    } else if (position < histories.size()) {
      return Type.ApplyItem.ordinal();
    } else {
      return Type.MoreLoading.ordinal();
    }
  }

  @Override
  public int getItemCount() {
    // An unset or empty list shows nothing, not even the header, because only setData adds the
    // placeholder.
    if (histories == null || histories.isEmpty()) {
      return 0;
    }
    int count = histories.size();

    if (histories.size() > 0 && hasMore) {
      count += 1;
    }

    return count;
  }

  public void setMoreItemRetryMode(boolean moreRetry) {
    this.moreRetryMode = moreRetry;
  }

  public void setMoreListener(PagingListener moreListener) {
    this.moreListener = moreListener;
  }

  public void setHasMore(boolean hasMore) {
    this.hasMore = hasMore;
  }

  public void setData(List<ApplyHistory> applyList) {
    // The caller's list is kept and then gets a blank ApplyHistory at index 0, so it must be
    // mutable; that entry is not rendered as a row because position 0 is the header.
    this.histories = applyList;
    //   더미 데이터를 추가한다.
    applyList.add(0, new ApplyHistory());
    notifyDataSetChanged();
  }

  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
  }

  public enum Type {
    ApplyHeader, ApplyItem, MoreLoading;

    public static Type getType(int rawValue) {
      // Matches on ordinal, the same value getItemViewType returns.
      for (Type value : Type.values()) {
        if (value.ordinal() == rawValue) {
          return value;
        }
      }
      return ApplyItem;
    }
  }

  public final class ApplyItemHolder implements Supplier<View> {

    public final ApplyItemBinding binding;

    public ApplyItemHolder(ApplyItemBinding binding) {
      this.binding = binding;
    }

    @Override
    public View get() {
      return binding.getRoot();
    }

    public void render(ApplyHistory applyItem) {

      int titleRes;

      // The statuses "return", "progressing" and "done" pick their own titles; any other status,
      // null included, takes the apply title.
      if (levelUpMode) {
        if ("return".equals(applyItem.getStatus())) {
          titleRes = R.string.ApplyBoard_text_level_up_return_title;
        } else if ("progressing".equals(applyItem.getStatus())) {
          titleRes = R.string.ApplyBoard_text_level_up_progressing_title;
        } else if ("done".equals(applyItem.getStatus())) {
          titleRes = R.string.ApplyBoard_text_level_up_done_title;
        } else {
          titleRes = R.string.ApplyBoard_text_level_up_apply_title;
        }
      } else {
        titleRes = R.string.ApplyBoard_text_participate_title;
      }

      SpannableStringBuilder title = new SpannableStringBuilder();
      title.append(CafeTextUtils.getTemplateMessage(binding.getRoot().getContext(), titleRes, applyItem.getWriter().getNickName()));

      // Email 대치
      if (levelUpMode && applyItem.getWriter().isExist()) {

        // Only in level-up mode with an existing writer is more text appended: the private notice
        // for a private writer, otherwise the formatted email.
        if (applyItem.getWriter().isPrivate()) {
          title.append(binding.getRoot().getContext().getResources().getText(R.string.ApplyBoard_text_is_private));
        } else {
          title.append(CafeTextUtils.getTemplateMessage(binding.getRoot().getContext(), R.string.ApplyBoard_text_member_email, applyItem.getWriter().getEmail()));
        }
      }
      binding.tvTitle.setText(title);

      SpannableStringBuilder regDate = new SpannableStringBuilder();
      regDate.append(DateUtil.formatArticleList(new Date(applyItem.getUpdatedWhen())));

      //답변 완료 상태 체크
      if (applyItem.getHasReply() != null && applyItem.getHasReply()) {
        // A null hasReply counts as no reply; with a reply, a dot separator tinted with line2 and
        // the reply text follow the date.
        SpannableString separator = new SpannableString(" \u30fb ");
        separator.setSpan(new ForegroundColorSpan(context.getColor(R.color.line2)), 0, separator.length(), 0);
        regDate.append(separator);
        regDate.append(context.getResources().getString(R.string.ApplyBoard_reply_is_has));
      }

      // Rows that are not the latest drop the badge from layout with GONE rather than leaving a
      // gap.
      binding.ivBadgeNew.setVisibility(applyItem.isLatest() ? View.VISIBLE : View.GONE);
      binding.tvRegDate.setText(regDate);

      // The listener captures this render's item, so a rebound row reports its new item.
      binding.getRoot().setOnClickListener(v -> selectListener.onSelectAnswer(applyItem));
    }

  }

  public final class ApplyHeaderHolder implements Supplier<View> {
    public final View view;
    public final TextView countText;

    public ApplyHeaderHolder(View view) {
      this.view = view;
      this.countText = view.findViewById(R.id.item_apply_list_head_applyer_count);
    }

    @Override
    public View get() {
      return view;
    }

    public void render(int count) {
      // Groups digits in threes, so 1234567 shows as 1,234,567.
      String formatCount = new DecimalFormat("#,###,###").format(count);
      String step = view.getContext().getString(R.string.ApplyBoard_text_participate_cnt, formatCount);
      countText.setText(step);

    }
  }

  public final class MoreLoadingHolder implements Supplier<View> {
    public final View view;

    public MoreLoadingHolder(View view) {
      this.view = view;
    }

    @Override
    public View get() {
      return view;
    }
  }

}
