/*
 * Carries the cart id, line ids, country and language a GraphQL client sends to remove cart lines,
 * and tells the client how to write those variables and read the reply. serializeVariables passes
 * the whole instance to the variables adapter. adapter() supplies the response adapter that builds
 * Data, and rootField() gives the compiled selection tree under the "data" field. id, name and
 * document all return fixed values from the companion object, so every instance sends the same
 * operation text.
 */
package com.teltatix.shopifyapp.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.teltatix.shopifyapp.graphql.adapter.CartLinesRemoveMutation_ResponseAdapter
import com.teltatix.shopifyapp.graphql.adapter.CartLinesRemoveMutation_VariablesAdapter
import com.teltatix.shopifyapp.graphql.fragment.CartFragment
import com.teltatix.shopifyapp.graphql.fragment.CartUserErrorFragment
import com.teltatix.shopifyapp.graphql.selections.CartLinesRemoveMutationSelections
import com.teltatix.shopifyapp.graphql.type.CountryCode
import com.teltatix.shopifyapp.graphql.type.LanguageCode

/**
 * Removes one or more line items from the cart.
 */
data class CartLinesRemoveMutation(
  val cartId: String,
  val lineIds: List<String>,
  val country: CountryCode,
  val language: LanguageCode,
) : Mutation<CartLinesRemoveMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CartLinesRemoveMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CartLinesRemoveMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.teltatix.shopifyapp.graphql.type.Mutation.type
    ).selections(CartLinesRemoveMutationSelections.__root).build()
  }

  /**
   * cartLinesRemove is nullable, so callers must check it before reading cart or userErrors.
   */
  data class Data(
    val cartLinesRemove: CartLinesRemove?,
  ) : Mutation.Data

  /**
   * userErrors is never null, so an empty list means no errors were reported. cart can still be
   * null, so both fields need checking.
   */
  data class CartLinesRemove(
    /**
     * The updated cart.
     */
    val cart: Cart?,
    /**
     * The list of errors that occurred from executing the mutation.
     */
    val userErrors: List<UserError>,
  )

  /**
   * The updated cart.
   */
  data class Cart(
    val __typename: String,
    val cartFragment: CartFragment,
  )

  /**
   * An error that occurred during the cart update.
   */
  data class UserError(
    val __typename: String,
    val cartUserErrorFragment: CartUserErrorFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "c2c2e327845b38e78f30cb6bfcf329531ec38e343ac1c28121d2b9070a921e19"

    const val OPERATION_NAME: String = "CartLinesRemove"

    /**
     * The getter rebuilds the text on every access. Each piece keeps its leading or trailing
     * spaces so that tokens from neighbouring appends do not run together.
     */
    val OPERATION_DOCUMENT: String
      get() = buildString {
        append("mutation CartLinesRemove(${'$'}cartId: ID!, ${'$'}lineIds: [ID!]!, ${'$'}country: CountryCode!, ${'$'}language: LanguageCode!)")
        // country and language are declared in the header but used only by this directive, not
        // passed to cartLinesRemove.
        append(" @inContext(country: ${'$'}country, language: ${'$'}language)")
        append(" { cartLinesRemove(cartId: ${'$'}cartId, lineIds: ${'$'}lineIds) { cart { __typename ...CartFragment } userErrors { __typename ...CartUserErrorFragment } } } ")
        // CartFragment spreads CartDeliveryGroupFragment and CartLineFragment, so both must be
        // defined in the same document as CartFragment.
        append(" fragment CartDeliveryGroupFragment on CartDeliveryGroup { id groupType deliveryAddress { address1 address2 city countryCodeV2 firstName lastName phone province zip } deliveryOptions { handle title code deliveryMethodType description estimatedCost { amount currencyCode } } selectedDeliveryOption { description title handle estimatedCost { amount currencyCode } } } ")
        append(" fragment CartLineFragment on BaseCartLine { id quantity merchandise { __typename ... on ProductVariant { id title image { url } price { amount currencyCode } product { title vendor featuredImage { url } } requiresShipping } } cost { totalAmount { amount currencyCode } } } ")
        // deliveryGroups and lines are capped by their first arguments. A cart with 300 lines
        // would come back with only its first 250.
        append(" fragment CartFragment on Cart { id checkoutUrl totalQuantity buyerIdentity { email phone customer { email phone } } deliveryGroups(first: 10) { nodes { __typename ...CartDeliveryGroupFragment } } lines(first: 250) { nodes { __typename ...CartLineFragment } } cost { totalAmount { amount currencyCode } subtotalAmount { amount currencyCode } totalTaxAmount { amount currencyCode } } } ")
        append(" fragment CartUserErrorFragment on CartUserError { code message field }")
      }
  }
}
