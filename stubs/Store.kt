// Part of the stand-in storefront for running the app here (not the real API): the catalogue,
// carts, customers, tokens, addresses and orders, and the query and mutation roots over them.
@file:OptIn(ApolloInternal::class)

package stubs

import com.apollographql.apollo3.annotations.ApolloInternal
import com.apollographql.apollo3.api.json.jsonReader
import com.apollographql.apollo3.api.json.readAny
import okio.Buffer
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.UUID

class Variant(val id: String, val title: String, val price: BigDecimal, val available: Boolean) {
    lateinit var product: Product
}

class Product(val id: String, val handle: String, val title: String, val description: String, val vendor: String,
              val images: List<String>, val variants: List<Variant>)

class Collection(val id: String, val handle: String, val title: String, val description: String, val image: String?, val products: List<Product>)

class CartLine(val id: String, val variant: Variant, var quantity: Int)

class Cart(val id: String, var email: String?, var phone: String?, var customer: Customer?) {
    val lines = mutableListOf<CartLine>()
}

class Address(val id: String, val fields: MutableMap<String, String?>)

class Order(val id: String, val number: Int, val processedAt: String, val status: String, val lines: List<Pair<Variant, Int>>) {
    val total: BigDecimal get() = lines.fold(BigDecimal.ZERO) { sum, (v, q) -> sum + v.price * q.toBigDecimal() }
}

class Customer(val id: String, val email: String, val password: String, val firstName: String?, val lastName: String?, val phone: String?) {
    val addresses = mutableListOf<Address>()
    var defaultAddressId: String? = null
    val orders = mutableListOf<Order>()
}

private val ADDRESS_FIELDS = listOf("firstName", "lastName", "company", "address1", "address2", "city", "province", "country", "zip", "phone")

private fun gid(type: String, id: Any) = "gid://shopify/$type/$id"
private fun Args.str(key: String) = this[key] as String?
private fun Args.int(key: String) = (this[key] as Number?)?.toInt()
@Suppress("UNCHECKED_CAST") private fun Args.obj(key: String) = this[key] as Args?
@Suppress("UNCHECKED_CAST") private fun Args.objs(key: String) = this[key] as List<Args>?

/** The storefront's state: a catalogue read from [cataloguePath], and carts and customers kept in memory. */
class Store(cataloguePath: String, private val checkoutBase: () -> String) {
    val currency: String
    val products: List<Product>
    val collections: List<Collection>
    val customers = mutableListOf<Customer>()
    val carts = mutableMapOf<String, Cart>()
    private val tokens = mutableMapOf<String, Customer>()
    private var seq = 10000

    init {
        val json = Buffer().writeUtf8(File(cataloguePath).readText()).jsonReader().readAny() as Args
        currency = json.str("currency") ?: "USD"
        products = json.objs("products")!!.map { p ->
            val variants = p.objs("variants")!!.map { v ->
                Variant(gid("ProductVariant", v.str("id")!!), v.str("title")!!, BigDecimal(v.str("price")), v["availableForSale"] != false)
            }
            @Suppress("UNCHECKED_CAST")
            Product(gid("Product", p.str("id")!!), p.str("handle")!!, p.str("title")!!, p.str("description") ?: "", p.str("vendor") ?: "",
                p["images"] as List<String>, variants).also { product -> variants.forEach { it.product = product } }
        }
        collections = json.objs("collections")!!.map { c ->
            @Suppress("UNCHECKED_CAST")
            val ids = (c["products"] as List<String>).map { gid("Product", it) }
            Collection(gid("Collection", c.str("id")!!), c.str("handle")!!, c.str("title")!!, c.str("description") ?: "", c.str("image"),
                ids.map { id -> products.first { it.id == id } })
        }
        for (c in json.objs("customers").orEmpty()) {
            val customer = Customer(gid("Customer", c.str("id")!!), c.str("email")!!, c.str("password")!!, c.str("firstName"), c.str("lastName"), c.str("phone"))
            c.objs("addresses").orEmpty().forEach { a ->
                customer.addresses += Address(gid("MailingAddress", a.str("id")!!), ADDRESS_FIELDS.associateWith { a.str(it) }.toMutableMap())
            }
            customer.defaultAddressId = c.str("defaultAddress")?.let { gid("MailingAddress", it) }
            c.objs("orders").orEmpty().forEach { o ->
                customer.orders += Order(gid("Order", o.str("id")!!), o.int("orderNumber")!!, o.str("processedAt")!!, o.str("fulfillmentStatus")!!,
                    o.objs("lineItems")!!.map { findVariant(gid("ProductVariant", it.str("variant")!!))!! to it.int("quantity")!! })
            }
            customers += customer
        }
    }

