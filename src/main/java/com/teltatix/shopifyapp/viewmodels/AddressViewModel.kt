/*
 * Holds a customer's saved mailing addresses for the UI and runs the address create, update,
 * delete and set-default requests against the GraphQL API. It exposes the results through three
 * read-only state flows: the address list, a loading flag and an error message. Each operation
 * launches a coroutine in viewModelScope that turns the loading flag on, clears the error, reads
 * the current customer access token from UserPreferences, and stops early if there is none.
 * Requests go through NetworkManager, whose Result is unpacked with onSuccess and onFailure. Every
 * mutation that returns an empty user-error list calls loadAddresses, so the list is re-fetched
 * from the server rather than edited locally, and getInstance hands out one shared instance.
 */
package com.teltatix.shopifyapp.viewmodels

import android.content.Context
import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.apollographql.apollo3.api.Optional
import com.teltatix.shopifyapp.data.UserPreferences
import com.teltatix.shopifyapp.graphql.CustomerAddressCreateMutation
import com.teltatix.shopifyapp.graphql.CustomerAddressDeleteMutation
import com.teltatix.shopifyapp.graphql.CustomerAddressUpdateMutation
import com.teltatix.shopifyapp.graphql.CustomerDefaultAddressUpdateMutation
import com.teltatix.shopifyapp.graphql.GetCustomerAddressesQuery
import com.teltatix.shopifyapp.graphql.type.MailingAddressInput
import com.teltatix.shopifyapp.models.Address
import com.teltatix.shopifyapp.network.NetworkManager

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The context is used only to reach the two singletons below; when built through getInstance it is
 * the application context.
 */
class AddressViewModel(private val context: Context) : ViewModel() {
    /**
     * Both dependencies are resolved on first use rather than at construction, so creating the
     * view model does no work until an operation runs.
     */
    private val networkManager by lazy { NetworkManager.getInstance(context) }
    private val userPreferences by lazy { UserPreferences.getInstance(context) }
    
    /**
     * Replaced as a whole list after each successful load and never edited in place, so collectors
     * see a new value only when a load finishes.
     */
    private val _addresses = MutableStateFlow<List<Address>>(emptyList())
    val addresses: StateFlow<List<Address>> = _addresses.asStateFlow()
    
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()
    
    /**
     * Holds the last failure text for display, and null means no error. Each operation resets it
     * to null when it starts, and clearError resets it on demand.
     */
    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error.asStateFlow()
    
    /**
     * Load all addresses for the current user
     */
    fun loadAddresses() {
        viewModelScope.launch {
            _isLoading.value = true
            _error.value = null
            
            try {
                // first() suspends until the token flow emits and takes only that value, so a
                // later token change does not affect a load already running.
                val accessToken = userPreferences.customerAccessToken.first()
                if (accessToken == null) {
                    Log.w("AddressViewModel", "No access token available")
                    _isLoading.value = false
                    // This returns from the coroutine, not from the function, and the finally
                    // block still runs. Unlike the mutations, a missing token here only logs and
                    // leaves error null, so the list keeps its previous contents.
                    return@launch
                }
                
                Log.d("AddressViewModel", "Loading addresses")
                
                val result = networkManager.query(
                    GetCustomerAddressesQuery(customerAccessToken = accessToken)
                )
                
                // A successful Result can still carry no data. In that case nodes is null and the
                // list is emptied without setting an error, and any GraphQL errors in the response
                // are not read here.
                result.onSuccess { response ->
                    val customer = response.data?.customer
                    // This is null when the customer has no default address; then no node matches,
                    // and every Address gets isDefault false.
                    val defaultAddressId = customer?.defaultAddress?.id
                    val nodes = customer?.addresses?.nodes
                    if (nodes != null) {
                        // mapNotNull drops null entries. For example, default id A and nodes [A,
                        // null, B] give two addresses: A with isDefault true and B with false.
                        val addresses = nodes.mapNotNull { node ->
                            node?.let {
                                Address(
                                    id = it.id,
                                    firstName = it.firstName,
                                    lastName = it.lastName,
                                    company = it.company,
                                    address1 = it.address1,
                                    address2 = it.address2,
                                    city = it.city,
                                    province = it.province,
                                    country = it.country,
                                    zip = it.zip,
                                    phone = it.phone,
                                    isDefault = it.id == defaultAddressId
                                )
                            }
                        }
                        
                        _addresses.value = addresses
                        Log.d("AddressViewModel", "Loaded ${addresses.size} addresses")
                    } else {
                        // This branch is reached when either the customer or its address
                        // connection is null, such as when the response has no data.
                        _addresses.value = emptyList()
                        Log.d("AddressViewModel", "No addresses found")
                    }
                }
                
                // This runs only when NetworkManager returns a failed Result; exceptions thrown by
                // the call go to the catch block instead.
                result.onFailure { exception ->
                    Log.e("AddressViewModel", "Failed to load addresses", exception)
                    _error.value = "Failed to load addresses: ${exception.message}"
                }
                
            } catch (e: Exception) {
                // Catches exceptions thrown while reading the token or running the query,
                // including any raised while mapping nodes inside onSuccess.
                Log.e("AddressViewModel", "Error loading addresses", e)
                _error.value = "Error: ${e.message}"
            } finally {
                // Runs on every exit path, including the early return for a missing token.
                _isLoading.value = false
            }
        }
    }
    
