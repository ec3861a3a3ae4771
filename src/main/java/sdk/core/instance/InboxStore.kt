package sdk.core.instance

import android.content.ContentValues
import android.content.Context
import app.model.SdkInstance

/** Stores one push campaign in the instance's inbox table; the row id, or -1 when it could not be stored. */
fun CoreSdkHelper.storePushCampaign(context: Context, sdkInstance: SdkInstance, values: ContentValues): Long =
    getDataAccessor(context, sdkInstance).dbAdapter.insert(INBOX_TABLE, values)

const val INBOX_TABLE = "MESSAGES"
