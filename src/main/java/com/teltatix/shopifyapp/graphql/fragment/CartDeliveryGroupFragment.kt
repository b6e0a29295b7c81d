/*
 * Holds one cart delivery group as immutable values implementing Apollo's Fragment.Data, with
 * nested classes for its address, available options and optional chosen option.
 */
package com.teltatix.shopifyapp.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import com.teltatix.shopifyapp.graphql.type.CartDeliveryGroupType
import com.teltatix.shopifyapp.graphql.type.CountryCode
import com.teltatix.shopifyapp.graphql.type.CurrencyCode
import com.teltatix.shopifyapp.graphql.type.DeliveryMethodType

data class CartDeliveryGroupFragment(
    val id: String,
    val groupType: CartDeliveryGroupType,
    val deliveryAddress: DeliveryAddress,
    val deliveryOptions: List<DeliveryOption>,
    val selectedDeliveryOption: SelectedDeliveryOption?
) : Fragment.Data {

    /**
     * Every address field is nullable, so an address may be partial or blank.
     */
    data class DeliveryAddress(
        val address1: String?,
        val address2: String?,
        val city: String?,
        val countryCodeV2: CountryCode?,
        val firstName: String?,
        val lastName: String?,
        val phone: String?,
        val province: String?,
        val zip: String?
    )

    data class DeliveryOption(
        val handle: String,
        val title: String?,
        val code: String?,
        val deliveryMethodType: DeliveryMethodType,
        val description: String?,
        val estimatedCost: EstimatedCost
    )

    /**
     * amount is typed Any, so callers must cast or convert it before arithmetic or formatting.
     */
    data class EstimatedCost(
        val amount: Any,
        val currencyCode: CurrencyCode
    )

    data class SelectedDeliveryOption(
        val description: String?,
        val title: String?,
        val handle: String,
        val estimatedCost: EstimatedCost1
    )

    /**
     * Same shape as EstimatedCost but a distinct type, so the two are not interchangeable without
     * copying fields.
     */
    data class EstimatedCost1(
        val amount: Any,
        val currencyCode: CurrencyCode
    )
}
