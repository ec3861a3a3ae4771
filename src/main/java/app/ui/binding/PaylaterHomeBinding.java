/*
 * Gives typed access to the views of a layout rooted in a LinearLayoutCompat. These are a button,
 * error and empty-state views, info icons, several LinearLayout sections, two recycler lists, a
 * progress bar, a toolbar and a set of text fields. inflate builds the tree and passes its root to
 * bind, which resolves twenty-five children by id in the same order the fields are declared and
 * only then builds the binding. If any lookup fails, bind throws a NullPointerException carrying
 * the resource name of the first id not found, so a partly filled binding is never returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.ui.components.ToolbarView;
import app.ui.components.HistoryRecyclerView;
import app.inputpin.ButtonView;

/**
 * A view binding for the {@link R.LayoutIds#paylater_home} layout which contains
 * {@code paylater_home.xml}.
 */
public final class PaylaterHomeBinding implements ViewBinding {

  /**
   * Root of the inflated layout, returned by getRoot; bind casts the incoming view to this type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Every public field below is final and non-null once bind returns, so callers can use them
   * without null checks for the life of the binding.
   */
  @NonNull
  public final ButtonView btnPayNow;

  @NonNull
  public final TextView errorListDescription;

  @NonNull
  public final TextView errorListHeader;

  @NonNull
  public final ImageView icInfo;

  @NonNull
  public final ImageView icInfoColored;

  @NonNull
  public final ImageView iconRecentNotFound;

  @NonNull
  public final ImageView ivHomehistoryPlmc;

  @NonNull
  public final LinearLayout labelInfo;

  @NonNull
  public final LinearLayout llInfoNoLimit;

  /**
   * The binding sets no visibility or content on any view; it only holds references, and showing
   * or hiding these sections is left to callers.
   */
  @NonNull
  public final LinearLayout llMultiHomeTenor;

  @NonNull
  public final LinearLayout llNominalTagihan;

  @NonNull
  public final LinearLayout llPlaceholderHomeTenor;

  @NonNull
  public final LinearLayout llSingleHomeTenor;

  @NonNull
  public final ConstraintLayout loansNotAvailable;

  @NonNull
  public final ProgressBar pbActiveLoans;

  /**
   * Each lookup is assigned to a typed local, so the view declared in the layout must be of the
   * matching class, for example HistoryRecyclerView for rvTenor, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView rvActiveLoans;

  @NonNull
  public final HistoryRecyclerView rvTenor;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView tvAmountLimitSingletenor;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOverdueText;

  @NonNull
  public final TextView tvSubtitleSingleTenor;

  @NonNull
  public final TextView tvTenorError;

  @NonNull
  public final TextView tvTitleSingleTenor;

  @NonNull
  public final TextView tvTotalLoanAmount;

  /**
   * Private; arguments arrive in the same order as the lookups in bind, and the constructor stores
   * them without further checks.
   */
  private PaylaterHomeBinding(@NonNull LinearLayoutCompat rootView, @NonNull ButtonView btnPayNow,
      @NonNull TextView errorListDescription, @NonNull TextView errorListHeader,
      @NonNull ImageView icInfo, @NonNull ImageView icInfoColored,
      @NonNull ImageView iconRecentNotFound, @NonNull ImageView ivHomehistoryPlmc,
      @NonNull LinearLayout labelInfo, @NonNull LinearLayout llInfoNoLimit,
      @NonNull LinearLayout llMultiHomeTenor, @NonNull LinearLayout llNominalTagihan,
      @NonNull LinearLayout llPlaceholderHomeTenor, @NonNull LinearLayout llSingleHomeTenor,
      @NonNull ConstraintLayout loansNotAvailable, @NonNull ProgressBar pbActiveLoans,
      @NonNull RecyclerView rvActiveLoans, @NonNull HistoryRecyclerView rvTenor,
      @NonNull ToolbarView toolbar, @NonNull TextView tvAmountLimitSingletenor,
      @NonNull TextView tvDate, @NonNull TextView tvOverdueText,
      @NonNull TextView tvSubtitleSingleTenor, @NonNull TextView tvTenorError,
      @NonNull TextView tvTitleSingleTenor, @NonNull TextView tvTotalLoanAmount) {
    this.rootView = rootView;
    this.btnPayNow = btnPayNow;
    this.errorListDescription = errorListDescription;
    this.errorListHeader = errorListHeader;
    this.icInfo = icInfo;
    this.icInfoColored = icInfoColored;
    this.iconRecentNotFound = iconRecentNotFound;
    this.ivHomehistoryPlmc = ivHomehistoryPlmc;
    this.labelInfo = labelInfo;
    this.llInfoNoLimit = llInfoNoLimit;
    this.llMultiHomeTenor = llMultiHomeTenor;
    this.llNominalTagihan = llNominalTagihan;
    this.llPlaceholderHomeTenor = llPlaceholderHomeTenor;
    this.llSingleHomeTenor = llSingleHomeTenor;
    this.loansNotAvailable = loansNotAvailable;
    this.pbActiveLoans = pbActiveLoans;
    this.rvActiveLoans = rvActiveLoans;
    this.rvTenor = rvTenor;
    this.toolbar = toolbar;
    this.tvAmountLimitSingletenor = tvAmountLimitSingletenor;
    this.tvDate = tvDate;
    this.tvOverdueText = tvOverdueText;
    this.tvSubtitleSingleTenor = tvSubtitleSingleTenor;
    this.tvTenorError = tvTenorError;
    this.tvTitleSingleTenor = tvTitleSingleTenor;
    this.tvTotalLoanAmount = tvTotalLoanAmount;
  }

