/*
 * Lists the time zones offered by ScheduleApi so the user can pick one for a schedule. The current
 * zone id arrives as the "ScheduleTimeZone" string extra and decides which row shows a check mark.
 * The zone request is subscribed through RetrofitManager, with both outcomes sent to
 * TimeZoneResultConsumer, which can fill the adapter through setDatas. Row clicks go to
 * TimeZoneSelectClickListener with the holder and its zone. ScheduleEditActivity expects the pick
 * in the "timezone" extra of a SELECT_LOCATION result.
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
import net.daum.android.cafe.model.schedule.ScheduleTimeZone;

import unnamed.CafeApiProvider;
import unnamed.NavigationMenuClickListener;
import unnamed.ScheduleApi;
import unnamed.ScheduleCalendarUtils;
import unnamed.ScheduleEditSelectTimeZoneBinding;
import unnamed.SearchItemDecoration;
import unnamed.TimezoneItemBinding;
import unnamed.TimeZoneResultConsumer;
import unnamed.TimeZoneSelectClickListener;
import unnamed.BaseActivity;

public class ScheduleEditSelectTimeZoneActivity extends BaseActivity {

	public static final int NO_VALUE = 0;
	public RetrofitManager retrofitManager;
	public ScheduleApi scheduleApi;
	public ScheduleEditSelectTimeZoneBinding binding;
	/**
	 * Zone id string compared against each row. When the extra is absent it stays null and no row
	 * gets a check.
	 */
	public String selectedTimezone;
	public TimeZoneAdapter adapter;

	@Override
	public final void onCreate(@Nullable final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = ScheduleEditSelectTimeZoneBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		selectedTimezone = getIntent().getStringExtra("ScheduleTimeZone");

		binding.cafeLayout.setOnClickNavigationBarMenuListener(new NavigationMenuClickListener(ScheduleEditSelectTimeZoneActivity.this, 8));

		retrofitManager = new RetrofitManager();
		scheduleApi = CafeApiProvider.getScheduleApi();
		// One consumer class takes both the success and error paths, told apart by its int
		// argument (0 and 1).
		retrofitManager.subscribe(scheduleApi.getTimezones(), new TimeZoneResultConsumer(ScheduleEditSelectTimeZoneActivity.this, 0), new TimeZoneResultConsumer(ScheduleEditSelectTimeZoneActivity.this, 1));
		adapter = new TimeZoneAdapter();
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(ScheduleEditSelectTimeZoneActivity.this));
		binding.recyclerView.setAdapter(adapter);
		binding.recyclerView.addItemDecoration(new SearchItemDecoration(ScheduleEditSelectTimeZoneActivity.this));
	}

	public class TimeZoneAdapter extends RecyclerView.Adapter<TimeZoneViewHolder> {

		public List<ScheduleTimeZone> items = new ArrayList<>();

		@Override
		public int getItemCount() {
			return items.size();
		}

		@Override
		public void onBindViewHolder(@NonNull final TimeZoneViewHolder holder, final int position) {
			holder.render(items.get(position));
		}

		@NonNull
		@Override
		public TimeZoneViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
			final TimezoneItemBinding binding = TimezoneItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
			return new TimeZoneViewHolder(binding);
		}

		/**
		 * Replaces the list reference and redraws all rows.
		 */
		public void setDatas(final List<ScheduleTimeZone> datas) {
			items = datas;
			notifyDataSetChanged();
		}
	}

	public class TimeZoneViewHolder extends RecyclerView.ViewHolder {

		public static final int NO_VALUE = 0;
		public final TimezoneItemBinding binding;
		// The screen the row belongs to, which TimeZoneSelectClickListener closes with the choice.
		public final ScheduleEditSelectTimeZoneActivity activity = ScheduleEditSelectTimeZoneActivity.this;

		public TimeZoneViewHolder(final TimezoneItemBinding itemBinding) {
			super(itemBinding.getRoot());
			binding = itemBinding;
		}

		public void render(final ScheduleTimeZone timeZone) {
			// Rows match by zone id string equality, so two entries that share an id would both
			// show a check.
			binding.vCheck.setVisibility(timeZone.getTimezone().equals(selectedTimezone) ? View.VISIBLE : View.GONE);
			binding.tvName.setText(ScheduleCalendarUtils.toStringLocale(timeZone));
			// Rebound on each render so a recycled row reports its current zone.
			binding.getRoot().setOnClickListener(new TimeZoneSelectClickListener(TimeZoneViewHolder.this, timeZone));
		}
	}
}
