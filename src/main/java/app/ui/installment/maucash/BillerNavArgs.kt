/*
 * Holds three navigation arguments (a biller type, a label string and a boolean flag) and converts
 * them to and from a Bundle or a SavedStateHandle. The two factory methods read each argument
 * under a key obtained from StringLookup.lookup. They throw IllegalArgumentException when a key is
 * absent or its stored value is null. The two instance methods write all three values into a new
 * container. Every branch that stores or reads the biller type first checks at runtime whether
 * BillerType is Parcelable or Serializable, and throws UnsupportedOperationException if it is
 * neither.
 */
package app.ui.installment.maucash

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.biller.model.BillerType
import app.strings.StringLookup
import java.io.Serializable

data class BillerNavArgs(
  val billerType: BillerType,
  val labelName: String,
  val secondMessage: Boolean
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BillerNavArgs {
      // The class loader is set before any read so that the BillerType value stored in the bundle
      // can be unmarshalled.
      bundle.classLoader = BillerNavArgs::class.java.classLoader
      val __billerType : BillerType?
      val __labelName : String?
      val __secondMessage : Boolean
      // Arguments are read in a fixed order: biller type, then label, then flag. The first one
      // that is missing or null ends parsing with an exception, so the later ones are never read.
      if (bundle.containsKey(StringLookup.lookup("23999"))) {
        if (Parcelable::class.java.isAssignableFrom(BillerType::class.java) ||
            Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
          __billerType =  bundle.get(StringLookup.lookup("23999")) as BillerType?
          if (__billerType == null) throw
              IllegalArgumentException(StringLookup.lookup("24006")) } else {
          throw
              UnsupportedOperationException(BillerType::class.java.name + StringLookup.lookup("24000")) } } else {
        throw IllegalArgumentException(StringLookup.lookup("24007")) }
      if (bundle.containsKey(StringLookup.lookup("24001"))) {
        __labelName = bundle.getString(StringLookup.lookup("24001"))
        if (__labelName == null) {
          throw IllegalArgumentException(StringLookup.lookup("24004")) }
      } else {
        throw IllegalArgumentException(StringLookup.lookup("24005")) }
      // getBoolean returns a primitive and cannot yield null, so only the key's presence is
      // checked here, unlike the two reads above.
      if (bundle.containsKey(StringLookup.lookup("24002"))) {
        __secondMessage = bundle.getBoolean(StringLookup.lookup("24002"))
      } else {
        throw IllegalArgumentException(StringLookup.lookup("24003")) }
      return BillerNavArgs(__billerType, __labelName, __secondMessage) }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: androidx.lifecycle.SavedStateHandle):
        BillerNavArgs {
      val __billerType : BillerType?
      val __labelName : String?
      val __secondMessage : Boolean?
      if (savedStateHandle.contains(StringLookup.lookup("24009"))) {
        if (Parcelable::class.java.isAssignableFrom(BillerType::class.java) ||
            Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
          __billerType =  savedStateHandle.get<BillerType?>(StringLookup.lookup("24009")) ?: throw
              IllegalArgumentException(StringLookup.lookup("24017")) } else {
          throw
              UnsupportedOperationException(BillerType::class.java.name + StringLookup.lookup("24010")) } } else {
        throw IllegalArgumentException(StringLookup.lookup("24018")) }
      if (savedStateHandle.contains(StringLookup.lookup("24011"))) {
        __labelName = savedStateHandle.get<String?>(StringLookup.lookup("24011")) ?: throw
            IllegalArgumentException(StringLookup.lookup("24015"))
      } else {
        throw IllegalArgumentException(StringLookup.lookup("24016")) }
      if (savedStateHandle.contains(StringLookup.lookup("24012"))) {
        __secondMessage = savedStateHandle.get<Boolean?>(StringLookup.lookup("24012")) ?: throw
            IllegalArgumentException(StringLookup.lookup("24013"))
      } else {
        throw IllegalArgumentException(StringLookup.lookup("24014")) }
      return BillerNavArgs(__billerType, __labelName, __secondMessage) } }

  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tried before Serializable, so a type implementing both is stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
      result.putParcelable(StringLookup.lookup("24104"), this.billerType as Parcelable) } else if
        (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
      result.putSerializable(StringLookup.lookup("24104"), this.billerType as Serializable) } else {
      throw UnsupportedOperationException(BillerType::class.java.name + StringLookup.lookup("24109")) }
    // labelName and secondMessage need no type check because Bundle has typed setters for String
    // and Boolean.
    result.putString(StringLookup.lookup("24107"), this.labelName)
    result.putBoolean(StringLookup.lookup("24108"), this.secondMessage)
    return result }

  public fun toSavedStateHandle(): androidx.lifecycle.SavedStateHandle {
    val result = androidx.lifecycle.SavedStateHandle()
    // The same Parcelable-first order as toBundle decides which cast is passed to set.
    if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
      result.set(StringLookup.lookup("24110"), this.billerType as Parcelable) } else if
        (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
      result.set(StringLookup.lookup("24110"), this.billerType as Serializable) } else {
      throw UnsupportedOperationException(BillerType::class.java.name + StringLookup.lookup("24115")) }
    result.set(StringLookup.lookup("24113"), this.labelName)
    result.set(StringLookup.lookup("24114"), this.secondMessage)
    return result } }
