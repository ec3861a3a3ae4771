package com.app.common.error

/** Thrown when a phone number's prefix names no mobile operator. */
class PhoneLookupException(number: String? = null) : IllegalArgumentException(number)
