/*
 * Binds the itemview_recurring_calendar layout, a TableLayout root holding TableRows, to typed
 * fields week1 through week5. inflate creates the table and hands its root to bind. bind looks up
 * the five rows in numeric order and builds the holder only if every row is found; otherwise it
 * throws with the first missing row's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;

public final class RecurringCalendarItemBinding implements ViewBinding {
  /**
   * The fully qualified android.widget types appear throughout instead of imports. This is the
   * TableLayout that bind received, returned by getRoot.
   */
  @NonNull
  private final android.widget.TableLayout rootView;

  /**
   * Each weekN field maps to the row with the matching id, in week1 to week5 order.
   */
  @NonNull
  public final android.widget.TableRow week1;

  @NonNull
  public final android.widget.TableRow week2;

  @NonNull
  public final android.widget.TableRow week3;

  @NonNull
  public final android.widget.TableRow week4;

  @NonNull
  public final android.widget.TableRow week5;

  private RecurringCalendarItemBinding(@NonNull android.widget.TableLayout rootView,
                                       @NonNull android.widget.TableRow week1, @NonNull android.widget.TableRow week2,
                                       @NonNull android.widget.TableRow week3, @NonNull android.widget.TableRow week4,
                                       @NonNull android.widget.TableRow week5) {
    this.rootView = rootView;
    this.week1 = week1;
    this.week2 = week2;
    this.week3 = week3;
    this.week4 = week4;
    this.week5 = week5;
  }

  @Override
  @NonNull
  public android.widget.TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecurringCalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecurringCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater keeps the table detached, so its return value is the TableLayout root, which
    // bind casts. Any parent given still provides layout params.
    View root = inflater.inflate(R.layout.itemview_recurring_calendar, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecurringCalendarItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The rows are checked from week1 upward. For example, if week3 and week5 are both missing,
      // the exception names week3.
      id = R.id.week1;
      android.widget.TableRow week1 = ViewBindings.findChildViewById(rootView, id);
      if (week1 == null) {
        break missingId;
      }

      id = R.id.week2;
      android.widget.TableRow week2 = ViewBindings.findChildViewById(rootView, id);
      if (week2 == null) {
        break missingId;
      }

      id = R.id.week3;
      android.widget.TableRow week3 = ViewBindings.findChildViewById(rootView, id);
      if (week3 == null) {
        break missingId;
      }

      id = R.id.week4;
      android.widget.TableRow week4 = ViewBindings.findChildViewById(rootView, id);
      if (week4 == null) {
        break missingId;
      }

      id = R.id.week5;
      android.widget.TableRow week5 = ViewBindings.findChildViewById(rootView, id);
      if (week5 == null) {
        break missingId;
      }

      // Five rows are always bound; a layout with fewer rows fails above. A root that is not a
      // TableLayout fails this cast with a ClassCastException.
      return new RecurringCalendarItemBinding((android.widget.TableLayout) rootView, week1, week2,
          week3, week4, week5);
    }
    // Only a break leads here. id holds the row id that was not found, and getResourceName gives
    // it as package:id/weekN.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("54262").concat(missingId));
  }
}
