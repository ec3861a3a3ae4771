/*
 * Checks the marketing SDK's rule building blocks with plain JUnit and no Robolectric: number and
 * string filter operators, numeric value casting and comparison, date parsing, the hour-of-day
 * filter and the event payload builder. Each test builds its own inputs, so the tests share no
 * state and need no order.
 */
package marketing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.filter.operators.NumberOperators;
import app.filter.operators.StringOperators;
import app.filter.value.DoubleValue;
import app.filter.value.NumericValue;
import app.filter.value.StringValue;
import app.filter.value.datetime.HourOfDayFilter;
import app.strings.StringDecoder;
import app.time.parse.DateParser;
import org.json.JSONObject;
import sdk.core.tracking.EventPayloadBuilder;
import sdk.mobile.core.model.GeoLocation;
import java.util.Arrays;
import java.util.TimeZone;
import org.json.JSONArray;
import org.junit.Test;

/** Rules of the marketing SDK: campaign filter operators and values and dates. */
public class MarketingRulesTest {

    @Test
    public void numberBetweenIncludesMinAndExcludesMax() {
        @SuppressWarnings({"rawtypes", "unchecked"}) NumberOperators ops = new NumberOperators();
        // The range includes its minimum and excludes its maximum. With min 1.0 and max 5.0, the
        // values 1.0 and 4.9 pass and 5.0 fails.
        assertTrue(ops.between(new DoubleValue(1.0), new DoubleValue(1.0), new DoubleValue(5.0)));
        assertTrue(ops.between(new DoubleValue(4.9), new DoubleValue(1.0), new DoubleValue(5.0)));
        assertFalse(ops.between(new DoubleValue(5.0), new DoubleValue(1.0), new DoubleValue(5.0)));
    }

    @Test
    public void stringOperatorsIgnoreCaseUnlessCaseSensitive() {
        @SuppressWarnings({"rawtypes", "unchecked"}) StringOperators ops = new StringOperators();
        // The flag on the values decides case folding. With false, "Voucher ABC" contains "abc";
        // with true, the same pair does not match. A string of only spaces counts as empty.
        assertTrue(ops.contains(new StringValue("Voucher ABC", false), new StringValue("abc", false)));
        assertFalse(ops.contains(new StringValue("Voucher ABC", true), new StringValue("abc", true)));
        assertTrue(ops.empty(new StringValue("   ", false)));
        assertTrue(ops.startsWith(new StringValue("Promo", false), new StringValue("PRO", false)));
    }

    @Test
    public void numericArrayDropsNulls() throws Exception {
        // A JSON array becomes a list of doubles with its nulls dropped, so [1, null, 2.5] gives
        // [1.0, 2.5]. A numeric string such as "12" is not parsed and casts to null.
        Object numbers = new NumericValue(new JSONArray("[1, null, 2.5]")).castObject();
        assertEquals(Arrays.asList(1.0, 2.5), numbers);
        assertNull(new NumericValue("12").castObject());
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void numericValuesCompareWithEachOther() {
        Comparable one = new NumericValue(1.0);
        // The test needs exactly -1 for a smaller value, not just any negative number.
        assertEquals(-1, one.compareTo(new NumericValue(2.0)));
    }

    @Test
    public void isoDatesParseInTheirOwnOffsetOrTheGivenZone() {
        // A "Z" instant ignores the null zone and gives epoch 0. A date-only string is midnight in
        // the given zone, so GMT+07:00 gives -25,200,000 ms. Text that cannot be parsed gives
        // null, not an exception.
        assertEquals(0L, DateParser.parseDate("1970-01-01T00:00:00.000Z", null).getTime());
        assertEquals(-7 * 3600_000L,
                DateParser.parseDate("1970-01-01", TimeZone.getTimeZone("GMT+07:00")).getTime());
        assertNull(DateParser.parseDate("not a date", null));
    }

    @Test
    public void hourOfDayFilterAcceptsOnlyClockHours() {
        // Only the integers 0 to 23 pass. 24 fails, and so does the string "7", so the value's
        // type matters as well as its range.
        assertTrue(HourOfDayFilter.validate(0, "on"));
        assertTrue(HourOfDayFilter.validate(23, "on"));
        assertFalse(HourOfDayFilter.validate(24, "on"));
        assertFalse(HourOfDayFilter.validate("7", "on"));
    }

    @Test
    public void eventPayloadCarriesAttributesAndNonInteractiveFlag() throws Exception {
        String attributes = StringDecoder.getDecodedStringCached("79661");
        String nonInteractive = StringDecoder.getDecodedStringCached("79665");
        EventPayloadBuilder builder = new EventPayloadBuilder();
        // The name " amount " is read back as "amount", so the key is trimmed. The location
        // attribute does not appear in the same nested general object.
        builder.putAttrObject(" amount ", 5);
        builder.putAttrLocation("at", new GeoLocation(1.5, 2.0));
        builder.setNonInteractive();
        JSONObject payload = builder.build();
        // The general attributes are stored as a JSON string under their key, so they are parsed a
        // second time before they are read.
        JSONObject general = new JSONObject(payload.getString(attributes));
        assertEquals(5, general.getInt("amount"));
        assertFalse(general.has("at"));
        assertEquals(1, payload.getInt(nonInteractive));
        // A builder without setNonInteractive leaves the flag key out entirely.
        assertFalse(new EventPayloadBuilder().build().has(nonInteractive));
    }
}
