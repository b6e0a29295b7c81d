package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.Optional

/**
 * The input fields required to create a customer.
 *
 * @param [firstName] The customer’s first name.
 *
 * @param [lastName] The customer’s last name.
 *
 * @param [email] The customer’s email.
 *
 * @param [phone] A unique phone number for the customer.
 * Formatted using E.164 standard.
 *
 * @param [password] The login password used by the customer.
 *
 * @param [acceptsMarketing] Indicates whether the customer has consented to be sent
 * marketing materials via email.
 */
data class CustomerCreateInput(
  val firstName: Optional<String?> = Optional.Absent,
  val lastName: Optional<String?> = Optional.Absent,
  val email: String,
  val phone: Optional<String?> = Optional.Absent,
  val password: String,
  val acceptsMarketing: Optional<Boolean?> = Optional.Absent
)
