/*
 * Manages a customer's sign-in session against a GraphQL storefront and exposes it as three
 * StateFlows. authState holds whether a session exists, its email and a fetched User, while
 * loginState and signupState track each operation as Idle, Loading, Success or Error. On creation
 * it reads the saved email and token from UserPreferences to restore a session. login and signup
 * send mutations through NetworkManager, persist the email and access token on success, publish
 * the authenticated state and then start loadUser to fill in customer details in the background.
 * logout clears only the persisted values and resets all three flows, and getInstance hands out
 * one shared instance built from the application context.
 */
package com.teltatix.shopifyapp.viewmodels

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.api.Optional
import com.teltatix.shopifyapp.data.UiState
import com.teltatix.shopifyapp.data.UserPreferences
import com.teltatix.shopifyapp.graphql.CustomerAccessTokenCreateMutation
import com.teltatix.shopifyapp.graphql.CustomerCreateMutation
import com.teltatix.shopifyapp.graphql.GetCustomerQuery
import com.teltatix.shopifyapp.graphql.type.CustomerAccessTokenCreateInput
import com.teltatix.shopifyapp.graphql.type.CustomerCreateInput
import com.teltatix.shopifyapp.models.User
import com.teltatix.shopifyapp.network.NetworkManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Every operation runs in viewModelScope, so work still in flight is cancelled if this ViewModel
 * is cleared.
 */
class AuthenticationManager(private val context: Context) : ViewModel() {
    /**
     * Both collaborators are fetched from their own getInstance on first use, with the context
     * held here, which is the application context when the instance comes from getInstance.
     */
    private val userPreferences by lazy { UserPreferences.getInstance(context) }
    private val networkManager by lazy { NetworkManager.getInstance(context) }

    /**
     * AuthState() is the unauthenticated default, and logout resets to the same value.
     */
    private val _authState = MutableStateFlow(AuthState())
    val authState: StateFlow<AuthState> = _authState.asStateFlow()

    /**
     * Login and signup keep separate flows, so an error or success from one form never shows on
     * the other.
     */
    private val _loginState = MutableStateFlow<UiState<Unit>>(UiState.Idle)
    val loginState: StateFlow<UiState<Unit>> = _loginState.asStateFlow()

    private val _signupState = MutableStateFlow<UiState<Unit>>(UiState.Idle)
    val signupState: StateFlow<UiState<Unit>> = _signupState.asStateFlow()

    /**
     * This is a snapshot read with no waiting, so right after construction it can still be false
     * while restoreAuthState is reading a saved email.
     */
    val isAuthenticated: Boolean
        get() = _authState.value.isAuthenticated

    val userEmail: String?
        get() = _authState.value.userEmail

