/*
 * Converts card JSON through three stages: a server array into CardPayload objects, a payload into
 * a CardEntity (either a new one or one merged with a saved entity), and an entity into a CardMeta
 * and then a display Card. Campaign state and expiry are derived from the payload's global
 * activity data, the display-control object and any saved local show count. Single-item converters
 * catch their own exceptions, log them at level 1 with the tag prefix and return null. The list
 * converters drop those nulls, so one bad card never fails a batch. The only state held is the
 * logger and the tag.
 */
package cards.core.mapper

import app.sdk.cards.core.internal.model.CardEntity
import app.sdk.cards.core.internal.model.CardMeta
import app.sdk.cards.core.internal.model.CardPayload
import app.sdk.cards.core.internal.model.GlobalCampaignState
import app.sdk.cards.core.model.CampaignState
import app.sdk.cards.core.model.Card
import app.sdk.cards.core.model.CardMetaInfo
import app.sdk.cards.core.model.CardTemplate
import app.sdk.cards.core.model.CardType
import app.sdk.cards.core.model.DisplayControl
import app.sdk.cards.core.model.ShowTime
import inapp.logging.SdkLogger
import app.device.id.TimeUtils
import app.sdk.core.internal.utils.toMap
import app.strings.StringLookup.getDecodedStringCached
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap

/**
 * Has no mutable state, so one instance can be reused for every conversion in any order.
 */
class CardMapper(private val logger: SdkLogger) {
    /**
     * Prefixed to every log message written by the catch blocks below.
     */
    private val tag = getDecodedStringCached("78901")

    /**
     * Every numeric field missing from the JSON becomes -1, and a missing pin flag becomes false;
     * -1 is the "not set" value that computeExpireAt tests for. There is no catch here, so a
     * malformed show-time object throws to the caller.
     */
    internal fun displayControlFromJson(displayJson: JSONObject): DisplayControl =
        DisplayControl(
            expireAt = displayJson.optLong(getDecodedStringCached("78962"), -1),
            expireAfterDelivered = displayJson.optLong(getDecodedStringCached("78963"), -1),
            expireAfterSeen = displayJson.optLong(getDecodedStringCached("78964"), -1),
            showTimeEpochSec = displayJson.optLong(getDecodedStringCached("78965"), -1),
            isPinned = displayJson.optBoolean(getDecodedStringCached("78966"), false),
            showTime = parseShowTime(displayJson.optJSONObject(getDecodedStringCached("78967"))),
        )

    /**
     * A null object yields a ShowTime whose start and end are the same cached string; otherwise
     * both keys are required.
     */
    private fun parseShowTime(showTimeJson: JSONObject?): ShowTime {
        if (showTimeJson == null) {
            return ShowTime(
                start = getDecodedStringCached("78922"),
                end = getDecodedStringCached("78922"),
            )
        }
        // getString throws JSONException when the key is absent, so a show-time object without
        // both keys fails the whole display-control parse.
        val start = showTimeJson.getString(getDecodedStringCached("78923"))
        val end = showTimeJson.getString(getDecodedStringCached("78925"))
        return ShowTime(
            start = start,
            end = end,
        )
    }

    /**
     * Null or empty input returns an empty map without iterating. The map is presized to the key
     * count.
     */
    private fun parseLongMap(payloadJson: JSONObject?): Map<String, Long> {
        if (payloadJson == null || payloadJson.length() == 0) return HashMap()
        val map = HashMap<String, Long>(payloadJson.length())
        val iterator = payloadJson.keys()
        try {
            while (iterator.hasNext()) {
                val key = iterator.next()
                // getLong throws on a value it cannot convert; the loop stops there, the error is
                // logged, and entries read before the failure stay in the returned map.
                map[key] = payloadJson.getLong(key)
            }
        } catch (exception: Exception) {
            logger.log(1, exception) { "$tag${getDecodedStringCached("78729")}" }
        }
        return map
    }

