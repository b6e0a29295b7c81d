/*
 * Converts customer error code strings from GraphQL into enum constants, where each constant's
 * rawValue is spelled exactly like its name. The companion's type lists the same fifteen names
 * that knownValues returns, and both leave out the UNKNOWN__ fallback. safeValueOf is the lookup
 * path: it maps any string it does not recognize to UNKNOWN__ instead of failing.
 */
package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class CustomerErrorCode(
  val rawValue: String,
) {
  BLANK("BLANK"),
  INVALID("INVALID"),
  TAKEN("TAKEN"),
  TOO_LONG("TOO_LONG"),
  TOO_SHORT("TOO_SHORT"),
  UNIDENTIFIED_CUSTOMER("UNIDENTIFIED_CUSTOMER"),
  CUSTOMER_DISABLED("CUSTOMER_DISABLED"),
  PASSWORD_STARTS_OR_ENDS_WITH_WHITESPACE("PASSWORD_STARTS_OR_ENDS_WITH_WHITESPACE"),
  CONTAINS_HTML_TAGS("CONTAINS_HTML_TAGS"),
  CONTAINS_URL("CONTAINS_URL"),
  TOKEN_INVALID("TOKEN_INVALID"),
  ALREADY_ENABLED("ALREADY_ENABLED"),
  NOT_FOUND("NOT_FOUND"),
  BAD_DOMAIN("BAD_DOMAIN"),
  INVALID_MULTIPASS_REQUEST("INVALID_MULTIPASS_REQUEST"),
  /**
   * Example value representing an unknown enum value, or a field with no value defined in the
   * schema.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Represents the type of this object in GraphQL.
     */
    val type: EnumType = EnumType(
      "CustomerErrorCode",
      listOf("BLANK", "INVALID", "TAKEN", "TOO_LONG", "TOO_SHORT", "UNIDENTIFIED_CUSTOMER", "CUSTOMER_DISABLED", "PASSWORD_STARTS_OR_ENDS_WITH_WHITESPACE", "CONTAINS_HTML_TAGS", "CONTAINS_URL", "TOKEN_INVALID", "ALREADY_ENABLED", "NOT_FOUND", "BAD_DOMAIN", "INVALID_MULTIPASS_REQUEST")
    )

    /**
     * Returns a new array on each call, in declaration order.
     */
    fun knownValues(): Array<CustomerErrorCode> = arrayOf(
        BLANK,
        INVALID,
        TAKEN,
        TOO_LONG,
        TOO_SHORT,
        UNIDENTIFIED_CUSTOMER,
        CUSTOMER_DISABLED,
        PASSWORD_STARTS_OR_ENDS_WITH_WHITESPACE,
        CONTAINS_HTML_TAGS,
        CONTAINS_URL,
        TOKEN_INVALID,
        ALREADY_ENABLED,
        NOT_FOUND,
        BAD_DOMAIN,
        INVALID_MULTIPASS_REQUEST,
    )

    /**
     * The match is exact and case-sensitive: "TAKEN" gives TAKEN, while "taken" falls through to
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CustomerErrorCode {
      for (value in values()) {
        if (value.rawValue == rawValue) return value
      }
      // Reached for any unmatched string, including an empty one, so the call never throws the way
      // valueOf would.
      return UNKNOWN__
    }
  }
}
