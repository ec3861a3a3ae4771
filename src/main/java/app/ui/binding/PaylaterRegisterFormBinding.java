/*
 * Binds the paylater_register_form layout: a LinearLayoutCompat root with four required children,
 * namely a MaterialButton, a plain View, a ToolbarView and a TextView. Inflation feeds the new
 * root into bind. bind looks each child up by id and either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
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

import com.google.android.material.button.MaterialButton;

import app.di.R;
import app.ui.components.ToolbarView;

/**
 * Created only through bind, so the four public fields are non-null whenever an instance exists.
 */
public final class PaylaterRegisterFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnRegister;

  /**
   * Declared as a plain View, so any view class under line_phone satisfies the lookup.
   */
  @NonNull
  public final View linePhone;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView tvPhone;

  private PaylaterRegisterFormBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnRegister, @NonNull View linePhone, @NonNull ToolbarView toolbar,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.linePhone = linePhone;
    this.toolbar = toolbar;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Order of checks: btn_register, line_phone, toolbar, tv_phone. The labeled break skips straight
   * to the shared throw below with id still set to the failing entry.
   */
  @NonNull
  public static PaylaterRegisterFormBinding bind(@NonNull View rootView) {
    // Must be visible after the labeled block, because the error path reads it.
    int id;
    missingId: {
      id = R.id.btn_register;
      MaterialButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.line_phone;
      View linePhone = ViewBindings.findChildViewById(rootView, id);
      if (linePhone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root cast to LinearLayoutCompat is the last step. It throws ClassCastException if the
      // inflated root has a different type.
      return new PaylaterRegisterFormBinding((LinearLayoutCompat) rootView, btnRegister, linePhone,
          toolbar, tvPhone);
    }
    // Reached only via break. The message is a looked-up prefix followed by the resource name of
    // the absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52412").concat(missingId));
  }

  @NonNull
  public static PaylaterRegisterFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaylaterRegisterFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false. The following branch
    // decides attachment.
    View root = inflater.inflate(R.layout.paylater_register_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
