/*
 * Checks ProductViewModel's catalogue, search and collection loading, and CollectionsViewModel's
 * collection list, against the storefront rule. Each check waits on the main looper with
 * awaitEquals until the asynchronous load lands. The first test also queries NetworkManager
 * directly with a page size of 5 to check cursor paging. The view model never reaches a second
 * page, because the whole catalogue fits in its first one.
 */
package com.teltatix.shopifyapp.viewmodels

import com.apollographql.apollo3.api.Optional
import com.teltatix.shopifyapp.StorefrontRule
import com.teltatix.shopifyapp.graphql.GetProductsQuery
import com.teltatix.shopifyapp.graphql.type.CountryCode
import com.teltatix.shopifyapp.graphql.type.LanguageCode
import com.teltatix.shopifyapp.models.Money
import com.teltatix.shopifyapp.network.NetworkManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CatalogueViewModelsTest {
    @get:Rule val storefront = StorefrontRule()

    @Test
    fun productsFirstPageAndNextPage() {
        val vm = ProductViewModel(appContext)
        vm.loadProducts()
        // All 12 products arrive in the first page.
        awaitEquals(12) { vm.products.value.size }
        val ginseng = vm.products.value.first()
        assertEquals("American Ginseng Slices", ginseng.title)
        assertEquals(Money("39.99", "USD"), ginseng.priceRange.minVariantPrice)
        assertEquals(Money("74.99", "USD"), ginseng.priceRange.maxVariantPrice)
        // Red Dates lists its dearer variant first.
        val dates = vm.products.value.first { it.title == "Red Dates" }.priceRange
        // Min and max come from the variant prices, not from their order: 6.40 and 11.20.
        assertEquals(listOf("6.40", "11.20"), listOf(dates.minVariantPrice.amount, dates.maxVariantPrice.amount))
        // The catalogue fits in one page of 20, so there is no next page to load.
        vm.loadMoreProducts()
        awaitEquals(false) { vm.isLoading.value }
        // Still 12: a load-more with no next page adds nothing and does not duplicate the list.
        assertEquals(12, vm.products.value.size)
        // After a search, the general catalogue is loaded again.
        vm.searchProducts("tea")
        awaitEquals(2) { vm.products.value.size }
        vm.loadProducts()
        // Loading again must replace the two search hits with the full 12.
        awaitEquals(12) { vm.products.value.size }

        // Paging by cursor, as loadMoreProducts sends it.
        fun page(after: String?) = runBlocking {
            NetworkManager.getInstance(appContext).query(
                GetProductsQuery(Optional.present(5), Optional.presentIfNotNull(after), country = CountryCode.US, language = LanguageCode.EN)
            ).getOrThrow().data!!.products
        }
        val first = page(null)
        // The second request starts after the first page's endCursor, so it must hold products 6
        // to 10, with no overlap.
        val second = page(first.pageInfo.endCursor)
        assertEquals("Jasmine Green Tea", first.nodes.last().title)
        assertEquals(listOf("Oolong Tea Tin", "Goji Berries", "Chrysanthemum Flowers", "Star Anise", "Sichuan Peppercorn"), second.nodes.map { it.title })
    }

    @Test
    fun searchAndCollectionProducts() {
        val vm = ProductViewModel(appContext)
        vm.searchProducts("tea")
        awaitEquals(listOf("Jasmine Green Tea", "Oolong Tea Tin")) { vm.products.value.map { it.title } }
        vm.loadCollectionProducts("gid://shopify/Collection/327824834722")
        awaitEquals(listOf("Dried Abalone", "Braised Abalone Can")) { vm.products.value.map { it.title } }
        // Variant prices keep two decimals as strings: 88.00, not 88.
        assertEquals(listOf("88.00", "148.00"), vm.products.value.first().variants.map { it.price.amount })
        // Back to a collection opened before another one
        vm.loadCollectionProducts("gid://shopify/Collection/327824801954")
        awaitEquals(listOf("American Ginseng Slices", "Korean Red Ginseng Extract")) { vm.products.value.map { it.title } }
        // Reopening the first collection must show its products again, not the ginseng list still
        // on screen.
        vm.loadCollectionProducts("gid://shopify/Collection/327824834722")
        awaitEquals(listOf("Dried Abalone", "Braised Abalone Can")) { vm.products.value.map { it.title } }
        vm.searchProducts("dates")
        // The value is null while the list holds more or fewer than one product, so the wait goes
        // on until the dates search alone is shown.
        awaitEquals(Money("6.40", "USD")) { vm.products.value.singleOrNull()?.priceRange?.minVariantPrice }
    }

    @Test
    fun collections() {
        val vm = CollectionsViewModel(appContext)
        vm.loadCollections()
        awaitEquals(11) { vm.collections.value.size }
        val teas = vm.collections.value.first { it.title == "Teas" }
        assertEquals(listOf("Jasmine Green Tea", "Oolong Tea Tin", "Chrysanthemum Flowers"), teas.products.map { it.title })
        // A successful load leaves no error message.
        assertEquals(null, vm.errorMessage.value)
    }
}
