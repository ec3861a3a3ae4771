/*
 * Carries the six arguments a consent screen is opened with and converts them to and from the two
 * Android containers used to pass and restore them: a Bundle and a SavedStateHandle. The writers
 * store each field under a key looked up from StringLookup by numeric id, putting the two object
 * fields in as Parcelable or Serializable depending on which interface their class implements. The
 * companion readers need every key to be present, even for the two nullable fields, and throw
 * IllegalArgumentException on a missing key or on null in a non-null field. Each of the four
 * methods looks its keys up by its own ids, so a container only reads back if those ids yield
 * matching strings.
 */
package app.bjj.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.identity.model.IdentityData
import app.strings.StringLookup
import app.ui.loanapplication.IdCard
import java.io.Serializable

/**
 * data, authCode, leadsId and state must be non-null when read back, while userConsent and
 * dataUserFif may be null, though their keys must still exist.
 */
data class ConsentFragmentArgs(
    val data: IdCard,
    val authCode: String,
    val leadsId: Int,
    val state: String,
    val userConsent: String?,
    val dataUserFif: IdentityData?
) : NavArgs {
    fun toBundle(): Bundle {
        // errorSuffix is appended to the class name in the UnsupportedOperationException thrown
        // when a type is neither Parcelable nor Serializable.
        val errorSuffix = StringLookup.decodeStringCached("34934")
        val dataKey = StringLookup.decodeStringCached("34935")
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces is stored as
        // Parcelable; the test depends only on the class, so every call takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(IdCard::class.java)) {
            result.putParcelable(dataKey, this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IdCard::class.java)) {
            result.putSerializable(dataKey, this.data as Serializable)
        } else {
            throw UnsupportedOperationException(IdCard::class.java.name + errorSuffix)
        }
        val authCodeKey = StringLookup.decodeStringCached("34938")
        result.putString(authCodeKey, this.authCode)
        val leadsIdKey = StringLookup.decodeStringCached("34939")
        result.putInt(leadsIdKey, this.leadsId)
        val stateKey = StringLookup.decodeStringCached("34940")
        result.putString(stateKey, this.state)
        val userConsentKey = StringLookup.decodeStringCached("34941")
        // putString accepts null, so a null userConsent still leaves its key present, which the
        // containsKey check in fromBundle requires.
        result.putString(userConsentKey, this.userConsent)
        val dataUserFifKey = StringLookup.decodeStringCached("34942")
        if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java)) {
            // The cast is to a nullable type, so a null dataUserFif is written as a present key
            // with a null value instead of failing the cast.
            result.putParcelable(dataUserFifKey, this.dataUserFif as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
            result.putSerializable(dataUserFifKey, this.dataUserFif as Serializable?)
        } else {
            throw UnsupportedOperationException(IdentityData::class.java.name + errorSuffix)
        }
        return result
    }

    /**
     * Mirrors toBundle, but leadsId is stored boxed and nulls are set directly, which is what
     * fromSavedStateHandle later checks with contains and get.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val errorSuffix = StringLookup.decodeStringCached("34943")
        val dataKey = StringLookup.decodeStringCached("34944")
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(IdCard::class.java)) {
            result.set(dataKey,
                this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IdCard::class.java)) {
            result.set(dataKey,
                this.data as Serializable)
        } else {
            throw UnsupportedOperationException(IdCard::class.java.name + errorSuffix)
        }
        val authCodeKey = StringLookup.decodeStringCached("34947")
        result.set(authCodeKey, this.authCode)
        val leadsIdKey = StringLookup.decodeStringCached("34948")
        result.set(leadsIdKey, this.leadsId)
        val stateKey = StringLookup.decodeStringCached("34949")
        result.set(stateKey, this.state)
        val userConsentKey = StringLookup.decodeStringCached("34950")
        result.set(userConsentKey, this.userConsent)
        val dataUserFifKey = StringLookup.decodeStringCached("34951")
        if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java)) {
            result.set(dataUserFifKey,
                this.dataUserFif as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
            result.set(dataUserFifKey,
                this.dataUserFif as Serializable?)
        } else {
            throw UnsupportedOperationException(IdentityData::class.java.name + errorSuffix)
        }
        return result
    }

    /**
     * Compares the six fields in declaration order and stops at the first difference; the nullable
     * fields compare equal when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConsentFragmentArgs) return false
        if (this.data != other.data) return false
        if (this.authCode != other.authCode) return false
        if (this.leadsId != other.leadsId) return false
        if (this.state != other.state) return false
        if (this.userConsent != other.userConsent) return false
        if (this.dataUserFif != other.dataUserFif) return false
        return true
    }

    /**
     * Folds the fields with multiplier 31 and lets Int overflow wrap; null fields add 0, so with
     * both nullable fields null the last two steps just multiply the running value by 961.
     */
    override fun hashCode(): Int {
        var result = this.data.hashCode()
        result = 31 * result + this.authCode.hashCode()
        result = 31 * result + this.leadsId
        result = 31 * result + this.state.hashCode()
        result = 31 * result + (this.userConsent?.hashCode() ?: 0)
        result = 31 * result + (this.dataUserFif?.hashCode() ?: 0)
        return result
    }

    /**
     * Each value follows its looked-up label, and the closing parenthesis is appended literally
     * after dataUserFif.
     */
    override fun toString(): String {
        val dataLabel = StringLookup.decodeStringCached("34952")
        val authCodeLabel = StringLookup.decodeStringCached("34953")
        val leadsIdLabel = StringLookup.decodeStringCached("34954")
        val stateLabel = StringLookup.decodeStringCached("34955")
        val userConsentLabel = StringLookup.decodeStringCached("34956")
        val dataUserFifLabel = StringLookup.decodeStringCached("34957")
        return "$dataLabel${data}$authCodeLabel${authCode}$leadsIdLabel${leadsId}$stateLabel${state}$userConsentLabel${userConsent}$dataUserFifLabel${dataUserFif})"
    }


    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConsentFragmentArgs {
            // Sets the class loader before any read so the Bundle can rebuild IdCard and
            // IdentityData objects from this class's loader.
            bundle.classLoader = ConsentFragmentArgs::class.java.classLoader
            val dataKey = StringLookup.decodeStringCached("34807")
            val errorSuffix = StringLookup.decodeStringCached("34808")
            // The checks run in field order, so only the first missing or null argument is
            // reported, each with its own message id.
            if (!bundle.containsKey(dataKey)) {
                throw IllegalArgumentException(StringLookup.decodeStringCached("34822"))
            }
            // The type check depends only on the class, so it either always passes or always
            // throws before any value is read.
            if (!Parcelable::class.java.isAssignableFrom(IdCard::class.java) && !Serializable::class.java.isAssignableFrom(IdCard::class.java)) throw UnsupportedOperationException(IdCard::class.java.name + errorSuffix)
            @Suppress("UNCHECKED_CAST")
            val data = bundle.get(dataKey) as IdCard? ?: throw IllegalArgumentException(StringLookup.decodeStringCached("34821"))
            val authCodeKey = StringLookup.decodeStringCached("34809")
            if (!bundle.containsKey(authCodeKey)) {
                throw IllegalArgumentException(StringLookup.decodeStringCached("34820"))
            }
            val authCode = bundle.getString(authCodeKey) ?: throw IllegalArgumentException(StringLookup.decodeStringCached("34819"))
            val leadsIdKey = StringLookup.decodeStringCached("34810")
            if (!bundle.containsKey(leadsIdKey)) {
                throw IllegalArgumentException(StringLookup.decodeStringCached("34818"))
            }
            // The key is known to be present, so getInt returns the stored value, or 0 if the
            // value under that key is not an Int.
            val leadsId = bundle.getInt(leadsIdKey)
            val stateKey = StringLookup.decodeStringCached("34811")
            if (!bundle.containsKey(stateKey)) {
                throw IllegalArgumentException(StringLookup.decodeStringCached("34817"))
            }
            val state = bundle.getString(stateKey) ?: throw IllegalArgumentException(StringLookup.decodeStringCached("34816"))
            val userConsentKey = StringLookup.decodeStringCached("34812")
            // The key is required even though the value may be null; a missing key and a stored
            // null are treated differently.
            if (!bundle.containsKey(userConsentKey)) {
                throw IllegalArgumentException(StringLookup.decodeStringCached("34815"))
            }
            val userConsent = bundle.getString(userConsentKey)
            val dataUserFifKey = StringLookup.decodeStringCached("34813")
            if (!bundle.containsKey(dataUserFifKey)) {
                throw IllegalArgumentException(StringLookup.decodeStringCached("34814"))
            }
            if (!Parcelable::class.java.isAssignableFrom(IdentityData::class.java) && !Serializable::class.java.isAssignableFrom(IdentityData::class.java)) throw UnsupportedOperationException(IdentityData::class.java.name + errorSuffix)
            @Suppress("UNCHECKED_CAST")
            val dataUserFif = bundle.get(dataUserFifKey) as IdentityData?
            return ConsentFragmentArgs(data, authCode, leadsId, state, userConsent, dataUserFif)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConsentFragmentArgs {
            val dataKey = StringLookup.decodeStringCached("34824")
            if (!savedStateHandle.contains(dataKey)) {
                throw IllegalArgumentException(StringLookup.decodeStringCached("34840"))
            }
            val errorSuffix = StringLookup.decodeStringCached("34825")
            if (!Parcelable::class.java.isAssignableFrom(IdCard::class.java) && !Serializable::class.java.isAssignableFrom(IdCard::class.java)) throw UnsupportedOperationException(IdCard::class.java.name + errorSuffix)
            val data = savedStateHandle.get<IdCard>(dataKey) ?: throw IllegalArgumentException(StringLookup.decodeStringCached("34839"))
            val authCodeKey = StringLookup.decodeStringCached("34826")
            if (!savedStateHandle.contains(authCodeKey)) {
                throw IllegalArgumentException(StringLookup.decodeStringCached("34838"))
            }
            val authCode = savedStateHandle.get<String>(authCodeKey) ?: throw IllegalArgumentException(StringLookup.decodeStringCached("34837"))
            val leadsIdKey = StringLookup.decodeStringCached("34827")
            if (!savedStateHandle.contains(leadsIdKey)) {
                throw IllegalArgumentException(StringLookup.decodeStringCached("34836"))
            }
            // A stored null fails here with its own message, separate from the missing-key message
            // checked just above.
            val leadsId = savedStateHandle.get<Int>(leadsIdKey) ?: throw IllegalArgumentException(StringLookup.decodeStringCached("34835"))
            val stateKey = StringLookup.decodeStringCached("34828")
            if (!savedStateHandle.contains(stateKey)) {
                throw IllegalArgumentException(StringLookup.decodeStringCached("34834"))
            }
            val state = savedStateHandle.get<String>(stateKey) ?: throw IllegalArgumentException(StringLookup.decodeStringCached("34833"))
            val userConsentKey = StringLookup.decodeStringCached("34829")
            if (!savedStateHandle.contains(userConsentKey)) {
                throw IllegalArgumentException(StringLookup.decodeStringCached("34832"))
            }
            // Read as a nullable String, so a present key holding null is accepted as a null
            // userConsent.
            val userConsent = savedStateHandle.get<String?>(userConsentKey)
            val dataUserFifKey = StringLookup.decodeStringCached("34830")
            if (!savedStateHandle.contains(dataUserFifKey)) {
                throw IllegalArgumentException(StringLookup.decodeStringCached("34831"))
            }
            if (!Parcelable::class.java.isAssignableFrom(IdentityData::class.java) && !Serializable::class.java.isAssignableFrom(IdentityData::class.java)) throw UnsupportedOperationException(IdentityData::class.java.name + errorSuffix)
            // The nullable type argument lets a present key holding null produce a null
            // dataUserFif without any exception.
            val dataUserFif = savedStateHandle.get<IdentityData?>(dataUserFifKey)
            return ConsentFragmentArgs(data, authCode, leadsId, state, userConsent, dataUserFif)
        }
    }
}
