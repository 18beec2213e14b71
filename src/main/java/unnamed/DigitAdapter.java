package unnamed;

import net.daum.android.cafe.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One odometer column of CounterView: rows 0, 1, 2, ... show the digits 0 to 9 over and over, so
 * the column can keep scrolling forward to any digit.
 */
public final class DigitAdapter extends RecyclerView.Adapter<DigitAdapter.DigitHolder> {
    /**
     * Enough rows for the highest start position (digit column 5 starts at 58) plus many turns.
     */
    public static final int ROW_COUNT = 1000;

    @Override
    public DigitHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_odometer_digit, parent, false);
        return new DigitHolder(view);
    }

    @Override
    public void onBindViewHolder(DigitHolder holder, int position) {
        holder.number.setText(String.valueOf(position % 10));
    }

    @Override
    public int getItemCount() {
        return ROW_COUNT;
    }

    public static final class DigitHolder extends RecyclerView.ViewHolder {
        public final TextView number;

        public DigitHolder(View view) {
            super(view);
            this.number = (TextView) view.findViewById(R.id.digit_number);
        }
    }
}
