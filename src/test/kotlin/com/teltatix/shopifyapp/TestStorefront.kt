package com.teltatix.shopifyapp

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.teltatix.shopifyapp.viewmodels.awaitPreferencesWritten
import org.junit.rules.ExternalResource
import stubs.StubStorefront

/**
 * Starts the stand-in storefront from stubs/ once per test JVM, on the port of the app's endpoint setting.
 * A system property marks it started, as each Robolectric sandbox loads this class anew. Give it a lower
 * rule order than a compose rule that launches MainActivity. After each test it waits for the app's pending
 * preference edits, so that none is left to block the store for the next test.
 */
class StorefrontRule : ExternalResource() {
    override fun before() = synchronized(System.getProperties()) {
        if (System.getProperty("stubs.storefront") == null) {
            val endpoint = ApplicationProvider.getApplicationContext<Context>().getString(R.string.storefront_endpoint)
            StubStorefront().start(Uri.parse(endpoint).port)
            System.setProperty("stubs.storefront", "started")
        }
    }

    override fun after() = awaitPreferencesWritten()
}
