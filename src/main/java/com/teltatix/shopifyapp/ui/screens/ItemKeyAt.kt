package com.teltatix.shopifyapp.ui.screens

// Maps an item index to the key of the item at that index.
private class ItemKeyAt(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    /**
     * An index outside items throws. The key function receives the element itself, which may be
     * null.
     */
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
