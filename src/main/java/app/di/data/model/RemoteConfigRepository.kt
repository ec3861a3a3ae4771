/*
 * Holds the app's configuration, taking values from Firebase Remote Config and falling back to a
 * locally cached copy. At construction it loads the cached AppConfig from CacheSettings into
 * configDataCache. If nothing is cached yet, it first seeds the cache from a bundled raw resource.
 * getData(true) reads every remote key and parses each JSON section with Moshi. It fills any empty
 * section from the cached copy, stores the result in configData and writes it back to the cache.
 * Until getData succeeds, configData is null and every getter returns the cached value or a fixed
 * default.
 */
package app.di.data.model

import android.content.Context
import app.di.R
import app.di.core.cache.CacheSettings
import app.di.data.config.AppConfig
import app.strings.StringLookup
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.StringWriter
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Under Hilt there is one instance for the application component, so a configData set by one
 * getData call is seen by every class that injects this repository.
 */
@Singleton
class RemoteConfigRepository @Inject constructor(
  @ApplicationContext private val context: Context,
  private val cacheSettings: CacheSettings,
  private val dateConvert: JsonConverter
) {
  /**
   * Null until getData(true) runs; every getter treats null as "use the cached value or a fixed
   * default".
   */
  private var configData: AppConfig? = null
  /**
   * Assigned only in init, so it stays the config as cached at construction; getData replaces
   * configData but never this field.
   */
  private val configDataCache: AppConfig
  /**
   * Assigned only at the start of getData, which is the only place that reads it.
   */
  private lateinit var remoteConfig: FirebaseRemoteConfig

  init {
    // A null result means no config has been cached yet, for example on first launch, and that
    // triggers seeding from the raw resource.
    val cache = cacheSettings.getConfig()
    if (cache == null) {
      // Nothing cached yet: seed the cache from the bundled default config.
      val inputStream = context.resources.openRawResource(R.raw.fb_remote_config_default)
      // The resource text is collected here, then saved in one call once the whole stream has been
      // read.
      val writer = StringWriter()
      // Each read fills at most 1024 chars, so a 2500-char file takes reads of 1024, 1024 and 452
      // chars, then -1.
      val buffer = CharArray(1024)
      // use closes the raw stream even if a read throws.
      inputStream.use { stream ->
        val reader = BufferedReader(InputStreamReader(stream, StringLookup.getDecodedStringCached("58731")))
        var n: Int
        // read returns the count of chars actually read, or -1 at the end of the stream; the count
        // is kept in n so the loop can test it.
        while (reader.read(buffer).also { n = it } != -1) {
          // Only the first n chars are written, because a short final read leaves old data in the
          // rest of the buffer.
          writer.write(buffer, 0, n)
        }
      }
      // The text is saved and then read back, so configDataCache comes out of the same getConfig
      // parsing that later launches use.
      cacheSettings.saveConfig(writer.toString())
      // If getConfig still returns null after the save, the !! throws and construction fails.
      configDataCache = cacheSettings.getConfig()!!
    } else {
      configDataCache = cache
    }
  }

  /**
   * Each menu getter reads configData's menu first and uses the cached menu's value when
   * configData or its menu is null.
   */
  val cashOutVersion: TarikTunaiConfig
    get() = configData?.menu?.cashoutVersion ?: configDataCache.menu.cashoutVersion

  val tranferTopup: TransferTopupSettings
    get() = configData?.menu?.transferTopup ?: configDataCache.menu.transferTopup

  val billerVersion: BillerVersions
    get() = configData?.menu?.billerVersion ?: configDataCache.menu.billerVersion

  val pay: FeatureToggle
    get() = configData?.menu?.pay ?: configDataCache.menu.pay

  val donation: DonationMenuItem
    get() = configData?.menu?.donation ?: configDataCache.menu.donation

  val qris: QrisMenuConfig
    get() = configData?.menu?.qris ?: configDataCache.menu.qris

  val biller: BillerSettings
    get() = configData?.menu?.biller ?: configDataCache.menu.biller

  val mitalorPoints: FeatureToggle
    get() = configData?.menu?.mitalor ?: configDataCache.menu.mitalor

  val bjj: CardOnboardingToggles
    get() = configData?.menu?.bjj ?: configDataCache.menu.bjj

  val tax: TaxConfig
    get() = configData?.menu?.tax ?: configDataCache.menu.tax

  val geofence: GeofenceSettings
    get() = configData?.menu?.geofence ?: configDataCache.menu.geofence

  val installment: InstallmentMenuConfig
    get() = configData?.menu?.installment ?: configDataCache.menu.installment

  /**
   * Unlike the menu getters, this one reads kycValidation from the top level of the config.
   */
  val kycValidation: PhotoValidationConfig
    get() = configData?.kycValidation ?: configDataCache.kycValidation


  val insurance: InsuranceMenuItem
    get() = configData?.menu?.insurance ?: configDataCache.menu.insurance

  val applyVoucher: BillerEnabledConfig
    get() = configData?.menu?.applyVoucher ?: configDataCache.menu.applyVoucher

  val bankSetting: ManageBankConfig
    get() = configData?.settings ?: configDataCache.settings

  val contacts: SupportContacts
    get() = configData?.contacts ?: configDataCache.contacts

  /**
   * Before a successful load this returns true rather than the cached value; the getters up to
   * connectedAppsButton that end in a literal work the same way.
   */
  val v1Sessions: Boolean
    get() = configData?.v1Sessions ?: true

  /**
   * This reads paylaterPaymentMethod, which getData fills from the remote JSON or from the cache.
   */
  val qrisPaylaterEnabledStatus: Boolean
    get() = configData?.paylaterPaymentMethod?.qrisEnabled ?: false

  val redeemGuidelineUrl: String
    get() = configData?.redeemGuidelineUrl ?: configDataCache.redeemGuidelineUrl

  /**
   * The answer goes through two gates. If the biller paylater switch is off or missing, the result
   * is false for any code. Otherwise the code picks one per-category flag. Before getData runs,
   * configData is null, so the result is false and the cached config is not consulted.
   */
  fun getBillerPaylaterEnabledStatusByProductCategoryCode(productCategoryCode: String?): Boolean {
    val isEnabled = configData?.paylaterPaymentMethod?.biller?.isEnabled ?: false

    if (!isEnabled) {
      return false
    }

    // The code is compared with each looked-up string in order and the first match wins; a null or
    // unmatched code falls to else.
    return when (productCategoryCode) {
      StringLookup.getDecodedStringCached("58732") -> {
        configData?.paylaterPaymentMethod?.biller?.voucherGameEnabled ?: false
      }
      StringLookup.getDecodedStringCached("58733") -> {
        configData?.paylaterPaymentMethod?.biller?.dataPackageEnabled ?: false
      }
      StringLookup.getDecodedStringCached("58734") -> {
        configData?.paylaterPaymentMethod?.biller?.pulsaEnabled ?: false
      }
      StringLookup.getDecodedStringCached("58735") -> {
        configData?.paylaterPaymentMethod?.biller?.pdamEnabled ?: false
      }
      StringLookup.getDecodedStringCached("58736") -> {
        configData?.paylaterPaymentMethod?.biller?.installmentEnabled ?: false
      }
      StringLookup.getDecodedStringCached("58737") -> {
        configData?.paylaterPaymentMethod?.biller?.taxEnabled ?: false
      }
      StringLookup.getDecodedStringCached("58738") -> {
        configData?.paylaterPaymentMethod?.biller?.plnEnabled ?: false
      }
      StringLookup.getDecodedStringCached("58739") -> {
        configData?.paylaterPaymentMethod?.biller?.gasEnabled ?: false
      }
      StringLookup.getDecodedStringCached("58740") -> {
        configData?.paylaterPaymentMethod?.biller?.insuranceEnabled ?: false
      }
      StringLookup.getDecodedStringCached("58741") -> {
        configData?.paylaterPaymentMethod?.biller?.internetTvCableEnabled ?: false
      }
      StringLookup.getDecodedStringCached("58742") -> {
        configData?.paylaterPaymentMethod?.biller?.telkomEnabled ?: false
      }
      else -> {
        false
      }
    }
  }

  val flagOtp: Boolean
    get() = configData?.flagOtp ?: false

  val companyInfoConfig: CompanyInfoConfig
    get() = configData?.companyInfoConfig ?: configDataCache.companyInfoConfig

  val minSaldoCloseAccount: Double
    get() {
      // userProperty may be null in both configs; in that case the minimum balance is 0.0.
      val data = (configData?.userProperty ?: configDataCache.userProperty) ?: return 0.0
      return data.closeAccountMinSaldo
    }

  val multiFinanceProperty: MultiFinanceConfig
    get() = configData?.multiFinanceProperty ?: configDataCache.multiFinanceProperty

  val paylaterComponentSwitcher: Boolean
    get() = configData?.paylaterComponentSwitcher ?: true

  /**
   * getData passes no value for this field, so after a load it holds AppConfig's default for it;
   * before a load it is true.
   */
  val paylaterRepaymentMenu: Boolean
    get() = configData?.paylaterRepaymentMenu ?: true

  val balanceObvoMex: Boolean
    get() = configData?.showBalanceObvoMex ?: true

  /**
   * Like paylaterRepaymentMenu, this field is not set by getData.
   */
  val biometricSettingMenu : Boolean
    get() = configData?.biometricSettingMenu ?: true

  val connectedAppsMenu : Boolean
    get() = configData?.connectedAppsMenu ?: false

  val closeAccountMenu : Boolean
    get() = configData?.closeAccountMenu ?: false

  val connectedAppsButton : Boolean
    get() = configData?.connectedAppsButton ?: false


  /**
   * With isSuccessful false, only remoteConfig is assigned and configData and the cache are left
   * as they were. The values are read from the active Firebase config, where a missing key reads
   * as an empty string or false.
   */
  fun getData(isSuccessful: Boolean) {
    this.remoteConfig = Firebase.remoteConfig
    if (isSuccessful) {
      val menuJson = remoteConfig[StringLookup.getDecodedStringCached("58744")].asString()
      val bankSettingJson = remoteConfig[StringLookup.getDecodedStringCached("58746")].asString()
      val supportContactsJson = remoteConfig[StringLookup.getDecodedStringCached("58747")].asString()
      val multiFinancePropertyJson = remoteConfig[StringLookup.getDecodedStringCached("58748")].asString()
      val userPropertyJson = remoteConfig[StringLookup.getDecodedStringCached("58749")].asString()
      // Booleans and redeemGuidelineUrl go straight into the new config with no cache fallback, so
      // a missing key stores false or an empty string.
      val flagOtp = remoteConfig[StringLookup.getDecodedStringCached("58750")].asBoolean()
      val v1Sessions = remoteConfig[StringLookup.getDecodedStringCached("58751")].asBoolean()
      val paylaterComponentSwitcher = remoteConfig[StringLookup.getDecodedStringCached("58752")].asBoolean()
      val showBalanceObvoMex = remoteConfig[StringLookup.getDecodedStringCached("58753")].asBoolean()
      val qrisPaylaterBillerSettingJson = remoteConfig[StringLookup.getDecodedStringCached("58754")].asString()
      val redeemGuidelineUrl = remoteConfig[StringLookup.getDecodedStringCached("58755")].asString()
      val kycValidation = remoteConfig[StringLookup.getDecodedStringCached("58756")].asString()
      val companyInfoConfigData = remoteConfig[StringLookup.getDecodedStringCached("58757")].asString()

      val skipPaylaterVoucherGame = remoteConfig[StringLookup.getDecodedStringCached("58758")].asBoolean()
      val skipPaylaterBiller = remoteConfig[StringLookup.getDecodedStringCached("58759")].asBoolean()

      val connectedAppsButton = remoteConfig[StringLookup.getDecodedStringCached("58760")].asBoolean()
      val connectedAppsMenu = remoteConfig[StringLookup.getDecodedStringCached("58761")].asBoolean()
      val closeAccountMenu = remoteConfig[StringLookup.getDecodedStringCached("58762")].asBoolean()

      // An empty string counts as "section absent" and yields null, so the cached section is used.
      // Malformed JSON makes fromJson throw, which leaves getData before configData changes.
      val menu = if (menuJson.isEmpty()) {
        null
      } else {
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        moshi.adapter(FeatureConfig::class.java).fromJson(menuJson)
      }

      val settings = if (bankSettingJson.isEmpty()) {
        null
      } else {
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        moshi.adapter(ManageBankConfig::class.java).fromJson(bankSettingJson)
      }

      val contacts = if (supportContactsJson.isEmpty()) {
        null
      } else {
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        moshi.adapter(SupportContacts::class.java).fromJson(supportContactsJson)
      }

      val multiFinanceProperty = if (multiFinancePropertyJson.isEmpty()) {
        null
      } else {
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        moshi.adapter(MultiFinanceConfig::class.java).fromJson(multiFinancePropertyJson)
      }

      val userProperty = if (userPropertyJson.isEmpty()) {
        null
      } else {
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        moshi.adapter(CloseAccountConfig::class.java).fromJson(userPropertyJson)
      }

      // This section is parsed as QrisBillerSettings and stored as paylaterPaymentMethod. It
      // drives qrisPaylaterEnabledStatus and the per-category paylater check.
      val qrisPaylaterBillerSettings = if (qrisPaylaterBillerSettingJson.isEmpty()) {
        null
      } else {
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        moshi.adapter(QrisBillerSettings::class.java).fromJson(qrisPaylaterBillerSettingJson)
      }

      // When this parses, it replaces the kycValidation value that the kycValidation getter
      // returns.
      val kycValidationMoshi = if (kycValidation.isEmpty()) {
        null
      } else {
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        moshi.adapter(PhotoValidationConfig::class.java).fromJson(kycValidation)
      }

      val companyInfoConfig = if (companyInfoConfigData.isEmpty()) {
        null
      } else {
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        moshi.adapter(CompanyInfoConfig::class.java).fromJson(companyInfoConfigData)
      }


      // Sections missing from the remote config fall back to the cached ones.
      val storeConfig = AppConfig(
          menu = menu ?: configDataCache.menu,
          settings = settings ?: configDataCache.settings,
          contacts = contacts ?: configDataCache.contacts,
          multiFinanceProperty = multiFinanceProperty ?: configDataCache.multiFinanceProperty,
          userProperty = userProperty ?: configDataCache.userProperty,
          flagOtp = flagOtp,
          v1Sessions = v1Sessions,
          paylaterComponentSwitcher = paylaterComponentSwitcher,
          paylaterPaymentMethod = qrisPaylaterBillerSettings ?: configDataCache.paylaterPaymentMethod,
          redeemGuidelineUrl = redeemGuidelineUrl,
          kycValidation = kycValidationMoshi ?: configDataCache.kycValidation,
          companyInfoConfig = companyInfoConfig ?: configDataCache.companyInfoConfig,
          skipPaylaterVoucherGame = skipPaylaterVoucherGame,
          skipPaylaterBiller = skipPaylaterBiller,
          showBalanceObvoMex = showBalanceObvoMex,
          connectedAppsButton = connectedAppsButton,
          connectedAppsMenu = connectedAppsMenu,
          closeAccountMenu = closeAccountMenu
      )
      // The assignment comes before the cache write, so getters switch to the merged values from
      // this point.
      configData = storeConfig

      // The merged config is serialized and saved. A later construction then finds a cache through
      // getConfig and skips the raw resource.
      val storeConfigMoshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
      val json = storeConfigMoshi.adapter(AppConfig::class.java).toJson(storeConfig)
      cacheSettings.saveConfig(json ?: StringLookup.getDecodedStringCached("58764")
      )
    }
  }
}
