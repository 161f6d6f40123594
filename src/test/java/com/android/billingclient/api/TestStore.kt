package com.android.billingclient.api

/** Test-only control of the billing stand-in's store: only tests make the user own or pay. */
object TestStore {
    fun own(id: String, type: String = BillingClient.ProductType.SUBS, acknowledged: Boolean = true) { BillingStore.owned.add(Purchase(id, type, acknowledged)) }
    fun pays(on: Boolean) {
        BillingStore.purchaseFlow = if (on) BillingStore.PurchaseFlow { Purchase(it.productId, it.productType, false) } else BillingStore.PurchaseFlow { null }
    }
    fun acknowledged(id: String): Boolean = BillingStore.ownedProduct(id)?.isAcknowledged == true
    fun reset() { BillingStore.owned.clear(); pays(false) }
}
