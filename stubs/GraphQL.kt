// Part of the stand-in storefront for running the app here (not the real API): a small GraphQL
// parser and executor for the documents the app sends.
package stubs

typealias Args = Map<String, Any?>

/** An object of the stand-in schema: its type name and fields; a field may be a function of its arguments. */
class Obj(val type: String, val fields: Map<String, Any?>) {
    constructor(type: String, vararg fields: Pair<String, Any?>) : this(type, mapOf(*fields))
}

/** A GraphQL-level error, answered in the response's "errors". */
class GqlError(message: String) : Exception(message)

private class Var(val name: String)
private class EnumValue(val name: String)
private class Tok(val kind: Char, val text: String)

sealed interface Sel
class Field(val alias: String?, val name: String, val args: Map<String, Any?>, val sels: List<Sel>) : Sel
class Spread(val name: String) : Sel
class Inline(val on: String?, val sels: List<Sel>) : Sel
class Operation(val kind: String, val name: String?, val defaults: Map<String, Any?>, val sels: List<Sel>)
class Document(val operations: List<Operation>, val fragments: Map<String, Inline>)

/** Interfaces and unions each object type belongs to, for `... on T` and fragments on abstract types. */
private val SUPERTYPES = mapOf(
    "CartLine" to setOf("BaseCartLine", "Node"),
    "ProductVariant" to setOf("Merchandise", "Node"),
    "CartUserError" to setOf("DisplayableError"),
    "CustomerUserError" to setOf("DisplayableError"),
    "Product" to setOf("Node"), "Collection" to setOf("Node"), "Cart" to setOf("Node"),
    "MailingAddress" to setOf("Node"), "Order" to setOf("Node"), "CartDeliveryGroup" to setOf("Node"),
)

/** Parses a GraphQL document: operations with variables, fields, arguments, aliases, fragments. */
class Parser(src: String) {
    private val toks = lex(src)
    private var p = 0

    fun document(): Document {
        val ops = mutableListOf<Operation>()
        val fragments = mutableMapOf<String, Inline>()
        while (p < toks.size) {
            if (at("{")) { ops += Operation("query", null, emptyMap(), selections()); continue }
            when (val keyword = name()) {
                "query", "mutation" -> ops += operation(keyword)
                "fragment" -> {
                    val fragmentName = name()
                    if (name() != "on") fail()
                    val type = name()
                    directives()
                    fragments[fragmentName] = Inline(type, selections())
                }
                else -> throw GqlError("Syntax Error: Unexpected Name \"$keyword\"")
            }
        }
        return Document(ops, fragments)
    }

    private fun operation(kind: String): Operation {
        val opName = if (toks.getOrNull(p)?.kind == 'N') name() else null
        val defaults = mutableMapOf<String, Any?>()
        if (at("(")) {
            p++
            while (!at(")")) {
                expect("$")
                val v = name()
                expect(":")
                // Variable types are parsed and then discarded, so request variables are neither
                // checked nor coerced against their declared types, unlike GraphQL execution.
                type()
                if (at("=")) { p++; defaults[v] = value() }
                directives()
            }
            p++
        }
        directives()
        return Operation(kind, opName, defaults, selections())
    }

    private fun type() {
        if (at("[")) { p++; type(); expect("]") } else name()
        if (at("!")) p++
    }

    private fun directives() {
        // Directives are parsed and dropped, so @skip and @include have no effect here, unlike
        // GraphQL, where @skip(if: true) leaves the field out.
        while (at("@")) { p++; name(); if (at("(")) arguments() }
    }

    private fun arguments(): Map<String, Any?> {
        expect("(")
        val args = LinkedHashMap<String, Any?>()
        while (!at(")")) { val k = name(); expect(":"); args[k] = value() }
        p++
        return args
    }

    private fun selections(): List<Sel> {
        expect("{")
        val sels = mutableListOf<Sel>()
        while (!at("}")) sels += selection()
        p++
        return sels
    }

    private fun selection(): Sel {
        if (at("...")) {
            p++
            val t = toks.getOrNull(p) ?: fail()
            if (t.kind == 'N' && t.text != "on") { p++; directives(); return Spread(t.text) }
            val on = if (t.kind == 'N') { p++; name() } else null
            directives()
            return Inline(on, selections())
        }
        var alias: String? = null
        var fieldName = name()
        if (at(":")) { p++; alias = fieldName; fieldName = name() }
        val args = if (at("(")) arguments() else emptyMap()
        directives()
        return Field(alias, fieldName, args, if (at("{")) selections() else emptyList())
    }

    private fun value(): Any? {
        val t = toks.getOrNull(p++) ?: fail()
        return when (t.kind) {
            'S' -> t.text
            'I' -> t.text.toLong().let { if (it in Int.MIN_VALUE..Int.MAX_VALUE) it.toInt() else it }
            'F' -> t.text.toDouble()
            'N' -> when (t.text) { "true" -> true; "false" -> false; "null" -> null; else -> EnumValue(t.text) }
            else -> when (t.text) {
                "$" -> Var(name())
                "[" -> mutableListOf<Any?>().also { while (!at("]")) it += value(); p++ }
                "{" -> LinkedHashMap<String, Any?>().also { while (!at("}")) { val k = name(); expect(":"); it[k] = value() }; p++ }
                else -> { p--; fail() }
            }
        }
    }

