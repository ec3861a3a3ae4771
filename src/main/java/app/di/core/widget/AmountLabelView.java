package app.di.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Label that shows an amount (balance, limit) or a message in its place: one text view, reached
 * through binding.textView, whose text callers set and read on the label itself.
 */
public class AmountLabelView extends FrameLayout {

  /** The label's one child. */
  public static final class Binding {
    @NonNull
    public final TextView textView;

    Binding(@NonNull TextView textView) {
      this.textView = textView;
    }
  }

  @NonNull
  public final Binding binding;

  public AmountLabelView(@NonNull Context context) {
    this(context, null);
  }

  public AmountLabelView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    binding = new Binding(new TextView(context));
    addView(binding.textView);
  }

  public CharSequence getText() {
    return binding.textView.getText();
  }

  public void setText(CharSequence text) {
    binding.textView.setText(text);
  }
}
