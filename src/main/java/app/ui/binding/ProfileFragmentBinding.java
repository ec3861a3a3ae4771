/*
 * Binds the profile screen layout, giving typed access to its list rows, profile header views,
 * containers, scroll view, toolbar, version text and upgrade button, plus a nested binding for the
 * embedded notification section. inflate creates the layout and passes its root to bind, and bind
 * can also be called directly on an existing root. bind resolves each child by id in a fixed order
 * and throws a NullPointerException naming the first missing id, so a returned instance has every
 * field set. The notification section is handled differently: its view is found first and then
 * handed to ProfileNotificationBinding.bind, and the field stores that binding rather than the
 * view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.ui.components.ToggleScrollView;
import app.ui.components.ListItemWithIcon;
import app.inputpin.ButtonView;
import app.inputpin.TopAppBarView;

public final class ProfileFragmentBinding implements ViewBinding {

  /**
   * Returned by getRoot. Unlike the other fields it is not looked up; it is the view given to
   * bind, cast to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each of the thirteen ListItemWithIcon fields is found by its own id, and bind fails if any one
   * is absent. A layout that leaves out a row cannot be bound with this class.
   */
  @NonNull
  public final ListItemWithIcon itBiometric;

  @NonNull
  public final ListItemWithIcon itChangeEmail;

  @NonNull
  public final ListItemWithIcon itChangeName;

  @NonNull
  public final ListItemWithIcon itChangePin;

  @NonNull
  public final ListItemWithIcon itCloseAccount;

  @NonNull
  public final ListItemWithIcon itConnectedApps;

  @NonNull
  public final ListItemWithIcon itContactUs;

  @NonNull
  public final ListItemWithIcon itFaq;

  @NonNull
  public final ListItemWithIcon itLogout;

  @NonNull
  public final ListItemWithIcon itManageBankAccount;

  @NonNull
  public final ListItemWithIcon itPrivacyPolicy;

  @NonNull
  public final ListItemWithIcon itReferralCode;

  @NonNull
  public final ListItemWithIcon itTermConditions;

  @NonNull
  public final ImageView ivUserIcon;

  /**
   * The four LinearLayoutCompat containers below are all children found by id. They are separate
   * from rootView, even though they share its type.
   */
  @NonNull
  public final LinearLayoutCompat llClassicUpgradeMenu;

  @NonNull
  public final LinearLayoutCompat llNotificationContainer;

  @NonNull
  public final LinearLayoutCompat llProfilInfo;

  @NonNull
  public final LinearLayoutCompat llProfilePreferedBadge;

  /**
   * Holds a binding, not a view. bind wraps the view with id notificationLayout in
   * ProfileNotificationBinding, and that binding's own fields give access to the section's
   * children.
   */
  @NonNull
  public final ProfileNotificationBinding notificationLayout;

  @NonNull
  public final ToggleScrollView svContainer;

  @NonNull
  public final TopAppBarView toolbar;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvMembership;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final ButtonView upgradeProfileKyc;

  /**
   * Only bind calls this private constructor, and it passes values already checked for null. Many
   * parameters share a type, so swapping two of them would still compile; the argument order at
   * the call in bind must match this list exactly.
   */
  private ProfileFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ListItemWithIcon itBiometric, @NonNull ListItemWithIcon itChangeEmail,
      @NonNull ListItemWithIcon itChangeName, @NonNull ListItemWithIcon itChangePin,
      @NonNull ListItemWithIcon itCloseAccount, @NonNull ListItemWithIcon itConnectedApps,
      @NonNull ListItemWithIcon itContactUs, @NonNull ListItemWithIcon itFaq,
      @NonNull ListItemWithIcon itLogout, @NonNull ListItemWithIcon itManageBankAccount,
      @NonNull ListItemWithIcon itPrivacyPolicy, @NonNull ListItemWithIcon itReferralCode,
      @NonNull ListItemWithIcon itTermConditions, @NonNull ImageView ivUserIcon,
      @NonNull LinearLayoutCompat llClassicUpgradeMenu,
      @NonNull LinearLayoutCompat llNotificationContainer,
      @NonNull LinearLayoutCompat llProfilInfo, @NonNull LinearLayoutCompat llProfilePreferedBadge,
      @NonNull ProfileNotificationBinding notificationLayout,
      @NonNull ToggleScrollView svContainer, @NonNull TopAppBarView toolbar,
      @NonNull TextView tvAppVersion, @NonNull TextView tvMembership, @NonNull TextView tvName,
      @NonNull TextView tvPhoneNumber, @NonNull ButtonView upgradeProfileKyc) {
    this.rootView = rootView;
    this.itBiometric = itBiometric;
    this.itChangeEmail = itChangeEmail;
    this.itChangeName = itChangeName;
    this.itChangePin = itChangePin;
    this.itCloseAccount = itCloseAccount;
    this.itConnectedApps = itConnectedApps;
    this.itContactUs = itContactUs;
    this.itFaq = itFaq;
    this.itLogout = itLogout;
    this.itManageBankAccount = itManageBankAccount;
    this.itPrivacyPolicy = itPrivacyPolicy;
    this.itReferralCode = itReferralCode;
    this.itTermConditions = itTermConditions;
    this.ivUserIcon = ivUserIcon;
    this.llClassicUpgradeMenu = llClassicUpgradeMenu;
    this.llNotificationContainer = llNotificationContainer;
    this.llProfilInfo = llProfilInfo;
    this.llProfilePreferedBadge = llProfilePreferedBadge;
    this.notificationLayout = notificationLayout;
    this.svContainer = svContainer;
    this.toolbar = toolbar;
    this.tvAppVersion = tvAppVersion;
    this.tvMembership = tvMembership;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.upgradeProfileKyc = upgradeProfileKyc;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params. Attaching is done by hand afterwards, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so a break leaves it set to the first missing view. For
    // example, if only tv_membership is absent, twenty-two lookups succeed (the notification
    // section included), tvName and later views are never searched, and the error names
    // tv_membership.
    missingId: {
      id = R.id.it_biometric;
      ListItemWithIcon itBiometric = ViewBindings.findChildViewById(rootView, id);
      if (itBiometric == null) {
        break missingId;
      }

      id = R.id.it_change_email;
      ListItemWithIcon itChangeEmail = ViewBindings.findChildViewById(rootView, id);
      if (itChangeEmail == null) {
        break missingId;
      }

      id = R.id.it_change_name;
      ListItemWithIcon itChangeName = ViewBindings.findChildViewById(rootView, id);
      if (itChangeName == null) {
        break missingId;
      }

      id = R.id.it_change_pin;
      ListItemWithIcon itChangePin = ViewBindings.findChildViewById(rootView, id);
      if (itChangePin == null) {
        break missingId;
      }

      id = R.id.it_close_account;
      ListItemWithIcon itCloseAccount = ViewBindings.findChildViewById(rootView, id);
      if (itCloseAccount == null) {
        break missingId;
      }

      id = R.id.it_connected_apps;
      ListItemWithIcon itConnectedApps = ViewBindings.findChildViewById(rootView, id);
      if (itConnectedApps == null) {
        break missingId;
      }

      id = R.id.it_contact_us;
      ListItemWithIcon itContactUs = ViewBindings.findChildViewById(rootView, id);
      if (itContactUs == null) {
        break missingId;
      }

      id = R.id.it_faq;
      ListItemWithIcon itFaq = ViewBindings.findChildViewById(rootView, id);
      if (itFaq == null) {
        break missingId;
      }

      id = R.id.it_logout;
      ListItemWithIcon itLogout = ViewBindings.findChildViewById(rootView, id);
      if (itLogout == null) {
        break missingId;
      }

      id = R.id.it_manage_bank_account;
      ListItemWithIcon itManageBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (itManageBankAccount == null) {
        break missingId;
      }

      id = R.id.it_privacy_policy;
      ListItemWithIcon itPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (itPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.it_referral_code;
      ListItemWithIcon itReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (itReferralCode == null) {
        break missingId;
      }

      id = R.id.it_term_conditions;
      ListItemWithIcon itTermConditions = ViewBindings.findChildViewById(rootView, id);
      if (itTermConditions == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      ImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.ll_classic_upgrade_menu;
      LinearLayoutCompat llClassicUpgradeMenu = ViewBindings.findChildViewById(rootView, id);
      if (llClassicUpgradeMenu == null) {
        break missingId;
      }

      id = R.id.ll_notification_container;
      LinearLayoutCompat llNotificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (llNotificationContainer == null) {
        break missingId;
      }

      id = R.id.ll_profil_info;
      LinearLayoutCompat llProfilInfo = ViewBindings.findChildViewById(rootView, id);
      if (llProfilInfo == null) {
        break missingId;
      }

      id = R.id.ll_profile_prefered_badge;
      LinearLayoutCompat llProfilePreferedBadge = ViewBindings.findChildViewById(rootView, id);
      if (llProfilePreferedBadge == null) {
        break missingId;
      }

      id = R.id.notificationLayout;
      // Kept as a plain View because it is used only as the root for the nested binding on the
      // next step.
      View notificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as this view is found and before svContainer is looked up.
      // How a missing child inside the section is reported is decided by
      // ProfileNotificationBinding, not by the break path here.
      ProfileNotificationBinding binding_notificationLayout = ProfileNotificationBinding.bind(notificationLayout);

      id = R.id.svContainer;
      // The assignment casts the found view to ToggleScrollView. A view with this id but of
      // another class throws ClassCastException instead of reaching the missing-id error.
      ToggleScrollView svContainer = ViewBindings.findChildViewById(rootView, id);
      if (svContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopAppBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_membership;
      TextView tvMembership = ViewBindings.findChildViewById(rootView, id);
      if (tvMembership == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.upgradeProfileKyc;
      // Last lookup. Once this succeeds, all twenty-six children are in hand and the constructor
      // call below cannot be skipped by a break.
      ButtonView upgradeProfileKyc = ViewBindings.findChildViewById(rootView, id);
      if (upgradeProfileKyc == null) {
        break missingId;
      }

      // Arguments are positional and must line up with the constructor's parameters.
      // binding_notificationLayout goes where the notificationLayout field is expected, and the
      // root cast fails with ClassCastException if the root is not a LinearLayoutCompat.
      return new ProfileFragmentBinding((LinearLayoutCompat) rootView, itBiometric, itChangeEmail,
          itChangeName, itChangePin, itCloseAccount, itConnectedApps, itContactUs, itFaq,
          itLogout, itManageBankAccount, itPrivacyPolicy, itReferralCode, itTermConditions,
          ivUserIcon, llClassicUpgradeMenu, llNotificationContainer, llProfilInfo,
          llProfilePreferedBadge, binding_notificationLayout, svContainer, toolbar, tvAppVersion,
          tvMembership, tvName, tvPhoneNumber, upgradeProfileKyc);
    }
    // Reached only through a break. The resource name of the failing id is appended to a prefix
    // that StringLookup returns for a fixed key, so the message identifies exactly which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52927").concat(missingId));
  }
}