    private fun findVariant(id: String?) = products.asSequence().flatMap { it.variants }.firstOrNull { it.id == id }

    // ---- objects as the schema shows them ----

    private fun money(amount: BigDecimal) = Obj("MoneyV2", "amount" to amount.setScale(2, RoundingMode.HALF_UP).toPlainString(), "currencyCode" to currency)

    private fun image(url: String?, alt: String?) = url?.let { Obj("Image", "url" to it, "altText" to alt) }

    /** A connection with nodes/pageInfo over [items], paged by first/after (and reverse). */
    private fun <T> connection(type: String, items: List<T>, args: Args, node: (T) -> Obj?): Obj {
        val list = if (args["reverse"] == true) items.reversed() else items
        // last is used as a plain count from the start and before is never read, unlike the
        // Storefront API, where last pages back from the end of the list.
        val first = args.int("first") ?: args.int("last") ?: throw GqlError("you must provide one of first or last")
        val after = args.str("after")
        val start = if (after == null) 0 else String(Base64.getDecoder().decode(after)).substringAfter(':').toIntOrNull()?.plus(1) ?: list.size
        val end = minOf(list.size, start + first)
        val indices = (minOf(start, end) until end).toList()
        val cursor = { i: Int -> Base64.getEncoder().encodeToString("cursor:$i".toByteArray()) }
        return Obj("${type}Connection",
            "nodes" to indices.map { node(list[it]) },
            "pageInfo" to Obj("PageInfo", "hasNextPage" to (end < list.size), "endCursor" to indices.lastOrNull()?.let(cursor)))
    }

    private fun product(p: Product): Obj {
        val prices = p.variants.map { it.price }
        return Obj("Product",
            "id" to p.id, "handle" to p.handle, "title" to p.title, "description" to p.description, "vendor" to p.vendor,
            "featuredImage" to image(p.images.firstOrNull(), p.title),
            "images" to { a: Args -> connection("Image", p.images, a) { image(it, p.title) } },
            "variants" to { a: Args -> connection("ProductVariant", p.variants, a, ::variant) },
            "priceRange" to Obj("ProductPriceRange", "minVariantPrice" to money(prices.min()), "maxVariantPrice" to money(prices.max())))
    }

    private fun variant(v: Variant) = Obj("ProductVariant",
        "id" to v.id, "title" to v.title, "availableForSale" to v.available, "requiresShipping" to true,
        "image" to image(v.product.images.firstOrNull(), v.product.title), "price" to money(v.price),
        "product" to { _: Args -> product(v.product) })

    private fun collection(c: Collection) = Obj("Collection",
        "id" to c.id, "title" to c.title, "description" to c.description,
        "image" to image(c.image, c.title),
        "products" to { a: Args -> connection("Product", c.products, a, ::product) })

