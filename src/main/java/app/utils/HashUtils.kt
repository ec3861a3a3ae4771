package app.utils

import java.security.MessageDigest

/** A file name for a URL: the hex SHA-256 of its text (throws NoSuchAlgorithmException where unavailable). */
fun String.toHashedFileName(): String =
    MessageDigest.getInstance("SHA-256").digest(toByteArray()).joinToString("") { "%02x".format(it) }
