/*
 * Defines a file-private argument key string, set when this file's class is initialized.
 */
@file:JvmName("SlidingPageArgs")

package onboarding.fragment

import app.strings.StringDecoder

private val SLIDING_PAGE_VIEWDATA =
    StringDecoder.getDecodedStringCached("49143")