    private fun at(punct: String) = toks.getOrNull(p)?.let { it.kind == 'P' && it.text == punct } == true
    private fun expect(punct: String) { if (!at(punct)) fail(); p++ }
    private fun name(): String = toks.getOrNull(p)?.takeIf { it.kind == 'N' }?.also { p++ }?.text ?: fail()
    private fun fail(): Nothing = throw GqlError("Syntax Error: Unexpected ${toks.getOrNull(p)?.text?.let { "\"$it\"" } ?: "<EOF>"}")

    private companion object {
        fun lex(s: String): List<Tok> {
            val out = mutableListOf<Tok>()
            var i = 0
            while (i < s.length) {
                val c = s[i]
                when {
                    c.isWhitespace() || c == ',' || c == '\uFEFF' -> i++
                    c == '#' -> while (i < s.length && s[i] != '\n') i++
                    s.startsWith("...", i) -> { out += Tok('P', "..."); i += 3 }
                    c in "{}()[]:!\$@=|&" -> { out += Tok('P', c.toString()); i++ }
                    // Only single-quoted-style strings are read; GraphQL's triple-quoted block
                    // strings are not handled by this lexer.
                    c == '"' -> {
                        val sb = StringBuilder()
                        i++
                        while (i < s.length && s[i] != '"') {
                            if (s[i] == '\\') {
                                i++
                                when (val e = s[i]) {
                                    'n' -> sb.append('\n'); 't' -> sb.append('\t'); 'r' -> sb.append('\r')
                                    'b' -> sb.append('\b'); 'f' -> sb.append('\u000C')
                                    'u' -> { sb.append(s.substring(i + 1, i + 5).toInt(16).toChar()); i += 4 }
                                    else -> sb.append(e)
                                }
                            } else sb.append(s[i])
                            i++
                        }
                        if (i >= s.length) throw GqlError("Syntax Error: Unterminated string.")
                        i++
                        out += Tok('S', sb.toString())
                    }
                    c == '-' || c.isDigit() -> {
                        val m = Regex("-?\\d+(\\.\\d+)?([eE][+-]?\\d+)?").matchAt(s, i) ?: throw GqlError("Syntax Error: Invalid number.")
                        out += Tok(if (m.groupValues[1].isEmpty() && m.groupValues[2].isEmpty()) 'I' else 'F', m.value)
                        i += m.value.length
                    }
                    c == '_' || c.isLetter() -> {
                        val start = i
                        while (i < s.length && (s[i] == '_' || s[i].isLetterOrDigit())) i++
                        out += Tok('N', s.substring(start, i))
                    }
                    else -> throw GqlError("Syntax Error: Unexpected character \"$c\".")
                }
            }
            return out
        }
    }
}

/** Runs one operation of a parsed document against a root object, with the request's variables. */
class Executor(private val doc: Document, private val op: Operation, private val variables: Args) {

    fun execute(root: Obj): Map<String, Any?> = complete(root, op.sels)

    private fun collect(type: String, sels: List<Sel>, out: MutableMap<String, MutableList<Field>>) {
        for (sel in sels) when (sel) {
            is Field -> out.getOrPut(sel.alias ?: sel.name) { mutableListOf() } += sel
            is Inline -> if (matches(type, sel.on)) collect(type, sel.sels, out)
            is Spread -> {
                val fragment = doc.fragments[sel.name] ?: throw GqlError("Unknown fragment \"${sel.name}\".")
                if (matches(type, fragment.on)) collect(type, fragment.sels, out)
            }
        }
    }

    private fun matches(type: String, on: String?) = on == null || on == type || on in (SUPERTYPES[type] ?: emptySet())

    private fun complete(obj: Obj, sels: List<Sel>): Map<String, Any?> {
        val fields = LinkedHashMap<String, MutableList<Field>>()
        collect(obj.type, sels, fields)
        val out = LinkedHashMap<String, Any?>()
        for ((key, group) in fields) {
            // Only the first field of a merged group supplies the arguments. GraphQL validation
            // rejects same-keyed fields with differing arguments, but this executor does not check
            // for them.
            val field = group[0]
            out[key] = if (field.name == "__typename") obj.type else {
                if (!obj.fields.containsKey(field.name)) {
                    throw GqlError("Field '${field.name}' doesn't exist on type '${obj.type}'")
                }
                var v = obj.fields[field.name]
                @Suppress("UNCHECKED_CAST")
                if (v is Function1<*, *>) v = (v as (Args) -> Any?)(field.args.mapValues { resolve(it.value) })
                value(v, group.flatMap { it.sels }, field.name)
            }
        }
        return out
    }

    private fun value(v: Any?, sels: List<Sel>, name: String): Any? = when (v) {
        null -> null
        is List<*> -> v.map { value(it, sels, name) }
        is Obj -> if (sels.isEmpty()) throw GqlError("Field '$name' of type '${v.type}' must have a selection of subfields.") else complete(v, sels)
        else -> if (sels.isNotEmpty()) throw GqlError("Selections can't be made on scalars (field '$name').") else v
    }

    private fun resolve(v: Any?): Any? = when (v) {
        is Var -> if (variables.containsKey(v.name)) variables[v.name] else resolve(op.defaults[v.name])
        is EnumValue -> v.name
        is List<*> -> v.map { resolve(it) }
        is Map<*, *> -> v.mapValues { resolve(it.value) }
        else -> v
    }
}
