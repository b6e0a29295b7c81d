package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.EnumType

/**
 *
 * Language codes supported by Shopify.
 *
 * Auto generated from Enum LanguageCode
 *
 */
enum class LanguageCode(
        val rawValue: kotlin.String,
) {
    /**
     * Afrikaans.
     *
     */
    AF("AF"),
    /**
     * Akan.
     *
     */
    AK("AK"),
    /**
     * Amharic.
     *
     */
    AM("AM"),
    /**
     * Arabic.
     *
     */
    AR("AR"),
    /**
     * Assamese.
     *
     */
    AS("AS"),
    /**
     * Azerbaijani.
     *
     */
    AZ("AZ"),
    /**
     * Belarusian.
     *
     */
    BE("BE"),
    /**
     * Bulgarian.
     *
     */
    BG("BG"),
    /**
     * Bambara.
     *
     */
    BM("BM"),
    /**
     * Bangla.
     *
     */
    BN("BN"),
    /**
     * Tibetan.
     *
     */
    BO("BO"),
    /**
     * Breton.
     *
     */
    BR("BR"),
    /**
     * Bosnian.
     *
     */
    BS("BS"),
    /**
     * Catalan.
     *
     */
    CA("CA"),
    /**
     * Chechen.
     *
     */
    CE("CE"),
    /**
     * Central Kurdish.
     *
     */
    CKB("CKB"),
    /**
     * Czech.
     *
     */
    CS("CS"),
    /**
     * Welsh.
     *
     */
    CY("CY"),
    /**
     * Danish.
     *
     */
    DA("DA"),
    /**
     * German.
     *
     */
    DE("DE"),
    /**
     * Dzongkha.
     *
     */
    DZ("DZ"),
    /**
     * Ewe.
     *
     */
    EE("EE"),
    /**
     * Greek.
     *
     */
    EL("EL"),
    /**
     * English.
     *
     */
    EN("EN"),
    /**
     * Esperanto.
     *
     */
    EO("EO"),
    /**
     * Spanish.
     *
     */
    ES("ES"),
    /**
     * Estonian.
     *
     */
    ET("ET"),
    /**
     * Basque.
     *
     */
    EU("EU"),
    /**
     * Persian.
     *
     */
    FA("FA"),
    /**
     * Fula.
     *
     */
    FF("FF"),
    /**
     * Finnish.
     *
     */
    FI("FI"),
    /**
     * Filipino.
     *
     */
    FIL("FIL"),
    /**
     * Faroese.
     *
     */
    FO("FO"),
    /**
     * French.
     *
     */
    FR("FR"),
    /**
     * Western Frisian.
     *
     */
    FY("FY"),
    /**
     * Irish.
     *
     */
    GA("GA"),
    /**
     * Scottish Gaelic.
     *
     */
    GD("GD"),
    /**
     * Galician.
     *
     */
    GL("GL"),
    /**
     * Gujarati.
     *
     */
    GU("GU"),
    /**
     * Manx.
     *
     */
    GV("GV"),
    /**
     * Hausa.
     *
     */
    HA("HA"),
    /**
     * Hebrew.
     *
     */
    HE("HE"),
    /**
     * Hindi.
     *
     */
    HI("HI"),
    /**
     * Croatian.
     *
     */
    HR("HR"),
    /**
     * Hungarian.
     *
     */
    HU("HU"),
    /**
     * Armenian.
     *
     */
    HY("HY"),
    /**
     * Interlingua.
     *
     */
    IA("IA"),
    /**
     * Indonesian.
     *
     */
    ID("ID"),
    /**
     * Igbo.
     *
     */
    IG("IG"),
    /**
     * Sichuan Yi.
     *
     */
    II("II"),
    /**
     * Icelandic.
     *
     */
    IS("IS"),
    /**
     * Italian.
     *
     */
    IT("IT"),
    /**
     * Japanese.
     *
     */
    JA("JA"),
    /**
     * Javanese.
     *
     */
    JV("JV"),
    /**
     * Georgian.
     *
     */
    KA("KA"),
    /**
     * Kikuyu.
     *
     */
    KI("KI"),
    /**
     * Kazakh.
     *
     */
    KK("KK"),
    /**
     * Kalaallisut.
     *
     */
    KL("KL"),
    /**
     * Khmer.
     *
     */
    KM("KM"),
    /**
     * Kannada.
     *
     */
    KN("KN"),
    /**
     * Korean.
     *
     */
    KO("KO"),
    /**
     * Kashmiri.
     *
     */
    KS("KS"),
    /**
     * Kurdish.
     *
     */
    KU("KU"),
    /**
     * Cornish.
     *
     */
    KW("KW"),
    /**
     * Kirghiz.
     *
     */
    KY("KY"),
    /**
     * Luxembourgish.
     *
     */
    LB("LB"),
    /**
     * Ganda.
     *
     */
    LG("LG"),
    /**
     * Lingala.
     *
     */
    LN("LN"),
    /**
     * Lao.
     *
     */
    LO("LO"),
    /**
     * Lithuanian.
     *
     */
    LT("LT"),
    /**
     * Luba-Katanga.
     *
     */
    LU("LU"),
    /**
     * Latvian.
     *
     */
    LV("LV"),
    /**
     * Malagasy.
     *
     */
    MG("MG"),
    /**
     * Maori.
     *
     */
    MI("MI"),
    /**
     * Macedonian.
     *
     */
    MK("MK"),
    /**
     * Malayalam.
     *
     */
    ML("ML"),
    /**
     * Mongolian.
     *
     */
    MN("MN"),
    /**
     * Marathi.
     *
     */
    MR("MR"),
    /**
     * Malay.
     *
     */
    MS("MS"),
    /**
     * Maltese.
     *
     */
    MT("MT"),
    /**
     * Burmese.
     *
     */
    MY("MY"),
    /**
     * Norwegian Bokmål.
     *
     */
    NB("NB"),
    /**
     * North Ndebele.
     *
     */
    ND("ND"),
    /**
     * Nepali.
     *
     */
    NE("NE"),
    /**
     * Dutch.
     *
     */
    NL("NL"),
    /**
     * Norwegian Nynorsk.
     *
     */
    NN("NN"),
    /**
     * Norwegian.
     *
     */
    NO("NO"),
    /**
     * Oromo.
     *
     */
    OM("OM"),
    /**
     * Odia.
     *
     */
    OR("OR"),
    /**
     * Ossetic.
     *
     */
    OS("OS"),
    /**
     * Punjabi.
     *
     */
    PA("PA"),
    /**
     * Polish.
     *
     */
    PL("PL"),
    /**
     * Pashto.
     *
     */
    PS("PS"),
    /**
     * Portuguese (BRAZIL).
     *
     */
    PT_BR("PT_BR"),
    /**
     * Portuguese (PORTUGAL).
     *
     */
    PT_PT("PT_PT"),
    /**
     * Quechua.
     *
     */
    QU("QU"),
    /**
     * Romansh.
     *
     */
    RM("RM"),
    /**
     * Rundi.
     *
     */
    RN("RN"),
    /**
     * Romanian.
     *
     */
    RO("RO"),
    /**
     * Russian.
     *
     */
    RU("RU"),
    /**
     * Kinyarwanda.
     *
     */
    RW("RW"),
    /**
     * Sanskrit.
     *
     */
    SA("SA"),
    /**
     * Sardinian.
     *
     */
    SC("SC"),
    /**
     * Sindhi.
     *
     */
    SD("SD"),
    /**
     * Northern Sami.
     *
     */
    SE("SE"),
    /**
     * Sango.
     *
     */
    SG("SG"),
    /**
     * Sinhala.
     *
     */
    SI("SI"),
    /**
     * Slovak.
     *
     */
    SK("SK"),
    /**
     * Slovenian.
     *
     */
    SL("SL"),
    /**
     * Shona.
     *
     */
    SN("SN"),
    /**
     * Somali.
     *
     */
    SO("SO"),
    /**
     * Albanian.
     *
     */
    SQ("SQ"),
    /**
     * Serbian.
     *
     */
    SR("SR"),
    /**
     * Sundanese.
     *
     */
    SU("SU"),
    /**
     * Swedish.
     *
     */
    SV("SV"),
    /**
     * Swahili.
     *
     */
    SW("SW"),
    /**
     * Tamil.
     *
     */
    TA("TA"),
    /**
     * Telugu.
     *
     */
    TE("TE"),
    /**
     * Tajik.
     *
     */
    TG("TG"),
    /**
     * Thai.
     *
     */
    TH("TH"),
    /**
     * Tigrinya.
     *
     */
    TI("TI"),
    /**
     * Turkmen.
     *
     */
    TK("TK"),
    /**
     * Tongan.
     *
     */
    TO("TO"),
    /**
     * Turkish.
     *
     */
    TR("TR"),
    /**
     * Tatar.
     *
     */
    TT("TT"),
    /**
     * Uyghur.
     *
     */
    UG("UG"),
    /**
     * Ukrainian.
     *
     */
    UK("UK"),
    /**
     * Urdu.
     *
     */
    UR("UR"),
    /**
     * Uzbek.
     *
     */
    UZ("UZ"),
    /**
     * Vietnamese.
     *
     */
    VI("VI"),
    /**
     * Wolof.
     *
     */
    WO("WO"),
    /**
     * Xhosa.
     *
     */
    XH("XH"),
    /**
     * Yiddish.
     *
     */
    YI("YI"),
    /**
     * Yoruba.
     *
     */
    YO("YO"),
    /**
     * Chinese (SIMPLIFIED).
     *
     */
    ZH_CN("ZH_CN"),
    /**
     * Chinese (TRADITIONAL).
     *
     */
    ZH_TW("ZH_TW"),
    /**
     * Zulu.
     *
     */
    ZU("ZU"),
    /**
     * Chinese.
     *
     */
    ZH("ZH"),
    /**
     * Portuguese.
     *
     */
    PT("PT"),
    /**
     * Church Slavic.
     *
     */
    CU("CU"),
    /**
     * Volapük.
     *
     */
    VO("VO"),
    /**
     * Latin.
     *
     */
    LA("LA"),
    /**
     * Serbo-Croatian.
     *
     */
    SH("SH"),
    /**
     * Moldavian.
     *
     */
    MO("MO"),
    /**
     * Auto generated constant for unknown enum values
     *
     */
    UNKNOWN__("UNKNOWN__")
    /**
     * The semicolon ends the entry list. UNKNOWN__ comes last and is kept out of both the type
     * list and knownValues(), so it stands only for raw strings this enum has no entry for. Each
     * raw value is spelled exactly like its constant name, including the underscore forms PT_BR,
     * PT_PT, ZH_CN and ZH_TW. The entries are not fully alphabetical: ZH, PT, CU, VO, LA, SH and
     * MO come after ZU. The type list and knownValues() follow this same order, so a new constant
     * has to be added in all three places, in matching position, before UNKNOWN__.
     */
    ;

    /**
     * safeValueOf never throws, unlike valueOf: it scans values() in declaration order and returns
     * the first entry whose rawValue equals the input exactly, falling back to UNKNOWN__. The
     * match is case-sensitive and literal, so "PT_BR" gives PT_BR, while "pt_br", "pt-BR" or an
     * empty string give UNKNOWN__. Passing "UNKNOWN__" itself also returns UNKNOWN__, because
     * values() includes it even though knownValues() does not. Each call builds a fresh values()
     * array and walks it linearly, so lookups in a hot loop cost a full pass when nothing matches.
     * The EnumType name must stay "LanguageCode" and its list must hold the same raw strings as
     * the entries, or compiled selections and parsing will disagree. knownValues() differs from
     * values() only by leaving out UNKNOWN__, so a when over knownValues() still needs a branch
     * for unknown input that comes through safeValueOf.
     */
    companion object {
        /**
         * Safely create a value of [LanguageCode] from a raw string.
         *
         */
        fun safeValueOf(rawValue: kotlin.String): LanguageCode = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * An [EnumType] to be used in [com.apollographql.apollo3.api.CompiledSelection]
         *
         */
        val type: EnumType = com.apollographql.apollo3.api.EnumType("LanguageCode", listOf("AF", "AK", "AM", "AR", "AS", "AZ", "BE", "BG", "BM", "BN", "BO", "BR", "BS", "CA", "CE", "CKB", "CS", "CY", "DA", "DE", "DZ", "EE", "EL", "EN", "EO", "ES", "ET", "EU", "FA", "FF", "FI", "FIL", "FO", "FR", "FY", "GA", "GD", "GL", "GU", "GV", "HA", "HE", "HI", "HR", "HU", "HY", "IA", "ID", "IG", "II", "IS", "IT", "JA", "JV", "KA", "KI", "KK", "KL", "KM", "KN", "KO", "KS", "KU", "KW", "KY", "LB", "LG", "LN", "LO", "LT", "LU", "LV", "MG", "MI", "MK", "ML", "MN", "MR", "MS", "MT", "MY", "NB", "ND", "NE", "NL", "NN", "NO", "OM", "OR", "OS", "PA", "PL", "PS", "PT_BR", "PT_PT", "QU", "RM", "RN", "RO", "RU", "RW", "SA", "SC", "SD", "SE", "SG", "SI", "SK", "SL", "SN", "SO", "SQ", "SR", "SU", "SV", "SW", "TA", "TE", "TG", "TH", "TI", "TK", "TO", "TR", "TT", "UG", "UK", "UR", "UZ", "VI", "WO", "XH", "YI", "YO", "ZH_CN", "ZH_TW", "ZU", "ZH", "PT", "CU", "VO", "LA", "SH", "MO"))

        /**
         * The list of all the values of the enum during code generation.
         * Note that there may be more values at runtime in case new values have been added to the schema
         * Use a [when] expression in combination with [safeValueOf]
         * to deal with that case.
         *
         */
        fun knownValues(): Array<LanguageCode> = arrayOf(AF, AK, AM, AR, AS, AZ, BE, BG, BM, BN, BO, BR, BS, CA, CE, CKB, CS, CY, DA, DE, DZ, EE, EL, EN, EO, ES, ET, EU, FA, FF, FI, FIL, FO, FR, FY, GA, GD, GL, GU, GV, HA, HE, HI, HR, HU, HY, IA, ID, IG, II, IS, IT, JA, JV, KA, KI, KK, KL, KM, KN, KO, KS, KU, KW, KY, LB, LG, LN, LO, LT, LU, LV, MG, MI, MK, ML, MN, MR, MS, MT, MY, NB, ND, NE, NL, NN, NO, OM, OR, OS, PA, PL, PS, PT_BR, PT_PT, QU, RM, RN, RO, RU, RW, SA, SC, SD, SE, SG, SI, SK, SL, SN, SO, SQ, SR, SU, SV, SW, TA, TE, TG, TH, TI, TK, TO, TR, TT, UG, UK, UR, UZ, VI, WO, XH, YI, YO, ZH_CN, ZH_TW, ZU, ZH, PT, CU, VO, LA, SH, MO)
    }
}
