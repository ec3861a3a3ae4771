/*
 * Turns a customer's birthdate into BirthDateInfo by parsing its text with a pattern and replacing
 * the year. Text that does not match the pattern makes parse throw ParseException, and that
 * includes a null birthdate rendered as text.
 */
package app.analytics.settings

import app.ui.account.profile.CustomerProfile
import app.di.common.DateTimeHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class ProfileDateMapper @Inject constructor(private val dateTime: DateTimeHelper){
    fun getProfileLoadedEventDto(data: CustomerProfile) =
        BirthDateInfo(
            SimpleDateFormat(
                app.strings.StringDecoder.getDecodedStringCached("15501"),
                Locale.getDefault()
            ).parse(data.birthdate.toString()).let {
                // keep day and month of the birth date, fixed to the year 2020
                Calendar.getInstance().apply {
                    // Because 2020 is a leap year, a 29 February birth date keeps its day.
                    time = it
                    set(Calendar.YEAR, 2020)
                }
            }.time
        )
}
