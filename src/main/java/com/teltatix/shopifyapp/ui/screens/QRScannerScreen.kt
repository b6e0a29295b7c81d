/*
 * Coupon QR scanning screen. A camera preview feeds barcodes through a listener into scannedCode,
 * and an effect keyed on that code sends each new value to CouponManager.processQRCode, whose
 * result opens a success or an error dialog. A plain boolean holder is shared with the listener
 * and cleared by that effect when scannedCode returns to null. Camera permission is checked on
 * first composition and requested once if it is missing; without it, a prompt with a request
 * button replaces the preview. CameraPreview binds the back camera to the lifecycle, analyses QR
 * codes on the main thread and unbinds when it is disposed.
 */
package com.teltatix.shopifyapp.ui.screens

import android.Manifest
import android.content.pm.PackageManager
import android.util.Log
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.teltatix.shopifyapp.ui.theme.AppTheme
import com.teltatix.shopifyapp.viewmodels.CouponManager
import kotlin.jvm.internal.Ref

/**
 * Log tag for camera start failures in CameraPreview.
 */
private const val TAG = "QRScannerScreen"

/**
 * Scans a QR code for a coupon. The first code read goes to CouponManager.processQRCode; a success
 * dialog shows the earned coupon, an error dialog offers Retry or leaving. cameraPreview shows the
 * camera and hands each frame's barcodes to its listener.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun QRScannerScreen(
    onBack: () -> Unit = QRScannerScreenNoOp,
    cameraPreview: @Composable (onBarcodes: (List<Barcode>) -> Unit, onCameraControl: (CameraControl) -> Unit) -> Unit =
        { onBarcodes, onCameraControl -> CameraPreview(onBarcodes, onCameraControl) }
) {
    val context = LocalContext.current
    // Remembered, so the manager is looked up once; its collected couponState supplies the texts
    // of both dialogs.
    val couponManager = remember { CouponManager.getInstance(context) }
    val couponState = couponManager.couponState.collectAsState()

    // Null while no code is pending; the keyed effect below reacts to every change of it,
    // including a change back to null.
    val scannedCode = remember { mutableStateOf<String?>(null) }
    val showSuccess = remember { mutableStateOf(false) }
    val showError = remember { mutableStateOf(false) }
    // Shared by FlashToggleAction and the button's label, and false until toggled.
    val isFlashOn = remember { mutableStateOf(false) }
    // Null until the preview reports the control of a bound camera.
    val cameraControl = remember { mutableStateOf<CameraControl?>(null) }
    // Read synchronously on first composition, so a user who has already granted the permission
    // never sees the prompt.
    val hasCameraPermission = remember {
        mutableStateOf(
            ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        )
    }
    // The launcher's result only updates the flag; after a denial, the prompt and its button stay
    // on screen.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        hasCameraPermission.value = granted
    }
    // A plain holder rather than Compose state: setting it causes no recomposition, and the same
    // instance stays with the remembered listener.
    val hasDetected = remember { Ref.BooleanRef() }
    // Remembered once, so the camera always gets one stable listener, which reports into
    // scannedCode through ScanResultHandler.
    val barcodeListener = remember { CameraPreviewBarcodeListener(hasDetected, ScanResultHandler(scannedCode)) }

    LaunchedEffect(Unit) {
        // Runs once on entering the screen and asks for the camera only if it is not already
        // granted.
        if (!hasCameraPermission.value) PermissionRequestAction(permissionLauncher)()
    }

    // A scanned code is processed once; clearing it (Retry) lets the listener report again.
    LaunchedEffect(scannedCode.value) {
        // The key's current value is read once, so every branch judges the same code.
        val code = scannedCode.value
        if (code == null) {
            hasDetected.element = false
        } else if (couponManager.processQRCode(code)) {
            showSuccess.value = true
        } else {
            showError.value = true
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Scan QR Code") },
                navigationIcon = { BackButtonContent(onBack)() }
            )
        }
    ) { paddingValues ->
        Box(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
            // The preview and its overlays are composed only with permission, so the camera is
            // never bound without it.
            if (hasCameraPermission.value) {
                // The default preview captures both callbacks when its view is first created, so
                // later values passed here are not seen by it.
                cameraPreview(barcodeListener, CameraControlCallback(cameraControl))
                Text(
                    text = "Point the camera at a QR code",
                    color = Color.White,
                    modifier = Modifier.align(Alignment.TopCenter).padding(AppTheme.Spacing.lg)
                )
                OutlinedButton(
                    onClick = FlashToggleAction(isFlashOn, cameraControl),
                    modifier = Modifier.align(Alignment.BottomCenter).padding(AppTheme.Spacing.xl)
                ) {
                    // The button's RowScope is passed on, so the label is laid out as row content.
                    FlashLabelRowContent(isFlashOn)(this)
                }
            } else {
                Column(
                    modifier = Modifier.fillMaxSize().padding(AppTheme.Spacing.xl),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text("Camera permission is needed to scan QR codes", textAlign = TextAlign.Center)
                    Spacer(modifier = Modifier.height(AppTheme.Spacing.md))
                    // The same action as the automatic request at start, so the user can ask again
                    // after a denial.
                    Button(onClick = PermissionRequestAction(permissionLauncher)) {
                        Text("Allow camera")
                    }
                }
            }
        }
    }

    // Both dialogs are composed outside the Scaffold, so they overlay the camera; success shows
    // only when processQRCode returned true.
    if (showSuccess.value) {
        AlertDialog(
            onDismissRequest = DismissSuccessAction(onBack, showSuccess),
            title = { Text("Coupon earned!") },
            text = { CouponEarnedTextContent(couponState)() },
            confirmButton = { SuccessDismissButtonContent(showSuccess, onBack)() }
        )
    }

    if (showError.value) {
        // Close is given only onBack and showError, so unlike Retry and outside dismissal it has
        // no hold on scannedCode.
        AlertDialog(
            onDismissRequest = ErrorDismissAction(showError, scannedCode),
            title = { Text("Scan failed") },
            text = { Text(couponState.value.errorMessage ?: "Invalid QR code") },
            confirmButton = { RetryButtonContent(showError, scannedCode)() },
            dismissButton = {
                TextButton(onClick = DismissErrorAndNavigateAction(onBack, showError)) {
                    Text("Close")
                }
            }
        )
    }
}

/**
 * CameraX preview of the back camera, bound to the screen's lifecycle, with an ML Kit analyzer
 * that hands each frame's barcodes to onBarcodes. The bound camera's control goes to
 * onCameraControl; the camera is unbound when the preview leaves the screen.
 */
