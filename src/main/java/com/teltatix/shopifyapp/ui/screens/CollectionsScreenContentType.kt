/*
 * Maps a list index to contentType applied to the item at that index, so an out-of-range index
 * throws.
 */
package com.teltatix.shopifyapp.ui.screens

class CollectionsScreenContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