    /**
     * A null activity object gives zero show counts, not clicked, and -1 for both timestamps.
     */
    private fun parseGlobalCampaignState(activityJson: JSONObject?): GlobalCampaignState {
        if (activityJson == null) {
            return GlobalCampaignState(
                showCounts = emptyMap(),
                isClicked = false,
                firstReceived = -1,
                firstShown = -1,
            )
        }

        val showCounts = parseLongMap(activityJson.optJSONObject(getDecodedStringCached("78906")))
        val isClicked = activityJson.optBoolean(getDecodedStringCached("78907"), false)
        val firstReceived = activityJson.optLong(getDecodedStringCached("78908"), -1)
        // When the object exists but this key is absent, firstShown defaults to the current time
        // rather than -1, so computeExpireAt counts expireAfterSeen from now in that case.
        val firstShown = activityJson.optLong(getDecodedStringCached("78909"), TimeUtils.now())

        return GlobalCampaignState(
            showCounts = showCounts,
            isClicked = isClicked,
            firstReceived = firstReceived,
            firstShown = firstShown,
        )
    }

    /**
     * The display-control and campaign-state objects are required (getJSONObject throws), while
     * the remaining fields fall back to -1, false or an empty object. Nothing is caught here, so
     * failures reach cardFromJson's caller.
     */
    private fun parseCardMeta(
        jsonObject: JSONObject,
        logger: SdkLogger,
    ): CardMetaInfo {
        val mapper = CardMapper(logger)
        val displayControl = mapper.displayControlFromJson(jsonObject.getJSONObject(getDecodedStringCached("78913")))
        val isPinned = displayControl.isPinned

        val campaignState = CampaignStateParser.parse(jsonObject.getJSONObject(getDecodedStringCached("78915")))
        val expireAt = jsonObject.optLong(getDecodedStringCached("78916"), -1)
        // A missing metadata object becomes an empty map after toMap.
        val metaData = jsonObject.optJSONObject(getDecodedStringCached("78917")) ?: JSONObject()
        val isNewCard = jsonObject.optBoolean(getDecodedStringCached("78919"), false)
        val lastUpdatedTime = jsonObject.optLong(getDecodedStringCached("78920"), -1)
        val json = jsonObject.optJSONObject(getDecodedStringCached("78921")) ?: JSONObject()

        return CardMetaInfo(
            isPinned = isPinned,
            campaignState = campaignState,
            expireAt = expireAt,
            displayControl = displayControl,
            metaData = metaData.toMap(),
            isNewCard = isNewCard,
            lastUpdatedTime = lastUpdatedTime,
            json = json,
        )
    }

    /**
     * Returns an empty map when the key is absent; if the key is present but its value is not an
     * object, getJSONObject throws.
     */
    private fun parseMetaData(campaignPayload: JSONObject): Map<String, Any> {
        val metaDataKey = getDecodedStringCached("78911")
        if (!campaignPayload.has(metaDataKey)) return emptyMap()
        return campaignPayload.getJSONObject(metaDataKey).toMap()
    }

    /**
     * A null result is handled by the callers: cardFromJson turns it into a JSONException, and
     * toCard returns null.
     */
    private fun parseTemplate(templateJson: JSONObject): CardTemplate? {
        val parser = TemplateParser(templateJson, logger)
        return parser.parse()
    }

    /**
     * Only the id and the display-control object are mandatory; a missing activity object falls
     * back to defaults. Any exception is logged and turned into null, so cardDataFromResponse
     * skips the card.
     */
    internal fun cardDataFromJson(cardJson: JSONObject): CardPayload? {
        try {
            val cardId = cardJson.getString(getDecodedStringCached("78928"))
            val globalCampaignState = parseGlobalCampaignState(cardJson.optJSONObject(getDecodedStringCached("78930")))
            val displayControl = displayControlFromJson(cardJson.getJSONObject(getDecodedStringCached("78931")))
            return CardPayload(cardId, globalCampaignState, displayControl, cardJson)
        } catch (exception: Exception) {
            logger.log(1, exception) { "$tag${getDecodedStringCached("78435")}" }
            return null
        }
    }

