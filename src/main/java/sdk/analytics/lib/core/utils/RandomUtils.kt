package sdk.analytics.lib.core.utils

import kotlin.random.Random

/** A random whole number in [min, max]. */
internal fun randomInRange(min: Int, max: Int): Long = Random.nextLong(min.toLong(), max.toLong() + 1)
