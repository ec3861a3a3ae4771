package com.sdk.core.data.utils

import app.model.SdkInstance
import sdk.mobile.core.model.AccountMeta

/** The account an instance's results and callbacks belong to. */
fun getAccountMeta(sdkInstance: SdkInstance): AccountMeta = AccountMeta(sdkInstance.instanceMeta.instanceId)