    /**
     * Unlike the other single-card converters this one does not catch, so a missing template, id,
     * card id or meta object surfaces as an exception to the caller.
     */
    internal fun cardFromJson(cardPayload: JSONObject): Card {
        val template =
            parseTemplate(cardPayload.getJSONObject(getDecodedStringCached("78936"))) ?: throw JSONException(
                getDecodedStringCached("78946"),
            )
        val id = cardPayload.getLong(getDecodedStringCached("78938"))
        val cardId = cardPayload.getString(getDecodedStringCached("78939"))
        // The category falls back to a fixed cached default when the key is missing.
        val cardCategory = cardPayload.optString(getDecodedStringCached("78941"), getDecodedStringCached("78942"))
        val meta = cardPayload.getJSONObject(getDecodedStringCached("78944"))
        val cardMeta = parseCardMeta(meta, logger)
        return Card(
            id = id,
            cardId = cardId,
            category = cardCategory,
            template = template,
            metaInfo = cardMeta,
        )
    }

    /**
     * Rebuilds the display card from stored meta, reusing its fields unchanged and only re-parsing
     * the template from the stored JSON. A null template or any exception gives null.
     */
    private fun toCard(cardMeta: CardMeta): Card? {
        try {
            val template = parseTemplate(cardMeta.json.getJSONObject(getDecodedStringCached("78904"))) ?: return null
            return Card(
                id = cardMeta.id,
                cardId = cardMeta.cardId,
                category = cardMeta.category,
                template = template,
                metaInfo =
                    CardMetaInfo(
                        isPinned = cardMeta.isPinned,
                        campaignState = cardMeta.campaignState,
                        expireAt = cardMeta.expireAt,
                        displayControl = cardMeta.displayControl,
                        metaData = cardMeta.metaData,
                        isNewCard = cardMeta.isNewCard,
                        lastUpdatedTime = cardMeta.updatedTime,
                        json = cardMeta.json,
                    ),
            )
        } catch (exception: Exception) {
            logger.log(1, exception) { "$tag${getDecodedStringCached("78643")}" }
            return null
        }
    }

    /**
     * The display control and metadata are re-derived from the stored JSON, while every other
     * field is copied from the entity. A missing display-control object throws inside the try and
     * yields null.
     */
    private fun toCardMeta(cardEntity: CardEntity): CardMeta? {
        try {
            return CardMeta(
                id = cardEntity.id,
                cardId = cardEntity.cardId,
                category = cardEntity.category,
                isPinned = cardEntity.isPinned,
                campaignState = cardEntity.campaignState,
                expireAt = cardEntity.expireAt,
                displayControl = displayControlFromJson(cardEntity.json.getJSONObject(getDecodedStringCached("78902"))),
                metaData = parseMetaData(cardEntity.json),
                isNewCard = cardEntity.isNewCard,
                updatedTime = cardEntity.lastUpdatedTime,
                json = cardEntity.json,
            )
        } catch (exception: Exception) {
            logger.log(1, exception) { "$tag${getDecodedStringCached("78490")}" }
            return null
        }
    }

    /**
     * Adds the show counts of every unique id other than [uniqueId] to [localCount].
     */
    private fun countShowsExcept(localCount: Long, cardPayload: CardPayload, uniqueId: String): Long =
        localCount + cardPayload.globalCampaignState.showCounts
            .filterKeys { it != uniqueId }
            .values.sumOf { it }

    /**
     * Cards whose cardDataFromJson result is null are dropped, so the output can be shorter than
     * the array.
     */
    internal fun cardDataFromResponse(cardsArray: JSONArray): List<CardPayload> {
        val result = mutableListOf<CardPayload>()
        val size = cardsArray.length()
        for (i in 0 until size) {
            // getJSONObject sits outside any try, so a non-object element aborts the whole call
            // with a JSONException.
            val cardJson = cardsArray.getJSONObject(i)
            val cardData = cardDataFromJson(cardJson)
            if (cardData != null) result.add(cardData)
        }
        return result
    }

