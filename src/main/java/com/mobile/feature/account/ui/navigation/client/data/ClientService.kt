package com.mobile.feature.account.ui.navigation.client.data

/**
 * The payment-channel client that ServiceModule builds from the wallet's Retrofit; its callers
 * call none of its endpoints.
 */
interface ClientService
