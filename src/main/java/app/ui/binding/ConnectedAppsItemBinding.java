/*
 * Binds one row of the connected_apps_list_dataitem layout: a ButtonView, a DividerView, an
 * ImageView and two TextViews under a LinearLayoutCompat root. inflate builds the row and passes
 * its root to bind. bind looks up each child by id, stops at the first absent one and reports it
 * by resource name in a NullPointerException. Otherwise it returns an object whose fields are all
 * non-null.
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

import app.di.R;
import app.inputpin.ButtonView;
import app.inputpin.DividerView;
import app.strings.StringLookup;

public final class ConnectedAppsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ButtonView btnConnectedApps;

  @NonNull
  public final DividerView divider;

  @NonNull
  public final ImageView ivMerchantLogo;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for a child.
   */
  @NonNull
  public final LinearLayoutCompat merchantList;

  @NonNull
  public final TextView tvConnectedAppsDate;

  @NonNull
  public final TextView tvMerchantName;

  private ConnectedAppsItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ButtonView btnConnectedApps, @NonNull DividerView divider,
      @NonNull ImageView ivMerchantLogo, @NonNull LinearLayoutCompat merchantList,
      @NonNull TextView tvConnectedAppsDate, @NonNull TextView tvMerchantName) {
    this.rootView = rootView;
    this.btnConnectedApps = btnConnectedApps;
    this.divider = divider;
    this.ivMerchantLogo = ivMerchantLogo;
    this.merchantList = merchantList;
    this.tvConnectedAppsDate = tvConnectedAppsDate;
    this.tvMerchantName = tvMerchantName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public LinearLayoutCompat getRootView() {
    return rootView;
  }

  @NonNull
  public static ConnectedAppsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling this with a parent and false gives the row proper layout params while leaving
   * attaching to the caller. With true, parent must not be null.
   */
  @NonNull
  public static ConnectedAppsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.connected_apps_list_dataitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectedAppsItemBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the failure path below knows which id was missing.
    int id;
    missingId: {
      id = R.id.btn_connected_apps;
      ButtonView btnConnectedApps = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectedApps == null) {
        break missingId;
      }

      id = R.id.divider;
      DividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_merchant_logo;
      ImageView ivMerchantLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchantLogo == null) {
        break missingId;
      }

      // No lookup is done for the root, because findChildViewById skips the root view itself. Note
      // that id is not updated here.
      LinearLayoutCompat merchantList = (LinearLayoutCompat) rootView;

      id = R.id.tv_connected_apps_date;
      TextView tvConnectedAppsDate = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectedAppsDate == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      // rootView is cast a second time here, so rootView and merchantList end up as one view.
      return new ConnectedAppsItemBinding((LinearLayoutCompat) rootView, btnConnectedApps, divider, ivMerchantLogo, merchantList, tvConnectedAppsDate, tvMerchantName);
    }
    // Builds the package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message prefix is looked up by key in StringLookup and the id name is appended.
    throw new NullPointerException(StringLookup.getDecodedStringCached("52472").concat(missingId));
  }
}
