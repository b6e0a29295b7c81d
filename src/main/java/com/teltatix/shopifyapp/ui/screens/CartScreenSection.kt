/*
 * Renders the bottom of the cart: coupon shortcuts and a suggested coupon while none is applied,
 * the applied coupon with its saving once one is, any coupon error, manual code entry, the total
 * and the checkout button. Everything shown comes from the passed CartState and CouponState.
 * Actions leave through cartManager, which applies or removes a coupon, and through three
 * callbacks that open the scanner, share view and coupon wallet. The three MutableState parameters
 * belong to the caller, so the input toggle, the typed code and the checkout request outlive this
 * composable, and the caller learns of checkout by reading showCheckout.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CardGiftcard
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.QrCode
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.teltatix.shopifyapp.R
import com.teltatix.shopifyapp.ui.theme.AppTheme
import com.teltatix.shopifyapp.viewmodels.CartManager
import com.teltatix.shopifyapp.viewmodels.CartState
import com.teltatix.shopifyapp.viewmodels.CouponManager
import com.teltatix.shopifyapp.viewmodels.CouponState

/**
 * Sections are stacked in one Column, and each is guarded by its own check on cartState, so
 * several can show at once; an error row, for example, can sit under the shortcut row. Nothing is
 * held locally. Taps write to the caller's MutableState or call cartManager, and only the new
 * cartState on a later recomposition switches sections between the unapplied and applied layouts.
 * isLoading disables both the manual apply button and checkout.
 */