    companion object {
        private const val TAG = "AuthenticationManager"

        /**
         * The volatile field lets the unlocked first check in getInstance see an instance
         * published by another thread, while the second check inside synchronized stops two
         * concurrent callers from each building one.
         */
        @Volatile
        private var INSTANCE: AuthenticationManager? = null

        fun getInstance(context: Context): AuthenticationManager {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: AuthenticationManager(context.applicationContext).also { INSTANCE = it }
            }
        }
    }

    /**
     * Restoring starts as soon as the object exists, so collectors of authState may first see the
     * default state and then the restored one.
     */
    init {
        restoreAuthState()
    }

    private fun restoreAuthState() {
        viewModelScope.launch {
            try {
                val savedEmail = userPreferences.userEmail.first()
                // Authentication is inferred only from a saved email; the stored token only fetches
                // the user. A null email or a failed read leaves the default, unauthenticated
                // state.
                if (savedEmail != null) {
                    _authState.value = AuthState(
                        isAuthenticated = true,
                        userEmail = savedEmail
                    )
                    Log.d(TAG, "Restored auth state for: $savedEmail")
                    // A saved email with no saved token still counts as authenticated, but user
                    // stays null because loadUser is never called.
                    userPreferences.customerAccessToken.first()?.let { loadUser(it) }
                }
            } catch (e: Exception) {
                Log.e(TAG, "Error restoring auth state", e)
            }
        }
    }

    fun login(email: String, password: String) {
        // A second call while a login is Loading returns at once, so repeated taps do not send
        // duplicate mutations.
        if (_loginState.value.isLoading) {
            Log.d(TAG, "Login already in progress")
            return
        }

        // Loading is set before the coroutine is launched, so a call made immediately afterwards
        // already sees it and is ignored.
        _loginState.value = UiState.Loading
        viewModelScope.launch {
            try {
                Log.d(TAG, "Attempting login for email: $email")

                val input = CustomerAccessTokenCreateInput(
                    email = email,
                    password = password
                )
                val mutation = CustomerAccessTokenCreateMutation(input = input)
                // mutate returns a Result, and fold sends transport failures to onFailure and
                // responses to onSuccess.
                val result = networkManager.mutate(mutation)

                result.fold(
                    onSuccess = { response ->
                        val data = response.data?.customerAccessTokenCreate
                        val userErrors = data?.customerUserErrors

                        if (userErrors != null && userErrors.isNotEmpty()) {
                            // User errors come inside a successful response, so they are checked
                            // before the token. For example, messages "A" and "B" produce "Login
                            // failed: A, B".
                            val errorMessages = userErrors.joinToString(", ") { it.message }
                            _loginState.value = UiState.Error("Login failed: $errorMessages")
                            Log.e(TAG, "Login error: $errorMessages")
                        } else {
                            // A missing response body, a missing token object and a null token all
                            // end in the same "No access token received" error.
                            val accessToken = data?.customerAccessToken?.accessToken
                            if (accessToken != null) {
                                // Persist user data
                                userPreferences.saveUserEmail(email)
                                // Both values are saved before authState changes, so if a save
                                // throws, the outer catch reports the error and the session state
                                // stays unauthenticated.
                                userPreferences.saveCustomerAccessToken(accessToken)

                                // Update state
                                _authState.value = AuthState(
                                    isAuthenticated = true,
                                    userEmail = email
                                )
                                _loginState.value = UiState.Success(Unit)
                                Log.d(TAG, "Login successful for: $email")
                                // The customer fetch is a separate coroutine, so Success is
                                // published without waiting for it, and authState.user fills in
                                // later.
                                loadUser(accessToken)
                            } else {
                                _loginState.value = UiState.Error("Login failed: No access token received")
                                Log.e(TAG, "No access token received")
                            }
                        }
                    },
                    onFailure = { exception ->
                        _loginState.value = UiState.Error("Login failed: ${exception.message}", exception)
                        Log.e(TAG, "Login error", exception)
                    }
                )
            } catch (e: Exception) {
                // This catches exceptions thrown outside the Result, such as failures while saving
                // preferences inside onSuccess.
                Log.e(TAG, "Login error", e)
                _loginState.value = UiState.Error("Login failed: ${e.message}", e)
            }
        }
    }

    /**
     * Signup makes two requests in sequence: it creates the customer, then logs in with the same
     * credentials. signupState becomes Success only after both succeed.
     */
    fun signup(email: String, password: String, firstName: String, lastName: String) {
        if (_signupState.value.isLoading) {
            Log.d(TAG, "Signup already in progress")
            return
        }

        _signupState.value = UiState.Loading
        viewModelScope.launch {
            try {
                Log.d(TAG, "Attempting signup for email: $email")

                // Step 1: Create Customer
                val customerInput = CustomerCreateInput(
                    firstName = Optional.presentIfNotNull(if (firstName.isBlank()) null else firstName),
                    lastName = Optional.presentIfNotNull(if (lastName.isBlank()) null else lastName),
                    email = email,
                    password = password,
                    acceptsMarketing = Optional.present(false)
                )
                // Blank first or last names are sent as absent fields instead of blank strings,
                // because Optional.presentIfNotNull(null) gives Optional.Absent. acceptsMarketing
                // is always sent as false.
                val customerCreateMutation = CustomerCreateMutation(input = customerInput)
                val customerResult = networkManager.mutate(customerCreateMutation)

                customerResult.fold(
                    onSuccess = { customerResponse ->
                        val customerData = customerResponse.data?.customerCreate
                        val customerUserErrors = customerData?.customerUserErrors

                        if (customerUserErrors != null && customerUserErrors.isNotEmpty()) {
                            val errorMessages = customerUserErrors.joinToString(", ") { it.message }
                            _signupState.value = UiState.Error("Signup failed: $errorMessages")
                            Log.e(TAG, "Signup error: $errorMessages")
                        } else {
                            val customer = customerData?.customer
                            if (customer != null) {
                                // From here the account exists on the server. A failure in step 2
                                // stores no session and uses the "Login after signup failed"
                                // prefix, which keeps it distinct from a creation failure.
                                Log.d(TAG, "Customer created successfully: ${customer.id}")

                                // Step 2: Create customer access token (login)
                                val tokenInput = CustomerAccessTokenCreateInput(
                                    email = email,
                                    password = password
                                )
                                val tokenMutation = CustomerAccessTokenCreateMutation(input = tokenInput)
                                val tokenResult = networkManager.mutate(tokenMutation)

                                // This branch mirrors login's handling of user errors, a missing
                                // token and persistence, but writes only to signupState and leaves
                                // loginState untouched.
                                tokenResult.fold(
                                    onSuccess = { tokenResponse ->
                                        val tokenData = tokenResponse.data?.customerAccessTokenCreate
                                        val tokenErrors = tokenData?.customerUserErrors

                                        if (tokenErrors != null && tokenErrors.isNotEmpty()) {
                                            val errorMessages = tokenErrors.joinToString(", ") { it.message }
                                            _signupState.value = UiState.Error("Login after signup failed: $errorMessages")
                                            Log.e(TAG, "Token error after signup: $errorMessages")
                                        } else {
                                            val accessToken = tokenData?.customerAccessToken?.accessToken
                                            if (accessToken != null) {
                                                // Persist user data
                                                userPreferences.saveUserEmail(email)
                                                userPreferences.saveCustomerAccessToken(accessToken)

                                                // Update state
                                                _authState.value = AuthState(
                                                    isAuthenticated = true,
                                                    userEmail = email
                                                )
                                                // Success is set after authState is updated, so an
                                                // observer reacting to signupState Success already
                                                // sees isAuthenticated true.
                                                _signupState.value = UiState.Success(Unit)
                                                Log.d(TAG, "Signup and login successful for: $email")
                                                loadUser(accessToken)
                                            } else {
                                                _signupState.value = UiState.Error("Login after signup failed: No access token")
                                                Log.e(TAG, "No access token after signup")
                                            }
                                        }
                                    },
                                    onFailure = { exception ->
                                        _signupState.value = UiState.Error("Login after signup failed: ${exception.message}", exception)
                                        Log.e(TAG, "Token error after signup", exception)
                                    }
                                )
                            } else {
                                _signupState.value = UiState.Error("Signup failed: No customer data received")
                                // Reached when the create response has no user errors but also no
                                // customer object, including when data itself is null.
                                Log.e(TAG, "No customer data received")
                            }
                        }
                    },
                    onFailure = { exception ->
                        _signupState.value = UiState.Error("Signup failed: ${exception.message}", exception)
                        Log.e(TAG, "Signup error", exception)
                    }
                )
            } catch (e: Exception) {
                Log.e(TAG, "Signup error", e)
                _signupState.value = UiState.Error("Signup failed: ${e.message}", e)
            }
        }
    }

    /**
     * Logout is local only: it sends no request and clears the stored email and token. If clearing
     * throws, authState stays authenticated and the error is only logged.
     */
    fun logout() {
        viewModelScope.launch {
            try {
                // Clear persisted data
                userPreferences.clearUserEmail()
                userPreferences.clearCustomerAccessToken()

                _authState.value = AuthState()

                // Both operation flows go back to Idle, so a previous Success or Error is not
                // shown again after signing out.
                _loginState.value = UiState.Idle
                _signupState.value = UiState.Idle

                Log.d(TAG, "Logout successful")
            } catch (e: Exception) {
                Log.e(TAG, "Error during logout", e)
            }
        }
    }

    /**
     * Fetches the customer for the token and puts it in authState.user; a failure leaves user null.
     */
    private fun loadUser(accessToken: String) {
        viewModelScope.launch {
            try {
                // Only onSuccess is handled, so a failed query Result leaves user unchanged with
                // nothing logged. Only exceptions thrown while running reach the catch.
                networkManager.query(GetCustomerQuery(customerAccessToken = accessToken)).onSuccess { response ->
                    response.data?.customer?.let { customer ->
                        _authState.value = _authState.value.copy(
                            user = User(
                                id = customer.id,
                                email = customer.email ?: _authState.value.userEmail.orEmpty(),
                                firstName = customer.firstName,
                                lastName = customer.lastName,
                                phone = customer.phone
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                Log.e(TAG, "Error loading customer", e)
            }
        }
    }

    /**
     * Only an Error is reset. Loading and Success are left as they are, so calling this during a
     * request neither cancels it nor hides its result.
     */
    fun clearLoginError() {
        if (_loginState.value is UiState.Error) {
            _loginState.value = UiState.Idle
        }
    }

    /**
     * This behaves the same for signupState: only an Error returns to Idle.
     */
    fun clearSignupError() {
        if (_signupState.value is UiState.Error) {
            _signupState.value = UiState.Idle
        }
    }
}
