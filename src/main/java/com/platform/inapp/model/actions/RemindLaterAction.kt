package com.platform.inapp.model.actions

/**
 * A campaign's "remind me later" choices: after a number of hours from now, and tomorrow at an
 * hour of the day; -1 where the campaign offers no such choice.
 */
class RemindLaterAction(val remindAfterHours: Int, val remindTomorrowAt: Int)
