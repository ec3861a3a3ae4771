/*
 * Wraps a frame-layout root built elsewhere; getRoot returns the layout passed as the first
 * constructor argument, and nothing here inflates or looks up views.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentHostBinding implements ViewBinding {
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public FragmentHostBinding(@NonNull android.widget.FrameLayout rootLayout, @NonNull androidx.fragment.app.FragmentContainerView rootContainer) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
