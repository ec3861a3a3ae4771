package sdk.core.instance

import android.content.ContentValues
import android.content.Context
import app.model.SdkInstance
import app.sdk.core.internal.model.database.entity.InboxEntity

/** Stores one push campaign in the instance's inbox table; the row id, or -1 when it could not be stored. */
fun CoreSdkHelper.storePushCampaign(context: Context, sdkInstance: SdkInstance, values: ContentValues): Long =
    getDataAccessor(context, sdkInstance).dbAdapter.insert(INBOX_TABLE, values)

const val INBOX_TABLE = "MESSAGES"

/** An inbox row as the values to insert into the table of INBOX_SCHEMA (its id is given anew). */
fun CoreSdkHelper.contentValuesFromInboxData(context: Context, sdkInstance: SdkInstance, data: InboxEntity): ContentValues =
    ContentValues().apply {
        put("gtime", data.receivedTime)
        put("msg", data.details)
        put("msgclicked", if (data.isClicked) 1 else 0)
        put("msgttl", data.expiry)
        put("msgtag", data.tag)
        put("campaign_id", data.campaignId)
    }

/**
 * The inbox table, its columns in the order InboxMarshallingHelper reads them (see MessageColumns):
 * id, received time, message details, clicked flag, time to live, tag, campaign id.
 */
const val INBOX_SCHEMA = "CREATE TABLE IF NOT EXISTS $INBOX_TABLE (id INTEGER PRIMARY KEY AUTOINCREMENT, " +
    "gtime TEXT, msg TEXT, msgclicked INTEGER DEFAULT 0, msgttl INTEGER, msgtag TEXT, campaign_id TEXT)"
