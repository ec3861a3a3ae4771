/*
 * Builds the navigation requests that leave the welcome page for six destinations. Companion
 * factory functions are the only way to create them, since the outer constructor is private. Five
 * of them return a private data class that pairs a fixed action id with its fields, and one
 * returns an ActionOnlyNavDirections. Each data class packs its fields into a fresh Bundle
 * whenever arguments is read. The keys come from StringLookup, so the receiving screens must read
 * their values under the same looked-up keys.
 */
package app.bjj.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.strings.StringLookup
import app.di.R
import app.ui.loanapplication.IdCard
import app.identity.model.IdentityData
import java.io.Serializable

/** Navigation actions available from the welcome page. */
class WelcomePageFragmentDirections private constructor() {
  /**
   * Each factory just wraps its parameters, and no argument is checked or converted until the
   * navigator reads arguments.
   */
  companion object {
    fun actionWelcomePageFragmentBjjToPersonalDataFragment(
      data: IdCard,
      authCode: String,
      leadsId: Int,
      state: String,
      userConsent: String?,
      dataUserFif: IdentityData?,
    ): NavDirections = ActionToPersonalData(data, authCode, leadsId, state, userConsent, dataUserFif)

    fun actionWelcomePageFragmentBjjToBjjIdentificationNumberFragment(
      authCode: String,
      state: String,
      userConsent: String?,
    ): NavDirections = ActionToBjjIdentificationNumber(authCode, state, userConsent)

    fun actionWelcomePageFragmentBjjToDedupPageFragment(
      authCode: String,
      state: String,
      dataUserFif: IdentityData?,
      userConsent: String?,
    ): NavDirections = ActionToDedupPage(authCode, state, dataUserFif, userConsent)

    fun actionWelcomePageFragmentBjjToBjjLinkingWebviewFragment(urlBinding: String):
        NavDirections = ActionToBjjLinkingWebview(urlBinding)

    /**
     * This destination takes no arguments, so ActionOnlyNavDirections supplies the action id with
     * an empty Bundle.
     */
    fun actionWelcomePageFragmentBjjToBjjWelcomeWebviewTncFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_welcomePageFragmentBjj_to_bjjWelcomeWebviewTncFragment)

    fun actionWelcomePageFragmentBjjToBjjLinkingLandingPageFragment(
      accountName: String,
      accountBalance: String,
    ): NavDirections = ActionToBjjLinkingLandingPage(accountName, accountBalance)
  }

  /**
   * As a data class it gets equals and hashCode from all six fields, so two requests with the same
   * values compare equal.
   */
  private data class ActionToPersonalData(
    val data: IdCard,
    val authCode: String,
    val leadsId: Int,
    val state: String,
    val userConsent: String?,
    val dataUserFif: IdentityData?,
  ) : NavDirections {
    override val actionId: Int = R.id.action_welcomePageFragmentBjj_to_personalDataFragment

    /**
     * The getter runs on every read and returns a new Bundle each time, so changing one returned
     * Bundle does not affect later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The put method is picked at runtime from IdCard's interfaces, and Parcelable is tested
        // first, so a type implementing both is stored with putParcelable. If IdCard implements
        // neither, reading arguments throws, not calling the factory.
        if (Parcelable::class.java.isAssignableFrom(IdCard::class.java)) {
          result.putParcelable(StringLookup.lookup("33599"), this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IdCard::class.java)) {
          result.putSerializable(StringLookup.lookup("33599"), this.data as Serializable)
        } else {
          throw UnsupportedOperationException(IdCard::class.java.name +
              StringLookup.lookup("33598"))
        }
        result.putString(StringLookup.lookup("33602"), this.authCode)
        result.putInt(StringLookup.lookup("33603"), this.leadsId)
        result.putString(StringLookup.lookup("33604"), this.state)
        // putString accepts null, so a null userConsent is stored as a null entry under its key,
        // not left out.
        result.putString(StringLookup.lookup("33605"), this.userConsent)
        if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java)) {
          // The nullable cast lets a null dataUserFif pass and be stored as a null entry, so this
          // key is always present.
          result.putParcelable(StringLookup.lookup("33606"), this.dataUserFif as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
          result.putSerializable(StringLookup.lookup("33606"), this.dataUserFif as Serializable?)
        } else {
          throw UnsupportedOperationException(IdentityData::class.java.name +
              StringLookup.lookup("33598"))
        }
        return result
      }
  }

  /**
   * All three values are strings, so no type check is needed, and null userConsent is stored as
   * null.
   */
  private data class ActionToBjjIdentificationNumber(
    val authCode: String,
    val state: String,
    val userConsent: String?,
  ) : NavDirections {
    override val actionId: Int = R.id.action_welcomePageFragmentBjj_to_bjjIdentificationNumberFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString(StringLookup.lookup("32952"), this.authCode)
        result.putString(StringLookup.lookup("32953"), this.state)
        result.putString(StringLookup.lookup("32954"), this.userConsent)
        return result
      }
  }

  /**
   * It uses the same Parcelable-then-Serializable choice as ActionToPersonalData but with its own
   * set of looked-up keys. dataUserFif is written before userConsent.
   */
  private data class ActionToDedupPage(
    val authCode: String,
    val state: String,
    val dataUserFif: IdentityData?,
    val userConsent: String?,
  ) : NavDirections {
    override val actionId: Int = R.id.action_welcomePageFragmentBjj_to_dedupPageFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString(StringLookup.lookup("33409"), this.authCode)
        result.putString(StringLookup.lookup("33410"), this.state)
        if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java)) {
          result.putParcelable(StringLookup.lookup("33411"), this.dataUserFif as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
          result.putSerializable(StringLookup.lookup("33411"), this.dataUserFif as Serializable?)
        } else {
          throw UnsupportedOperationException(IdentityData::class.java.name +
              StringLookup.lookup("33413"))
        }
        result.putString(StringLookup.lookup("33412"), this.userConsent)
        return result
      }
  }

  /**
   * The single urlBinding string is passed on unchanged under one looked-up key.
   */
  private data class ActionToBjjLinkingWebview(
    val urlBinding: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_welcomePageFragmentBjj_to_bjjLinkingWebviewFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString(StringLookup.lookup("33247"), this.urlBinding)
        return result
      }
  }

  /**
   * Both values are written as strings, so any formatting of the balance must be done before this
   * factory is called.
   */
  private data class ActionToBjjLinkingLandingPage(
    val accountName: String,
    val accountBalance: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_welcomePageFragmentBjj_to_bjjLinkingLandingPageFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString(StringLookup.lookup("33128"), this.accountName)
        result.putString(StringLookup.lookup("33129"), this.accountBalance)
        return result
      }
  }
}
