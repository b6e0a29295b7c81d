/*
 * Converts the cart delivery group fragment between JSON and its Kotlin model, with one adapter
 * object per nested selection. The top-level adapter reads id and groupType itself. It hands
 * deliveryAddress, each element of deliveryOptions and selectedDeliveryOption to the nested
 * adapters, and both kinds of delivery option pass their cost on to an amount-and-currency
 * adapter. Every fromJson gathers fields into local nullables in whatever order the JSON gives
 * them, then builds the model and asserts non-null on the required fields. Every toJson writes all
 * of its keys in the fixed order of its RESPONSE_NAMES, nulls included, and nested adapters are
 * always called through obj(), which supplies the object braces.
 */
package com.teltatix.shopifyapp.graphql.fragment

import com.apollographql.apollo3.`annotations`.ApolloInternal
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.teltatix.shopifyapp.graphql.type.CartDeliveryGroupType
import com.teltatix.shopifyapp.graphql.type.CountryCode
import com.teltatix.shopifyapp.graphql.type.CurrencyCode
import com.teltatix.shopifyapp.graphql.type.DeliveryMethodType
import com.teltatix.shopifyapp.graphql.type.adapter.CartDeliveryGroupType_ResponseAdapter
import com.teltatix.shopifyapp.graphql.type.adapter.CountryCode_ResponseAdapter
import com.teltatix.shopifyapp.graphql.type.adapter.CurrencyCode_ResponseAdapter
import com.teltatix.shopifyapp.graphql.type.adapter.DeliveryMethodType_ResponseAdapter

/**
 * Holds no mutable state; each nested object is a singleton, so its RESPONSE_NAMES list is shared
 * by every read.
 */
@ApolloInternal
public object CartDeliveryGroupFragmentImpl_ResponseAdapter {
  @ApolloInternal
  public object CartDeliveryGroupFragment : Adapter<com.teltatix.shopifyapp.graphql.fragment.CartDeliveryGroupFragment> {
    /**
     * The position of each name here is the index selectName returns, and the branches of
     * fromJson's when are keyed by these positions. Reordering or inserting a name without
     * renumbering the branches would store values in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "groupType",
      "deliveryAddress",
      "deliveryOptions",
      "selectedDeliveryOption"
    )

    /**
     * Expects the reader to be already inside the fragment's object, since no braces are consumed
     * here. The loop runs until selectName returns something outside 0..4. A key that appears
     * twice simply overwrites the earlier value.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.teltatix.shopifyapp.graphql.fragment.CartDeliveryGroupFragment {
      var id: kotlin.String? = null
      var groupType: CartDeliveryGroupType? = null
      var deliveryAddress: com.teltatix.shopifyapp.graphql.fragment.CartDeliveryGroupFragment.DeliveryAddress? = null
      var deliveryOptions: List<com.teltatix.shopifyapp.graphql.fragment.CartDeliveryGroupFragment.DeliveryOption>? = null
      var selectedDeliveryOption: com.teltatix.shopifyapp.graphql.fragment.CartDeliveryGroupFragment.SelectedDeliveryOption? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> groupType = CartDeliveryGroupType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // obj() lets the nested adapter read the address's own braces. There is no nullable()
          // here, so deliveryAddress has to be a JSON object.
          2 -> deliveryAddress = CartDeliveryGroupFragmentImpl_ResponseAdapter.DeliveryAddress.obj().fromJson(reader, customScalarAdapters)
          // Each array element is read through DeliveryOption, and an empty array gives an empty
          // list. The list adapter is not wrapped in nullable(), matching the non-null model
          // field.
          3 -> deliveryOptions = CartDeliveryGroupFragmentImpl_ResponseAdapter.DeliveryOption.obj().list().fromJson(reader, customScalarAdapters)
          // nullable() is applied outside obj(), so a JSON null is returned as null before obj()
          // would try to open an object.
          4 -> selectedDeliveryOption = CartDeliveryGroupFragmentImpl_ResponseAdapter.SelectedDeliveryOption.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The required fields are id, groupType, deliveryAddress and deliveryOptions. If, for
      // example, "deliveryOptions" never appeared, its local is still null and the !! below throws
      // before any model is built. selectedDeliveryOption stays null whether its key was absent or
      // null.
      return com.teltatix.shopifyapp.graphql.fragment.CartDeliveryGroupFragment(
        id = id!!,
        groupType = groupType!!,
        deliveryAddress = deliveryAddress!!,
        deliveryOptions = deliveryOptions!!,
        selectedDeliveryOption = selectedDeliveryOption
      )
    }

    /**
     * Writes only the fields, not the enclosing braces. Keys come out in RESPONSE_NAMES order, so
     * output from here read back through fromJson meets each index in turn.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.teltatix.shopifyapp.graphql.fragment.CartDeliveryGroupFragment,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("groupType")
      CartDeliveryGroupType_ResponseAdapter.toJson(writer, customScalarAdapters, value.groupType)

      writer.name("deliveryAddress")
      CartDeliveryGroupFragmentImpl_ResponseAdapter.DeliveryAddress.obj().toJson(writer, customScalarAdapters, value.deliveryAddress)

      writer.name("deliveryOptions")
      CartDeliveryGroupFragmentImpl_ResponseAdapter.DeliveryOption.obj().list().toJson(writer, customScalarAdapters, value.deliveryOptions)

      writer.name("selectedDeliveryOption")
      // A null selectedDeliveryOption is written as a JSON null under its key rather than being
      // omitted.
      CartDeliveryGroupFragmentImpl_ResponseAdapter.SelectedDeliveryOption.obj().nullable().toJson(writer, customScalarAdapters, value.selectedDeliveryOption)
    }
  }

  /**
   * Handles the chosen option. It has fewer fields than a listed DeliveryOption and its own cost
   * type, EstimatedCost1.
   */
  @ApolloInternal
  public object SelectedDeliveryOption : Adapter<com.teltatix.shopifyapp.graphql.fragment.CartDeliveryGroupFragment.SelectedDeliveryOption> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "description",
      "title",
      "handle",
      "estimatedCost"
    )

