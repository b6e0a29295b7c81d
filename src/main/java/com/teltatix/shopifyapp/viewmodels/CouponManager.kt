/*
 * Keeps coupons earned by scanning QR codes or by sharing, stores them in SharedPreferences and
 * publishes them through a StateFlow. One shared instance, built on the application context, loads
 * the saved list when it is created. Each way of earning a coupon first checks a stored guard: the
 * set of scanned codes or the share flag. It then builds a coupon with a random id and a 30-day
 * expiry, puts it at the front of the state list and rewrites the whole JSON list. Errors and the
 * earned-coupon alert are reported only through state fields, which clearError and dismissAlert
 * reset.
 */
package com.teltatix.shopifyapp.viewmodels

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.teltatix.shopifyapp.models.Coupon
import com.teltatix.shopifyapp.models.CouponConfig
import com.teltatix.shopifyapp.models.CouponSource
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.json.JSONArray
import org.json.JSONObject

/**
 * CouponManager - Manages earning, storing, and using coupons
 * 
 * Coupon Rules:
 * - QR Scan: 1 coupon QRSCAN5 per unique QR
 * - First Share: 1 coupon WAADM1SD73V5 (one-time only)
 * 
 * Storage: SharedPreferences in "coupon_prefs"
 */
class CouponManager private constructor(private val context: Context) {

    /**
     * These keys name the three values kept in "coupon_prefs": the JSON coupon list, the set of
     * scanned codes and the share flag.
     */
    companion object {
        private const val TAG = "CouponManager"
        private const val COUPONS_KEY = "earnedCoupons"
        private const val SCANNED_QR_CODES_KEY = "scannedQRCodes"
        private const val HAS_SHARED_KEY = "hasSharedForCoupon"
        
        @Volatile
        private var instance: CouponManager? = null
        
        /**
         * Double-checked locking on the volatile field means only the first caller builds the
         * instance. The application context is kept, so the long-lived object does not hold the
         * caller's context.
         */
        fun getInstance(context: Context): CouponManager {
            return instance ?: synchronized(this) {
                instance ?: CouponManager(context.applicationContext).also { instance = it }
            }
        }
    }

    private val prefs: SharedPreferences = context.getSharedPreferences("coupon_prefs", Context.MODE_PRIVATE)

    /**
     * Every change replaces the whole CouponState value, so collectors of couponState see each
     * update.
     */
    private val _couponState = MutableStateFlow(CouponState())
    val couponState: StateFlow<CouponState> = _couponState.asStateFlow()

    val validCoupons: List<Coupon>
        get() = _couponState.value.validCoupons

    val usedCoupons: List<Coupon>
        get() = _couponState.value.usedCoupons

    /**
     * Reads the stored flag on each access instead of using the in-memory state, so it follows
     * resetAllCoupons at once.
     */
    val hasEarnedShareCoupon: Boolean
        get() = prefs.getBoolean(HAS_SHARED_KEY, false)

    /**
     * Runs before getInstance returns, so the first reader already sees the saved coupons.
     */
    init {
        loadCoupons()
    }

    // MARK: - QR Code Processing

    /**
     * Process a scanned QR code and award coupon if valid.
     * Returns true if coupon was earned, false otherwise.
     */
    fun processQRCode(scannedCode: String): Boolean {
        Log.d(TAG, "Processing QR code: $scannedCode")

        // Check if this QR code has already been scanned
        val scannedCodes = prefs.getStringSet(SCANNED_QR_CODES_KEY, emptySet())?.toMutableSet() 
            ?: mutableSetOf()
        
        // Codes are compared as exact strings, so a code that differs only in case or spacing
        // counts as new.
        if (scannedCodes.contains(scannedCode)) {
            updateState { it.copy(errorMessage = "This QR code has already been used") }
            return false
        }

        // Validate QR code format (LUANDONG:... or any valid code)
        if (!scannedCode.startsWith("LUANDONG:") && scannedCode.length <= 0) {
            updateState { it.copy(errorMessage = "Invalid QR code") }
            return false
        }

        // Mark as scanned and award coupon
        scannedCodes.add(scannedCode)
        // The set read above is copied before it is changed, and a new set is written. apply
        // stores it without waiting for the disk write.
        prefs.edit().putStringSet(SCANNED_QR_CODES_KEY, scannedCodes).apply()

        // Every scan gives the same code, so coupons from different scans differ only by id and
        // time.
        val coupon = createCoupon(
            code = "QRSCAN5",
            displayName = "5% OFF",
            description = "Scanned QR code reward",
            discountAmount = CouponConfig.QR_SCAN_AMOUNT,
            source = CouponSource.QR_SCAN
        )
        addCoupon(coupon)
        return true
    }

    // MARK: - Share Coupon

    /**
     * Award the first share coupon (one-time only)
     */
    fun earnShareCoupon() {
        // When the stored flag is already true, this sets an error and stops, so only one share
        // coupon can exist until a reset.
        if (hasEarnedShareCoupon) {
            updateState { it.copy(errorMessage = "You've already earned a share reward") }
            return
        }

        prefs.edit().putBoolean(HAS_SHARED_KEY, true).apply()

        val coupon = createCoupon(
            code = "WAADM1SD73V5",
            displayName = "5% OFF",
            description = "First share reward - 5% OFF your next order!",
            discountAmount = CouponConfig.SHARE_AMOUNT,
            source = CouponSource.SHARE
        )
        addCoupon(coupon)
    }

    // MARK: - Mark Coupon as Used

