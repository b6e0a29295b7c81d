/*
 * Shows one product's detail page. It renders the Product it is given at once, then fetches fuller
 * data with GetProductDetailsQuery keyed on the product id and swaps the result in as
 * detailedProduct. The image list used by the pager and the "More Images" column is derived from
 * detailedProduct. It falls back from the image array to the featured image, then to distinct
 * variant images. Tapping an image stores its URL, which opens a full-screen dialog that the back
 * handler closes before navigating away. Variant, quantity and add-to-cart flags live in
 * remembered MutableState holders handed to action objects, so those actions and this UI read and
 * write the same values.
 */
package com.teltatix.shopifyapp.ui.screens

import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.rememberPagerState
import com.teltatix.shopifyapp.graphql.GetProductDetailsQuery
import com.teltatix.shopifyapp.graphql.type.CountryCode
import com.teltatix.shopifyapp.graphql.type.LanguageCode
import com.teltatix.shopifyapp.models.Image
import com.teltatix.shopifyapp.models.Money
import com.teltatix.shopifyapp.models.PriceRange
import com.teltatix.shopifyapp.models.Product
import com.teltatix.shopifyapp.models.ProductVariant
import com.teltatix.shopifyapp.network.NetworkManager
import com.teltatix.shopifyapp.ui.theme.AppTheme
import com.teltatix.shopifyapp.utils.PriceFormatter
import com.teltatix.shopifyapp.viewmodels.CartManager

