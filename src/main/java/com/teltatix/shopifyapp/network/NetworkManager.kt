/*
 * Holds one process-wide Apollo client and wraps query and mutation execution in Kotlin Result
 * values. Callers get the instance through getInstance and then call query or mutate from a
 * coroutine. Both methods share the same client, endpoint and access-token header.
 */
package com.teltatix.shopifyapp.network

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.exception.ApolloException
import com.teltatix.shopifyapp.R

/**
 * Apollo client for the storefront endpoint set in resources. A transport failure comes back as a
 * failed Result; a response that reached the server is a success even when it carries errors.
 */
class NetworkManager(context: Context) {

    companion object {
        private const val TAG = "NetworkManager"

        /**
         * The class keeps no Context field: the context is read only while the client is built,
         * and getInstance passes the application context anyway.
         */
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: NetworkManager? = null

        fun getInstance(context: Context): NetworkManager {
            // Double-checked locking. The unlocked read skips the lock once the instance is set,
            // and the second check inside synchronized stops two threads that both saw null from
            // each building a client.
            return instance ?: synchronized(this) {
                instance ?: NetworkManager(context.applicationContext).also { instance = it }
            }
        }
    }

    private val apolloClient: ApolloClient = ApolloClient.Builder()
        .serverUrl(context.getString(R.string.storefront_endpoint))
        .addHttpHeader("X-Shopify-Storefront-Access-Token", context.getString(R.string.storefront_access_token))
        .build()

    /**
     * Only ApolloException becomes a failure. Any other exception thrown by execute, coroutine
     * cancellation included, propagates to the caller.
     */
    suspend fun <D : Query.Data> query(query: Query<D>): Result<ApolloResponse<D>> = try {
        Result.success(apolloClient.query(query).execute())
    } catch (e: ApolloException) {
        Log.e(TAG, "Query ${query.name()} failed", e)
        Result.failure(e)
    }

    suspend fun <D : Mutation.Data> mutate(mutation: Mutation<D>): Result<ApolloResponse<D>> = try {
        Result.success(apolloClient.mutation(mutation).execute())
    } catch (e: ApolloException) {
        Log.e(TAG, "Mutation ${mutation.name()} failed", e)
        Result.failure(e)
    }
}
