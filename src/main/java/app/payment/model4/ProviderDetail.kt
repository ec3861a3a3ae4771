/*
 * Holds a provider's details as read from JSON by Moshi, where each @Json name matches its
 * property, and passes them between Android components as a Parcelable. The companion builds a new
 * instance from another one, and equals and hashCode both cover all ten properties, so instances
 * that compare equal also hash equal.
 */
package app.payment.model4

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProviderDetail(
    @Json(name = "id")
    var id: Long,
    @Json(name = "providerCode")
    var providerCode: String,
    @Json(name = "providerName")
    var providerName: String,
    @Json(name = "iconName")
    var iconName: String?,
    @Json(name = "startOperationalTime")
    var startOperationalTime: String?,
    @Json(name = "endOperationalTime")
    var endOperationalTime: String?,
    @Json(name = "description")
    var description: String?,
    @Json(name = "guidelineLink")
    var guidelineLink: String?,
    @Json(name = "termsAndConditionsLink")
    var termsAndConditionsLink: String?,
    @Json(name = "withinOperationalHours")
    var isWithinOperationalHours: Boolean
  ) : Parcelable{
  companion object {
    /**
     * Passes each property in constructor order, so the result equals the source while being a
     * separate object.
     */
    fun from(source: ProviderDetail): ProviderDetail = ProviderDetail(source.id, 
    source.providerCode, 
    source.providerName, 
    source.iconName, 
    source.startOperationalTime, 
    source.endOperationalTime, 
    source.description, 
    source.guidelineLink, 
    source.termsAndConditionsLink, 
    source.isWithinOperationalHours)
  }
  
  /**
   * Returns 0 because no property is a file descriptor.
   */
  override fun describeContents(): Int = 0

  
  /**
   * Checks identity first, then type, then each property in declaration order, and returns false
   * at the first mismatch.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProviderDetail) return false

    if (id != other.id) return false
    if (providerCode != other.providerCode) return false
    if (providerName != other.providerName) return false
    if (iconName != other.iconName) return false
    if (startOperationalTime != other.startOperationalTime) return false
    if (endOperationalTime != other.endOperationalTime) return false
    if (description != other.description) return false
    if (guidelineLink != other.guidelineLink) return false
    if (termsAndConditionsLink != other.termsAndConditionsLink) return false
    if (isWithinOperationalHours != other.isWithinOperationalHours) return false

    return true
  }

  /**
   * Each step multiplies the running value by 31 before adding the next property's hash, and a
   * null optional field adds 0. Because every property is var, changing one after the object is
   * stored in a hash-based collection changes its hash.
   */
  override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + providerCode.hashCode()
      result = 31 * result + providerName.hashCode()
      result = 31 * result + (iconName?.hashCode() ?: 0)
      result = 31 * result + (startOperationalTime?.hashCode() ?: 0)
      result = 31 * result + (endOperationalTime?.hashCode() ?: 0)
      result = 31 * result + (description?.hashCode() ?: 0)
      result = 31 * result + (guidelineLink?.hashCode() ?: 0)
      result = 31 * result + (termsAndConditionsLink?.hashCode() ?: 0)
      result = 31 * result + isWithinOperationalHours.hashCode()
      return result
  }
}