@OptIn(ExperimentalMaterial3Api::class, ExperimentalPagerApi::class)
@Composable
fun ProductDetailScreen(
    product: Product,
    onNavigateBack: () -> Unit = {}
) {
    val context = LocalContext.current
    // Wrapped in remember so getInstance runs once per composition entry; the same instance serves
    // the favorite button and the add-to-cart action.
    val cartManager = remember { CartManager.getInstance(context) }
    // Kept across recompositions so the LaunchedEffect below always queries through the same
    // NetworkManager instance.
    val networkManager = remember { NetworkManager(context) }
    // Starts as the product passed in, so the title, price and images render before the fetch
    // returns. The holder itself is given to ProductShareAction, while the delegated var below is
    // read and written inline.
    val detailedProductState = remember { mutableStateOf(product) }
    var detailedProduct by detailedProductState
    // Set to true before the query and back to false after the success handling inside the
    // LaunchedEffect.
    var isLoadingDetails by remember { mutableStateOf(true) }
    // The initial selection is the first variant of the passed product, or null when it has none.
    // A null selection makes `selectedVariant?.availableForSale == true` false, so the add-to-cart
    // button starts disabled.
    val selectedVariantState = remember { mutableStateOf<ProductVariant?>(product.variants.firstOrNull()) }
    var selectedVariant by selectedVariantState
    // Quantity starts at 1 and changes only through the decrement and increment actions, which
    // receive this holder rather than the value.
    val quantityState = remember { mutableStateOf(1) }
    val quantity by quantityState
    // Only a read-only delegate exists here; the holder goes to AddSelectedVariantToCartAction, so
    // that action is where the flag can change.
    val isAddingToCartState = remember { mutableStateOf(false) }
    val isAddingToCart by isAddingToCartState
    // Read here only to choose button colors and the button label; the holder is passed to the
    // add-to-cart action and to AddToCartButtonContent.
    val showAddedConfirmationState = remember { mutableStateOf(false) }
    val showAddedConfirmation by showAddedConfirmationState
    // A null value means no full-screen dialog; any non-null URL composes the Dialog below with
    // that image.
    val selectedImageUrlState = remember { mutableStateOf<String?>(null) }
    var selectedImageUrl by selectedImageUrlState
    // The scope is bound to this composable's time in the composition and is handed to the
    // add-to-cart action.
    val coroutineScope = rememberCoroutineScope()

    // Close the full screen image first, otherwise navigate back
    BackHandler {
        if (selectedImageUrl != null) {
            // Clearing the URL removes the Dialog on the next recomposition, because the dialog is
            // only composed inside `selectedImageUrl?.let`.
            selectedImageUrl = null
        } else {
            onNavigateBack()
        }
    }

    // Show selected image in full screen (only when image is not null)
    selectedImageUrl?.let { imageUrl ->
        Dialog(
            onDismissRequest = ClearSelectedImageAction(selectedImageUrlState),
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = true,
                usePlatformDefaultWidth = false
            )
        ) {
            // usePlatformDefaultWidth = false lets this black box fill the whole window. Both the
            // backdrop and the image carry a click that gets a ClearSelectedImageAction built on
            // the same holder as onDismissRequest.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black)
                    .clickable(onClick = ClearSelectedImageAction(selectedImageUrlState)),
                contentAlignment = Alignment.TopStart
            ) {
                // Full screen image
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(imageUrl)
                        .crossfade(true)
                        .build(),
                    contentDescription = detailedProduct.title,
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable(onClick = ClearSelectedImageAction(selectedImageUrlState)),
                    contentScale = ContentScale.Fit
                )
                
                // Close button at top right
                IconButton(
                    onClick = { selectedImageUrl = null },
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(16.dp)
                ) {
                    // The close button writes null through the delegated var directly, while the
                    // other tap targets pass the holder to ClearSelectedImageAction.
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = "Close",
                        tint = Color.White
                    )
                }
            }
        }
    }

    // Fetch detailed product information
    LaunchedEffect(product.id) {
        // Keyed on product.id, so the fetch runs when the screen first enters composition and
        // again if a product with a different id is passed. Compose cancels the earlier coroutine
        // when the key changes.
        isLoadingDetails = true

        // Country and language are fixed to US and EN for every request.
        val query = GetProductDetailsQuery(
            product.id,
            CountryCode.US,
            LanguageCode.EN
        )

        // A suspending call, so nothing below it runs until the response comes back, and state
        // changes made afterward trigger recomposition.
        val result = networkManager.query(query)
        // Only the success branch is handled. When the result is not a success, or data or product
        // is null, detailedProduct stays the passed product and selectedVariant is not touched.
        result.onSuccess { response ->
            response.data?.product?.let { prod ->
                val allImages = prod.images?.nodes?.mapNotNull { imageNode ->
                    imageNode?.let { node ->
                        Image(
                            url = node.url.toString(),
                            altText = node.altText
                        )
                    }
                } ?: emptyList()

                // mapNotNull has already dropped null image nodes, and a missing images connection
                // has become an empty list, so this count can be 0.
                Log.d("ProductDetail", "Loaded detailed product with ${allImages.size} images")

                // Variants are built the same way: null nodes are skipped, a missing connection
                // yields an empty list, prices keep their amount as a string, and the product
                // back-reference is left null.
                val variants = prod.variants?.nodes?.mapNotNull { variantNode ->
                    variantNode?.let { node ->
                        ProductVariant(
                            id = node.id,
                            title = node.title,
                            price = Money(
                                amount = node.price.amount.toString(),
                                currencyCode = node.price.currencyCode.toString()
                            ),
                            image = node.image?.let { img ->
                                Image(
                                    url = img.url.toString(),
                                    altText = img.altText
                                )
                            },
                            product = null,
                            availableForSale = node.availableForSale
                        )
                    }
                } ?: emptyList()

                // Replaces the product entirely with the fetched one. Because productImages is
                // remembered with detailedProduct as its key, this assignment also recomputes the
                // image list.
                detailedProduct = Product(
                    id = prod.id,
                    title = prod.title,
                    description = prod.description,
                    featuredImage = prod.featuredImage?.let {
                        // The featured image is optional and becomes null when the response has
                        // none; productImages uses it only as a fallback.
                        Image(
                            url = it.url.toString(),
                            altText = it.altText
                        )
                    },
                    images = allImages,
                    variants = variants,
                    priceRange = PriceRange(
                        minVariantPrice = Money(
                            amount = prod.priceRange.minVariantPrice.amount.toString(),
                            currencyCode = prod.priceRange.minVariantPrice.currencyCode.toString()
                        ),
                        maxVariantPrice = Money(
                            amount = prod.priceRange.maxVariantPrice.amount.toString(),
                            currencyCode = prod.priceRange.maxVariantPrice.currencyCode.toString()
                        )
                    )
                )
                // Resets the selection to the first variant of the fetched list so it points into
                // the list the chips render. If the fetched list is empty it becomes null and the
                // add-to-cart button is disabled.
                selectedVariant = detailedProduct.variants.firstOrNull()
            }
        }

        // Reached after the success handling whether or not the response carried a product.
        isLoadingDetails = false
    }

    // Builds the URL list once per detailedProduct value, in priority order. For example, images
    // [a, b] give [a, b]. No images with featured image f gives [f]. No images and no featured
    // image, with variant images x, x, y, gives [x, y].
    val productImages = remember(detailedProduct) {
        val images = mutableListOf<String>()

        // When the image array is non-empty its URLs are taken as they are, with no duplicate
        // check, and the featured image is not added.
        if (detailedProduct.images.isNotEmpty()) {
            images.addAll(detailedProduct.images.map { it.url })
            Log.d("ProductDetail", "Loaded ${images.size} images from detailedProduct.images")
        } else {
            Log.d("ProductDetail", "No images in detailedProduct.images array")
            detailedProduct.featuredImage?.url?.let {
                images.add(it)
                Log.d("ProductDetail", "Added featured image: $it")
            }
        }

        // The variant fallback runs only when neither the image array nor the featured image
        // supplied a URL. It is the only step that skips URLs already in the list.
        if (images.isEmpty()) {
            Log.d("ProductDetail", "No featured image, trying variant images")
            detailedProduct.variants.forEach { variant ->
                variant.image?.url?.let { imageUrl ->
                    if (!images.contains(imageUrl)) {
                        images.add(imageUrl)
                        Log.d("ProductDetail", "Added variant image: $imageUrl")
                    }
                }
            }
        }

        Log.d("ProductDetail", "Total images loaded: ${images.size}")
        images.forEach { url ->
            Log.d("ProductDetail", "Image URL: $url")
        }

        // May be empty, in which case the pager, counter, indicator and "More Images" sections are
        // all omitted.
        images
    }

    // One pager state is shared by the pager, the page counter and the dot indicator, so all three
    // show the same current page.
    val pagerState = rememberPagerState(initialPage = 0)

    // The top bar holds back, share and favorite actions. The favorite icon's tint is read from
    // cartManager.isFavorite(detailedProduct) each time the actions are composed: the error color
    // when the product is a favorite, white otherwise.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { },
                navigationIcon = {
                    ProductBackButton(onNavigateBack)
                },
                actions = {
                    ProductShareAction(detailedProductState, selectedVariantState)
                    IconButton(onClick = { cartManager.toggleFavorite(detailedProduct) },
                        content = {
                            Icon(
                                imageVector = Icons.Default.Favorite,
                                contentDescription = "Favorite",
                                tint = if (cartManager.isFavorite(detailedProduct)) MaterialTheme.colorScheme.error else Color.White
                            )
                        })
                }
            )
        },
        bottomBar = {
            Surface(
                tonalElevation = 8.dp
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(AppTheme.Spacing.md)
                        .navigationBarsPadding()
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(AppTheme.Spacing.md)
                    ) {
                        // Half the row's width via weight(1f); its click handler is
                        // ProductDetailEmptyAction.
                        OutlinedButton(
                            onClick = ProductDetailEmptyAction,
                            modifier = Modifier.weight(1f)
                        ) {
                            Icon(
                                imageVector = Icons.Default.Email,
                                contentDescription = null,
                                modifier = Modifier.size(16.dp)
                            )
                            Spacer(modifier = Modifier.width(AppTheme.Spacing.sm))
                            Text("Message Seller")
                        }

                        // Enabled only while no add is in progress and the selected variant is
                        // available. A null selection counts as unavailable. The container turns
                        // tertiary while showAddedConfirmation is true.
                        Button(
                            onClick = AddSelectedVariantToCartAction(selectedVariantState, cartManager, coroutineScope, isAddingToCartState, quantityState, showAddedConfirmationState),
                            modifier = Modifier.weight(1f),
                            enabled = !isAddingToCart && selectedVariant?.availableForSale == true,
                            colors = ButtonDefaults.buttonColors(
                                containerColor = if (showAddedConfirmation) {
                                    MaterialTheme.colorScheme.tertiary
                                } else {
                                    MaterialTheme.colorScheme.primary
                                }
                            )
                        ) {
                            // While adding, a small spinner sits before the label; its color
                            // follows the same tertiary or primary choice as the container.
                            if (isAddingToCart) {
                                CircularProgressIndicator(
                                    modifier = Modifier.size(16.dp),
                                    strokeWidth = 2.dp,
                                    color = if (showAddedConfirmation) {
                                        MaterialTheme.colorScheme.onTertiary
                                    } else {
                                        MaterialTheme.colorScheme.onPrimary
                                    }
                                )
                                Spacer(modifier = Modifier.width(AppTheme.Spacing.sm))
                            }
                            when {
                                // The branches are checked in order, so "Adding..." wins over
                                // availability. An available variant shows AddToCartButtonContent,
                                // and an unavailable or null variant shows "Out of Stock".
                                isAddingToCart -> Text("Adding...")
                                selectedVariant?.availableForSale == true -> AddToCartButtonContent(showAddedConfirmationState)
                                else -> Text("Out of Stock")
                            }
                        }
                    }
                }
            }
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
        ) {
            // With no images the whole 400dp pager box is skipped and the title sits at the top of
            // the scroll column.
            if (productImages.isNotEmpty()) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(400.dp)
                ) {
                    // Each page shows one URL cropped to fill the box, and tapping it selects that
                    // page's URL for the full-screen dialog.
                    HorizontalPager(
                        count = productImages.size,
                        modifier = Modifier.fillMaxSize(),
                        state = pagerState
                    ) { page ->
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(productImages[page])
                                .crossfade(true)
                                .build(),
                            contentDescription = detailedProduct.title,
                            modifier = Modifier
                                .fillMaxSize()
                                .clickable(onClick = ImageSelectAction(productImages[page], selectedImageUrlState)),
                            contentScale = ContentScale.Crop
                        )
                    }

                    // The counter is 1-based. For example, with three images and currentPage 0 it
                    // reads "1 / 3".
                    if (productImages.size > 1) {
                        Surface(
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .padding(AppTheme.Spacing.md),
                            shape = MaterialTheme.shapes.small,
                            color = MaterialTheme.colorScheme.surface.copy(alpha = 0.8f)
                        ) {
                            Box(
                                modifier = Modifier.padding(
                                    horizontal = AppTheme.Spacing.sm,
                                    vertical = AppTheme.Spacing.xs
                                )
                            ) {
                                Text(
                                    text = "${pagerState.currentPage + 1} / ${productImages.size}",
                                    style = MaterialTheme.typography.labelMedium,
                                    color = MaterialTheme.colorScheme.onSurface
                                )
                            }
                        }
                    }

                    // The dot indicator uses the same more-than-one-image rule as the counter, so
                    // a single image shows neither.
                    if (productImages.size > 1) {
                        HorizontalPagerIndicator(
                            pagerState = pagerState,
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .padding(AppTheme.Spacing.md),
                            activeColor = MaterialTheme.colorScheme.primary,
                            inactiveColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.3f)
                        )
                    }
                }
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(AppTheme.Spacing.md),
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    text = detailedProduct.title,
                    style = MaterialTheme.typography.headlineMedium,
                    fontWeight = FontWeight.Bold
                )

                Spacer(modifier = Modifier.height(AppTheme.Spacing.sm))

                // The price shown is the selected variant's, not the product's price range, and
                // nothing is shown when no variant is selected.
                selectedVariant?.let { variant ->
                    Text(
                        text = PriceFormatter.format(variant.price.amount, variant.price.currencyCode),
                        style = MaterialTheme.typography.titleLarge,
                        fontWeight = FontWeight.SemiBold,
                        color = MaterialTheme.colorScheme.primary
                    )
                }

                Spacer(modifier = Modifier.height(AppTheme.Spacing.md))

                // The description section, including its heading, is skipped when the description
                // is null or blank.
                detailedProduct.description?.let { description ->
                    if (description.isNotBlank()) {
                        Text(
                            text = "Description",
                            style = MaterialTheme.typography.titleMedium,
                            fontWeight = FontWeight.Bold
                        )
                        Spacer(modifier = Modifier.height(AppTheme.Spacing.sm))
                        Text(
                            text = description,
                            style = MaterialTheme.typography.bodyMedium,
                            color = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                        Spacer(modifier = Modifier.height(AppTheme.Spacing.md))
                    }
                }

                // Variant chips appear only with more than one variant; a single variant is
                // already selected through firstOrNull and needs no picker.
                if (detailedProduct.variants.size > 1) {
                    Text(
                        text = "Select Variant",
                        style = MaterialTheme.typography.titleMedium,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(modifier = Modifier.height(AppTheme.Spacing.sm))
                    
                    // A chip counts as selected when `selectedVariant == variant`. Tapping a chip
                    // passes that variant and the selection holder to VariantSelectAction.
                    detailedProduct.variants.forEach { variant ->
                        FilterChip(
                            selected = selectedVariant == variant,
                            onClick = VariantSelectAction(variant, selectedVariantState),
                            label = {
                                Column {
                                    // variantPriceText(variant) returns a composable lambda that
                                    // is invoked right away to draw the chip's first line.
                                    variantPriceText(variant)()
                                    // Unavailable variants stay selectable but get an extra "Out
                                    // of Stock" line in the error color.
                                    if (!variant.availableForSale) {
                                        Text(
                                            "Out of Stock",
                                            style = MaterialTheme.typography.labelSmall,
                                            color = MaterialTheme.colorScheme.error
                                        )
                                    }
                                }
                            },
                            modifier = Modifier.padding(end = AppTheme.Spacing.sm)
                        )
                    }
                    
                    Spacer(modifier = Modifier.height(AppTheme.Spacing.md))
                }

                Text(
                    text = "Quantity",
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.Bold
                )
                
                Spacer(modifier = Modifier.height(AppTheme.Spacing.sm))

                Row(
                    modifier = Modifier,
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(AppTheme.Spacing.md)
                ) {
                    // Receives the quantity holder, so the number drawn below reflects whatever
                    // the action writes into it.
                    IconButton(
                        onClick = QuantityDecrementAction(quantityState),
                        modifier = Modifier
                            .size(40.dp)
                            .clip(CircleShape),
                        colors = IconButtonDefaults.iconButtonColors(
                            containerColor = MaterialTheme.colorScheme.primaryContainer
                        ),
                        content = {
                            Icon(
                                imageVector = Icons.Default.Remove,
                                contentDescription = "Decrease quantity",
                                modifier = Modifier.size(20.dp)
                            )
                        }
                    )
                    
                    // Reads the delegated quantity, so this text recomposes whenever either action
                    // changes the holder.
                    Text(
                        text = quantity.toString(),
                        style = MaterialTheme.typography.titleLarge,
                        fontWeight = FontWeight.Bold
                    )
                    
                    // The increment button shares the decrement button's size, circular clip and
                    // container color.
                    IconButton(
                        onClick = QuantityIncrementAction(quantityState),
                        modifier = Modifier
                            .size(40.dp)
                            .clip(CircleShape),
                        colors = IconButtonDefaults.iconButtonColors(
                            containerColor = MaterialTheme.colorScheme.primaryContainer
                        ),
                        content = {
                            Icon(
                                imageVector = Icons.Default.Add,
                                contentDescription = "Increase quantity",
                                modifier = Modifier.size(20.dp)
                            )
                        }
                    )
                }

                // The first URL is left out because it is the pager's first page. For example, [a,
                // b, c] lists b and c here.
                if (productImages.size > 1) {
                    Spacer(modifier = Modifier.height(AppTheme.Spacing.lg))
                    Text(
                        text = "More Images",
                        style = MaterialTheme.typography.titleMedium,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(modifier = Modifier.height(AppTheme.Spacing.sm))
                    
                    // Each extra image spans the full width with its natural height, and tapping
                    // it opens the same full-screen dialog as a pager page.
                    productImages.drop(1).forEach { imageUrl ->
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(imageUrl)
                                .crossfade(true)
                                .build(),
                            contentDescription = detailedProduct.title,
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .clickable(onClick = ImageSelectAction(imageUrl, selectedImageUrlState)),
                            contentScale = ContentScale.FillWidth
                        )
                    }
                }

                // Leaves 100dp of empty space after the last item at the end of the scrolling
                // column.
                Spacer(modifier = Modifier.height(100.dp))
            }
        }
    }
}
