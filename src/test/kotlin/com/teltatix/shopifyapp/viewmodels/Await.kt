package com.teltatix.shopifyapp.viewmodels

import android.content.Context
import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import com.teltatix.shopifyapp.data.dataStore
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf

val appContext: Context get() = ApplicationProvider.getApplicationContext()

/** Runs the main looper (viewModelScope) until [actual] gives [expected] or the time is up, then asserts it. */
fun <T> awaitEquals(expected: T, timeoutMs: Long = 10_000, actual: () -> T) {
    val end = System.currentTimeMillis() + timeoutMs
    do {
        shadowOf(Looper.getMainLooper()).idle()
        if (actual() == expected) return
        Thread.sleep(20)
    } while (System.currentTimeMillis() < end)
    assertEquals(expected, actual())
}

/**
 * Waits until the preference edits the app has started are written. DataStore runs each edit's change on the
 * caller's dispatcher (the main looper for view models), and an edit left there when a test ends blocks the
 * store for every later test in the JVM. An empty edit from another thread queues behind them.
 */
fun awaitPreferencesWritten() {
    val written = AtomicBoolean(false)
    thread { runBlocking { appContext.dataStore.edit { } }; written.set(true) }
    awaitEquals(true) { written.get() }
}
