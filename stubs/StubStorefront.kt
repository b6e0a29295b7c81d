// A stand-in storefront GraphQL server for running the app here (not the real API): it serves the
// app's operations over HTTP on 127.0.0.1 from stubs/catalogue.json, with carts and customers in memory.
@file:OptIn(ApolloInternal::class)

package stubs

import com.apollographql.apollo3.annotations.ApolloInternal
import com.apollographql.apollo3.api.json.buildJsonString
import com.apollographql.apollo3.api.json.jsonReader
import com.apollographql.apollo3.api.json.readAny
import com.apollographql.apollo3.api.json.writeAny
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import okio.Buffer
import java.net.InetAddress
import java.net.InetSocketAddress

/**
 * Serves POST /api/graphql for requests carrying the storefront access token, and a
 * plain checkout page at /checkout/<cart>. Use start(port) (0 picks a free port, see [port]) and stop().
 */
class StubStorefront(cataloguePath: String = "stubs/catalogue.json", private val accessToken: String = "stub-storefront-token") {
    private var server: HttpServer? = null
    val store = Store(cataloguePath) { "http://127.0.0.1:$port" }
    val port: Int get() = server?.address?.port ?: 0

    fun start(port: Int = 18080): StubStorefront {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            createContext("/") { exchange ->
                exchange.use {
                    try { handle(it) } catch (e: Exception) { respond(it, 400, "application/json", """{"errors":"Bad request"}""") }
                }
            }
            start()
        }
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        when {
            // The checkout page here is only a bare HTML list of the cart's lines, with no
            // shipping or payment steps, unlike Shopify's hosted checkout.
            path.startsWith("/checkout/") -> {
                val cart = synchronized(store) { store.carts.values.firstOrNull { it.id.endsWith("/" + path.substringAfterLast('/')) } }
                val rows = cart?.lines?.joinToString("") { "<li>${it.quantity} x ${it.variant.product.title} (${it.variant.title})</li>" }
                respond(exchange, if (cart == null) 404 else 200, "text/html",
                    if (cart == null) "<h1>Checkout not found</h1>" else "<h1>Checkout</h1><ul>$rows</ul>")
            }
            // Any path ending in /graphql is answered here, whereas Shopify's Storefront endpoint
            // is /api/<version>/graphql.json, which this stub would turn away with 404.
            !path.endsWith("/graphql") -> respond(exchange, 404, "application/json", """{"errors":"Not Found"}""")
            exchange.requestHeaders.getFirst("X-Shopify-Storefront-Access-Token") != accessToken ->
                respond(exchange, 401, "application/json", """{"errors":"[API] Invalid API key or access token (unrecognized login or wrong password)"}""")
            else -> respond(exchange, 200, "application/json", buildJsonString { writeAny(graphql(request(exchange))) })
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun request(exchange: HttpExchange): Args =
        Buffer().writeUtf8(exchange.requestBody.readBytes().decodeToString()).jsonReader().readAny() as Args

    /** Parses and runs one GraphQL request, answering {"data": ...} or {"errors": [...]}. */
    @Suppress("UNCHECKED_CAST")
    fun graphql(request: Args): Map<String, Any?> = try {
        val doc = Parser(request["query"] as String? ?: throw GqlError("No query string was present")).document()
        val name = request["operationName"] as String?
        val op = doc.operations.firstOrNull { name == null || it.name == name }
            ?: throw GqlError(if (name == null) "No operations given" else "No operation named \"$name\"")
        val root = if (op.kind == "mutation") store.mutationRoot else store.queryRoot
        mapOf("data" to synchronized(store) { Executor(doc, op, request["variables"] as Args? ?: emptyMap()).execute(root) })
    } catch (e: GqlError) {
        mapOf("errors" to listOf(mapOf("message" to e.message, "locations" to emptyList<Any>(), "extensions" to mapOf("code" to "GRAPHQL_VALIDATION_FAILED"))))
    } catch (e: RuntimeException) {
        mapOf("errors" to listOf(mapOf("message" to "Invalid input: ${e.message}", "extensions" to mapOf("code" to "BAD_REQUEST"))))
    }

    private fun respond(exchange: HttpExchange, status: Int, type: String, body: String) {
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "$type; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }
}

/** Starts the stand-in storefront on 127.0.0.1:18080 (or args[0]) with args[1] as catalogue file, and blocks. */
fun main(args: Array<String>) {
    val server = StubStorefront(args.getOrElse(1) { "stubs/catalogue.json" }).start(args.getOrNull(0)?.toInt() ?: 18080)
    println("Stand-in storefront on http://127.0.0.1:${server.port}/api/graphql")
    Thread.currentThread().join()
}
