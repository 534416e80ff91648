/*
 * Checks ItemLists on two listings keyed by item id. "a" is only in the first, "b" is in both with
 * a changed name, and "c" is only in the second. complement gives the new items, difference the
 * gone ones, and findChanged those whose watched property differs. Watching an unchanged property
 * gives none.
 */
package platform

import api.ServiceItem
import org.junit.Assert.assertEquals
import org.junit.Test

/** Listings compared by item id: new, gone, and changed in a watched property. */
class ItemListsTest {

    @Test
    fun newGoneAndChangedItems() {
        val before = listOf(ServiceItem("a", mapOf("name" to "TV")), ServiceItem("b", mapOf("name" to "Box")))
        val after = listOf(ServiceItem("b", mapOf("name" to "Box 2")), ServiceItem("c", null))

        assertEquals(listOf("c"), ItemLists.complement(before, after).map { it.id })
        assertEquals(listOf("a"), ItemLists.difference(before, after).map { it.id })
        assertEquals(listOf("b"), ItemLists.findChanged(before, after, "name").map { it.id })
        assertEquals(emptyList<ServiceItem>(), ItemLists.findChanged(before, after, "other"))
    }
}
