package com.teltatix.shopifyapp

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The app's start for a person at a terminal (see README, scripts/start.sh): MainActivity under Robolectric with the
 * stand-in storefront; prints the texts of the first screen once its products have loaded, and saves a screenshot to
 * target/start-screen.png where Robolectric's native graphics work. Not run by `mvn test` (no Test suffix).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class StartApp {
    @get:Rule(order = 0) val storefront = StorefrontRule()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<MainActivity>()

    /** One line for each element a user sees (merged semantics): its content descriptions and texts. */
    private fun texts(node: SemanticsNode): List<String> =
        listOf((node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
            node.config.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty()).distinct().joinToString(" · "))
            .filter { it.isNotEmpty() } + node.children.flatMap { texts(it) }

    @Test
    fun start() {
        runCatching { compose.waitUntil(20_000) { texts(compose.onRoot().fetchSemanticsNode()).any { '$' in it } } }
        println("== First screen ==")
        texts(compose.onRoot().fetchSemanticsNode()).forEach { println(it) }
        if (System.getProperty("robolectric.graphicsMode") == "NATIVE") {
            val view = compose.activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: target/start-screen.png")
        }
    }
}
