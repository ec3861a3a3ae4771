/*
 * Checks three rules without opening a screen: the player-ID form's validation state at two and
 * three characters, the lookup of biller types by key, and the operating-hours check over
 * providers saved in the biller cache.
 */
package app.biller

import app.biller.model.BillerType
import app.di.R
import app.di.core.cache.BillerCache
import app.di.core.cache.SharedPrefsProvider
import app.di.data.model.JsonConverter
import app.ui.billerhours.BillerHoursChecker
import app.ui.billerhours.ProviderSchedule
import org.robolectric.RuntimeEnvironment
import app.ui.gamevoucher.BeneficiaryFormViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class BillerRulesTest {
    @Test
    fun playerIdShowsItsMessageInBlueFromThreeCharactersOn() {
        val vm = BeneficiaryFormViewModel()
        // Two characters keep the message hidden and the form red; three show it in blue, so three
        // is the first accepted length.
        vm.validateForm("12")
        vm.getLiveInputValidation().value!!.content!!.let {
            assertFalse(it.isMessageVisible)
            assertEquals(R.color.jaldezo_red_500, it.formColor)
        }
        vm.validateForm("123")
        vm.getLiveInputValidation().value!!.content!!.let {
            assertTrue(it.isMessageVisible)
            assertEquals(R.color.jaldezo_blue, it.formColor)
        }
    }

    @Test
    fun billerIsFoundByItsKeyInAnyCaseAndUnknownKeysGiveNone() {
        // Lower-case "plntoken" still finds PlnToken, so the lookup ignores case; an unknown key
        // or null gives null rather than throwing.
        assertEquals(BillerType.PlnToken, BillerType.forKey("plntoken"))
        assertEquals(BillerType.Pdam, BillerType.getCategory(BillerType.Pdam.key))
        assertNull(BillerType.forKey("NOSUCHBILLER"))
        assertNull(BillerType.getCategory(null))
    }

    @Test
    fun onlyACachedOfflineProviderIsOutsideOperatingHours() {
        val cache = BillerCache(JsonConverter(), SharedPrefsProvider(RuntimeEnvironment.getApplication()))
        cache.saveBillerProviderList(
            listOf(ProviderSchedule(providerCode = "PDAM", isOnline = false), ProviderSchedule(providerCode = "PLNTOKEN"))
        )
        val checker = BillerHoursChecker(cache)
        // PDAM, cached as offline, is outside hours; PLNTOKEN, cached without isOnline set, and
        // TELKOM, absent from the cache, both count as within.
        assertFalse(checker.isWithinOperationalHours("PDAM"))
        assertTrue(checker.isWithinOperationalHours("PLNTOKEN"))
        assertTrue(checker.isWithinOperationalHours("TELKOM"))
    }
}
