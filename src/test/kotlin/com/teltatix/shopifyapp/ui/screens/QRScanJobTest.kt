/*
 * Puts QRScannerScreen in place of MainActivity's content with its real CameraPreview, then feeds
 * scans straight into the barcode callback it passes down. The content lambda captures that
 * callback into analyzer each time it composes, so runOnIdle can call it with barcodes built by
 * qr. opened is the key of the composition, and onBack raises it so the whole screen is rebuilt.
 * The test walks through a first scan that earns a coupon, a repeat scan of the same value that is
 * refused, and a new value after Retry.
 */
package com.teltatix.shopifyapp.ui.screens

import android.Manifest
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import com.teltatix.shopifyapp.MainActivity
import com.teltatix.shopifyapp.StorefrontRule
import java.lang.reflect.Proxy
import java.util.UUID
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J10: QRScannerScreen, set over MainActivity's content, with its real camera preview (which can't start here); the
 * test hands QR codes in through the listener the preview's analyzer gets.
 */
@RunWith(RobolectricTestRunner::class)
class QRScanJobTest {
    @get:Rule(order = 0) val storefront = StorefrontRule()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Builds one Barcode on a dynamic proxy of BarcodeSource: getFormat answers QR_CODE,
     * getRawValue answers the given value, and every other method returns null.
     */
    private fun qr(value: String) = listOf(Barcode(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BarcodeSource::class.java)) { _, m, _ ->
        when (m.name) { "getFormat" -> Barcode.FORMAT_QR_CODE; "getRawValue" -> value; else -> null }
    } as BarcodeSource))

    @Test
    fun aCodeEarnsACouponOnceAndRetryScansAgain() {
        // Grants the camera permission so the screen takes its preview path instead of asking for
        // access.
        shadowOf(compose.activity.application).grantPermissions(Manifest.permission.CAMERA)
        val value = "LUANDONG:" + UUID.randomUUID()
        var analyzer: (List<Barcode>) -> Unit = {}
        // Compose state, so raising it in onBack recomposes the content under a new key and starts
        // the scanner over.
        var opened by mutableIntStateOf(0)
        compose.runOnUiThread {
            (compose.activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).setContent {
                key(opened) {
                    QRScannerScreen(onBack = { opened++ }) { onBarcodes, onCameraControl ->
                        CameraPreview(onBarcodes, onCameraControl)
                        // Keeps the callback the analyzer would get, so the test can deliver
                        // barcodes without a camera.
                        analyzer = onBarcodes
                    }
                }
            }
        }
        // Flash Off toggles to Flash On.
        compose.onNodeWithText("Flash Off").performClick()
        compose.onNodeWithText("Flash On").assertExists()
        // Waits for idle and then delivers the scan on the UI thread, as an analyzer result would
        // be.
        compose.runOnIdle { analyzer(qr(value)) }
        compose.waitForNode(hasText("You've earned a 5% OFF coupon!\n\nCode: QRSCAN5"))
        compose.onNodeWithText("Great!").performClick()
        // The same value a second time is refused as already used.
        compose.runOnIdle { analyzer(qr(value)) }
        compose.waitForNode(hasText("This QR code has already been used"))
        compose.onNodeWithText("Retry").performClick()
        // A value differing from the first counts as new and earns a coupon again.
        compose.runOnIdle { analyzer(qr(value + "2")) }
        compose.waitForNode(hasText("Coupon earned!"))
    }
}
