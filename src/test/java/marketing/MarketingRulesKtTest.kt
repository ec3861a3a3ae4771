/*
 * Unit tests of mapping and timing rules that need no app start. They cover CardMapper turning
 * card JSON into entities, card builders returning null for incomplete containers, and the timer
 * notification helpers. They also cover how registration and report responses are parsed. One
 * SdkInstance with the id "rules" supplies the logger and the account data.
 */
package marketing

import app.model.InstanceMeta
import app.model.SdkInstance
import app.config.injection.HomeBanner
import app.sdk.cards.core.model.CardType
import app.ui.account.profile.WidgetCard
import app.ui.banner.BannerCardItem
import app.ui.banner.PromoCard
import cards.core.mapper.CardMapper
import com.sdk.core.model.user.registration.RegistrationReason
import com.sdk.core.model.user.registration.RegistrationType
import com.sdk.core.model.user.registration.ResultStatus
import core.data.response.ResponseParser
import core.data.response.UserResponseMapper
import sdk.core.instance.network.ErrorResponse
import sdk.core.instance.network.SuccessResponse
import inapp.template.model.ProgressTimerProperties
import inapp.template.model.TimerProperties
import moengage.cards.model.CardAction
import moengage.cards.model.CardContainer
import moengage.cards.model.ContentBlock
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import push.notification.timer.computeProgressUpdateParameters
import push.notification.timer.computeRemainingMillis
import sdk.core.instance.config.RemoteConfig
import sdk.platform.core.instance.environment.InitConfig

/** Rules of the inbox cards' expiry and of timer notifications. */
@RunWith(RobolectricTestRunner::class)
class MarketingRulesKtTest {
    private val sdk = SdkInstance(InstanceMeta("rules", false, false), InitConfig("app"), RemoteConfig())

    /**
     * Builds card JSON with a fixed id, the basic type and the given display object. firstReceived
     * and the per-device showCounts go into a nested state object.
     */
    private fun card(display: JSONObject, firstReceived: Long, showCounts: JSONObject = JSONObject()) = JSONObject()
        .put("78928", "card-1").put("78950", "basic").put("78956", 5L)
        .put("78931", display)
        .put("78930", JSONObject().put("78906", showCounts).put("78908", firstReceived).put("78909", -1L))

    @Test fun aCardExpiresAtItsDateOrSoLongAfterItWasFirstDelivered() {
        val mapper = CardMapper(sdk.logger)
        // A fixed expiry of 900 in the display object is used unchanged.
        val fixed = mapper.cardPayloadToEntity(mapper.cardDataFromJson(card(JSONObject().put("78962", 900L), 100L))!!, "me")!!
        assertEquals(900L, fixed.expireAt)
        assertEquals(CardType.BASIC, fixed.cardType)
        // With a relative expiry of 50 and first delivery at 100, expireAt is 100 + 50 = 150.
        val afterDelivery = mapper.cardPayloadToEntity(mapper.cardDataFromJson(card(JSONObject().put("78963", 50L), 100L))!!, "me")!!
        assertEquals(150L, afterDelivery.expireAt)
        // With neither expiry given, expireAt stays -1.
        assertEquals(-1L, mapper.cardPayloadToEntity(mapper.cardDataFromJson(card(JSONObject(), 100L))!!, "me")!!.expireAt)
    }

    @Test fun aCardCountsTheShowsOfTheUsersOtherDevicesOnly() {
        val mapper = CardMapper(sdk.logger)
        val shows = JSONObject().put("me", 4L).put("tablet", 2L).put("web", 1L)
        // Counts are kept per device. Passing "me" as the current device leaves tablet 2 + web 1 =
        // 3.
        assertEquals(3L, mapper.cardPayloadToEntity(mapper.cardDataFromJson(card(JSONObject(), 1L, shows))!!, "me")!!.campaignState.totalShowCount)
    }