    /**
     * description and title may be missing or null; handle and estimatedCost are required. For
     * example, {"handle":"std","estimatedCost":{…}} yields description = null and title = null,
     * while leaving out "handle" makes the !! throw.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.teltatix.shopifyapp.graphql.fragment.CartDeliveryGroupFragment.SelectedDeliveryOption {
      var description: kotlin.String? = null
      var title: kotlin.String? = null
      var handle: kotlin.String? = null
      var estimatedCost: com.teltatix.shopifyapp.graphql.fragment.CartDeliveryGroupFragment.EstimatedCost1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> handle = StringAdapter.fromJson(reader, customScalarAdapters)
          // The unqualified EstimatedCost1 here resolves to this file's nested adapter, the same
          // one that toJson names in full.
          3 -> estimatedCost = EstimatedCost1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.teltatix.shopifyapp.graphql.fragment.CartDeliveryGroupFragment.SelectedDeliveryOption(
        description = description,
        title = title,
        handle = handle!!,
        estimatedCost = estimatedCost!!
      )
    }

    /**
     * Writes all four keys in list order, with description and title written as JSON null when
     * they are absent.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.teltatix.shopifyapp.graphql.fragment.CartDeliveryGroupFragment.SelectedDeliveryOption,
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("handle")
      StringAdapter.toJson(writer, customScalarAdapters, value.handle)

      writer.name("estimatedCost")
      CartDeliveryGroupFragmentImpl_ResponseAdapter.EstimatedCost1.obj().toJson(writer, customScalarAdapters, value.estimatedCost)
    }
  }

  /**
   * Has the same two-field shape as EstimatedCost below, but is bound to a different model type,
   * so the two adapters cannot be swapped.
   */
  @ApolloInternal
  public object EstimatedCost1 : Adapter<com.teltatix.shopifyapp.graphql.fragment.CartDeliveryGroupFragment.EstimatedCost1> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "currencyCode"
    )

    /**
     * amount goes through AnyAdapter, so whatever JSON value arrives is kept as an untyped Any and
     * no numeric conversion is done here.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.teltatix.shopifyapp.graphql.fragment.CartDeliveryGroupFragment.EstimatedCost1 {
      var amount: Any? = null
      var currencyCode: CurrencyCode? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> currencyCode = CurrencyCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required; a cost object that lacks either key throws at the !!.
      return com.teltatix.shopifyapp.graphql.fragment.CartDeliveryGroupFragment.EstimatedCost1(
        amount = amount!!,
        currencyCode = currencyCode!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.teltatix.shopifyapp.graphql.fragment.CartDeliveryGroupFragment.EstimatedCost1,
    ) {
      writer.name("amount")
      // AnyAdapter writes amount according to its runtime type, so callers that replace it must
      // use a type that AnyAdapter can write.
      AnyAdapter.toJson(writer, customScalarAdapters, value.amount)

      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
    }
  }

  /**
   * Adapter for each element of the deliveryOptions array. Unlike SelectedDeliveryOption, it also
   * carries code and deliveryMethodType and uses EstimatedCost.
   */
  @ApolloInternal
  public object DeliveryOption : Adapter<com.teltatix.shopifyapp.graphql.fragment.CartDeliveryGroupFragment.DeliveryOption> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "handle",
      "title",
      "code",
      "deliveryMethodType",
      "description",
      "estimatedCost"
    )

    /**
     * Required fields are handle, deliveryMethodType and estimatedCost; title, code and
     * description may be missing or null. For example, an option with "code":null and no "title"
     * key builds with both set to null, but one without "deliveryMethodType" throws.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.teltatix.shopifyapp.graphql.fragment.CartDeliveryGroupFragment.DeliveryOption {
      var handle: kotlin.String? = null
      var title: kotlin.String? = null
      var code: kotlin.String? = null
      var deliveryMethodType: DeliveryMethodType? = null
      var description: kotlin.String? = null
      var estimatedCost: com.teltatix.shopifyapp.graphql.fragment.CartDeliveryGroupFragment.EstimatedCost? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> handle = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapter is used without nullable(), matching the non-null model field.
          3 -> deliveryMethodType = DeliveryMethodType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> estimatedCost = EstimatedCost.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.teltatix.shopifyapp.graphql.fragment.CartDeliveryGroupFragment.DeliveryOption(
        handle = handle!!,
        title = title,
        code = code,
        deliveryMethodType = deliveryMethodType!!,
        description = description,
        estimatedCost = estimatedCost!!
      )
    }

    /**
     * Follows fromJson's field order, so the six keys appear in RESPONSE_NAMES order.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.teltatix.shopifyapp.graphql.fragment.CartDeliveryGroupFragment.DeliveryOption,
    ) {
      writer.name("handle")
      StringAdapter.toJson(writer, customScalarAdapters, value.handle)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)

      writer.name("deliveryMethodType")
      DeliveryMethodType_ResponseAdapter.toJson(writer, customScalarAdapters, value.deliveryMethodType)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("estimatedCost")
      CartDeliveryGroupFragmentImpl_ResponseAdapter.EstimatedCost.obj().toJson(writer, customScalarAdapters, value.estimatedCost)
    }
  }

  /**
   * Cost adapter for listed options. Its logic is the same as EstimatedCost1, so a change to the
   * cost shape must be made in both.
   */
  @ApolloInternal
  public object EstimatedCost : Adapter<com.teltatix.shopifyapp.graphql.fragment.CartDeliveryGroupFragment.EstimatedCost> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "currencyCode"
    )

    /**
     * Follows the same reading rules as EstimatedCost1.fromJson: amount is untyped via AnyAdapter,
     * and both fields are required.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.teltatix.shopifyapp.graphql.fragment.CartDeliveryGroupFragment.EstimatedCost {
      var amount: Any? = null
      var currencyCode: CurrencyCode? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> currencyCode = CurrencyCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.teltatix.shopifyapp.graphql.fragment.CartDeliveryGroupFragment.EstimatedCost(
        amount = amount!!,
        currencyCode = currencyCode!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.teltatix.shopifyapp.graphql.fragment.CartDeliveryGroupFragment.EstimatedCost,
    ) {
      writer.name("amount")
      AnyAdapter.toJson(writer, customScalarAdapters, value.amount)

      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
    }
  }

  /**
   * Every address field is optional, so this adapter asserts non-null on nothing; an empty object
   * {} yields an address with all nine fields null.
   */
  @ApolloInternal
  public object DeliveryAddress : Adapter<com.teltatix.shopifyapp.graphql.fragment.CartDeliveryGroupFragment.DeliveryAddress> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "address1",
      "address2",
      "city",
      "countryCodeV2",
      "firstName",
      "lastName",
      "phone",
      "province",
      "zip"
    )

    /**
     * The nine names map to branches 0..8 in list order, and countryCodeV2 is the only field that
     * is not a string.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.teltatix.shopifyapp.graphql.fragment.CartDeliveryGroupFragment.DeliveryAddress {
      var address1: kotlin.String? = null
      var address2: kotlin.String? = null
      var city: kotlin.String? = null
      var countryCodeV2: CountryCode? = null
      var firstName: kotlin.String? = null
      var lastName: kotlin.String? = null
      var phone: kotlin.String? = null
      var province: kotlin.String? = null
      var zip: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> address1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> address2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike the other enum fields in this file, the country code is wrapped in nullable(),
          // so a JSON null gives null instead of being passed on to the enum adapter.
          3 -> countryCodeV2 = CountryCode_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> province = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> zip = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.teltatix.shopifyapp.graphql.fragment.CartDeliveryGroupFragment.DeliveryAddress(
        address1 = address1,
        address2 = address2,
        city = city,
        countryCodeV2 = countryCodeV2,
        firstName = firstName,
        lastName = lastName,
        phone = phone,
        province = province,
        zip = zip
      )
    }

    /**
     * Writes all nine keys, with null values written as JSON null rather than left out, so the
     * output always has the same set of keys.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.teltatix.shopifyapp.graphql.fragment.CartDeliveryGroupFragment.DeliveryAddress,
    ) {
      writer.name("address1")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.address1)

      writer.name("address2")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.address2)

      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)

      writer.name("countryCodeV2")
      CountryCode_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.countryCodeV2)

      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)

      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)

      writer.name("phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)

      writer.name("province")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.province)

      writer.name("zip")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zip)
    }
  }
}