    /**
     * Mark a coupon as used by its ID
     */
    fun markCouponAsUsed(couponId: String) {
        val updated = _couponState.value.earnedCoupons.toMutableList()
        // Matches by id whether or not the coupon is already used. An unknown id changes nothing
        // and saves nothing.
        val index = updated.indexOfFirst { it.id == couponId }
        if (index >= 0) {
            updated[index] = updated[index].copy(isUsed = true)
            updateState { it.copy(earnedCoupons = updated) }
            saveCoupons()
            Log.d(TAG, "Marked coupon as used: $couponId")
        }
    }

    /**
     * Mark a coupon as used by its code
     */
    fun markCouponAsUsedByCode(code: String) {
        val updated = _couponState.value.earnedCoupons.toMutableList()
        // Picks the first unused coupon with this code. New coupons go to the front of the list,
        // so with two unused QRSCAN5 coupons the first call marks the newer one, the second call
        // marks the older one and a third call does nothing.
        val index = updated.indexOfFirst { it.code == code && !it.isUsed }
        if (index >= 0) {
            updated[index] = updated[index].copy(isUsed = true)
            updateState { it.copy(earnedCoupons = updated) }
            saveCoupons()
            Log.d(TAG, "Marked coupon as used by code: $code")
        }
    }

    // MARK: - Clear Errors

    fun clearError() {
        updateState { it.copy(errorMessage = null) }
    }

    fun dismissAlert() {
        updateState { it.copy(showCouponEarnedAlert = false) }
    }

    // MARK: - Private Methods

    private fun createCoupon(
        code: String,
        displayName: String,
        description: String,
        discountAmount: Double,
        source: CouponSource
    ): Coupon {
        // The expiry is 30 × 24 × 60 × 60 × 1000 = 2,592,000,000 ms ahead. That is more than Int
        // can hold, so the 30L literal keeps the arithmetic in Long.
        val now = System.currentTimeMillis()
        return Coupon(
            id = UUID.randomUUID().toString(),
            code = code,
            displayName = displayName,
            description = description,
            discountAmount = discountAmount,
            earnedFrom = source,
            earnedAt = now,
            expiresAt = now + (30L * 24 * 60 * 60 * 1000), // 30 days
            isUsed = false
        )
    }

    private fun addCoupon(coupon: Coupon) {
        // Puts the new coupon first, so the list runs from newest to oldest and is saved in that
        // order.
        val updated = listOf(coupon) + _couponState.value.earnedCoupons
        updateState {
            it.copy(
                earnedCoupons = updated,
                showCouponEarnedAlert = true,
                lastEarnedCoupon = coupon
            )
        }
        saveCoupons()
        Log.d(TAG, "Added coupon ${coupon.code}")
    }

    /**
     * Builds the new state from the current value and assigns it, which emits it to StateFlow
     * collectors.
     */
    private fun updateState(update: (CouponState) -> CouponState) {
        _couponState.value = update(_couponState.value)
    }

    // MARK: - Persistence

    private fun saveCoupons() {
        // Serialises the whole list on each call. On failure it only logs, and the in-memory state
        // stays as it is.
        try {
            val jsonArray = JSONArray()
            for (coupon in _couponState.value.earnedCoupons) {
                val obj = JSONObject().apply {
                    put("id", coupon.id)
                    put("code", coupon.code)
                    put("displayName", coupon.displayName)
                    put("description", coupon.description)
                    put("discountAmount", coupon.discountAmount)
                    put("earnedFrom", coupon.earnedFrom.key)
                    put("earnedAt", coupon.earnedAt)
                    // A null expiry is written as 0. loadCoupons turns any value that is not
                    // positive back into null.
                    put("expiresAt", coupon.expiresAt ?: 0L)
                    put("isUsed", coupon.isUsed)
                }
                jsonArray.put(obj)
            }
            prefs.edit().putString(COUPONS_KEY, jsonArray.toString()).apply()
            Log.d(TAG, "Saved ${_couponState.value.earnedCoupons.size} coupons")
        } catch (e: Exception) {
            Log.e(TAG, "Failed to save coupons", e)
        }
    }

    private fun loadCoupons() {
        try {
            // When nothing has been saved yet, it returns early and the state keeps its default.
            val json = prefs.getString(COUPONS_KEY, null) ?: return
            val jsonArray = JSONArray(json)
            val coupons = mutableListOf<Coupon>()
            
            // A missing field or a bad entry throws, and the catch then drops the whole list
            // instead of loading part of it.
            for (i in 0 until jsonArray.length()) {
                val obj = jsonArray.getJSONObject(i)
                val expiresAt = obj.optLong("expiresAt", 0L)
                coupons.add(
                    Coupon(
                        id = obj.getString("id"),
                        code = obj.getString("code"),
                        displayName = obj.getString("displayName"),
                        description = obj.getString("description"),
                        discountAmount = obj.getDouble("discountAmount"),
                        earnedFrom = CouponSource.fromKey(obj.getString("earnedFrom")),
                        earnedAt = obj.getLong("earnedAt"),
                        expiresAt = if (expiresAt > 0) expiresAt else null,
                        isUsed = obj.getBoolean("isUsed")
                    )
                )
            }
            
            updateState { it.copy(earnedCoupons = coupons) }
            Log.d(TAG, "Loaded ${coupons.size} coupons")
        } catch (e: Exception) {
            Log.e(TAG, "Failed to load coupons", e)
        }
    }

    /**
     * Reset all coupons, the share flag and scanned QR codes
     */
    fun resetAllCoupons() {
        // Clears memory first, then the stored keys, so codes scanned before can earn a coupon
        // again and the share coupon can be earned again.
        updateState { CouponState() }
        prefs.edit()
            .remove(COUPONS_KEY)
            .remove(HAS_SHARED_KEY)
            .remove(SCANNED_QR_CODES_KEY)
            .apply()
        Log.d(TAG, "Reset all coupons")
    }
}