    /**
     * Resolves the absolute expiry time of a card; returns -1 when none can be computed.
     */
    private fun computeExpireAt(
        displayControl: DisplayControl,
        globalCampaignState: GlobalCampaignState,
        campaignState: CampaignState,
    ): Long {
        // Sources are checked in priority order: an absolute expireAt wins, then
        // delivery-relative, then seen-relative. For example, expireAt -1, expireAfterDelivered
        // 3600 and a global firstReceived of 1000 give 4600. If the global firstReceived is -1,
        // the local campaignState value is used instead.
        if (displayControl.expireAt == -1L && displayControl.expireAfterDelivered == -1L && displayControl.expireAfterSeen == -1L) return -1
        return when {
            displayControl.expireAt != -1L -> displayControl.expireAt
            displayControl.expireAfterDelivered != -1L ->
                if (globalCampaignState.firstReceived != -1L) {
                    globalCampaignState.firstReceived + displayControl.expireAfterDelivered
                } else {
                    campaignState.firstReceived + displayControl.expireAfterDelivered
                }

            displayControl.expireAfterSeen != -1L ->
                if (globalCampaignState.firstShown != -1L) {
                    globalCampaignState.firstShown + displayControl.expireAfterSeen
                } else {
                    // Neither the global nor the local first-seen time is known, so no
                    // seen-relative expiry can be computed.
                    if (campaignState.firstSeen == -1L) {
                        -1
                    } else {
                        campaignState.firstSeen + displayControl.expireAfterSeen
                    }
                }

            else -> -1
        }
    }

    /**
     * Converts each payload independently; payloads that fail conversion are left out of the
     * result.
     */
    fun cardPayloadToEntity(
        cardPayloadList: List<CardPayload>,
        uniqueId: String,
    ): List<CardEntity> {
        val cardList = mutableListOf<CardEntity>()
        for (payload in cardPayloadList) {
            val cardEntity = cardPayloadToEntity(payload, uniqueId)
            if (cardEntity != null) cardList.add(cardEntity)
        }
        return cardList
    }

    /**
     * Builds a fresh entity for a card that has no saved copy yet: it is marked new and not
     * deleted, and its campaign timestamps are taken directly from the payload's global state.
     */
    fun cardPayloadToEntity(
        cardPayload: CardPayload,
        uniqueId: String,
    ): CardEntity? {
        try {
            // A new card starts with no local shows, so the total is just the sum over other
            // unique ids. For example, show counts {a: 3, b: 5} with uniqueId a give 0 + 5 = 5.
            val localShowCount = 0L
            val totalShows = countShowsExcept(localShowCount, cardPayload, uniqueId)
            val campaignState =
                CampaignState(
                    localShowCount = localShowCount,
                    isClicked = cardPayload.globalCampaignState.isClicked,
                    firstReceived = cardPayload.globalCampaignState.firstReceived,
                    firstSeen = cardPayload.globalCampaignState.firstShown,
                    totalShowCount = totalShows,
                )
            // The id is set to -1 here. The type string is uppercased and passed to
            // CardType.valueOf, which throws IllegalArgumentException for unknown names; that
            // exception, like a missing key, is caught below and yields null.
            return CardEntity(
                id = -1,
                cardId = cardPayload.cardId,
                cardType =
                    CardType.valueOf(
                        cardPayload.json.getString(getDecodedStringCached("78950")).uppercase(),
                    ),
                category =
                    cardPayload.json.optString(
                        getDecodedStringCached("78953"),
                        getDecodedStringCached("78954"),
                    ),
                lastUpdatedTime = cardPayload.json.getLong(getDecodedStringCached("78956")),
                json = cardPayload.json,
                isPinned = cardPayload.displayControl.isPinned,
                campaignState = campaignState,
                expireAt = computeExpireAt(cardPayload.displayControl, cardPayload.globalCampaignState, campaignState),
                isNewCard = true,
                isDeleted = false,
                ttl = cardPayload.json.optInt(getDecodedStringCached("78957"), 0),
            )
        } catch (exception: Exception) {
            logger.log(1, exception) { "$tag${getDecodedStringCached("78592")}" }
            return null
        }
    }

