/*
 * Builds the collections tab from shared managers: products and a loading flag come from the
 * product view model, cart and sign-in state from their managers, and each is collected as Compose
 * state. The user picks a category tab, which swaps the banner list, and a two-column grid shows
 * whatever the view model last loaded. Tapping a banner, or a pending collection deep link, stores
 * a BannerData in one shared MutableState, and that replaces the whole screen with
 * CollectionProductsScreen until its back action clears it. Clearing it reloads the default
 * collection into the view model, and a LaunchedEffect then copies that list into the grid's own
 * state.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Eco
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.teltatix.shopifyapp.models.BannerData
import com.teltatix.shopifyapp.models.Product
import com.teltatix.shopifyapp.ui.components.CompactProductCard
import com.teltatix.shopifyapp.ui.theme.AppTheme
import com.teltatix.shopifyapp.viewmodels.AuthenticationManager
import com.teltatix.shopifyapp.viewmodels.CartManager
import com.teltatix.shopifyapp.viewmodels.DeepLinkDestination
import com.teltatix.shopifyapp.viewmodels.DeepLinkManager
import com.teltatix.shopifyapp.viewmodels.ProductViewModel
import java.util.Calendar

/**
 * Product taps go to the caller's callback, which defaults to CollectionsScreenProductClick, and
 * are passed unchanged to the grid and to the banner's collection screen.
 */