@Composable
fun CartSummary(
    cartState: CartState,
    couponState: CouponState,
    couponManager: CouponManager,
    isLoading: Boolean,
    showCouponInput: MutableState<Boolean>,
    couponCode: MutableState<String>,
    showCheckout: MutableState<Boolean>,
    cartManager: CartManager,
    onShowQRScanner: () -> Unit,
    onShowShareView: () -> Unit,
    onShowCouponWallet: () -> Unit
) {
    // Outer padding comes from AppTheme.Spacing.md, while each section supplies its own bottom
    // padding, so sections can be reordered or hidden without leaving doubled or missing gaps.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(AppTheme.Spacing.md),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The divider is drawn in every coupon state and separates the summary from whatever the
        // caller places above it.
        Divider(modifier = Modifier.padding(bottom = AppTheme.Spacing.sm))
        // The shortcut row and suggested coupon exist only before a coupon is applied; once
        // cartState reports isCouponApplied, this block disappears and the applied card below
        // takes its place.
        if (!cartState.isCouponApplied) {
            // "Lấy coupon" block
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = AppTheme.Spacing.sm),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Quét QR Code
                Button(
                    onClick = onShowQRScanner,
                    modifier = Modifier
                        .weight(1f)
                        .height(52.dp),
                    shape = RoundedCornerShape(10.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
                    contentPadding = PaddingValues(0.dp),
                    content = {
                        Column(
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.spacedBy(1.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // QRCodeIcon and ShareIcon are defined at the end of this file as
                            // plain icon wrappers; the caller passes the tint and 20 dp size so
                            // all three shortcut icons match.
                            QRCodeIcon(
                                tint = MaterialTheme.colorScheme.primary,
                                modifier = Modifier.size(20.dp)
                            )
                            // Setting both minLines and maxLines to 2 fixes this label at two
                            // lines, so its height does not change whether the text wraps or not;
                            // the other two shortcut labels have no such limit.
                            Text(
                                text = "Quét QR Code",
                                fontSize = 8.sp,
                                color = MaterialTheme.colorScheme.primary,
                                textAlign = TextAlign.Center,
                                minLines = 2,
                                maxLines = 2,
                            )
                        }
                    }
                )
                // Chia sẻ
                Button(
                    onClick = onShowShareView,
                    modifier = Modifier
                        .weight(1f)
                        .height(52.dp),
                    shape = RoundedCornerShape(10.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
                    contentPadding = PaddingValues(0.dp),
                    content = {
                        Column(
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.spacedBy(1.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Same transparent, zero-padding 52 dp layout as the scan button;
                            // weight(1f) on each of the three buttons splits the row into equal
                            // thirds whatever the label lengths.
                            ShareIcon(
                                tint = MaterialTheme.colorScheme.primary,
                                modifier = Modifier.size(20.dp)
                            )
                            Text(
                                text = "Chia sẻ",
                                fontSize = 8.sp,
                                color = MaterialTheme.colorScheme.primary
                            )
                        }
                    }
                )
                // Ví Coupon
                Button(
                    onClick = onShowCouponWallet,
                    modifier = Modifier
                        .weight(1f)
                        .height(52.dp),
                    shape = RoundedCornerShape(10.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
                    contentPadding = PaddingValues(0.dp),
                    content = {
                        val validCount = couponState.validCoupons.count()
                        var issuedCount = couponState.issuedCoupons.count()
                        var label = "Coupon"
                        if (issuedCount > 0) {
                            // The label counts issued coupons, but the dot below is driven by
                            // valid ones, so the two can disagree: 3 issued and 0 valid gives
                            // "Coupon (3)" with no dot, while 0 issued and 1 valid gives plain
                            // "Coupon" with a dot.
                            label += " ($issuedCount)"
                        }
                        Column(
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.spacedBy(1.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // No content description is set, leaving the text label beside it to
                            // name the button for accessibility.
                            Icon(
                                imageVector = Icons.Default.CardGiftcard,
                                contentDescription = null,
                                tint = MaterialTheme.colorScheme.primary,
                                modifier = Modifier.size(20.dp)
                            )
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.spacedBy(1.dp)
                            ) {
                                Text(
                                    text = label,
                                    fontSize = 8.sp,
                                    color = MaterialTheme.colorScheme.primary,
                                    textAlign = TextAlign.Center
                                )
                                // The 6 dp dot, filled with the theme's error colour, appears
                                // whenever at least one valid coupon exists; with an empty list no
                                // space is reserved for it.
                                if (validCount > 0) {
                                    Box(
                                        modifier = Modifier
                                            .size(6.dp)
                                            .background(MaterialTheme.colorScheme.error, CircleShape)
                                    )
                                }
                            }
                        }
                    }
                )
            }
            // Display valid coupon
            val coupon = couponState.validCoupons.firstOrNull()
            // Only the first valid coupon is suggested, and an empty list makes firstOrNull return
            // null, so no card is drawn. A tap anywhere on the card applies its code through
            // cartManager with couponManager passed along, whereas the manual entry further down
            // passes the code alone.
            if (coupon != null) {
                Card(
                    onClick = { cartManager.applyCoupon(coupon.code, couponManager) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = AppTheme.Spacing.sm),
                    shape = RoundedCornerShape(12.dp),
                    colors = CardDefaults.cardColors(containerColor = Color(0xFFFF9800).copy(alpha = 0.1f))
                ) {
                    // SpaceBetween together with weight(1f) on the text column lets the code and
                    // description take the free width and pins the hint pill to the right edge.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(12.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The column stacks the code row, a 2 dp gap and the coupon's displayText.
                        Column(modifier = Modifier.weight(1f)) {
                            Row(
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    text = coupon.code,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Bold,
                                    color = Color(0xFFFF9800)
                                )
                                // The spacer sits inside the same isNew check as the badge, so a
                                // coupon that is not new leaves no trailing gap after its code.
                                if (coupon.isNew) {
                                    Spacer(modifier = Modifier.width(6.dp))
                                    Text(
                                        text = "Mới",
                                        modifier = Modifier
                                            .background(Color.Red, RoundedCornerShape(4.dp))
                                            .padding(horizontal = 6.dp, vertical = 2.dp),
                                        fontSize = 9.sp,
                                        fontWeight = FontWeight.Bold,
                                        color = Color.White
                                    )
                                }
                            }
                            Spacer(modifier = Modifier.height(2.dp))
                            // displayText is shown as supplied, with no formatting or truncation
                            // here.
                            Text(
                                text = coupon.displayText,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Medium
                            )
                        }
                        // The pill is only a visual hint with no handler of its own; the tap is
                        // caught by the enclosing Card's onClick.
                        Text(
                            text = "Tap để áp dụng",
                            modifier = Modifier
                                .background(Color(0xFFFF9800), CircleShape)
                                .padding(horizontal = 12.dp, vertical = 6.dp),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Medium,
                            color = Color.White
                        )
                    }
                }
            }
        }
        // Coupon applied display
        if (cartState.isCouponApplied && cartState.appliedCouponCode != null) {
            // The card needs both conditions, so isCouponApplied with a null appliedCouponCode
            // shows no card here, though the discount row further down can still appear.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = AppTheme.Spacing.sm),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = Color(0xFF4CAF50).copy(alpha = 0.1f))
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = "Coupon đã áp dụng",
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Bold,
                            color = Color(0xFF4CAF50)
                        )
                        Spacer(modifier = Modifier.height(2.dp))
                        // The surrounding check already rules out null at this point; the elvis
                        // fallback keeps the argument a non-null String.
                        Text(
                            text = cartState.appliedCouponCode ?: "",
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            color = Color(0xFF4CAF50)
                        )
                        Spacer(modifier = Modifier.height(2.dp))
                        // discountAmount is inserted as a ready string; when it is empty only the
                        // prefix is shown.
                        Text(
                            text = "Tiết kiệm: ${cartState.discountAmount}",
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Medium,
                            color = Color(0xFF4CAF50)
                        )
                    }
                    // Tapping this icon calls cartManager.removeCoupon(), the only way this
                    // summary offers to drop a coupon; the card stays until cartState reports
                    // isCouponApplied as false.
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = null,
                        modifier = Modifier
                            .size(20.dp)
                            .clickable {
                                // Nothing else changes locally, so showCouponInput and couponCode
                                // keep their values and the entry field reopens as the user left
                                // it.
                                cartManager.removeCoupon()
                            },
                        tint = Color(0xFF4CAF50)
                    )
                }
            }
        }
        // Coupon error display
        cartState.couponError?.let { error ->
            Row(
                modifier = Modifier.padding(bottom = AppTheme.Spacing.sm),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The error row depends only on couponError being non-null, not on whether a
                // coupon is applied, so an error message can sit beside the applied card until
                // cartState clears it.
                Icon(
                    imageVector = Icons.Default.Warning,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = Color.Red
                )
                // A 4 dp gap separates the 16 dp warning icon from the message text.
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = error,
                    color = Color.Red,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        // Manual entry is offered only before a coupon is applied. The toggle's text and its
        // bottom padding both follow showCouponInput, and the padding drops to zero when the field
        // opens beneath it, so the two read as one unit.
        if (!cartState.isCouponApplied) {
            // Coupon Input Toggle
            TextButton(
                onClick = { showCouponInput.value = !showCouponInput.value },
                modifier = Modifier.padding(bottom = if (showCouponInput.value) 0.dp else AppTheme.Spacing.sm),
                content = {
                    Text(text = if (showCouponInput.value) "Ẩn coupon" else "Nhập mã coupon")
                }
            )
            // Coupon Input Field
            AnimatedVisibility(visible = showCouponInput.value) {
                // Hiding the row only removes it from view; couponCode lives in caller state, so
                // text typed before hiding is still there when the row is shown again.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = AppTheme.Spacing.sm),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Each keystroke writes straight to couponCode.value. The keyboard is asked
                    // for capitals, but the text itself is never uppercased or trimmed, so pasted
                    // lower-case codes or spaces are sent exactly as typed.
                    OutlinedTextField(
                        value = couponCode.value,
                        onValueChange = { couponCode.value = it },
                        modifier = Modifier.weight(1f),
                        placeholder = { Text("Nhập mã coupon") },
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Characters
                        )
                    )
                    // The button is enabled only when not loading and the field holds text, and
                    // the isNotEmpty check inside onClick repeats that guard. Input made only of
                    // spaces counts as non-empty and is sent.
                    Button(
                        onClick = {
                            if (couponCode.value.isNotEmpty()) {
                                // The field is cleared right after this call, so the typed code is
                                // lost whether or not the coupon is accepted; a rejection reaches
                                // the user only through cartState.couponError.
                                cartManager.applyCoupon(couponCode.value)
                                couponCode.value = ""
                            }
                        },
                        modifier = Modifier.height(48.dp),
                        enabled = !isLoading && couponCode.value.isNotEmpty(),
                        content = {
                            Text("Áp dụng")
                        }
                    )
                }
            }
        }
        // Discount Display
        if (cartState.isCouponApplied && cartState.discountAmount.isNotEmpty()) {
            // The discount row needs an applied coupon and a non-empty discountAmount, and it
            // repeats the amount already shown in the applied card above.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = AppTheme.Spacing.sm),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // The row label is fixed English text, while the total below comes from a string
                // resource.
                Text(
                    text = "Discount",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium
                )
                Text(
                    text = cartState.discountAmount,
                    color = Color(0xFF4CAF50),
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
        // Total
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = AppTheme.Spacing.md),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label comes from R.string.total, so it follows the app's resource localisation.
            Text(
                text = stringResource(R.string.total),
                style = MaterialTheme.typography.headlineMedium
            )
            // totalPrice is shown exactly as cartState provides it; this composable does no
            // currency formatting or discount arithmetic.
            Text(
                text = cartState.totalPrice,
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.headlineMedium
            )
        }
        // Checkout Button
        Button(
            onClick = { showCheckout.value = true },
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp),
            enabled = !isLoading && cartState.cart?.checkoutUrl != null,
            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
            content = {
                if (isLoading) {
                    // Loading both disables the button and swaps its content for this spinner, so
                    // the button keeps its 56 dp height. The button is also disabled while cart is
                    // null or has no checkoutUrl, because the safe call turns a missing cart into
                    // null. A tap only sets showCheckout to true; nothing here sets it back.
                    CircularProgressIndicator(
                        modifier = Modifier.size(24.dp),
                        color = Color.White,
                        strokeWidth = 2.dp
                    )
                } else {
                    // Shown whenever isLoading is false, including when the button is disabled for
                    // lack of a checkoutUrl, so the label stays visible while the button is greyed
                    // out.
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            imageVector = Icons.Default.ShoppingCart,
                            contentDescription = null,
                            modifier = Modifier.size(20.dp)
                        )
                        // The gap between icon and label uses the theme's small spacing, the same
                        // step used under the divider and between sections.
                        Spacer(modifier = Modifier.width(AppTheme.Spacing.sm))
                        // The label comes from R.string.checkout and is always white, whatever the
                        // theme's text colour on primary.
                        Text(
                            text = stringResource(R.string.checkout),
                            style = MaterialTheme.typography.headlineMedium,
                            color = Color.White
                        )
                    }
                }
            }
        )
    }
}

/**
 * Icons of the coupon shortcuts; decorative, as their labels name the action.
 */
@Composable
fun QRCodeIcon(tint: Color, modifier: Modifier = Modifier) {
    // The modifier is passed through unchanged, so size and any padding come entirely from the
    // call site.
    Icon(Icons.Default.QrCode, contentDescription = null, modifier = modifier, tint = tint)
}

/**
 * Built the same way as QRCodeIcon: the default empty Modifier leaves sizing to the caller, which
 * here asks for 20 dp.
 */
@Composable
fun ShareIcon(tint: Color, modifier: Modifier = Modifier) {
    Icon(Icons.Default.Share, contentDescription = null, modifier = modifier, tint = tint)
}
