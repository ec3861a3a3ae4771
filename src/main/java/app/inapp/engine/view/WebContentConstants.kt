package app.inapp.engine.view

import app.strings.StringDecoder

// JavaScript interface name
private val INTERFACE_NAME = StringDecoder.getDecodedStringCached("84738")

// MIME type for HTML content
internal val HTML_MIME_TYPE = StringDecoder.getDecodedStringCached("84737")

// Character encoding for HTML
internal val HTML_ENCODING = StringDecoder.getDecodedStringCached("84736")

// File URI scheme prefix
private val FILE_URI_SCHEME_PREFIX = StringDecoder.getDecodedStringCached("84735")

// File path separator
private val FILE_PATH_SEPARATOR = StringDecoder.getDecodedStringCached("84734")
