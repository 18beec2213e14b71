/*
 * Shows a cafe folder's schedule categories so the user can pick one. The "grpcode", "fldid" and
 * optional "category" extras come from the intent. The category list is requested from
 * ScheduleApi, with CategoryListConsumer receiving the result and ScheduleEditErrorHandler any
 * failure. The adapter starts empty and is filled through setDatas. Each row takes its check mark
 * from the category itself and hands clicks to ScheduleCategoryClickListener together with its
 * holder. ScheduleEditActivity reads the choice from the "category" extra of a SELECT_CATEGORY
 * result.
 */
package net.daum.android.cafe.schedule.edit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.model.schedule.ScheduleCategory;

import unnamed.BundleCompat;
import unnamed.CafeApiProvider;
import unnamed.CategoryListConsumer;
import unnamed.NavigationMenuClickListener;
import unnamed.ScheduleApi;
import unnamed.ScheduleCategoryItemBinding;
import unnamed.ScheduleEditErrorHandler;
import unnamed.ScheduleEditSelectCategoryBinding;
import unnamed.SearchItemDecoration;
import unnamed.BaseActivity;

public class ScheduleEditSelectCategoryActivity extends BaseActivity {

	public static final int NO_VALUE = 0;
	public RetrofitManager retrofitManager;
	public ScheduleApi scheduleApi;
	public ScheduleEditSelectCategoryBinding binding;
	public CategoryAdapter adapter;
	/**
	 * Stays null when the caller passed no "category" extra.
	 */
	public ScheduleCategory selectedCategory = null;

	@Override
	public final void onCreate(@Nullable final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = ScheduleEditSelectCategoryBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		binding.cafeLayout.setOnClickNavigationBarMenuListener(new NavigationMenuClickListener(ScheduleEditSelectCategoryActivity.this, 7));

		final String fldid = getIntent().getStringExtra("fldid");
		final String grpcode = getIntent().getStringExtra("grpcode");
		if (getIntent().hasExtra("category")) {
			selectedCategory = BundleCompat.getSerializableExtraCompat(getIntent(), "category", ScheduleCategory.class);
		}

		retrofitManager = new RetrofitManager();
		scheduleApi = CafeApiProvider.getScheduleApi();
		// The request starts here and is handled by RetrofitManager; its callbacks receive this
		// activity.
		retrofitManager.subscribe(scheduleApi.getCategoryList(grpcode, fldid), new CategoryListConsumer(ScheduleEditSelectCategoryActivity.this), new ScheduleEditErrorHandler(ScheduleEditSelectCategoryActivity.this));
		adapter = new CategoryAdapter();
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(ScheduleEditSelectCategoryActivity.this));
		binding.recyclerView.setAdapter(adapter);
		binding.recyclerView.addItemDecoration(new SearchItemDecoration(ScheduleEditSelectCategoryActivity.this));
	}

	public class CategoryAdapter extends RecyclerView.Adapter<CategoryViewHolder> {

		/**
		 * Starts empty, so the list shows no rows until setDatas runs.
		 */
		public List<ScheduleCategory> items = new ArrayList<>();

		@Override
		public int getItemCount() {
			return items.size();
		}

		@Override
		public void onBindViewHolder(@NonNull final CategoryViewHolder holder, final int position) {
			holder.render(items.get(position));
		}

		@NonNull
		@Override
		public CategoryViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
			final ScheduleCategoryItemBinding binding = ScheduleCategoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
			return new CategoryViewHolder(binding);
		}

		/**
		 * Takes the given list itself rather than a copy, and redraws every row.
		 */
		public void setDatas(final List<ScheduleCategory> datas) {
			items = datas;
			notifyDataSetChanged();
		}
	}

	public class CategoryViewHolder extends RecyclerView.ViewHolder {

		public final ScheduleCategoryItemBinding binding;

		public CategoryViewHolder(final ScheduleCategoryItemBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}

		public void render(final ScheduleCategory category) {
			// The check mark depends only on the category's own isChecked flag, not on
			// selectedCategory.
			binding.vCheck.setVisibility(category.isChecked() ? View.VISIBLE : View.GONE);
			binding.cvColor.setColor(category.getColor());
			binding.tvName.setText(category.getName());
			// A fresh listener is attached on every bind, so a recycled row always reports the
			// category it now shows.
			binding.getRoot().setOnClickListener(new ScheduleCategoryClickListener(CategoryViewHolder.this, category));
		}
	}
}