  /**
   * Satisfies ViewBinding with a covariant return type, so callers get the LinearLayoutCompat
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root has no layout params from a container
   * until it is added somewhere.
   */
  @NonNull
  public static PaylaterHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaylaterHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attach is false here so the call returns the
    // layout root rather than parent, and addView below attaches it when requested. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.paylater_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is shared with callers that inflate the layout themselves, so both paths apply the same
    // checks.
    return bind(root);
  }

  @NonNull
  public static PaylaterHomeBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the value from the last attempted lookup
    // survives the break and can be reported.
    int id;
    missingId: {
      // Each step records the id first, then searches rootView's descendants for it; a null result
      // leaves the block at once and skips all later lookups.
      id = R.id.btn_pay_now;
      ButtonView btnPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.error_list_description;
      TextView errorListDescription = ViewBindings.findChildViewById(rootView, id);
      if (errorListDescription == null) {
        break missingId;
      }

      id = R.id.error_list_header;
      TextView errorListHeader = ViewBindings.findChildViewById(rootView, id);
      if (errorListHeader == null) {
        break missingId;
      }

      id = R.id.ic_info;
      ImageView icInfo = ViewBindings.findChildViewById(rootView, id);
      if (icInfo == null) {
        break missingId;
      }

      id = R.id.ic_info_colored;
      ImageView icInfoColored = ViewBindings.findChildViewById(rootView, id);
      if (icInfoColored == null) {
        break missingId;
      }

      id = R.id.icon_recent_not_found;
      ImageView iconRecentNotFound = ViewBindings.findChildViewById(rootView, id);
      if (iconRecentNotFound == null) {
        break missingId;
      }

      id = R.id.iv_homehistory_plmc;
      ImageView ivHomehistoryPlmc = ViewBindings.findChildViewById(rootView, id);
      if (ivHomehistoryPlmc == null) {
        break missingId;
      }

      // For example, if the layout lacked label_info, the seven earlier lookups succeed, id
      // becomes R.id.label_info, the lookup returns null, and control jumps to the throw with that
      // id.
      id = R.id.label_info;
      LinearLayout labelInfo = ViewBindings.findChildViewById(rootView, id);
      if (labelInfo == null) {
        break missingId;
      }

      id = R.id.ll_info_no_limit;
      LinearLayout llInfoNoLimit = ViewBindings.findChildViewById(rootView, id);
      if (llInfoNoLimit == null) {
        break missingId;
      }

      id = R.id.ll_multi_home_tenor;
      LinearLayout llMultiHomeTenor = ViewBindings.findChildViewById(rootView, id);
      if (llMultiHomeTenor == null) {
        break missingId;
      }

      id = R.id.ll_nominal_tagihan;
      LinearLayout llNominalTagihan = ViewBindings.findChildViewById(rootView, id);
      if (llNominalTagihan == null) {
        break missingId;
      }

      id = R.id.ll_placeholder_home_tenor;
      LinearLayout llPlaceholderHomeTenor = ViewBindings.findChildViewById(rootView, id);
      if (llPlaceholderHomeTenor == null) {
        break missingId;
      }

      id = R.id.ll_single_home_tenor;
      LinearLayout llSingleHomeTenor = ViewBindings.findChildViewById(rootView, id);
      if (llSingleHomeTenor == null) {
        break missingId;
      }

      id = R.id.loans_not_available;
      ConstraintLayout loansNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (loansNotAvailable == null) {
        break missingId;
      }

      id = R.id.pb_active_loans;
      ProgressBar pbActiveLoans = ViewBindings.findChildViewById(rootView, id);
      if (pbActiveLoans == null) {
        break missingId;
      }

      id = R.id.rv_active_loans;
      RecyclerView rvActiveLoans = ViewBindings.findChildViewById(rootView, id);
      if (rvActiveLoans == null) {
        break missingId;
      }

      id = R.id.rv_tenor;
      HistoryRecyclerView rvTenor = ViewBindings.findChildViewById(rootView, id);
      if (rvTenor == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of the id names, which is why the toolbar comes between
      // the recycler lists and the text views.
      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_amount_limit_singletenor;
      TextView tvAmountLimitSingletenor = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLimitSingletenor == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_overdue_text;
      TextView tvOverdueText = ViewBindings.findChildViewById(rootView, id);
      if (tvOverdueText == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_single_tenor;
      TextView tvSubtitleSingleTenor = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleSingleTenor == null) {
        break missingId;
      }

      id = R.id.tv_tenor_error;
      TextView tvTenorError = ViewBindings.findChildViewById(rootView, id);
      if (tvTenorError == null) {
        break missingId;
      }

      id = R.id.tv_title_single_tenor;
      TextView tvTitleSingleTenor = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSingleTenor == null) {
        break missingId;
      }

      id = R.id.tv_total_loan_amount;
      TextView tvTotalLoanAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLoanAmount == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null; the cast requires the layout
      // root to be a LinearLayoutCompat.
      return new PaylaterHomeBinding((LinearLayoutCompat) rootView, btnPayNow, errorListDescription,
          errorListHeader, icInfo, icInfoColored, iconRecentNotFound, ivHomehistoryPlmc, labelInfo,
          llInfoNoLimit, llMultiHomeTenor, llNominalTagihan, llPlaceholderHomeTenor,
          llSingleHomeTenor, loansNotAvailable, pbActiveLoans, rvActiveLoans, rvTenor, toolbar,
          tvAmountLimitSingletenor, tvDate, tvOverdueText, tvSubtitleSingleTenor, tvTenorError,
          tvTitleSingleTenor, tvTotalLoanAmount);
    }
    // Converts the recorded numeric id to its package:type/entry resource name, so the exception
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a looked-up prefix followed by that name, and the exception raised is a
    // NullPointerException.
    throw new NullPointerException(StringLookup.getDecodedStringCached("54504").concat(missingId));
  }
}
