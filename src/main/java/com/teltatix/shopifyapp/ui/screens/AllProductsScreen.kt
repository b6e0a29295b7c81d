/*
 * Shows a two-pane catalogue: a collapsible sidebar of collections on the left and a three-column
 * grid of the selected collection's products on the right. Collections, products, loading flags
 * and cart state come from view models obtained with getInstance and are read as state flows; the
 * screen itself holds only the selected collection and the sidebar's collapsed flag. Control runs
 * in a fixed order: collections load once, the first filtered collection is selected
 * automatically, each selection starts a product load, and scrolling near the end of the grid asks
 * for more products. Product taps go to the caller, while add-to-cart and favourite actions go to
 * the cart manager.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.ChevronLeft
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Eco
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.teltatix.shopifyapp.models.Collection
import com.teltatix.shopifyapp.models.Product
import com.teltatix.shopifyapp.ui.components.ProductCard
import com.teltatix.shopifyapp.ui.theme.AppTheme
import com.teltatix.shopifyapp.viewmodels.CartManager
import com.teltatix.shopifyapp.viewmodels.CollectionsViewModel
import com.teltatix.shopifyapp.viewmodels.ProductViewModel

/**
 * Takes only a modifier and a product-tap callback, so all data reaches this screen through the
 * view models fetched below rather than through parameters.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AllProductsScreen(
    modifier: Modifier = Modifier,
    onProductClick: (Product) -> Unit = {}
) {
    val context = LocalContext.current
    // remember keeps the object from the first composition, so later recompositions reuse it
    // instead of calling getInstance again.
    val collectionsViewModel = remember { CollectionsViewModel.getInstance(context) }
    val productViewModel = remember { ProductViewModel.getInstance(context) }
    val cartManager = remember { CartManager.getInstance(context) }

    // collectAsState turns each flow into Compose state, so every emission recomposes the parts of
    // the screen that read that value.
    val collections by collectionsViewModel.collections.collectAsState()
    val isLoadingCollections by collectionsViewModel.isLoading.collectAsState()
    val products by productViewModel.products.collectAsState()
    val isLoadingProducts by productViewModel.isLoading.collectAsState()
    val cartState by cartManager.cartState.collectAsState()

    // Null until collections arrive and the auto-select effect fills it; being plain remember
    // state, it is lost when the screen leaves composition.
    var selectedCollection by remember { mutableStateOf<Collection?>(null) }
    // Starts collapsed, so the sidebar first appears as a 60 dp strip of round collection images.
    var isSidebarCollapsed by remember { mutableStateOf(true) }

    // Filter and sort collections: prioritized first, then others
    val priorityCollectionIds = listOf(
        "gid://shopify/Collection/327825588386",
        "gid://shopify/Collection/327825326242",
        "gid://shopify/Collection/327825227938",
        "gid://shopify/Collection/327824801954",
        "gid://shopify/Collection/327824834722",
        "gid://shopify/Collection/327825359010"
    )

    // Recomputed only when the collections list changes. Titles starting with APP or containing
    // either listed fragment are dropped. The rest is split: collections whose id is in
    // priorityCollectionIds come first, in that list's order, and all others follow in the order
    // the view model delivered them.
    val filteredCollections = remember(collections) {
        val filtered = collections.filter { collection ->
            // Remove collections starting with "APP" or containing "待清理" or "未分类"
            !collection.title.startsWith("APP") &&
            !collection.title.contains("待清理") &&
            !collection.title.contains("未分类")
        }
        
        // Sort: priority collections first, then others
        val prioritized = filtered.filter { priorityCollectionIds.contains(it.id) }
            .sortedBy { priorityCollectionIds.indexOf(it.id) }
        // filter keeps the incoming order, so the remaining collections are not re-sorted; for
        // example, incoming [X, P2, Y, P1], where P1 comes before P2 in the priority list, gives
        // [P1, P2, X, Y].
        val others = filtered.filter { !priorityCollectionIds.contains(it.id) }
        
        // A priority id that is not in the loaded data is simply absent, and indexOf only runs on
        // ids that passed contains, so the sort never sees -1.
        prioritized + others
    }

    // Keyed on Unit, so collections are requested once each time the screen enters composition,
    // not on recomposition or sidebar toggles.
    LaunchedEffect(Unit) {
        collectionsViewModel.loadCollections()
    }

    // Runs whenever the filtered list changes. The null check keeps an existing choice when the
    // list reloads, and it also keeps that choice even if the collection is no longer in the new
    // list.
    LaunchedEffect(filteredCollections) {
        if (filteredCollections.isNotEmpty() && selectedCollection == null) {
            selectedCollection = filteredCollections.first()
        }
    }

    // Each new selection, including the automatic first one, asks the product view model for that
    // collection's products, and a null selection loads nothing. Tapping the row that is already
    // selected assigns the same object, so the key does not change and the products are not
    // reloaded.
    LaunchedEffect(selectedCollection) {
        selectedCollection?.let { collection ->
            productViewModel.loadCollectionProducts(collection.id)
        }
    }

    // The cart action gets cartState as an argument, so it recomposes with every cart change.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text(LocalizationManager.getLocalizedString("nav_all_products")) },
                actions = {
                    CartIconButton(cartState = cartState)
                }
            )
        }
    ) { paddingValues ->
        // Animated sidebar width
        val sidebarWidth by animateDpAsState(
            targetValue = if (isSidebarCollapsed) 60.dp else 200.dp,
            label = "sidebar_width"
        )

        // The sidebar takes its animated width and the product pane takes the remaining width
        // through weight(1f).
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            // Collections sidebar (collapsible)
            Surface(
                modifier = Modifier
                    .width(sidebarWidth)
                    .fillMaxHeight(),
                tonalElevation = 2.dp
            ) {
                // A header with the toggle, a divider, then either a spinner or the collection
                // list.
                Column(
                    modifier = Modifier.fillMaxSize()
                ) {
                    // Header with toggle button
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(MaterialTheme.colorScheme.surfaceContainerHigh)
                            .padding(AppTheme.Spacing.sm),
                        horizontalArrangement = if (isSidebarCollapsed) Arrangement.Center else Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The title shows only when expanded; when collapsed the header holds just
                        // the toggle, centred by the arrangement chosen above.
                        if (!isSidebarCollapsed) {
                            Text(
                                text = LocalizationManager.getLocalizedString("menu"),
                                style = MaterialTheme.typography.titleMedium,
                                fontWeight = FontWeight.Bold,
                                color = MaterialTheme.colorScheme.onSurface
                            )
                        }
                        
                        // Flipping this one flag both retargets the width animation and switches
                        // every CollectionRow between its image-only and full layouts.
                        IconButton(
                            onClick = { isSidebarCollapsed = !isSidebarCollapsed },
                            modifier = Modifier.size(32.dp)
                        ) {
                            // The chevron points where the sidebar will move: right to expand it,
                            // left to collapse it.
                            Icon(
                                imageVector = if (isSidebarCollapsed) 
                                    Icons.Default.ChevronRight 
                                else 
                                    Icons.Default.ChevronLeft,
                                contentDescription = if (isSidebarCollapsed) "Expand" else "Collapse",
                                tint = MaterialTheme.colorScheme.onSurface,
                                modifier = Modifier.size(20.dp)
                            )
                        }
                    }
                    
                    HorizontalDivider()

                    Box {
                        // While collections load, the spinner replaces the whole list. Once
                        // loading ends, the list is shown even when filteredCollections is empty,
                        // which leaves the sidebar blank.
                        when {
                            isLoadingCollections -> {
                                Box(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .padding(AppTheme.Spacing.xs),
                                    contentAlignment = Alignment.Center
                                ) {
                                    CircularProgressIndicator()
                                }
                            }
                            else -> {
                                LazyColumn(
                                    modifier = Modifier.fillMaxSize(),
                                    contentPadding = PaddingValues(AppTheme.Spacing.xs),
                                    verticalArrangement = Arrangement.spacedBy(AppTheme.Spacing.xs)
                                ) {
                                    // The selection is matched by id rather than by object, so a
                                    // reloaded list with new Collection instances still highlights
                                    // the chosen entry.
                                    items(filteredCollections) { collection ->
                                        CollectionRow(
                                            collection = collection,
                                            isSelected = selectedCollection?.id == collection.id,
                                            isCollapsed = isSidebarCollapsed,
                                            onClick = { selectedCollection = collection }
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Products list
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .background(MaterialTheme.colorScheme.background)
            ) {
                // This state and the load-more effect live outside the branches, so the grid
                // keeps its place while the spinner shows in between. A new collection starts a
                // new state at the top, and the effect restarts with it.
                val gridState = remember(selectedCollection) { LazyGridState() }
                
                // Load more when approaching the end
                LaunchedEffect(gridState) {
                    // snapshotFlow emits the index of the last visible item only when that value
                    // changes, so scrolling within one position does not repeat the check, and an
                    // empty layout gives null.
                    snapshotFlow { gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
                        .collect { lastVisibleIndex ->
                            if (lastVisibleIndex != null) {
                                // With 30 products the threshold is 24, so showing index 24 or
                                // later asks for more. With 5 products the threshold is -1, so any
                                // visible item triggers a request.
                                val totalItems = products.size
                                // Load more when within 6 items of the end
                                if (lastVisibleIndex >= totalItems - 6) {
                                    // This code does not check whether a load is already running
                                    // or whether more pages exist, so each change of index inside
                                    // the last six items sends another call.
                                    productViewModel.loadMoreProducts()
                                }
                            }
                        }
                }
                
                when {
                    // The loading flag is checked first, so whenever it is true a full-pane
                    // spinner replaces the grid or the empty message, for example after switching
                    // collections.
                    isLoadingProducts -> {
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(
                                    brush = Brush.verticalGradient(
                                        colors = listOf(
                                            MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.1f),
                                            MaterialTheme.colorScheme.surface
                                        )
                                    )
                                ),
                            contentAlignment = Alignment.Center
                        ) {
                            Column(
                                verticalArrangement = Arrangement.spacedBy(AppTheme.Spacing.md),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                CircularProgressIndicator(
                                    modifier = Modifier.size(56.dp),
                                    strokeWidth = 4.dp
                                )
                                Text(
                                    text = "Loading products...",
                                    style = MaterialTheme.typography.titleMedium,
                                    fontWeight = FontWeight.SemiBold
                                )
                            }
                        }
                    }
                    // Reached only when no load is running, so an empty collection shows this
                    // message and not a spinner.
                    products.isEmpty() -> {
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            Column(
                                verticalArrangement = Arrangement.spacedBy(AppTheme.Spacing.md),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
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
                    }
                    else -> {
                        // Always three fixed columns, whatever the screen width. The grid uses the
                        // remembered gridState so that the load-more watcher sees its scroll
                        // position.
                        LazyVerticalGrid(
                            columns = GridCells.Fixed(3),
                            state = gridState,
                            contentPadding = PaddingValues(AppTheme.Spacing.md),
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            // Add-to-cart passes only the variant id and quantity to the cart
                            // manager, and nothing is added when the variant is null. Favourite
                            // state is read from and toggled on the cart manager for each card.
                            items(products) { product ->
                                ProductCard(
                                    product = product,
                                    onClick = { onProductClick(product) },
                                    onAddToCart = { product, variant, quantity ->
                                        variant?.let { cartManager.addToCart(it.id, quantity) }
                                    },
                                    onToggleFavorite = { product ->
                                        cartManager.toggleFavorite(product)
                                    },
                                    isFavorite = cartManager.isFavorite(product),
                                    isLoading = isLoadingProducts
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws one sidebar entry. The parent owns the selection and collapse state; the row only chooses
 * colours and layout from those flags and reports taps through onClick.
 */