    private fun cart(c: Cart): Obj {
        val subtotal = c.lines.fold(BigDecimal.ZERO) { sum, l -> sum + l.variant.price * l.quantity.toBigDecimal() }
        return Obj("Cart",
            "id" to c.id,
            "checkoutUrl" to "${checkoutBase()}/checkout/${c.id.substringAfterLast('/')}",
            "totalQuantity" to c.lines.sumOf { it.quantity },
            "buyerIdentity" to Obj("CartBuyerIdentity", "email" to (c.email ?: c.customer?.email), "phone" to (c.phone ?: c.customer?.phone),
                "customer" to c.customer?.let(::customer)),
            "deliveryGroups" to { a: Args -> connection("CartDeliveryGroup", emptyList<Obj>(), a) { it } },
            "lines" to { a: Args -> connection("BaseCartLine", c.lines, a) { l ->
                Obj("CartLine", "id" to l.id, "quantity" to l.quantity, "merchandise" to variant(l.variant),
                    "cost" to Obj("CartLineCost", "totalAmount" to money(l.variant.price * l.quantity.toBigDecimal())))
            } },
            "cost" to Obj("CartCost", "totalAmount" to money(subtotal), "subtotalAmount" to money(subtotal),
                "totalTaxAmount" to null))
    }

    private fun customer(c: Customer) = Obj("Customer",
        "id" to c.id, "email" to c.email, "firstName" to c.firstName, "lastName" to c.lastName, "phone" to c.phone,
        "defaultAddress" to c.addresses.firstOrNull { it.id == c.defaultAddressId }?.let(::address),
        "addresses" to { a: Args -> connection("MailingAddress", c.addresses, a, ::address) },
        "orders" to { a: Args ->
            val sorted = when (a["sortKey"]) {
                "PROCESSED_AT" -> c.orders.sortedBy { it.processedAt }
                else -> c.orders.sortedBy { it.number }
            }
            connection("Order", sorted, a, ::order)
        })

    private fun address(a: Address) = Obj("MailingAddress", a.fields + ("id" to a.id))

    private fun order(o: Order) = Obj("Order",
        "id" to o.id, "orderNumber" to o.number, "processedAt" to o.processedAt,
        "fulfillmentStatus" to o.status, "currentTotalPrice" to money(o.total),
        "lineItems" to { a: Args -> connection("OrderLineItem", o.lines, a) { (v, q) ->
            Obj("OrderLineItem", "title" to v.product.title, "quantity" to q, "variant" to variant(v))
        } })

    // ---- roots ----

    val queryRoot = Obj("QueryRoot",
        "products" to { a: Args ->
            val terms = a.str("query").orEmpty().lowercase().replace(Regex("\\btitle:|[*\"()]"), " ").split(' ').filter { it.isNotBlank() }
            connection("Product", products.filter { p -> terms.all { p.title.lowercase().contains(it) } }, a, ::product)
        },
        "collections" to { a: Args -> connection("Collection", collections, a, ::collection) },
        "collection" to { a: Args -> collections.firstOrNull { it.id == a["id"] || it.handle == a["handle"] }?.let(::collection) },
        "product" to { a: Args -> products.firstOrNull { it.id == a["id"] || it.handle == a["handle"] }?.let(::product) },
        "cart" to { a: Args -> carts[a["id"]]?.let(::cart) },
        "customer" to { a: Args -> tokens[a["customerAccessToken"]]?.let(::customer) })

    private fun cartError(code: String, field: List<String>, message: String) =
        Obj("CartUserError", "code" to code, "field" to field, "message" to message)

    private fun customerError(code: String, field: List<String>, message: String) =
        Obj("CustomerUserError", "code" to code, "field" to field, "message" to message)

    /** Checks line inputs; returns the variants with their quantities, adding user errors for unknown ones. */
    private fun lineInputs(lines: List<Args>?, path: List<String>, errors: MutableList<Obj>) = lines.orEmpty().mapIndexedNotNull { i, l ->
        val v = findVariant(l.str("merchandiseId"))
        val quantity = l.int("quantity") ?: 1
        when {
            v == null -> null.also { errors += cartError("INVALID", path + "$i" + "merchandiseId", "The merchandise with id ${l.str("merchandiseId")} does not exist.") }
            !v.available -> null.also { errors += cartError("INVALID", path + "$i" + "merchandiseId", "The product '${v.product.title}' is already sold out.") }
            quantity < 1 -> null.also { errors += cartError("LESS_THAN", path + "$i" + "quantity", "The quantity must be greater than 0.") }
            else -> v to quantity
        }
    }

