/*
 * Exercises FilterListData, which maps filter ids to chains of attributed filters, and
 * MixFilterManager, which turns a filter's module and parameters into a shader. The tests check
 * three things: how a chosen list is resolved, that the catalogue and the chain table agree, and
 * that the generated shader text does not depend on the default locale. shaderOf initialises the
 * library before it asks for a shader.
 */
package net.daum.mf.imagefilter.filterChain

import java.util.Locale
import net.daum.mf.imagefilter.MixFilterManager
import net.daum.mf.imagefilter.MobileImageFilterLibrary
import net.daum.mf.imagefilter.SelectedFilterList
import net.daum.mf.imagefilter.filter.shader.BasicShader
import net.daum.mf.imagefilter.loader.FilterInfoFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

class FilterListDataTest {

    @Test
    fun theChosenFiltersAreListedInTheirOrderWithTheirAliasesAndUnknownNamesDropped() {
        val selected = SelectedFilterList()
        val chosen = arrayListOf(
            selected.AliasInfo("V02", "Film"),
            selected.AliasInfo("NOPE", "x"),
            selected.AliasInfo("ORIGINAL", null),
        )
        // The expected pairs show the rules. Order is kept, the unknown id NOPE is left out, and a
        // null alias falls back to the id.
        val list = FilterListData().getSelectedFilterList(chosen)
        assertEquals(listOf("V02" to "Film", "ORIGINAL" to "ORIGINAL"), list.map { it.id to it.text })
    }

    @Test
    fun everyListedFilterButTheBlendOnesHasAChainToDrawWith() {
        val all = FilterListData().allFilterList.map { it.id }.toSet()
        assertEquals(26, all.size)
        // The id is the assertion message, so a failure names the filter whose chain is missing.
        for (id in all - setOf("B01", "B02")) assertNotNull(id, FilterListData.FILTER_LIST_DATA[id])
    }

    private fun shaderOf(filter: FilterInfoFilter): BasicShader {
        MobileImageFilterLibrary.getInstance().initializeLibrary()
        val shader = MixFilterManager.getInstance().getShaderByModule(filter.module)
        shader.initialize(filter.params.associate { it.name to it.value }, 0, 640, 480)
        return shader
    }

    @Test
    fun everyChainWritesTheSameShadersOnADeviceWhoseLanguageUsesADecimalComma() {
        // The finally block restores the previous default locale, so a failing shader build cannot
        // leave later tests running under another locale.
        fun sources(locale: Locale): List<String> {
            val before = Locale.getDefault()
            Locale.setDefault(locale)
            try {
                // Sorting the map fixes the order of the chains, so the two lists can be compared
                // element by element.
                return FilterListData.FILTER_LIST_DATA.toSortedMap().values.flatMap { info ->
                    info.attributedFilters.map { shaderOf(it).let { s -> s.vertexShader + s.fragmentShader } }
                }
            } finally {
                Locale.setDefault(before)
            }
        }
        // German formats decimals with a comma, so a number written into shader source through
        // locale-aware formatting would differ from the US text.
        assertEquals(sources(Locale.US), sources(Locale.GERMANY))
    }

    @Test
    fun theSurfaceBlurOfAPortraitChainSamplesItsRadius() {
        val blur = FilterListData.FILTER_LIST_DATA["P02"]!!.attributedFilters.single { it.module == "surfaceBlur" }
        // The P02 chain must hold exactly one surfaceBlur filter, or single throws.
        assertTrue(shaderOf(blur).fragmentShader.contains("int blurRadius = 3;"))
    }
}