    /**
     * Create a new address
     */
    fun createAddress(
        firstName: String,
        lastName: String,
        company: String?,
        address1: String,
        address2: String?,
        city: String,
        province: String?,
        country: String,
        zip: String,
        phone: String?
    ) {
        // Follows the same sequence as loadAddresses: flag on, error cleared, token read, then one
        // network call.
        viewModelScope.launch {
            _isLoading.value = true
            _error.value = null
            
            try {
                val accessToken = userPreferences.customerAccessToken.first()
                if (accessToken == null) {
                    // Unlike loadAddresses, a missing token here is reported to the UI as an
                    // error.
                    _error.value = "Not authenticated"
                    _isLoading.value = false
                    return@launch
                }
                
                // presentIfNotNull turns null into Optional.Absent, so a null company, address2,
                // province or phone is left out of the input rather than sent as an explicit null.
                // The non-null parameters are always present.
                val input = MailingAddressInput(
                    firstName = Optional.presentIfNotNull(firstName),
                    lastName = Optional.presentIfNotNull(lastName),
                    company = Optional.presentIfNotNull(company),
                    address1 = Optional.presentIfNotNull(address1),
                    address2 = Optional.presentIfNotNull(address2),
                    city = Optional.presentIfNotNull(city),
                    province = Optional.presentIfNotNull(province),
                    country = Optional.presentIfNotNull(country),
                    zip = Optional.presentIfNotNull(zip),
                    phone = Optional.presentIfNotNull(phone)
                )
                
                // The success side of this Result carries the response even when that response
                // holds user errors or GraphQL errors, so both cases are checked below.
                val result = networkManager.mutate(
                    CustomerAddressCreateMutation(
                        customerAccessToken = accessToken,
                        address = input
                    )
                )
                
                result.onSuccess { response ->
                    val errors = response.data?.customerAddressCreate?.customerUserErrors
                    // Only an empty error list counts as success. A response with no payload
                    // data, such as one with top-level errors only, shows those errors.
                    if (errors?.isEmpty() == true) {
                        // On success the list is re-fetched through loadAddresses, which launches
                        // its own coroutine with its own loading and error handling.
                        Log.d("AddressViewModel", "Address created successfully")
                        // Reload addresses
                        loadAddresses()
                    } else {
                        // The fallback chain works in order. A non-empty user-error list is
                        // joined, so the messages "Bad zip" and "Bad city" become "Bad zip, Bad
                        // city". If that list is null, the top-level GraphQL error messages are
                        // joined, and if both are null the fixed text is used.
                        val errorMessage = errors?.joinToString(", ") { it.message }
                            ?: response.errors?.joinToString(", ") { it.message } ?: "Failed to create address"
                        _error.value = errorMessage
                        Log.e("AddressViewModel", "Address create error: $errorMessage")
                    }
                }
                
                result.onFailure { exception ->
                    Log.e("AddressViewModel", "Failed to create address", exception)
                    // The message wraps the exception text; if the exception has no message, the
                    // text ends in "null".
                    _error.value = "Failed to create address: ${exception.message}"
                }
                
            } catch (e: Exception) {
                Log.e("AddressViewModel", "Error creating address", e)
                _error.value = "Error: ${e.message}"
            } finally {
                _isLoading.value = false
            }
        }
    }
    
    /**
     * Update an existing address
     */
    fun updateAddress(
        id: String,
        firstName: String,
        lastName: String,
        company: String?,
        address1: String,
        address2: String?,
        city: String,
        province: String?,
        country: String,
        zip: String,
        phone: String?
    ) {
        viewModelScope.launch {
            _isLoading.value = true
            _error.value = null
            
            try {
                val accessToken = userPreferences.customerAccessToken.first()
                if (accessToken == null) {
                    _error.value = "Not authenticated"
                    _isLoading.value = false
                    return@launch
                }
                
                // This is the same mapping as in createAddress. Because absent fields are left
                // out, passing null for an optional argument sends no value for that field in the
                // update input.
                val input = MailingAddressInput(
                    firstName = Optional.presentIfNotNull(firstName),
                    lastName = Optional.presentIfNotNull(lastName),
                    company = Optional.presentIfNotNull(company),
                    address1 = Optional.presentIfNotNull(address1),
                    address2 = Optional.presentIfNotNull(address2),
                    city = Optional.presentIfNotNull(city),
                    province = Optional.presentIfNotNull(province),
                    country = Optional.presentIfNotNull(country),
                    zip = Optional.presentIfNotNull(zip),
                    phone = Optional.presentIfNotNull(phone)
                )
                
                // The id selects which stored address the new input applies to; the mutation also
                // needs the customer's token.
                val result = networkManager.mutate(
                    CustomerAddressUpdateMutation(
                        customerAccessToken = accessToken,
                        id = id,
                        address = input
                    )
                )
                
                result.onSuccess { response ->
                    val errors = response.data?.customerAddressUpdate?.customerUserErrors
                    // Uses the same success rule as createAddress: only a non-null, empty
                    // user-error list counts as success.
                    if (errors?.isEmpty() == true) {
                        Log.d("AddressViewModel", "Address updated successfully")
                        // Reload addresses
                        loadAddresses()
                    } else {
                        // Uses the same three-step message fallback as createAddress, ending in
                        // its own fixed text.
                        val errorMessage = errors?.joinToString(", ") { it.message }
                            ?: response.errors?.joinToString(", ") { it.message } ?: "Failed to update address"
                        _error.value = errorMessage
                        Log.e("AddressViewModel", "Address update error: $errorMessage")
                    }
                }
                
                result.onFailure { exception ->
                    Log.e("AddressViewModel", "Failed to update address", exception)
                    _error.value = "Failed to update address: ${exception.message}"
                }
                
            } catch (e: Exception) {
                Log.e("AddressViewModel", "Error updating address", e)
                _error.value = "Error: ${e.message}"
            } finally {
                _isLoading.value = false
            }
        }
    }
    
