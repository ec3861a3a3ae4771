/*
 * Binds the layout_instant_topup_method layout, giving typed access to a button view and two text
 * views for bank account and bank name, on a LinearLayoutCompat root. inflate creates the tree
 * unattached, optionally adds it to a parent, and always ends in bind. bind looks up the three
 * children by id in a fixed order and throws at the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.inputpin.ButtonView;

/**
 * A helper class for simplified view binding.
 * This class is needed to get views without null check.
 */
public final class InstantTopupMethodBinding implements ViewBinding {

  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ButtonView instantTopUpButton;

  @NonNull
  public final TextView tvBankAccount;

  @NonNull
  public final TextView tvBankName;

  private InstantTopupMethodBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ButtonView instantTopUpButton, @NonNull TextView tvBankAccount,
      @NonNull TextView tvBankName) {
    this.rootView = rootView;
    this.instantTopUpButton = instantTopUpButton;
    this.tvBankAccount = tvBankAccount;
    this.tvBankName = tvBankName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static InstantTopupMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstantTopupMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the new tree detached while still using parent for layout params. The
    // optional add below requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_instant_topup_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstantTopupMethodBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to report its resource name.
    int id;
    // id records the lookup in progress, so a break leaves it on the first missing child. For
    // example, if instantTopUpButton resolves but tv_bank_account does not, id is tv_bank_account
    // and tv_bank_name is never searched.
    missingId: {
      id = R.id.instantTopUpButton;
      ButtonView instantTopUpButton = ViewBindings.findChildViewById(rootView, id);
      if (instantTopUpButton == null) {
        break missingId;
      }

      id = R.id.tv_bank_account;
      TextView tvBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccount == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      // Reaching here means all three lookups returned non-null views. The root cast throws
      // ClassCastException if the top element is not a LinearLayoutCompat.
      return new InstantTopupMethodBinding((LinearLayoutCompat) rootView, instantTopUpButton,
          tvBankAccount, tvBankName);
    }
    // The failed id is turned into its package:type/entry name and appended to a message fetched
    // from StringLookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52810").concat(missingId));
  }
}
