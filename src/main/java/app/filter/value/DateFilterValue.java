/*
 * Turns a date filter operand into epoch milliseconds held as a Double, so it fits the numeric
 * DoubleValue contract. getValue chooses a path by valueType. One type parses the stored text as a
 * date through cast, and two others read the value as a whole number of days added to or
 * subtracted from local midnight. A matching operator then moves the result one day later.
 * setEndOfDay must be called before cast or getValue, and it moves both the parsed date and
 * midnight one day later.
 */
package app.filter.value;

import app.strings.StringDecoder;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.temporal.ChronoField;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import app.attribute.filter.InvalidFilterDataTypeException;
import app.time.parse.DateParser;

public class DateFilterValue extends DoubleValue {
	
	/**
	 * isEndOfDay is read each time a value is computed, not fixed at construction.
	 */
	private boolean isFilterValue = false, isEndOfDay = false;
	public String valueType;
	protected String operator;
	protected TimeZone appTimeZone;

	public DateFilterValue(Object value, String valueType, String operator, TimeZone appTimeZone) {
		super(value);
		this.valueType = valueType;
		this.operator = operator;
		this.appTimeZone = appTimeZone;
	}
	
	public DateFilterValue(Object value, String valueType, String operator, TimeZone appTimeZone, Boolean isFilterValue) {
		this(value, valueType, operator, appTimeZone);
		this.isFilterValue = isFilterValue;
	}
	
	/**
	 * Gives midnight today in appTimeZone, or in the JVM default zone when that is null, or
	 * midnight tomorrow when isEndOfDay is set; Calendar.add rolls over month and year ends.
	 */
	private long startOfDayMillis() {
		Calendar calendar = Calendar.getInstance();
		TimeZone tz = appTimeZone;
		if(tz!=null) calendar.setTimeZone(tz);
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		if(isEndOfDay) calendar.add(Calendar.DAY_OF_YEAR,1);
		return calendar.getTimeInMillis();
	}

	private Date addDays(Date date, int days) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		cal.add(Calendar.DATE, days);
		return cal.getTime();
	}
	
	/**
	 * Each day counts as exactly 86,400,000 ms, so 3 days gives 259,200,000 ms.
	 */
	private long daysToMillis(long days) {
		return days * millisPerDay();
	}

	private Double addMillis(long millis1, long millis2) {
		return (double)(millis1 + millis2);
	}

	private Double subtractMillis(long millis1, long millis2) {
		return (double)(millis1 - millis2);
	}

	private long millisPerDay() {
		return 24L * 60 * 60 * 1000;
	}

	/**
	 * The offset is read for the current instant, not for the given date, and added in
	 * milliseconds; an offset of 19,800,000 ms adds 5.5 hours.
	 */
	protected LocalDateTime addTimeZone(LocalDateTime date) {
		TimeZone tz = getTimeZone();
		long milliseconds = System.currentTimeMillis();
		int offset = tz.getOffset(milliseconds);
		long offSetMillis = TimeUnit.MILLISECONDS.toMillis(offset);
		date = date.plus(offSetMillis, ChronoField.MILLI_OF_DAY.getBaseUnit());
		return date;
	}
	
	@Override
	public Double cast() {
		// A null value gives null, text that does not parse throws InvalidFilterDataTypeException,
		// and the parse falls back to a fixed decoded zone when appTimeZone is null.
		if(value==null) return null;
		TimeZone defaultTz = TimeZone.getTimeZone(StringDecoder.decode("83629"));
		TimeZone tz = appTimeZone !=null ? appTimeZone : defaultTz;
		Date parsedDate = DateParser.parseDate(value.toString(), tz);
		if(parsedDate==null) {
			throw new InvalidFilterDataTypeException(StringDecoder.decode("83630"));
		}

		// The extra day is added with a Calendar in the JVM default zone, so a parsed 00:00
		// becomes 00:00 on the next day.
		parsedDate = isEndOfDay ? addDays(parsedDate, 1): parsedDate;
		return (double) (parsedDate.getTime());
	}

	@Override
	public Object castObject() {
		return cast();
	}

	public Object getConditionValue() {
		System.out.println(StringDecoder.decode("83631"));
		return null;
	}

	public Object getCurrentDateTimeValue() {
		System.out.println(StringDecoder.decode("83632"));
		return null;
	}

	public Object getFilterValue() {
		LocalDateTime filterValue = null;
		// Passes no zone to the parser and converts the result in the JVM default zone, so
		// appTimeZone plays no part here.
		Date parsedDate = DateParser.parseDate(this.value.toString(), null);
		if(parsedDate==null) {
			throw new InvalidFilterDataTypeException(StringDecoder.decode("83630"));
		}
		filterValue = LocalDateTime.ofInstant(parsedDate.toInstant(), ZoneId.systemDefault());
		return filterValue;
	}

	public TimeZone getTimeZone() {
		// Fills appTimeZone lazily, so any later cast or startOfDayMillis call also uses this zone
		// instead of its own fallback.
		if(appTimeZone==null) {
			appTimeZone = TimeZone.getTimeZone(StringDecoder.decode("83633"));
		}
		return appTimeZone;
	}

	@Override
	public Double getValue() {
		Double returnValue;
		// valueType and operator must be non-null, or equals throws NullPointerException.
		if (valueType.equals(StringDecoder.decode("83634"))) {
			returnValue = cast();
		} else {
			long startOfDay = startOfDayMillis();
			// The value is parsed as a long before the type is checked, so an unknown type with
			// non-numeric text throws NumberFormatException instead of returning null; with "2"
			// and midnight M, the adding type gives M + 172,800,000 and the subtracting type gives
			// M - 172,800,000.
			long millisToAddOrSubtract = daysToMillis(Long.parseLong(value.toString()));

			if (valueType.equals(StringDecoder.decode("83635"))) {
				returnValue = addMillis(startOfDay, millisToAddOrSubtract);
			} else if (valueType.equals(StringDecoder.decode("83636"))) {
				returnValue = subtractMillis(startOfDay, millisToAddOrSubtract);
			} else {
				returnValue = null;
			}
		}

		// The matching operator adds one more day to any non-null result, so M becomes M +
		// 86,400,000; with isEndOfDay also set, the relative types move two days past today's
		// midnight.
		if(operator.equals(StringDecoder.decode("83637"))) {
			if (returnValue != null) {
				returnValue += millisPerDay();
			}
		}
		
		return returnValue ;
	}

	@Override
	public Object getValueObject() {
		return getValue();
	}

	public void setEndOfDay(boolean b) {
		this.isEndOfDay = b;
	}
}