    /**
     * Merges a fresh payload into an already saved entity. The id, local show count, isNewCard and
     * isDeleted are kept from the saved card; everything else comes from the payload. No
     * exceptions are caught, so a bad type or missing key throws to the caller.
     */
    fun updateExistingCard(
        cardPayload: CardPayload,
        savedCard: CardEntity,
        uniqueId: String,
    ): CardEntity {
        // The saved local count plus other ids' counts. For example, local 2 with counts {a: 3, b:
        // 5} and uniqueId a gives 2 + 5 = 7. The count stored under this device's own id is
        // ignored in favour of the local value.
        val updatedTotalShows = countShowsExcept(savedCard.campaignState.localShowCount, cardPayload, uniqueId)
        // isClicked is sticky once either side is true. Both timestamps keep the smaller value, so
        // saved 100 and payload 150 keep 100. A -1 on either side is smaller than any positive
        // time, so it is the value chosen.
        val updatedCampaignState =
            CampaignState(
                localShowCount = savedCard.campaignState.localShowCount,
                isClicked = cardPayload.globalCampaignState.isClicked || savedCard.campaignState.isClicked,
                firstReceived =
                    if (savedCard.campaignState.firstReceived < cardPayload.globalCampaignState.firstReceived) {
                        savedCard.campaignState.firstReceived
                    } else {
                        cardPayload.globalCampaignState.firstReceived
                    },
                firstSeen =
                    if (cardPayload.globalCampaignState.firstShown < savedCard.campaignState.firstSeen) {
                        cardPayload.globalCampaignState.firstShown
                    } else {
                        savedCard.campaignState.firstSeen
                    },
                totalShowCount = updatedTotalShows,
            )

        // A clicked card is always stored unpinned, whatever the payload says. Expiry is
        // recomputed from the merged campaign state.
        return CardEntity(
            id = savedCard.id,
            cardId = cardPayload.cardId,
            cardType =
                CardType.valueOf(
                    cardPayload.json.getString(getDecodedStringCached("78971")).uppercase(),
                ),
            category =
                cardPayload.json.optString(
                    getDecodedStringCached("78975"),
                    getDecodedStringCached("78976"),
                ),
            lastUpdatedTime = cardPayload.json.getLong(getDecodedStringCached("78978")),
            json = cardPayload.json,
            isPinned = if (updatedCampaignState.isClicked) false else cardPayload.displayControl.isPinned,
            campaignState = updatedCampaignState,
            expireAt = computeExpireAt(cardPayload.displayControl, cardPayload.globalCampaignState, updatedCampaignState),
            isNewCard = savedCard.isNewCard,
            isDeleted = savedCard.isDeleted,
            ttl = cardPayload.json.optInt(getDecodedStringCached("78979"), 0),
        )
    }

    /**
     * Order follows the input list, and cards that fail toCard are omitted.
     */
    fun toCards(cardMetaList: List<CardMeta>): List<Card> {
        val cardList = mutableListOf<Card>()
        for (cardMeta in cardMetaList) {
            val card = toCard(cardMeta)
            if (card != null) cardList.add(card)
        }
        return cardList
    }

    /**
     * Order follows the input list, and entities that fail toCardMeta are omitted.
     */
    fun toCardMetas(cardEntityList: List<CardEntity>): List<CardMeta> {
        val cardList = mutableListOf<CardMeta>()
        for (cardEntity in cardEntityList) {
            val card = toCardMeta(cardEntity)
            if (card != null) cardList.add(card)
        }
        return cardList
    }
}
