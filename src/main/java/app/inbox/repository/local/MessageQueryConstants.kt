/*
 * Defines a default sort order for message queries, visible only within this file.
 */
package app.inbox.repository.local

import app.strings.StringLookup

private val DEFAULT_SORT_ORDER = StringLookup.qc49a73ba("87826")
