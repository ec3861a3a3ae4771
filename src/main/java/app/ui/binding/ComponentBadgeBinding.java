/*
 * Holds the views of the component_badge layout, where the root LinearLayoutCompat is exposed
 * twice, once as the root and once as llBadge, with a single tv_label TextView beneath it. inflate
 * builds the tree and hands it to bind, which checks for the label and throws if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;

import app.di.R;

public final class ComponentBadgeBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootView;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llBadge;

    @androidx.annotation.NonNull
    public final TextView tvLabel;

    private ComponentBadgeBinding(@androidx.annotation.NonNull androidx.appcompat.widget.LinearLayoutCompat rootView, @androidx.annotation.NonNull androidx.appcompat.widget.LinearLayoutCompat llBadge, @androidx.annotation.NonNull TextView tvLabel) {
        this.rootView = rootView;
        this.llBadge = llBadge;
        this.tvLabel = tvLabel;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.appcompat.widget.LinearLayoutCompat getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ComponentBadgeBinding bind(@androidx.annotation.NonNull View rootView) {
        // Only tv_label is looked up, so this is the only id the error message can ever report.
        int id;
        // The cast inside this block runs before any lookup, so a root of the wrong class fails
        // with ClassCastException instead of the missing-view message.
        missingId: {
            // The root view itself is the badge container.
            androidx.appcompat.widget.LinearLayoutCompat llBadge = (androidx.appcompat.widget.LinearLayoutCompat) rootView;

            // findChildViewById searches only below rootView, which is why the container is taken
            // from rootView by a cast instead of being looked up by id.
            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            // llBadge and rootView refer to the same object, so a change made through either
            // reference affects that one view.
            return new ComponentBadgeBinding((androidx.appcompat.widget.LinearLayoutCompat) rootView, llBadge, tvLabel);
        }
        // Reached only when tv_label is missing; the message is the StringDecoder prefix plus
        // tv_label's full resource name.
        String missingId = StringDecoder.getDecodedStringCached("52430").concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }

    @androidx.annotation.NonNull
    public static ComponentBadgeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ComponentBadgeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // false defers attaching, so the root is added to parent at most once, below, and only
        // when attachToParent asks for it.
        View root = inflater.inflate(R.layout.component_badge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
