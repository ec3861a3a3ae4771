/*
 * Names fixed column positions 0 through 6 for message rows, running from id to campaign id.
 */
package app.inbox.repository.local

object MessageColumns {
    private const val COLUMN_INDEX_ID = 0
    private const val COLUMN_INDEX_GTIME = 1
    private const val COLUMN_INDEX_MSG_DETAILS = 2
    private const val COLUMN_INDEX_MSG_CLICKED = 3
    private const val COLUMN_INDEX_MSG_TTL = 4
    private const val COLUMN_INDEX_MSG_TAG = 5
    private const val COLUMN_INDEX_MSG_CAMPAIGN_ID = 6
}
