/*
 * Describes the field tree for a product-details request: the product whose id comes from the id
 * variable, its text fields, featured image, up to ten images, up to ten variants with price,
 * image and availability, and its minimum and maximum variant prices. Unlike the other selection
 * objects, __root lists the product's own fields inline and takes only its nested objects from the
 * private lists. Those lists must stay declared above __root, since the object initializes
 * properties in order and a list read before its initializer has run would be null.
 */
package com.teltatix.shopifyapp.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.teltatix.shopifyapp.graphql.type.CurrencyCode
import com.teltatix.shopifyapp.graphql.type.Decimal
import com.teltatix.shopifyapp.graphql.type.GraphQLBoolean
import com.teltatix.shopifyapp.graphql.type.GraphQLID
import com.teltatix.shopifyapp.graphql.type.GraphQLString
import com.teltatix.shopifyapp.graphql.type.Image
import com.teltatix.shopifyapp.graphql.type.ImageConnection
import com.teltatix.shopifyapp.graphql.type.MoneyV2
import com.teltatix.shopifyapp.graphql.type.Product
import com.teltatix.shopifyapp.graphql.type.ProductPriceRange
import com.teltatix.shopifyapp.graphql.type.ProductVariant
import com.teltatix.shopifyapp.graphql.type.ProductVariantConnection
import com.teltatix.shopifyapp.graphql.type.URL

object GetProductDetailsQuerySelections {
    /**
     * featuredImage, imageNodes and image hold the same url and altText pair as three separate
     * lists, so adding a field to one image shape does not add it to the others.
     */
    private val featuredImage: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "url", type = URL.type.notNull()).build(),
        CompiledField.Builder(name = "altText", type = GraphQLString.type).build()
    )

    private val imageNodes: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "url", type = URL.type.notNull()).build(),
        CompiledField.Builder(name = "altText", type = GraphQLString.type).build()
    )

    /**
     * A non-null list of non-null images; with the fixed first of 10 set in __root, a product with
     * 15 images returns only the first 10.
     */
    private val images: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "nodes",
            type = Image.type.notNull().list().notNull()).selections(imageNodes).build()
    )

    private val image: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "url", type = URL.type.notNull()).build(),
        CompiledField.Builder(name = "altText", type = GraphQLString.type).build()
    )

    private val price: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "amount", type = Decimal.type.notNull()).build(),
        CompiledField.Builder(name = "currencyCode", type = CurrencyCode.type.notNull()).build()
    )

    /**
     * requiresShipping and availableForSale are non-null booleans, while image is declared
     * nullable and may be missing for a variant.
     */
    private val variantNodes: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "title", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "requiresShipping",
            type = GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder(name = "image", type = Image.type).selections(image).build(),
        CompiledField.Builder(name = "price",
            type = MoneyV2.type.notNull()).selections(price).build(),
        CompiledField.Builder(name = "availableForSale",
            type = GraphQLBoolean.type.notNull()).build()
    )

    /**
     * Also capped at 10 by __root, so variants past the tenth are not selected, and no page info
     * is requested to fetch more.
     */
    private val variants: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "nodes",
            type = ProductVariant.type.notNull().list().notNull()).selections(variantNodes).build()
    )

    private val minVariantPrice: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "amount", type = Decimal.type.notNull()).build(),
        CompiledField.Builder(name = "currencyCode", type = CurrencyCode.type.notNull()).build()
    )

    private val maxVariantPrice: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "amount", type = Decimal.type.notNull()).build(),
        CompiledField.Builder(name = "currencyCode", type = CurrencyCode.type.notNull()).build()
    )

    /**
     * Both bounds are non-null MoneyV2 values, each selecting the same amount and currencyCode
     * pair as price through its own list.
     */
    private val priceRange: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "minVariantPrice",
            type = MoneyV2.type.notNull()).selections(minVariantPrice).build(),
        CompiledField.Builder(name = "maxVariantPrice",
            type = MoneyV2.type.notNull()).selections(maxVariantPrice).build()
    )

    /**
     * product is declared nullable, so the response can hold null in place of every field listed
     * inline here; when it is present, id, title, handle and description are all typed non-null.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "product", type = Product.type).arguments(listOf(
            CompiledArgument.Builder(name = "id",
                CompiledVariable("id")).build()
        )).selections(listOf(
            CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
            CompiledField.Builder(name = "title", type = GraphQLString.type.notNull()).build(),
            CompiledField.Builder(name = "handle",
                type = GraphQLString.type.notNull()).build(),
            CompiledField.Builder(name = "description",
                type = GraphQLString.type.notNull()).build(),
            CompiledField.Builder(name = "featuredImage",
                type = Image.type).selections(featuredImage).build(),
            CompiledField.Builder(name = "images",
                type = ImageConnection.type.notNull()).arguments(listOf(
                CompiledArgument.Builder(name = "first", 10).build()
            )).selections(images).build(),
            CompiledField.Builder(name = "variants",
                type = ProductVariantConnection.type.notNull()).arguments(listOf(
                CompiledArgument.Builder(name = "first", 10).build()
            )).selections(variants).build(),
            CompiledField.Builder(name = "priceRange",
                type = ProductPriceRange.type.notNull()).selections(priceRange).build()
        )).build()
    )
}
