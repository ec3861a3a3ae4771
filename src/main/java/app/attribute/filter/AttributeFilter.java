/*
 * Holds one filter definition read from a JSON object: attribute name, operator, data type,
 * optional extract and value types, three flags, and up to two values. serializeJson fills the
 * fields in a fixed order. That order matters because setValue and setValueType compare against
 * the operator already stored, so the operator must be set before them. isValueNull then reports
 * whether required fields, or the values the operator needs, are missing.
 */
package app.attribute.filter;

import app.strings.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

class AttributeFilter {

  private String arrayFilterType;
  private boolean caseSensitive;
  private String dataType;
  private String dynamicAttributeType;
  private String extractType;
  private boolean isDynamicValue;
  private String name;
  private boolean negate;
  private String operator;
  private Object value;
  private String valueType;
  /**
   * Second operand; isValueNull requires it only for one specific operator.
   */
  private Object value1;

  public String getArrayFilterType() {
    return arrayFilterType;
  }

  Boolean getCaseSensitive() {
    return caseSensitive;
  }

  String getDataType() {
    return dataType;
  }

  String getDynamicAttributeType() {
    return dynamicAttributeType;
  }

  String getExtractType() {
    return extractType;
  }

  Boolean getIsDynamicValue() {
    return isDynamicValue;
  }

  String getName() {
    return name;
  }

  Boolean getNegate() {
    return negate;
  }

  String getOperator() {
    return operator;
  }

  Object getValue() {
    return value;
  }

  Object getValue1() {
    return value1;
  }

  String getValueType() {
    return valueType;
  }

  /**
   * True when operator, data type or name is absent. Otherwise true when value is null for any
   * operator but one, or when value1 is null under a second specific operator.
   */
  boolean isValueNull() {
    if (operator == null || dataType == null || name == null) return true;
    if (!operator.equals(StringDecoder.getDecodedStringCached("82867")) && value == null) {
      return true;
    } else return operator.equals(StringDecoder.getDecodedStringCached("82868")) && value1 == null;
  }

  /**
   * Name, operator and data type use getString, so a missing key throws JSONException and leaves
   * the later fields unset. The remaining keys use opt variants, which default to an empty string
   * or false. The dynamic attribute type is written only when its key exists; otherwise the field
   * keeps its prior value.
   */
  void serializeJson(JSONObject uaFilter) throws JSONException {
    setName(uaFilter.getString(StringDecoder.getDecodedStringCached("82869")));
    setOperator(uaFilter.getString(StringDecoder.getDecodedStringCached("82870")));
    setDataType(uaFilter.getString(StringDecoder.getDecodedStringCached("82871")));
    setExtractType(uaFilter.optString(StringDecoder.getDecodedStringCached("82872")));
    setValueType(uaFilter.optString(StringDecoder.getDecodedStringCached("82873")));
    setCaseSensitive(uaFilter.optBoolean(StringDecoder.getDecodedStringCached("82874"), false));
    setNegate(uaFilter.optBoolean(StringDecoder.getDecodedStringCached("82875"), false));
    setValue(uaFilter.opt(StringDecoder.getDecodedStringCached("82876")));
    setValue1(uaFilter.opt(StringDecoder.getDecodedStringCached("82877")));
    setArrayFilterType(uaFilter.optString(StringDecoder.getDecodedStringCached("82878")));
    setIsDynamicValue(uaFilter.optBoolean(StringDecoder.getDecodedStringCached("82879"), false));
    String dynamicAttributeTypeKey = StringDecoder.getDecodedStringCached("82880");
    if (uaFilter.has(dynamicAttributeTypeKey)) {
      setDynamicAttributeType(uaFilter.getString(dynamicAttributeTypeKey));
    }
  }

  /**
   * The field is stored only when the input equals one of two accepted types. Any other string,
   * including the empty default from optString, leaves it unchanged, so it stays null on a fresh
   * object. A null argument throws NullPointerException.
   */
  public void setArrayFilterType(String arrayFilterType) {
    String firstFilterType = StringDecoder.getDecodedStringCached("82881");
    if (arrayFilterType.equals(firstFilterType)) this.arrayFilterType = firstFilterType;
    String secondFilterType = StringDecoder.getDecodedStringCached("82882");
    if (arrayFilterType.equals(secondFilterType)) this.arrayFilterType = secondFilterType;
  }

  void setCaseSensitive(Boolean caseSensitive) {
    this.caseSensitive = caseSensitive;
  }

  void setDataType(String dataType) {
    this.dataType = dataType;
  }

  void setDynamicAttributeType(String dynamicAttributeType) {
    this.dynamicAttributeType = dynamicAttributeType;
  }

  void setExtractType(String extractType) {
    this.extractType = extractType;
  }

  void setIsDynamicValue(Boolean isDynamicValue) {
    this.isDynamicValue = isDynamicValue;
  }

  void setName(String name) {
    this.name = name;
  }

  void setNegate(Boolean negate) {
    this.negate = negate;
  }

  void setOperator(String operator) {
    this.operator = operator;
  }

  /**
   * For one operator the stored value is forced to the integer 0, whatever the JSON held.
   * Otherwise the argument is kept as is, including null. A null operator throws
   * NullPointerException.
   */
  void setValue(Object value) {
    if (operator.equals(StringDecoder.getDecodedStringCached("82883"))) {
      this.value = 0;
    } else {
      this.value = value;
    }
  }

  void setValue1(Object value1) {
    this.value1 = value1;
  }

  /**
   * A null type falls back to a default. For one operator the type is always replaced by a fixed
   * one, overriding the argument.
   */
  void setValueType(String valueType) {
    if (valueType == null) valueType = StringDecoder.getDecodedStringCached("82884");
    if (operator.equals(StringDecoder.getDecodedStringCached("82885"))) {
      valueType = StringDecoder.getDecodedStringCached("82886");
    }
    this.valueType = valueType;
  }
}
