package com.teltatix.shopifyapp.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.teltatix.shopifyapp.graphql.adapter.GetCartQuery_ResponseAdapter
import com.teltatix.shopifyapp.graphql.adapter.GetCartQuery_VariablesAdapter
import com.teltatix.shopifyapp.graphql.fragment.CartFragment
import com.teltatix.shopifyapp.graphql.selections.GetCartQuerySelections
import com.teltatix.shopifyapp.graphql.type.CountryCode
import com.teltatix.shopifyapp.graphql.type.LanguageCode
import com.teltatix.shopifyapp.graphql.type.QueryRoot

/**
 * Retrieve a cart by its ID.
 */
data class GetCartQuery(
  val id: String,
  val country: CountryCode,
  val language: LanguageCode
) : Query<GetCartQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * Writes id, country and language; all three are non-null in the document, matching the non-null
   * properties here.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      GetCartQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = GetCartQuery_ResponseAdapter.Data.obj()

  /**
   * The root is typed as QueryRoot, and the selection tree must mirror OPERATION_DOCUMENT,
   * fragment spreads included, or fields read from the response go missing.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = QueryRoot.type
  ).selections(
      selections = GetCartQuerySelections.__root
  ).build()

  /**
   * cart is nullable: treat null as no cart found for this id, not as an empty cart.
   */
  data class Data(
    val cart: Cart?
  ) : Query.Data

  /**
   * Every cart field apart from __typename lives in cartFragment, so read cart data through it.
   */
  data class Cart(
    val __typename: String,
    val cartFragment: CartFragment
  )

  companion object {
    /**
     * id() returns this fixed value, which does not change by itself when OPERATION_DOCUMENT is
     * edited.
     */
    const val OPERATION_ID: String =
        "6ca8ed7b12e977bef295c62b20775408764904eee14a49294f94f0ea17adcad7"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * ```
     * query GetCart($id: ID!, $country: CountryCode!, $language: LanguageCode!) @inContext(country:
     *     $country, language: $language) {
     *   cart(id: $id) {
     *     __typename
     *     ...CartFragment
     *   }
     * }
     *
     * fragment CartDeliveryGroupFragment on CartDeliveryGroup {
     *   id
     *   groupType
     *   deliveryAddress {
     *     address1
     *     address2
     *     city
     *     countryCodeV2
     *     firstName
     *     lastName
     *     phone
     *     province
     *     zip
     *   }
     *   deliveryOptions {
     *     handle
     *     title
     *     code
     *     deliveryMethodType
     *     description
     *     estimatedCost {
     *       amount
     *       currencyCode
     *     }
     *   }
     *   selectedDeliveryOption {
     *     description
     *     title
     *     handle
     *     estimatedCost {
     *       amount
     *       currencyCode
     *     }
     *   }
     * }
     *
     * fragment CartLineFragment on BaseCartLine {
     *   id
     *   quantity
     *   merchandise {
     *     __typename
     *     ... on ProductVariant {
     *       id
     *       title
     *       image {
     *         url
     *       }
     *       price {
     *         amount
     *         currencyCode
     *       }
     *       product {
     *         title
     *         vendor
     *         featuredImage {
     *           url
     *         }
     *       }
     *       requiresShipping
     *     }
     *   }
     *   cost {
     *     totalAmount {
     *       amount
     *       currencyCode
     *     }
     *   }
     * }
     *
     * fragment CartFragment on Cart {
     *   id
     *   checkoutUrl
     *   totalQuantity
     *   buyerIdentity {
     *     email
     *     phone
     *     customer {
     *       email
     *       phone
     *     }
     *   }
     *   deliveryGroups(first: 10) {
     *     nodes {
     *       __typename
     *       ...CartDeliveryGroupFragment
     *     }
     *   }
     *   lines(first: 250) {
     *     nodes {
     *       __typename
     *       ...CartLineFragment
     *     }
     *   }
     *   cost {
     *     totalAmount {
     *       amount
     *       currencyCode
     *     }
     *     subtotalAmount {
     *       amount
     *       currencyCode
     *     }
     *     totalTaxAmount {
     *       amount
     *       currencyCode
     *     }
     *   }
     * }
     * ```
     */
    val OPERATION_DOCUMENT: String =
        "query GetCart(${'$'}id: ID!, ${'$'}country: CountryCode!, ${'$'}language: LanguageCode!) @inContext(country: ${'$'}country, language: ${'$'}language) { cart(id: ${'$'}id) { __typename ...CartFragment } }  fragment CartDeliveryGroupFragment on CartDeliveryGroup { id groupType deliveryAddress { address1 address2 city countryCodeV2 firstName lastName phone province zip } deliveryOptions { handle title code deliveryMethodType description estimatedCost { amount currencyCode } } selectedDeliveryOption { description title handle estimatedCost { amount currencyCode } } }  fragment CartLineFragment on BaseCartLine { id quantity merchandise { __typename ... on ProductVariant { id title image { url } price { amount currencyCode } product { title vendor featuredImage { url } } requiresShipping } } cost { totalAmount { amount currencyCode } } }  fragment CartFragment on Cart { id checkoutUrl totalQuantity buyerIdentity { email phone customer { email phone } } deliveryGroups(first: 10) { nodes { __typename ...CartDeliveryGroupFragment } } lines(first: 250) { nodes { __typename ...CartLineFragment } } cost { totalAmount { amount currencyCode } subtotalAmount { amount currencyCode } totalTaxAmount { amount currencyCode } } }"

    /**
     * Must equal the name GetCart declared in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "GetCart"
  }
}
