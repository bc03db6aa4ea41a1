/*
 * Tests the store cart cache through its static calls: lines are added to store 9 and then read
 * back through counts, totals and a price listener. Items for the same goods and spec must merge
 * into the first item added, while each spec keeps its own total. The cart price must come out
 * exact to the cent. Each test clears every cart first, since the cache is shared and not made per
 * test.
 */
package store.cart

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import shopcar2.BoxFeeItem

/** The cart cache's merge rule: one line per goods/spec/attributes/sku, counts summed per spec. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoreCartCacheTest {

    /**
     * Builds a cart item for goods 7 with the given spec and count; callers change the goods id or
     * prices on the returned item as needed.
     */
    private fun line(specId: Int, count: Int): BoxFeeItem {
        val item = BoxFeeItem()
        item.setCommodityId(7)
        item.setSpecId(specId)
        item.setCount(count)
        return item
    }

    @Test
    fun sameLineAddsUpAndEachSpecKeepsItsTotal() {
        StoreCartCache.clearAllCarts()
        // The first item is kept so the test can see that the line(1, 3) merged into it; its count
        // becomes 2 + 3 = 5 rather than a second line appearing.
        val first = line(1, 2)
        StoreCartCache.addCommodity(9, first)
        StoreCartCache.addCommodity(9, line(1, 3))
        val other = line(2, 1)
        StoreCartCache.addCommodity(9, other)

        assertEquals(2, StoreCartCache.getStoreCommodityCount("9"))
        assertEquals(5, first.getCount())
        assertEquals(5, first.getTotalCount())
        assertEquals(1, other.getTotalCount())

        // A fresh spec-1 item with count 0 only identifies the line; the new quantity 4 must land
        // on the stored first item, and goods 7 then totals 4 (spec 1) + 1 (spec 2) = 5.
        StoreCartCache.updateCommodityQuantity(ApplicationProvider.getApplicationContext(), 9, line(1, 0), 4)
        assertEquals(4, first.getCount())
        assertEquals(4, first.getTotalCount())
        assertEquals(5, StoreCartCache.getTotalQuantityByType(9, 7))
    }

    @Test
    fun cartTotalAddsPricesAndBoxFeesToTheCent() {
        StoreCartCache.clearAllCarts()
        var total = 0.0
        StoreCartCache.addPriceListener { cartPrice, _, _, _, _, _ -> total = cartPrice }
        for (goods in listOf(7, 8)) {
            val item = line(1, 1)
            item.setCommodityId(goods)
            item.setSalePrice("0.70")
            item.setBoxFee("0.70")
            StoreCartCache.addCommodity(9, item)
        }
        StoreCartCache.recalculateStoreTotals(9)
        // Each of the two goods costs 0.70 plus a 0.70 box fee, so 2 × 1.40 = 2.80; the zero delta
        // fails on any floating-point remainder in the listener's total.
        assertEquals(2.8, total, 0.0)
    }
}