@Composable
fun CollectionsScreen(
    modifier: Modifier = Modifier,
    onProductClick: (Product) -> Unit = CollectionsScreenProductClick
) {
    val context = LocalContext.current
    // remember calls getInstance once each time the screen enters composition, so recompositions
    // keep the same manager object instead of asking for it again.
    val productViewModel = remember { ProductViewModel.getInstance(context) }
    val cartManager = remember { CartManager.getInstance(context) }
    val authManager = remember { AuthenticationManager.getInstance(context) }
    
    // collectAsState with no initial value needs a StateFlow, so each of these already holds a
    // current value, and every new emission recomposes the screen.
    val products by productViewModel.products.collectAsState()
    val isLoading by productViewModel.isLoading.collectAsState()
    val cartState by cartManager.cartState.collectAsState()
    val authState by authManager.authState.collectAsState()
    
    // State for category selection and banner click
    var selectedCategory by remember { mutableStateOf("Group Buys") }
    // The banner selection is held as a MutableState object rather than only a delegated var, so
    // BannerItem can receive the holder itself and set it; selectedBanner on the next line reads
    // and writes the same holder.
    val selectedBannerState = remember { mutableStateOf<BannerData?>(null) }
    var selectedBanner by selectedBannerState
    
    // Categories
    val categories = listOf("Group Buys", "Ginseng", "Herbs & Teas", "Spices", "Holidays")
    
    // Banner data for each category
    val bannersByCategory = mapOf(
        "Group Buys" to listOf(
            BannerData(title = "Latest Group Buys", subtitle = "Join our community group purchases", backgroundColor = "#FF6B6B", buttonText = "Buy Now", actionUrl = "gid://shopify/Collection/327825588386"),
            BannerData(title = "Fresh Products", subtitle = "Just arrived at our warehouse", backgroundColor = "#4ECDC4", buttonText = "Explore", actionUrl = "gid://shopify/Collection/327825227938"),
            BannerData(title = "Specialty", subtitle = "You may find these only from US", backgroundColor = "#FFE66D", buttonText = "Shop Now", actionUrl = "gid://shopify/Collection/327825391778")
        ),
        "Ginseng" to listOf(
            BannerData(title = "Best Ginseng", subtitle = "Premium quality ginseng selections", backgroundColor = "#FFB6C1", buttonText = "Discover", actionUrl = "gid://shopify/Collection/327824801954"),
            BannerData(title = "Abalones", subtitle = "Fresh and dried abalones", backgroundColor = "#A8E6CF", buttonText = "View All", actionUrl = "gid://shopify/Collection/327824834722")
        ),
        "Herbs & Teas" to listOf(
            BannerData(title = "Fresh Herbs", subtitle = "Aromatic herbs for cooking and wellness", backgroundColor = "#98D8C8", buttonText = "Browse Herbs", actionUrl = "gid://shopify/Collection/327825031330"),
            BannerData(title = "Premium Teas", subtitle = "Premium teas for opens up your senses", backgroundColor = "#98D8C8", buttonText = "Browse Teas", actionUrl = "gid://shopify/Collection/327825064098")
        ),
        "Spices" to listOf(
            BannerData(title = "Natural Spices", subtitle = "Only the best chinese spices for your cooking", backgroundColor = "#FFD93D", buttonText = "Explore", actionUrl = "gid://shopify/Collection/327825359010")
        ),
        "Holidays" to listOf(
            BannerData(title = "Holidays", subtitle = "Get ready for the lunar new year", backgroundColor = "#81C784", buttonText = "Discover", actionUrl = "gid://shopify/Collection/327825522850")
        )
    )
    
    // Current banners based on selected category, falling back to "Group Buys"
    val currentBanners = bannersByCategory[selectedCategory] ?: bannersByCategory["Group Buys"] ?: emptyList()
    
    // Because of remember, the hour is read once when the screen first composes, not on every
    // recomposition. For example, at 13:00 the hour is 13, which gives "Afternoon", and at 03:00
    // the hour 3 falls through to the else branch.
    val greeting = remember {
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        when (hour) {
            in 5..11 -> "Morning"
            in 12..16 -> "Afternoon"
            in 17..21 -> "Evening"
            else -> "Evening"
        }
    }
    
    // A collection link opens that collection as its banner would, then the link is cleared. This
    // runs before the load below, so a link that opens the screen skips the default collection.
    val deepLinkManager = remember { DeepLinkManager.getInstance() }
    // Collecting the pending destination as state restarts the effect below each time a new
    // destination is published.
    val pendingDestination by deepLinkManager.pendingDestination.collectAsState()
    // Only a Collection destination is handled here; any other destination is left pending. A link
    // with a null title becomes a banner titled "Collection", whose actionUrl is the link's id.
    LaunchedEffect(pendingDestination) {
        (pendingDestination as? DeepLinkDestination.Collection)?.let { link ->
            selectedBanner = BannerData(title = link.title ?: "Collection", subtitle = "", backgroundColor = "", buttonText = "", actionUrl = link.id)
            // The link is cleared only after the banner is set, so it is consumed once it has
            // taken effect.
            deepLinkManager.clearPendingNavigation()
        }
    }

    // Load the default collection on first composition and again after a banner's collection
    LaunchedEffect(selectedBanner) {
        // This is the same collection as the first "Group Buys" banner. A banner's screen loads
        // its own collection into the shared list, so coming back reloads this one. Changing the
        // category never reloads it.
        if (selectedBanner == null) productViewModel.loadCollectionProducts("gid://shopify/Collection/327825588386")
    }
    
    // Products shown in the collection grid
    var collectionProducts by remember { mutableStateOf<List<Product>>(emptyList()) }
    
    // Sync state with products from the view model
    LaunchedEffect(products) {
        // The effect is keyed on the list, so each new list from the view model replaces the
        // grid's list. Effects run after composition, so the grid shows the previous list for one
        // frame.
        collectionProducts = products
    }
    
    // Show collection products screen if banner is clicked
    selectedBanner?.let { banner ->
        banner.actionUrl?.let { collectionId ->
            CollectionProductsScreen(
                collectionId = collectionId,
                collectionTitle = banner.title,
                onBackClick = { selectedBanner = null },
                onProductClick = onProductClick
            )
            // Returning here skips everything below while a collection is open. The remember calls
            // above still run, so the selected category and other state survive until the user
            // comes back. A banner with a null actionUrl falls through to the normal screen.
            return
        }
    }
    
    // The modifier passed in by the caller applies only to this outer box; the inner loading panel
    // and list each start from a fresh Modifier.
    Box(
        modifier = modifier
            .fillMaxSize()
    ) {
        // While loading, this panel replaces the whole list, header and tabs included. Coming back
        // from a banner's collection starts a reload, so the tabs disappear briefly.
        if (isLoading) {
            // Loading screen
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        Brush.verticalGradient(
                            colors = listOf(
                                MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.1f),
                                MaterialTheme.colorScheme.surface
                            )
                        )
                    ),
                contentAlignment = Alignment.Center
            ) {
                // Items are spaced by md, and the Spacer below adds sm, so the gap between the
                // spinner and the first line of text is md plus sm plus md.
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(AppTheme.Spacing.md)
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(56.dp),
                        color = MaterialTheme.colorScheme.primary,
                        strokeWidth = 4.dp
                    )
                    Spacer(modifier = Modifier.height(AppTheme.Spacing.sm))
                    Text(
                        text = "Loading collections...",
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.titleMedium,
                        fontWeight = FontWeight.SemiBold
                    )
                    Text(
                        text = "Discovering amazing herbal products",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        } else {
            // Main content
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.background),
                verticalArrangement = Arrangement.spacedBy(AppTheme.Spacing.md)
            ) {
                // Header
                item {
                    // The header gets the cart state collected above, so it recomposes whenever
                    // the cart changes.
                    CollectionsHeader(
                        context = context,
                        cartState = cartState
                    )
                }
                
                // Category Tabs
                item {
                    // A tab only changes selectedCategory, which chooses the banner list. The grid
                    // keeps showing the default collection. For example, "Spices" shows one banner
                    // and "Group Buys" shows three.
                    CategoryTabs(
                        categories = categories,
                        selectedCategory = selectedCategory,
                        onCategorySelected = { selectedCategory = it }
                    )
                }
                
                // Banner Carousel
                item {
                    // The holder is passed, not its value, so a tap in the carousel sets
                    // selectedBanner directly, and the next composition swaps in
                    // CollectionProductsScreen.
                    BannerItem(currentBanners, selectedBannerState)
                }
                
                // Section title
                item {
                    CollectionsSectionTitle()
                }
                
                // Products Grid
                if (collectionProducts.isNotEmpty()) {
                    // The whole grid is a single lazy item, so every card is composed at once
                    // rather than as it scrolls into view.
                    item {
                        CollectionProductsGrid(
                            products = collectionProducts,
                            onProductClick = onProductClick,
                            cartManager = cartManager
                        )
                    }
                } else {
                    item {
                        // This shows whenever the copied list is empty and loading is false,
                        // including a collection that really has no products.
                        EmptyCollectionsState()
                    }
                }
            }
        }
    }
}

