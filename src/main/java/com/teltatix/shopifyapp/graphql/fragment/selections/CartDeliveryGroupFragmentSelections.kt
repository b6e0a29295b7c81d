/*
 * Describes, as a tree of compiled fields, which fields the cart delivery group fragment requests
 * and which of them may be null. Each private list is the sub-selection of one object field, and
 * selections(...) attaches it to its parent, ending in __root. Child lists are declared before
 * their parents because Kotlin initialises object properties from top to bottom. A list that was
 * used before its own declaration would still be null at that point.
 */
package com.teltatix.shopifyapp.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.teltatix.shopifyapp.graphql.type.CartDeliveryGroupType
import com.teltatix.shopifyapp.graphql.type.CartDeliveryOption
import com.teltatix.shopifyapp.graphql.type.CountryCode
import com.teltatix.shopifyapp.graphql.type.CurrencyCode
import com.teltatix.shopifyapp.graphql.type.Decimal
import com.teltatix.shopifyapp.graphql.type.DeliveryMethodType
import com.teltatix.shopifyapp.graphql.type.GraphQLID
import com.teltatix.shopifyapp.graphql.type.GraphQLString
import com.teltatix.shopifyapp.graphql.type.MailingAddress
import com.teltatix.shopifyapp.graphql.type.MoneyV2

object CartDeliveryGroupFragmentSelections {
  /**
   * Sub-selection for deliveryAddress; every address field is nullable, so any of them may come
   * back null.
   */
  private val __deliveryAddress = listOf(
    CompiledField.Builder(
      name = "address1",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "address2",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "countryCodeV2",
      type = CountryCode.type
    ).build(),
    CompiledField.Builder(
      name = "firstName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lastName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "phone",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "province",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "zip",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Amount and currency of one delivery option's estimatedCost; both are non-null.
   */
  private val __estimatedCost = listOf(
    CompiledField.Builder(
      name = "amount",
      type = Decimal.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currencyCode",
      type = CurrencyCode.type.notNull()
    ).build()
  )

  /**
   * Fields read for each entry of deliveryOptions: handle, deliveryMethodType and estimatedCost
   * are non-null, and the others are nullable.
   */
  private val __deliveryOptions = listOf(
    CompiledField.Builder(
      name = "handle",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "deliveryMethodType",
      type = DeliveryMethodType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "estimatedCost",
      type = MoneyV2.type.notNull()
    ).selections(__estimatedCost).build()
  )

  /**
   * Same two money fields as __estimatedCost, kept as a separate list for the estimatedCost inside
   * selectedDeliveryOption.
   */
  private val __estimatedCost1 = listOf(
    CompiledField.Builder(
      name = "amount",
      type = Decimal.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currencyCode",
      type = CurrencyCode.type.notNull()
    ).build()
  )

  /**
   * Picks fewer fields than __deliveryOptions, leaving out code and deliveryMethodType; handle and
   * estimatedCost stay non-null.
   */
  private val __selectedDeliveryOption = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "handle",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "estimatedCost",
      type = MoneyV2.type.notNull()
    ).selections(__estimatedCost1).build()
  )

  /**
   * Public root, also used by CartFragmentSelections as the body of its CartDeliveryGroup
   * fragment. deliveryOptions is a non-null list of non-null options, so it can be empty but never
   * null; selectedDeliveryOption is the only nullable object here.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "groupType",
      type = CartDeliveryGroupType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "deliveryAddress",
      type = MailingAddress.type.notNull()
    ).selections(__deliveryAddress).build(),
    CompiledField.Builder(
      name = "deliveryOptions",
      type = CartDeliveryOption.type.notNull().list().notNull()
    ).selections(__deliveryOptions).build(),
    CompiledField.Builder(
      name = "selectedDeliveryOption",
      type = CartDeliveryOption.type
    ).selections(__selectedDeliveryOption).build()
  )
}