    // A promo card without its title widget or without an action is skipped (null) instead of crashing the build.
    @Test fun aPromoCardMissingItsTitleOrItsActionIsSkipped() {
        val image = ContentBlock(1, "promo.png", "46742")
        val action = CardAction("deeplink", "app://promo", emptyMap())
        // The image block alone lacks the title widget, so the result is null even with an action.
        assertNull(PromoCard.from(CardContainer("c1", listOf(action), listOf(image)), null))
        val full = listOf(image, ContentBlock(1, "Promo", "46743"))
        // With a title but no action the result is null again; with both, the card's url comes
        // from the action.
        assertNull(PromoCard.from(CardContainer("c1", emptyList(), full), null))
        assertEquals("app://promo", PromoCard.from(CardContainer("c1", listOf(action), full), null)?.url)
    }

    // The home banner, banner item and widget card builders skip a card without an action the same way.
    @Test fun aBannerOrWidgetCardWithoutAnActionIsSkipped() {
        // Four content blocks are supplied, so the missing action is the only thing the test
        // leaves out.
        val widgets = listOf("49290", "49291", "53214", "53215").map { ContentBlock(1, "x", it) }
        val noAction = CardContainer("c1", emptyList(), widgets)
        assertNull(HomeBanner.from(noAction, null))
        assertNull(BannerCardItem.from(noAction, null))
        assertNull(WidgetCard.from(noAction, null))
    }

    @Test fun aTimerRunsOnlyForFifteenMinutesToTwelveHoursAndLongerThanFiveSeconds() {
        val now = System.currentTimeMillis() / 1000
        // 600 s is under the fifteen-minute floor, so the result is -1 even with an hour left.
        assertEquals(-1L, computeRemainingMillis(600, now + 3600))
        // Only 3 s remain, below the five-second minimum, so the result is -1.
        assertEquals(-1L, computeRemainingMillis(3600, now + 3))
        val left = computeRemainingMillis(3600, now + 1800)
        // About 1800 s remain; the range allows for time passing between now and the call.
        assertEquals(true, left in 1_795_000L..1_800_000L)
        // Two hours are left on a one-hour timer; the test expects the result capped at the 3600 s
        // duration.
        assertEquals(3_600_000L, computeRemainingMillis(3600, now + 7200))
    }

    @Test fun aLongTimersBarMovesFourPercentTwentyFiveTimes() {
        // For an hour-long timer, 25 updates of 4 % each make 100 %, one every 3,600,000 / 25 =
        // 144,000 ms.
        val progress = computeProgressUpdateParameters(ProgressTimerProperties(3_600_000L, TimerProperties(3600, 0)), sdk)
        assertEquals(4, progress.progressIncrementPercent)
        assertEquals(25, progress.maxUpdatesCount)
        assertEquals(144_000L, progress.updateInterval)
    }

    @Test fun aRefusedRegistrationIsInvalidDataOnlyWhenTheServerAnswers403() {
        val parser = ResponseParser()
        val mapper = UserResponseMapper(sdk)
        // A success with an empty body maps to REGISTERED and SUCCESS.
        val ok = mapper.userRegistrationResponseToRegistrationData(parser.parseUserRegistrationResponse(SuccessResponse("{}"), RegistrationType.REGISTER))
        assertEquals(RegistrationReason.REGISTERED to ResultStatus.SUCCESS, ok.reason to ok.result)
        val forbidden = parser.parseUserRegistrationResponse(ErrorResponse(403, ""), RegistrationType.UNREGISTER)
        assertEquals(RegistrationReason.INVALID_DATA, mapper.userUnregistrationResponseToRegistrationData(forbidden).reason)
        // A 500 on unregister leaves the reason REGISTERED; only the 403 above becomes
        // INVALID_DATA.
        val failed = parser.parseUserRegistrationResponse(ErrorResponse(500, ""), RegistrationType.UNREGISTER)
        assertEquals(RegistrationReason.REGISTERED, mapper.userUnregistrationResponseToRegistrationData(failed).reason)
        // The account meta carries the instance's app id.
        assertEquals("rules", ok.accountMeta.appId)
    }

    @Test fun aReportAnsweredWithCodeMinusOneCountsAsSentButARefusalDoesNot() {
        val parser = ResponseParser()
        // Code -1 counts as sent even though it arrives as an ErrorResponse.
        assertEquals(true, parser.parseReportAddResponse(ErrorResponse(-1, "")).isSuccess)
        val refused = parser.parseReportAddResponse(ErrorResponse(413, "too large"))
        // 413 is a failure and keeps its code.
        assertEquals(false to 413, refused.isSuccess to refused.errorCode)
    }
}
