/*
 * Inflates a small frame-layout logo that shows an initial in a text view, and binds that text
 * view. inflate throws with the id's resource name if the tvInitial child is missing. Otherwise it
 * casts the root to FrameLayout and returns the binding, whose getRoot and getRootLayout return
 * the same root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;

import app2.app.core.R;

public final class LogoQrBinding implements ViewBinding {
    @NonNull
    public final android.widget.FrameLayout rootView;

    @NonNull
    public final android.widget.TextView tvInitial;

    public LogoQrBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.TextView tvInitial) {
        this.rootView = rootView;
        this.tvInitial = tvInitial;
    }

    @NonNull
    public android.widget.FrameLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LogoQrBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the logo comes back unattached, so the caller must add getRoot to a
        // container.
        View root = inflater.inflate(R.layout.jaldezo_sdk_comp_logo_qr, null, false);
        int id = R.id.tvInitial;
        android.widget.TextView tvInitial = ViewBindings.findChildViewById(root, id);
        if (tvInitial == null) {
            // The message is the StringDecoder text for this key followed by the missing id's
            // resource name; the only possible name here is the tvInitial one.
            throw new NullPointerException(StringDecoder.getDecodedStringCached("79179").concat(root.getResources().getResourceName(id)));
        }
        // The cast requires the layout root to be a FrameLayout.
        return new LogoQrBinding((android.widget.FrameLayout) root, tvInitial);
    }
}