    /**
     * Delete an address
     */
    fun deleteAddress(id: String) {
        // Takes only the address id; no input object is built for a delete.
        viewModelScope.launch {
            _isLoading.value = true
            _error.value = null
            
            try {
                val accessToken = userPreferences.customerAccessToken.first()
                if (accessToken == null) {
                    _error.value = "Not authenticated"
                    _isLoading.value = false
                    return@launch
                }
                
                val result = networkManager.mutate(
                    CustomerAddressDeleteMutation(
                        customerAccessToken = accessToken,
                        id = id
                    )
                )
                
                result.onSuccess { response ->
                    val errors = response.data?.customerAddressDelete?.customerUserErrors
                    // On success the reload drops the deleted address from the list, because the
                    // list is rebuilt from the server's response.
                    if (errors?.isEmpty() == true) {
                        Log.d("AddressViewModel", "Address deleted successfully")
                        // Reload addresses
                        loadAddresses()
                    } else {
                        val errorMessage = errors?.joinToString(", ") { it.message }
                            ?: response.errors?.joinToString(", ") { it.message } ?: "Failed to delete address"
                        _error.value = errorMessage
                        Log.e("AddressViewModel", "Address delete error: $errorMessage")
                    }
                }
                
                result.onFailure { exception ->
                    Log.e("AddressViewModel", "Failed to delete address", exception)
                    _error.value = "Failed to delete address: ${exception.message}"
                }
                
            } catch (e: Exception) {
                Log.e("AddressViewModel", "Error deleting address", e)
                _error.value = "Error: ${e.message}"
            } finally {
                _isLoading.value = false
            }
        }
    }
    
    /**
     * Set an address as default
     */
    fun setDefaultAddress(addressId: String) {
        viewModelScope.launch {
            _isLoading.value = true
            _error.value = null
            
            try {
                val accessToken = userPreferences.customerAccessToken.first()
                if (accessToken == null) {
                    _error.value = "Not authenticated"
                    _isLoading.value = false
                    return@launch
                }
                
                // The isDefault flags in the list change only after the reload that follows
                // success, because loadAddresses derives them from the customer's default address
                // id.
                val result = networkManager.mutate(
                    CustomerDefaultAddressUpdateMutation(
                        customerAccessToken = accessToken,
                        addressId = addressId
                    )
                )
                
                result.onSuccess { response ->
                    val errors = response.data?.customerDefaultAddressUpdate?.customerUserErrors
                    if (errors?.isEmpty() == true) {
                        Log.d("AddressViewModel", "Default address updated successfully")
                        // Reload addresses
                        loadAddresses()
                    } else {
                        val errorMessage = errors?.joinToString(", ") { it.message }
                            ?: response.errors?.joinToString(", ") { it.message } ?: "Failed to set default address"
                        _error.value = errorMessage
                        Log.e("AddressViewModel", "Set default address error: $errorMessage")
                    }
                }
                
                result.onFailure { exception ->
                    Log.e("AddressViewModel", "Failed to set default address", exception)
                    _error.value = "Failed to set default address: ${exception.message}"
                }
                
            } catch (e: Exception) {
                Log.e("AddressViewModel", "Error setting default address", e)
                _error.value = "Error: ${e.message}"
            } finally {
                _isLoading.value = false
            }
        }
    }
    
    /**
     * Clear error state
     */
    fun clearError() {
        // Touches neither the loading flag nor the address list.
        _error.value = null
    }
    
    companion object {
        /**
         * Volatile makes a write to instance visible to other threads, which the unlocked first
         * read in getInstance relies on.
         */
        @Volatile
        private var instance: AddressViewModel? = null
        
        /**
         * Uses double-checked locking. The unlocked read returns an existing instance quickly, and
         * the second check inside synchronized stops two threads that both saw null from creating
         * two instances. The given context is swapped for its application context, and later calls
         * ignore the context argument.
         */
        fun getInstance(context: Context): AddressViewModel {
            return instance ?: synchronized(this) {
                instance ?: AddressViewModel(context.applicationContext).also { instance = it }
            }
        }
    }
}