/**
 * The heading above the product grid: the Flash Sale / Popular / New Arrival tabs.
 */
@Composable
fun LazyItemScope.CollectionsSectionTitle() = with(CollectionsScreenTabs) { Content() }

/**
 * The collection's products in two columns, laid out as plain rows because the grid is a single
 * item of the screen's LazyColumn.
 */
@Composable
fun CollectionProductsGrid(
    products: List<Product>,
    onProductClick: (Product) -> Unit,
    cartManager: CartManager
) {
    // The horizontal padding keeps the cards away from the screen edges; the sm spacing sets the
    // gap between rows.
    Column(
        modifier = Modifier.padding(horizontal = AppTheme.Spacing.md),
        verticalArrangement = Arrangement.spacedBy(AppTheme.Spacing.sm)
    ) {
        // chunked(2) splits the list into rows of two. For example, five products give rows of 2,
        // 2 and 1, and an empty list draws no rows.
        products.chunked(2).forEach { row ->
            Row(horizontalArrangement = Arrangement.spacedBy(AppTheme.Spacing.sm)) {
                // Each card's Box takes weight 1, so the two cards in a full row split its width
                // evenly.
                row.forEach { product ->
                    Box(modifier = Modifier.weight(1f)) {
                        // Each card gets its own click action built from the caller's callback and
                        // its product, and an add-to-cart action built from the shared cart
                        // manager.
                        CompactProductCard(
                            product = product,
                            onClick = ProductClickAction(onProductClick, product),
                            onAddToCart = AddToCartAction(cartManager)
                        )
                    }
                }
                // A lone last product keeps the width of one column.
                if (row.size == 1) Spacer(modifier = Modifier.weight(1f))
            }
        }
    }
}

/**
 * Shown in place of the grid when the collection has no products.
 */
@Composable
fun EmptyCollectionsState() {
    // The list item fills its width, so the centred icon and text sit in the middle of the screen
    // inside xl padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(AppTheme.Spacing.xl),
        verticalArrangement = Arrangement.spacedBy(AppTheme.Spacing.md),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With a null contentDescription, screen readers skip the icon, and the text below carries
        // the message.
        Icon(
            imageVector = Icons.Default.Eco,
            contentDescription = null,
            modifier = Modifier.size(80.dp),
            tint = MaterialTheme.colorScheme.primary.copy(alpha = 0.5f)
        )
        Text(
            text = "No products found",
            style = MaterialTheme.typography.titleLarge,
            fontWeight = FontWeight.Bold
        )
    }
}
