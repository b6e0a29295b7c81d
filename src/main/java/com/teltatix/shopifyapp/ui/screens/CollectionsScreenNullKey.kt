/*
 * Function that returns null for any item it is given.
 */
package com.teltatix.shopifyapp.ui.screens

object CollectionsScreenNullKey : (Any?) -> Any? {
    override fun invoke(item: Any?) = null
}
