/*
 * isFiltersValid runs two stages, data-type fit and then consistency, and raises a different
 * exception for each failure. A value is accepted as comparable if it parses as a date or a
 * number, or is a JSON array. Extract types route value and value1 to the matching date-part
 * validator with the filter's operator.
 */
package app.attribute.filter;

import app.strings.StringDecoder;

import org.json.JSONArray;

import app.filter.value.datetime.DayOfMonthFilter;
import app.filter.value.datetime.MonthOfYearFilter;
import app.filter.value.datetime.DayOfWeekFilter;
import app.filter.value.datetime.HourOfDayFilter;
import app.filter.value.datetime.DayAndMonthFilter;
import app.time.parse.DateParser;

/**
 * Checks that a filter's value fits its data type and that its values are consistent.
 */
class FilterValidator {

  private AttributeFilter attributeFilter;
  /**
   * Checked by isFilterValueValid; isValueConsistent instead reads the values stored on the filter
   * itself.
   */
  private Object filterValue;

  FilterValidator(AttributeFilter attributeFilter, Object filterValue) {
    this.attributeFilter = attributeFilter;
    this.filterValue = filterValue;
  }

  /**
   * Any string form that parses as a double counts, e.g. "3.5" or "1e3". A null value throws
   * NullPointerException inside the try, so it also returns false.
   */
  private boolean isNumeric(Object value) {
    try {
      Double.parseDouble(value.toString());
    } catch (Exception nfe) {
      return false;
    }
    return true;
  }

  /**
   * The validator is chosen by extract type and applied to value, and to value1 when present; both
   * must then pass. An extract type matching none of the five branches yields false. Each branch's
   * early return gives the same result as falling through.
   */
  private boolean validateExtractType(AttributeFilter attributeFilter) {
    boolean isValid = false;
    String extractType = attributeFilter.getExtractType();

    if (extractType.equals(StringDecoder.getDecodedStringCached("83159"))) {
      isValid = DayOfMonthFilter.validate(attributeFilter.getValue(), attributeFilter.getOperator());
      if (attributeFilter.getValue1() != null) {
        isValid = isValid && DayOfMonthFilter.validate(attributeFilter.getValue1(),
            attributeFilter.getOperator());
      } else {
        return isValid;
      }
    } else if (extractType.equals(StringDecoder.getDecodedStringCached("83158"))) {
      isValid = MonthOfYearFilter.validate(attributeFilter.getValue(), attributeFilter.getOperator());
      if (attributeFilter.getValue1() != null) {
        isValid = isValid && MonthOfYearFilter.validate(attributeFilter.getValue1(),
            attributeFilter.getOperator());
      } else {
        return isValid;
      }
    } else if (extractType.equals(StringDecoder.getDecodedStringCached("83157"))) {
      isValid = DayAndMonthFilter.validate(attributeFilter.getValue(), attributeFilter.getOperator());
      if (attributeFilter.getValue1() != null) {
        isValid = isValid && DayAndMonthFilter.validate(attributeFilter.getValue1(),
            attributeFilter.getOperator());
      } else {
        return isValid;
      }
    } else if (extractType.equals(StringDecoder.getDecodedStringCached("83156"))) {
      isValid = HourOfDayFilter.validate(attributeFilter.getValue(), attributeFilter.getOperator());
      if (attributeFilter.getValue1() != null) {
        isValid = isValid && HourOfDayFilter.validate(attributeFilter.getValue1(),
            attributeFilter.getOperator());
      } else {
        return isValid;
      }
    } else if (extractType.equals(StringDecoder.getDecodedStringCached("83155"))) {
      isValid = DayOfWeekFilter.validate(attributeFilter.getValue(), attributeFilter.getOperator());
      if (attributeFilter.getValue1() != null) {
        isValid = isValid && DayOfWeekFilter.validate(attributeFilter.getValue1(),
            attributeFilter.getOperator());
      } else {
        return isValid;
      }
    }
    return isValid;
  }

  private boolean isJsonArray(Object value) {
    return value instanceof JSONArray;
  }

  /**
   * Only the first matching branch runs. For one data type with a non-null value, a non-empty
   * extract type must validate and the value must be comparable. For another, the value must be
   * numeric. For two further types, a non-null value must be a JSON array. A null value or any
   * other data type passes. getExtractType must not be null here.
   */
  private boolean isFilterValueValid() {
    if (attributeFilter.getDataType().equals(StringDecoder.getDecodedStringCached("83162")) && filterValue != null) {
      boolean isValid = true;
      if (!attributeFilter.getExtractType().isEmpty()) {
        isValid = validateExtractType(this.attributeFilter);
      }
      return isValid && isComparableValue(filterValue);
    } else if (attributeFilter.getDataType().equals(StringDecoder.getDecodedStringCached("83163"))
        && filterValue != null) {
      return isNumeric(filterValue);
    } else if (attributeFilter.getDataType().equals(StringDecoder.getDecodedStringCached("83164"))
        || attributeFilter.getDataType().equals(StringDecoder.getDecodedStringCached("83165"))) {
      if (filterValue != null) return isJsonArray(filterValue);
    }
    return true;
  }

  /**
   * A date parse is tried first, then a double parse. If both fail, the value still passes when it
   * is a JSON array. E.g. "42" passes as a number, and a JSONArray passes by type. The value must
   * not be null.
   */
  private boolean isComparableValue(Object value) {
    if (DateParser.parseDate(value.toString(), null) != null) {
      return true;
    }
    try {
      Double.parseDouble(value.toString());
    } catch (NumberFormatException e) {
      return isJsonArray(value);
    }
    return true;
  }

  /**
   * Fails first when isValueNull reports missing fields. Then, only for one data type paired with
   * one value type, value and any non-null value1 must be comparable. Every other combination
   * passes.
   */
  private boolean isValueConsistent() {
    if (attributeFilter.isValueNull()) return false;
    if (attributeFilter.getDataType().equals(StringDecoder.getDecodedStringCached("83160"))
        && attributeFilter.getValueType().equals(StringDecoder.getDecodedStringCached("83161"))) {
      boolean isValid = isComparableValue(attributeFilter.getValue());
      if (attributeFilter.getValue1() != null) {
        isValid = isValid && isComparableValue(attributeFilter.getValue1());
      }
      return isValid;
    }
    return true;
  }

  /**
   * Never returns false. A data-type mismatch raises the unchecked exception before consistency is
   * checked; a consistency failure raises the checked one.
   */
  boolean isFiltersValid() throws InvalidFilterDataTypeException, InvalidFilterValueException {
    if (!isFilterValueValid()) {
      throw new InvalidFilterDataTypeException(StringDecoder.getDecodedStringCached("83167"));
    }
    if (!isValueConsistent()) {
      throw new InvalidFilterValueException(StringDecoder.getDecodedStringCached("83166"));
    }
    return true;
  }
}
