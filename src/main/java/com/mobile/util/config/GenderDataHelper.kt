package com.mobile.util.config

import javax.inject.Inject

/**
 * Handed to the KYC identity form's view model; the form keeps the gender as read from the ID card,
 * so no member of it is called yet.
 */
class GenderDataHelper @Inject constructor()
