package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.EnumType

/**
 * The three-letter currency codes that represent the world currencies used in
 * stores. These include standard ISO 4217 codes, legacy codes,
 * and non-standard codes.
 */
enum class CurrencyCode(
  val rawValue: String
) {
  /**
   * United States Dollars (USD).
   */
  USD("USD"),
  /**
   * Euro (EUR).
   */
  EUR("EUR"),
  /**
   * United Kingdom Pounds (GBP).
   */
  GBP("GBP"),
  /**
   * Canadian Dollars (CAD).
   */
  CAD("CAD"),
  /**
   * Afghan Afghani (AFN).
   */
  AFN("AFN"),
  /**
   * Albanian Lek (ALL).
   */
  ALL("ALL"),
  /**
   * Algerian Dinar (DZD).
   */
  DZD("DZD"),
  /**
   * Angolan Kwanza (AOA).
   */
  AOA("AOA"),
  /**
   * Argentine Pesos (ARS).
   */
  ARS("ARS"),
  /**
   * Armenian Dram (AMD).
   */
  AMD("AMD"),
  /**
   * Aruban Florin (AWG).
   */
  AWG("AWG"),
  /**
   * Australian Dollars (AUD).
   */
  AUD("AUD"),
  /**
   * Barbadian Dollar (BBD).
   */
  BBD("BBD"),
  /**
   * Azerbaijani Manat (AZN).
   */
  AZN("AZN"),
  /**
   * Bangladesh Taka (BDT).
   */
  BDT("BDT"),
  /**
   * Bahamian Dollar (BSD).
   */
  BSD("BSD"),
  /**
   * Bahraini Dinar (BHD).
   */
  BHD("BHD"),
  /**
   * Burundian Franc (BIF).
   */
  BIF("BIF"),
  /**
   * Belizean Dollar (BZD).
   */
  BZD("BZD"),
  /**
   * Bermudian Dollar (BMD).
   */
  BMD("BMD"),
  /**
   * Bhutanese Ngultrum (BTN).
   */
  BTN("BTN"),
  /**
   * Bosnia and Herzegovina Convertible Mark (BAM).
   */
  BAM("BAM"),
  /**
   * Brazilian Real (BRL).
   */
  BRL("BRL"),
  /**
   * Bolivian Boliviano (BOB).
   */
  BOB("BOB"),
  /**
   * Botswana Pula (BWP).
   */
  BWP("BWP"),
  /**
   * Brunei Dollar (BND).
   */
  BND("BND"),
  /**
   * Bulgarian Lev (BGN).
   */
  BGN("BGN"),
  /**
   * Burmese Kyat (MMK).
   */
  MMK("MMK"),
  /**
   * Cambodian Riel.
   */
  KHR("KHR"),
  /**
   * Cape Verdean escudo (CVE).
   */
  CVE("CVE"),
  /**
   * Cayman Dollars (KYD).
   */
  KYD("KYD"),
  /**
   * Central African CFA Franc (XAF).
   */
  XAF("XAF"),
  /**
   * Chilean Peso (CLP).
   */
  CLP("CLP"),
  /**
   * Chinese Yuan Renminbi (CNY).
   */
  CNY("CNY"),
  /**
   * Colombian Peso (COP).
   */
  COP("COP"),
  /**
   * Comorian Franc (KMF).
   */
  KMF("KMF"),
  /**
   * Congolese franc (CDF).
   */
  CDF("CDF"),
  /**
   * Costa Rican Colones (CRC).
   */
  CRC("CRC"),
  /**
   * Croatian Kuna (HRK).
   */
  HRK("HRK"),
  /**
   * Czech Koruny (CZK).
   */
  CZK("CZK"),
  /**
   * Danish Kroner (DKK).
   */
  DKK("DKK"),
  /**
   * Dominican Peso (DOP).
   */
  DOP("DOP"),
  /**
   * East Caribbean Dollar (XCD).
   */
  XCD("XCD"),
  /**
   * Egyptian Pound (EGP).
   */
  EGP("EGP"),
  /**
   * Eritrean Nakfa (ERN).
   */
  ERN("ERN"),
  /**
   * Ethiopian Birr (ETB).
   */
  ETB("ETB"),
  /**
   * Falkland Islands Pounds (FKP).
   */
  FKP("FKP"),
  /**
   * CFP Franc (XPF).
   */
  XPF("XPF"),
  /**
   * Fijian Dollars (FJD).
   */
  FJD("FJD"),
  /**
   * Gibraltar Pounds (GIP).
   */
  GIP("GIP"),
  /**
   * Gambian Dalasi (GMD).
   */
  GMD("GMD"),
  /**
   * Ghanaian Cedi (GHS).
   */
  GHS("GHS"),
  /**
   * Guatemalan Quetzal (GTQ).
   */
  GTQ("GTQ"),
  /**
   * Guyanese Dollar (GYD).
   */
  GYD("GYD"),
  /**
   * Georgian Lari (GEL).
   */
  GEL("GEL"),
  /**
   * Haitian gourde.
   */
  HTG("HTG"),
  /**
   * Honduran Lempira (HNL).
   */
  HNL("HNL"),
  /**
   * Hong Kong Dollars (HKD).
   */
  HKD("HKD"),
  /**
   * Hungarian Forint (HUF).
   */
  HUF("HUF"),
  /**
   * Icelandic Kronur (ISK).
   */
  ISK("ISK"),
  /**
   * Indian Rupees (INR).
   */
  INR("INR"),
  /**
   * Indonesian Rupiah (IDR).
   */
  IDR("IDR"),
  /**
   * Israeli New Sheqel (₪).
   */
  ILS("ILS"),
  /**
   * Iraqi Dinar (IQD).
   */
  IQD("IQD"),
  /**
   * Jamaican Dollars (JMD).
   */
  JMD("JMD"),
  /**
   * Japanese Yen (JPY).
   */
  JPY("JPY"),
  /**
   * Jersey Pound.
   */
  JEP("JEP"),
  /**
   * Jordanian Dinar (JOD).
   */
  JOD("JOD"),
  /**
   * Kazakhstani Tenge (KZT).
   */
  KZT("KZT"),
  /**
   * Kenyan Shilling (KES).
   */
  KES("KES"),
  /**
   * Kiribati Dollar (KID).
   */
  KID("KID"),
  /**
   * Kuwaiti Dinar (KWD).
   */
  KWD("KWD"),
  /**
   * Kyrgyzstani Som (KGS).
   */
  KGS("KGS"),
  /**
   * Lao Kip (LAK).
   */
  LAK("LAK"),
  /**
   * Latvian Lati (LVL).
   */
  LVL("LVL"),
  /**
   * Lebanese Pounds (LBP).
   */
  LBP("LBP"),
  /**
   * Lesotho Loti (LSL).
   */
  LSL("LSL"),
  /**
   * Liberian Dollar (LRD).
   */
  LRD("LRD"),
  /**
   * Lithuanian Litai (LTL).
   */
  LTL("LTL"),
  /**
   * Malagasy Ariary (MGA).
   */
  MGA("MGA"),
  /**
   * Macedonia Denar (MKD).
   */
  MKD("MKD"),
  /**
   * Macanese Pataca (MOP).
   */
  MOP("MOP"),
  /**
   * Malawian Kwacha (MWK).
   */
  MWK("MWK"),
  /**
   * Maldivian Rufiyaa (MVR).
   */
  MVR("MVR"),
  /**
   * Mauritanian ouguiya.
   */
  MRU("MRU"),
  /**
   * Mexican Pesos (MXN).
   */
  MXN("MXN"),
  /**
   * Malaysian Ringgits (MYR).
   */
  MYR("MYR"),
  /**
   * Mauritian Rupee (MUR).
   */
  MUR("MUR"),
  /**
   * Moldovan Leu (MDL).
   */
  MDL("MDL"),
  /**
   * Moroccan Dirham.
   */
  MAD("MAD"),
  /**
   * Mongolian Tugrik.
   */
  MNT("MNT"),
  /**
   * Mozambican Metical.
   */
  MZN("MZN"),
  /**
   * Namibian Dollar.
   */
  NAD("NAD"),
  /**
   * Nepalese Rupee (NPR).
   */
  NPR("NPR"),
  /**
   * Netherlands Antillean Guilder.
   */
  ANG("ANG"),
  /**
   * New Zealand Dollars (NZD).
   */
  NZD("NZD"),
  /**
   * Cordoba Oro (NIO).
   */
  NIO("NIO"),
  /**
   * Nigerian Naira (NGN).
   */
  NGN("NGN"),
  /**
   * Norwegian Kroner (NOK).
   */
  NOK("NOK"),
  /**
   * Omani Rial (OMR).
   */
  OMR("OMR"),
  /**
   * Panamian Balboa (PAB).
   */
  PAB("PAB"),
  /**
   * Pakistani Rupee (PKR).
   */
  PKR("PKR"),
  /**
   * Papua New Guinean Kina (PGK).
   */
  PGK("PGK"),
  /**
   * Paraguay Guarani (PYG).
   */
  PYG("PYG"),
  /**
   * Peruvian Nuevo Sol (PEN).
   */
  PEN("PEN"),
  /**
   * Philippine Peso (PHP).
   */
  PHP("PHP"),
  /**
   * Polish Zlotych (PLN).
   */
  PLN("PLN"),
  /**
   * Qatari Rial (QAR).
   */
  QAR("QAR"),
  /**
   * Romanian Lei (RON).
   */
  RON("RON"),
  /**
   * Russian Rubles (RUB).
   */
  RUB("RUB"),
  /**
   * Rwandan Franc (RWF).
   */
  RWF("RWF"),
  /**
   * Samoan Tala (WST).
   */
  WST("WST"),
  /**
   * Saint Helena Pounds (SHP).
   */
  SHP("SHP"),
  /**
   * Saudi Riyal (SAR).
   */
  SAR("SAR"),
  /**
   * Serbian dinar (RSD).
   */
  RSD("RSD"),
  /**
   * Seychellois Rupee (SCR).
   */
  SCR("SCR"),
  /**
   * Singapore Dollars (SGD).
   */
  SGD("SGD"),
  /**
   * Sudanese Pound (SDG).
   */
  SDG("SDG"),
  /**
   * Somali Shilling (SOS).
   */
  SOS("SOS"),
  /**
   * Syrian Pound (SYP).
   */
  SYP("SYP"),
  /**
   * South African Rand (ZAR).
   */
  ZAR("ZAR"),
  /**
   * South Korean Won (KRW).
   */
  KRW("KRW"),
  /**
   * South Sudanese Pound (SSP).
   */
  SSP("SSP"),
  /**
   * Solomon Islands Dollar (SBD).
   */
  SBD("SBD"),
  /**
   * Sri Lanka Rupees (LKR).
   */
  LKR("LKR"),
  /**
   * Surinamese Dollar (SRD).
   */
  SRD("SRD"),
  /**
   * Lilangeni (SZL).
   */
  SZL("SZL"),
  /**
   * Swedish Kronor (SEK).
   */
  SEK("SEK"),
  /**
   * Swiss Francs (CHF).
   */
  CHF("CHF"),
  /**
   * Taiwan Dollars (TWD).
   */
  TWD("TWD"),
  /**
   * Thai baht (THB).
   */
  THB("THB"),
  /**
   * Tanzanian Shilling (TZS).
   */
  TZS("TZS"),
  /**
   * Trinidad and Tobago Dollars (TTD).
   */
  TTD("TTD"),
  /**
   * Tunisian Dinar (TND).
   */
  TND("TND"),
  /**
   * Turkish Lira (TRY).
   */
  TRY("TRY"),
  /**
   * Turkmenistani Manat (TMT).
   */
  TMT("TMT"),
  /**
   * Ugandan Shilling (UGX).
   */
  UGX("UGX"),
  /**
   * Ukrainian Hryvnia (UAH).
   */
  UAH("UAH"),
  /**
   * United Arab Emirates Dirham (AED).
   */
  AED("AED"),
  /**
   * Uruguayan pesos (UYU).
   */
  UYU("UYU"),
  /**
   * Uzbekistan som (UZS).
   */
  UZS("UZS"),
  /**
   * Vanuatu Vatu (VUV).
   */
  VUV("VUV"),
  /**
   * Bolivares (VES).
   */
  VES("VES"),
  /**
   * Vietnamese đồng (VND).
   */
  VND("VND"),
  /**
   * West African CFA franc (XOF).
   */
  XOF("XOF"),
  /**
   * Yemeni Rial (YER).
   */
  YER("YER"),
  /**
   * Zambian Kwacha (ZMW).
   */
  ZMW("ZMW"),
  /**
   * Belarusian Ruble (BYN).
   */
  BYN("BYN"),
  /**
   * Old Belarusian Ruble (BYR).
   */
  BYR("BYR"),
  /**
   * Djiboutian Franc (DJF).
   */
  DJF("DJF"),
  /**
   * Guinean Franc (GNF).
   */
  GNF("GNF"),
  /**
   * Iranian Rial (IRR).
   */
  IRR("IRR"),
  /**
   * Libyan Dinar (LYD).
   */
  LYD("LYD"),
  /**
   * Sierra Leonean old Leone (SLL).
   */
  SLL("SLL"),
  /**
   * Sao Tome And Principe old Dobra (STD).
   */
  STD("STD"),
  /**
   * Sao Tome And Principe Dobra (STN).
   */
  STN("STN"),
  /**
   * Tajikistani Somoni (TJS).
   */
  TJS("TJS"),
  /**
   * Tongan Pa'anga (TOP).
   */
  TOP("TOP"),
  /**
   * Bolivar Soberano (VED).
   */
  VED("VED"),
  /**
   * Venezuelan Bolivares (VEF).
   */
  VEF("VEF"),
  /**
   * Placeholder for when the currency's don't have a ISO 4217 mapping. For example, Test Currencies.
   */
  XXX("XXX"),
  /**
   * Returned for unknown enum values.
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * The codes appear three times here: as enum constants, in the schema options and in
   * knownValues. Adding or removing a code means editing all three, in the same order.
   */
  companion object {
    /**
     * Schema description of the enum. Its names are the exact raw strings sent and received, in
     * declaration order. XXX is a real schema value and is listed. UNKNOWN__ is not listed,
     * because safeValueOf produces it locally for strings that match nothing.
     */
    val type: EnumType = EnumType(
      name = "CurrencyCode",
      values = listOf(
        "USD", "EUR", "GBP", "CAD", "AFN", "ALL", "DZD", "AOA", "ARS", "AMD", "AWG", "AUD", "BBD",
            "AZN", "BDT", "BSD", "BHD", "BIF", "BZD", "BMD", "BTN", "BAM", "BRL", "BOB", "BWP", "BND",
            "BGN", "MMK", "KHR", "CVE", "KYD", "XAF", "CLP", "CNY", "COP", "KMF", "CDF", "CRC", "HRK",
            "CZK", "DKK", "DOP", "XCD", "EGP", "ERN", "ETB", "FKP", "XPF", "FJD", "GIP", "GMD", "GHS",
            "GTQ", "GYD", "GEL", "HTG", "HNL", "HKD", "HUF", "ISK", "INR", "IDR", "ILS", "IQD", "JMD",
            "JPY", "JEP", "JOD", "KZT", "KES", "KID", "KWD", "KGS", "LAK", "LVL", "LBP", "LSL", "LRD",
            "LTL", "MGA", "MKD", "MOP", "MWK", "MVR", "MRU", "MXN", "MYR", "MUR", "MDL", "MAD", "MNT",
            "MZN", "NAD", "NPR", "ANG", "NZD", "NIO", "NGN", "NOK", "OMR", "PAB", "PKR", "PGK", "PYG",
            "PEN", "PHP", "PLN", "QAR", "RON", "RUB", "RWF", "WST", "SHP", "SAR", "RSD", "SCR", "SGD",
            "SDG", "SOS", "SYP", "ZAR", "KRW", "SSP", "SBD", "LKR", "SRD", "SZL", "SEK", "CHF", "TWD",
            "THB", "TZS", "TTD", "TND", "TRY", "TMT", "UGX", "UAH", "AED", "UYU", "UZS", "VUV", "VES",
            "VND", "XOF", "YER", "ZMW", "BYN", "BYR", "DJF", "GNF", "IRR", "LYD", "SLL", "STD", "STN",
            "TJS", "TOP", "VED", "VEF", "XXX"
      )
    )

    /**
     * Turns a raw string into a constant without throwing, unlike valueOf. Matching against
     * rawValue is exact and case-sensitive. Any string that matches nothing, such as an empty
     * string, "usd" or a code the schema gains later, yields UNKNOWN__. Because values() includes
     * UNKNOWN__ itself, the string "UNKNOWN__" also maps to UNKNOWN__, so callers cannot tell it
     * apart from an unrecognised code. Each call builds a fresh values() array and scans more than
     * 160 entries linearly.
     */
    fun safeValueOf(rawValue: String): CurrencyCode = values().firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__

    /**
     * Every constant except the UNKNOWN__ fallback, in declaration order, matching the options
     * list above. A code added to the enum but not here is still parsed by safeValueOf, yet it
     * will be absent when callers iterate this array. The trailing comma is valid Kotlin.
     */
    fun knownValues(): Array<CurrencyCode> = arrayOf(
          USD, EUR, GBP, CAD, AFN, ALL, DZD, AOA, ARS, AMD, AWG, AUD, BBD, AZN, BDT, BSD, BHD, BIF,
        BZD, BMD, BTN, BAM, BRL, BOB, BWP, BND, BGN, MMK, KHR, CVE, KYD, XAF, CLP, CNY, COP, KMF,
        CDF, CRC, HRK, CZK, DKK, DOP, XCD, EGP, ERN, ETB, FKP, XPF, FJD, GIP, GMD, GHS, GTQ, GYD,
        GEL, HTG, HNL, HKD, HUF, ISK, INR, IDR, ILS, IQD, JMD, JPY, JEP, JOD, KZT, KES, KID, KWD,
        KGS, LAK, LVL, LBP, LSL, LRD, LTL, MGA, MKD, MOP, MWK, MVR, MRU, MXN, MYR, MUR, MDL, MAD,
        MNT, MZN, NAD, NPR, ANG, NZD, NIO, NGN, NOK, OMR, PAB, PKR, PGK, PYG, PEN, PHP, PLN, QAR,
        RON, RUB, RWF, WST, SHP, SAR, RSD, SCR, SGD, SDG, SOS, SYP, ZAR, KRW, SSP, SBD, LKR, SRD,
        SZL, SEK, CHF, TWD, THB, TZS, TTD, TND, TRY, TMT, UGX, UAH, AED, UYU, UZS, VUV, VES, VND,
        XOF, YER, ZMW, BYN, BYR, DJF, GNF, IRR, LYD, SLL, STD, STN, TJS, TOP, VED, VEF, XXX,
    )
  }
}
