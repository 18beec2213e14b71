/*
 * Checks generated bindings and one small view helper. inflate fills each field with the matching
 * child. bind on a view without the children throws a NullPointerException naming the missing id.
 * ApplyCountView writes a count with grouped digits into the count text view.
 */
package unnamed

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import androidx.constraintlayout.widget.ConstraintLayout
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewBindingTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun inflateBindsEveryViewOfTheLayout() {
        val binding = SettingItemBinding.inflate(LayoutInflater.from(context))
        // The root view is also exposed as the settingItem field.
        assertSame(binding.root, binding.settingItem)
        assertSame(binding.tvItemTitle, binding.root.findViewById(net.daum.android.cafe.R.id.tv_item_title))
        assertSame(binding.ivSelectedIcon, binding.root.findViewById(net.daum.android.cafe.R.id.iv_selected_icon))
    }

    @Test
    fun bindFailsOnAViewWithoutTheChildren() {
        val error = assertThrows(NullPointerException::class.java) {
            // An empty ConstraintLayout has none of the required children.
            TabMenuTextButtonBinding.bind(ConstraintLayout(context))
        }
        assertTrue(error.message!!.startsWith("Missing required view with ID: "))
    }

    @Test
    fun applyCountGroupsDigits() {
        val holder = FrameLayout(context)
        // The holder only needs a TextView carrying the count id; ApplyCountView finds it there.
        val count = TextView(context).apply { id = net.daum.android.cafe.R.id.item_apply_list_head_applyer_count }
        holder.addView(count)
        ApplyCountView(holder).render(1234567)
        // 1234567 is written as "1,234,567" inside the participation count string.
        assertEquals(context.getString(net.daum.android.cafe.R.string.ApplyBoard_text_participate_cnt, "1,234,567"), count.text.toString())
    }
}
