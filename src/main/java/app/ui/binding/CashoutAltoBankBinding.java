/*
 * Binds a bank selection screen layout with a LinearLayoutCompat root to four typed children: an
 * EditText, a card, a HistoryRecyclerView and a ToolbarView. The inflate overloads create the view
 * tree and pass it to bind. bind resolves the children in field order and aborts at the first
 * missing one with a NullPointerException carrying its resource name. Callers therefore either get
 * all four references or no binding at all.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import com.google.android.material.card.MaterialCardView;

import app.di.R;
import app.ui.components.ToolbarView;
import app.ui.components.HistoryRecyclerView;

public final class CashoutAltoBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText inputAkunBank;

  @NonNull
  public final MaterialCardView llAddnewbank;

  @NonNull
  public final HistoryRecyclerView rvMemberbanks;

  @NonNull
  public final ToolbarView toolbar;

  /**
   * Only bind calls this, after checking each argument for null.
   */
  private CashoutAltoBankBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText inputAkunBank, @NonNull MaterialCardView llAddnewbank,
      @NonNull HistoryRecyclerView rvMemberbanks, @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.inputAkunBank = inputAkunBank;
    this.llAddnewbank = llAddnewbank;
    this.rvMemberbanks = rvMemberbanks;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CashoutAltoBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is inflated without any parent's layout params and
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashoutAltoBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned root is the layout's own root and
    // not parent. bind casts that root.
    View root = inflater.inflate(R.layout.cashout_transfer_alto_bank_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashoutAltoBankBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out with id naming that view; a success falls through to the
    // constructor and returns.
    missingId: {
      id = R.id.inputAkunBank;
      EditText inputAkunBank = ViewBindings.findChildViewById(rootView, id);
      if (inputAkunBank == null) {
        break missingId;
      }

      id = R.id.ll_addnewbank;
      MaterialCardView llAddnewbank = ViewBindings.findChildViewById(rootView, id);
      if (llAddnewbank == null) {
        break missingId;
      }

      id = R.id.rv_memberbanks;
      HistoryRecyclerView rvMemberbanks = ViewBindings.findChildViewById(rootView, id);
      if (rvMemberbanks == null) {
        break missingId;
      }

      // Checked last, so a missing toolbar is reported only when the other three views were found.
      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat.
      return new CashoutAltoBankBinding((LinearLayoutCompat) rootView, inputAkunBank, llAddnewbank,
          rvMemberbanks, toolbar);
    }
    // getResourceName gives a readable name in the message, such as the name for rv_memberbanks,
    // instead of an integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("53021").concat(missingId));
  }
}
