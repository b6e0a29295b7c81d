package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.Optional

/**
 *
 * The input fields to create or update a mailing address.
 *
 * Auto generated constants and types for InputObject type MailingAddressInput
 *
 */
data class MailingAddressInput(
        /**
         * The first line of the address. Typically the street address or PO Box number.
         *
         */
        val address1: Optional<String?> = Optional.Absent,
        /**
         * The second line of the address. Typically the number of the apartment, suite, or unit.
         *
         */
        val address2: Optional<String?> = Optional.Absent,
        /**
         * The name of the city, district, village, or town.
         *
         */
        val city: Optional<String?> = Optional.Absent,
        /**
         * The name of the customer's company or organization.
         *
         */
        val company: Optional<String?> = Optional.Absent,
        /**
         * The name of the country.
         *
         */
        val country: Optional<String?> = Optional.Absent,
        /**
         * The first name of the customer.
         *
         */
        val firstName: Optional<String?> = Optional.Absent,
        /**
         * The last name of the customer.
         *
         */
        val lastName: Optional<String?> = Optional.Absent,
        /**
         * A unique phone number for the customer.
         *
         * Formatted using E.164 standard.
         *
         */
        val phone: Optional<String?> = Optional.Absent,
        /**
         * The region of the address, such as the province, state, or district. This can
         *
         * either be a code or a name depending on the country field.
         *
         */
        val province: Optional<String?> = Optional.Absent,
        /**
         * The zip or postal code of the address.
         *
         */
        val zip: Optional<String?> = Optional.Absent,
)
