/*
 * Binds two recent keywords into a RecyclerView that is laid out under Robolectric. The test
 * checks the second row's title and date text. It also checks that a click on the clear button and
 * a click on the row both reach the single listener with the row's position.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.RecentKeyword;

@RunWith(RobolectricTestRunner.class)
public class RecentKeywordAdapterTest {
    @Test
    public void showsEachKeywordAndRoutesRowAndClearClicksWithTheirPosition() {
        List<String> clicks = new ArrayList<>();
        // One listener serves both kinds of click; the view id tells the clear button apart from
        // the row itself.
        RecentKeywordAdapter adapter = new RecentKeywordAdapter((view, position) ->
                clicks.add((view.getId() == R.id.item_search_history_button_clear ? "clear " : "search ") + position));
        adapter.updateData(Arrays.asList(
                new RecentKeyword("cat", OffsetDateTime.of(2024, 3, 5, 10, 0, 0, 0, ZoneOffset.UTC)),
                new RecentKeyword("dog", OffsetDateTime.of(2024, 12, 31, 23, 0, 0, 0, ZoneOffset.UTC))));

        RecyclerView list = new RecyclerView(ApplicationProvider.getApplicationContext());
        // RecyclerView creates no view holders until it has a layout manager.
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        // Measuring and laying out at exact sizes makes RecyclerView bind the visible rows, so a
        // holder exists for position 1.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // Position 1 is the second keyword, so the expected title is dog and the click position is
        // 1, not the default 0.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(1);

        assertEquals(2, adapter.getItemCount());
        assertEquals("dog", ((TextView) holder.itemView.findViewById(R.id.item_search_history_text_title)).getText().toString());
        // The date is shown as month, dot, day, dot, with no year.
        assertEquals("12.31.", ((TextView) holder.itemView.findViewById(R.id.item_search_history_text_date)).getText().toString());

        View clear = holder.itemView.findViewById(R.id.item_search_history_button_clear);
        clear.performClick();
        holder.itemView.performClick();
        // Each click is recorded once, so the clear button's click does not also count as a row
        // click.
        assertEquals(Arrays.asList("clear 1", "search 1"), clicks);
    }
}