    private fun addLines(c: Cart, lines: List<Pair<Variant, Int>>) {
        for ((v, q) in lines) {
            val line = c.lines.firstOrNull { it.variant == v }
            if (line != null) line.quantity += q else c.lines += CartLine(gid("CartLine", "${++seq}?cart=${c.id.substringAfterLast('/')}"), v, q)
        }
    }

    /** Runs a change on the cart named by cartId; the payload carries the cart, or null and the user errors. */
    private fun cartChange(a: Args, payload: String, change: (Cart, MutableList<Obj>) -> Unit): Obj {
        val errors = mutableListOf<Obj>()
        val c = carts[a.str("cartId")]
        if (c == null) errors += cartError("INVALID", listOf("cartId"), "The specified cart does not exist.") else change(c, errors)
        return Obj(payload, "cart" to c?.takeIf { errors.isEmpty() }?.let(::cart), "userErrors" to errors)
    }

    /** Runs a change for the customer of customerAccessToken; [keys] are the payload's fields besides the errors. */
    private fun customerChange(a: Args, payload: String, keys: List<String>, change: (Customer, MutableList<Obj>) -> Map<String, Any?>): Obj {
        val errors = mutableListOf<Obj>()
        val c = tokens[a.str("customerAccessToken")]
        val result = if (c == null) {
            errors += customerError("UNIDENTIFIED_CUSTOMER", listOf("customerAccessToken"), "Unidentified customer")
            emptyMap()
        } else change(c, errors)
        return Obj(payload, keys.associateWith { result[it] } + ("customerUserErrors" to errors))
    }

    private fun addressOf(c: Customer, id: String?, errors: MutableList<Obj>, field: String) =
        c.addresses.firstOrNull { it.id == id } ?: null.also { errors += customerError("NOT_FOUND", listOf(field), "Address does not exist") }