@Composable
fun CollectionRow(
    collection: Collection,
    isSelected: Boolean,
    isCollapsed: Boolean,
    onClick: () -> Unit
) {
    val context = LocalContext.current
    // Selected rows use primaryContainer; others use the plain surface colour, so the highlight is
    // the main sign of selection when the sidebar is collapsed.
    val containerColor = if (isSelected) {
        MaterialTheme.colorScheme.primaryContainer
    } else {
        MaterialTheme.colorScheme.surface
    }

    // clickable comes before padding, so the vertical padding is tappable too and the rows have no
    // dead gaps between them.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 0.dp, vertical = AppTheme.Spacing.xs),
        shape = AppTheme.CornerRadius.medium,
        color = containerColor
    ) {
        // The collapsed layout has to fit the 60 dp sidebar, so it shows only a 40 dp circular
        // image.
        if (isCollapsed) {
            // Collapsed view - show only image
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(AppTheme.Spacing.sm),
                contentAlignment = Alignment.Center
            ) {
                // The title is used as contentDescription, so accessibility services can still
                // name the collection when only its image is visible.
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(collection.image?.url)
                        .crossfade(true)
                        .build(),
                    contentDescription = collection.title,
                    modifier = Modifier
                        .size(40.dp)
                        .clip(CircleShape),
                    contentScale = ContentScale.Crop
                )
            }
        } else {
            // Expanded view - show image, title, and product count
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(AppTheme.Spacing.md),
                horizontalArrangement = Arrangement.spacedBy(AppTheme.Spacing.md),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Builds the same request as the collapsed view, but draws it at 60 dp with the
                // theme's rounded corners instead of a circle.
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(collection.image?.url)
                        .crossfade(true)
                        .build(),
                    contentDescription = collection.title,
                    modifier = Modifier
                        .size(60.dp)
                        .clip(AppTheme.CornerRadius.medium),
                    contentScale = ContentScale.Crop
                )

                // weight(1f) gives the text the space between the image and the optional check
                // mark, so long titles are cut off with an ellipsis and do not push the icon out.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = collection.title,
                        style = MaterialTheme.typography.titleSmall,
                        fontWeight = FontWeight.SemiBold,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )

                    // The count is the size of the products list held on the Collection object,
                    // not the product view model's list, so it does not follow the grid's
                    // load-more paging.
                    Text(
                        text = "${collection.products.size} products",
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }

                // Only the expanded layout adds a check mark; collapsed rows show selection by
                // background colour alone.
                if (isSelected) {
                    Icon(
                        imageVector = Icons.Default.Check,
                        contentDescription = "Selected",
                        tint = MaterialTheme.colorScheme.primary,
                        modifier = Modifier.size(20.dp)
                    )
                }
            }
        }
    }
}