@Composable
internal fun CameraPreview(onBarcodes: (List<Barcode>) -> Unit, onCameraControl: (CameraControl) -> Unit) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Set only after a successful bind, so disposal before the provider is ready unbinds nothing.
    val boundProvider = remember { mutableStateOf<ProcessCameraProvider?>(null) }
    // Keyed on Unit, so the unbind runs when the composable leaves the screen, not on
    // recomposition.
    DisposableEffect(Unit) {
        onDispose { boundProvider.value?.unbindAll() }
    }
    AndroidView(
        factory = { ctx ->
            val previewView = PreviewView(ctx)
            val cameraProviderFuture = ProcessCameraProvider.getInstance(ctx)
            cameraProviderFuture.addListener({
                // Runs on the main executor once the provider future completes; a failure in get
                // or bind is logged and the preview stays blank.
                try {
                    val cameraProvider = cameraProviderFuture.get()
                    val preview = Preview.Builder().build()
                    preview.setSurfaceProvider(previewView.surfaceProvider)
                    // Restricted to QR codes, so other barcode formats in view are never reported.
                    val scanner = BarcodeScanning.getClient(
                        BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE).build()
                    )
                    // KEEP_ONLY_LATEST drops frames that arrive while one is still being analysed,
                    // so slow scanning never builds a queue of stale frames.
                    val analysis = ImageAnalysis.Builder()
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        .build()
                    // The analyzer runs on the main thread, so onBarcodes is called there and may
                    // write Compose state directly.
                    analysis.setAnalyzer(ContextCompat.getMainExecutor(ctx)) { imageProxy ->
                        val mediaImage = imageProxy.image
                        // Every frame has to be closed before CameraX delivers more; a frame
                        // without an image is closed at once.
                        if (mediaImage == null) {
                            imageProxy.close()
                        } else {
                            // Closing in the complete listener releases the frame after success
                            // and failure alike; a failure skips onBarcodes, while success passes
                            // the list even when it is empty.
                            scanner.process(InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees))
                                .addOnSuccessListener { barcodes -> onBarcodes(barcodes) }
                                .addOnCompleteListener { imageProxy.close() }
                        }
                    }
                    // Clears earlier use cases, so binding again cannot conflict with a previous
                    // binding on the same provider.
                    cameraProvider.unbindAll()
                    val camera = cameraProvider.bindToLifecycle(
                        lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis
                    )
                    boundProvider.value = cameraProvider
                    // Handed over only after the bind succeeded, so callers never receive the
                    // control of an unbound camera.
                    onCameraControl(camera.cameraControl)
                } catch (e: Exception) {
                    Log.e(TAG, "Camera could not be started", e)
                }
            }, ContextCompat.getMainExecutor(ctx))
            previewView
        },
        modifier = Modifier.fillMaxSize()
    )
}