    val mutationRoot = Obj("Mutation",
        "cartCreate" to { a: Args ->
            val input = a.obj("input").orEmpty()
            val errors = mutableListOf<Obj>()
            val lines = lineInputs(input.objs("lines"), listOf("input", "lines"), errors)
            val buyer = input.obj("buyerIdentity").orEmpty()
            val c = if (errors.isNotEmpty()) null else Cart(gid("Cart", UUID.randomUUID().toString().replace("-", "")),
                buyer.str("email"), buyer.str("phone"), tokens[buyer.str("customerAccessToken")])
            c?.let { addLines(it, lines); carts[it.id] = it }
            Obj("CartCreatePayload", "cart" to c?.let(::cart), "userErrors" to errors)
        },
        "cartLinesAdd" to { a: Args ->
            cartChange(a, "CartLinesAddPayload") { c, errors ->
                val lines = lineInputs(a.objs("lines"), listOf("lines"), errors)
                if (errors.isEmpty()) addLines(c, lines)
            }
        },
        "cartLinesUpdate" to { a: Args ->
            cartChange(a, "CartLinesUpdatePayload") { c, errors ->
                val updates = a.objs("lines").orEmpty()
                updates.forEachIndexed { i, u ->
                    if (c.lines.none { it.id == u.str("id") }) errors += cartError("INVALID", listOf("lines", "$i", "id"), "The merchandise line with id ${u.str("id")} does not exist.")
                    if ((u.int("quantity") ?: 0) < 0) errors += cartError("LESS_THAN", listOf("lines", "$i", "quantity"), "The quantity must be greater than or equal to 0.")
                }
                if (errors.isEmpty()) {
                    for (u in updates) {
                        val line = c.lines.first { it.id == u.str("id") }
                        when (val q = u.int("quantity")) { null -> Unit; 0 -> c.lines.remove(line); else -> line.quantity = q }
                    }
                }
            }
        },
        "cartLinesRemove" to { a: Args ->
            cartChange(a, "CartLinesRemovePayload") { c, errors ->
                @Suppress("UNCHECKED_CAST") val ids = a["lineIds"] as List<String>? ?: emptyList()
                ids.forEachIndexed { i, id ->
                    if (c.lines.none { it.id == id }) errors += cartError("INVALID", listOf("lineIds", "$i"), "The merchandise line with id $id does not exist.")
                }
                if (errors.isEmpty()) c.lines.removeAll { it.id in ids }
            }
        },
        "customerCreate" to { a: Args ->
            val input = a.obj("input").orEmpty()
            val email = input.str("email").orEmpty().trim()
            val password = input.str("password").orEmpty()
            val errors = mutableListOf<Obj>()
            when {
                email.isEmpty() -> errors += customerError("BLANK", listOf("input", "email"), "Email can't be blank")
                !Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email) -> errors += customerError("INVALID", listOf("input", "email"), "Email is invalid")
                customers.any { it.email.equals(email, ignoreCase = true) } -> errors += customerError("TAKEN", listOf("input", "email"), "Email has already been taken")
            }
            if (password.length < 5) errors += customerError("TOO_SHORT", listOf("input", "password"), "Password is too short (minimum is 5 characters)")
            val c = if (errors.isNotEmpty()) null else
                Customer(gid("Customer", ++seq), email, password, input.str("firstName"), input.str("lastName"), input.str("phone")).also { customers += it }
            Obj("CustomerCreatePayload", "customer" to c?.let(::customer), "customerUserErrors" to errors)
        },
        "customerAccessTokenCreate" to { a: Args ->
            val input = a.obj("input").orEmpty()
            val c = customers.firstOrNull { it.email.equals(input.str("email")?.trim(), ignoreCase = true) && it.password == input.str("password") }
            val token = c?.let { UUID.randomUUID().toString().replace("-", "") }
            // Tokens stay in the map for the life of the store, so one keeps working past the
            // expiresAt it reports, unlike Storefront API tokens, which expire.
            token?.let { tokens[it] = c }
            val errors = if (c != null) emptyList() else listOf(customerError("UNIDENTIFIED_CUSTOMER", listOf("input"), "Unidentified customer"))
            Obj("CustomerAccessTokenCreatePayload",
                "customerAccessToken" to token?.let {
                    Obj("CustomerAccessToken", "accessToken" to it, "expiresAt" to Instant.now().plus(30, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS).toString())
                },
                "customerUserErrors" to errors)
        },
        "customerAddressCreate" to { a: Args ->
            customerChange(a, "CustomerAddressCreatePayload", listOf("customerAddress")) { c, _ ->
                val input = a.obj("address").orEmpty()
                val address = Address(gid("MailingAddress", ++seq), ADDRESS_FIELDS.associateWith { input.str(it) }.toMutableMap())
                c.addresses += address
                if (c.defaultAddressId == null) c.defaultAddressId = address.id
                mapOf("customerAddress" to address(address))
            }
        },
        "customerAddressUpdate" to { a: Args ->
            customerChange(a, "CustomerAddressUpdatePayload", listOf("customerAddress")) { c, errors ->
                val address = addressOf(c, a.str("id"), errors, "id")
                a.obj("address").orEmpty().forEach { (k, v) -> if (k in ADDRESS_FIELDS) address?.fields?.set(k, v as String?) }
                mapOf("customerAddress" to address?.let(::address))
            }
        },
        "customerAddressDelete" to { a: Args ->
            customerChange(a, "CustomerAddressDeletePayload", listOf("deletedCustomerAddressId")) { c, errors ->
                val address = addressOf(c, a.str("id"), errors, "id")
                address?.let { c.addresses.remove(it) }
                if (address != null && c.defaultAddressId == address.id) c.defaultAddressId = c.addresses.firstOrNull()?.id
                mapOf("deletedCustomerAddressId" to address?.id)
            }
        },
        "customerDefaultAddressUpdate" to { a: Args ->
            customerChange(a, "CustomerDefaultAddressUpdatePayload", listOf("customer")) { c, errors ->
                addressOf(c, a.str("addressId"), errors, "addressId")?.let { c.defaultAddressId = it.id }
                mapOf("customer" to customer(c))
            }
        })
}
