/*
 * Checks that favoriteCafeList holds only cafes marked favourite, ordered by their dispord value,
 * while the list it came from keeps its given order. cafe() builds each Cafe from JSON through
 * Gson.
 */
package unnamed

import com.google.gson.Gson
import net.daum.android.cafe.model.Cafe
import net.daum.android.cafe.model.Cafes
import org.junit.Assert.assertEquals
import org.junit.Test

class SwitchComparatorTest {

    private fun cafe(code: String, dispord: Int, favorite: Boolean) =
        Gson().fromJson("{\"grpcode\":\"$code\",\"dispord\":$dispord,\"favorite\":$favorite}", Cafe::class.java)

    @Test
    fun favoriteCafesAreListedInTheirDisplayOrder() {
        val cafes = Cafes(listOf(cafe("c", 3, true), cafe("x", 0, false), cafe("a", 1, true), cafe("b", 2, true)))
        // x is not a favourite and is left out; dispord values 1, 2 and 3 give a, b, c.
        assertEquals(listOf("a", "b", "c"), cafes.favoriteCafeList.map { it.grpcode })
        // The source list keeps its order.
        assertEquals("c", cafes.list[0].grpcode)
    }
}
