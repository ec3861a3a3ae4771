/*
 * Inflates one key of a number keyboard: a constraint-layout root holding a card, an icon and a
 * title label. inflate looks these up in order and throws at the first missing id, naming it.
 * Otherwise it casts the root and builds the binding, whose getRoot and getRootLayout both return
 * that root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;

import app2.app.core.R;

    public final class KeyboardNumberItemBinding implements ViewBinding {
        @NonNull
        public final ConstraintLayout rootView;

        @NonNull
        public final ImageView imgIcon;

        @NonNull
        public final com.google.android.material.card.MaterialCardView itemView;

        @NonNull
        public final TextView labelPadTitle;

        public KeyboardNumberItemBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull ImageView imgIcon,
                                         @NonNull com.google.android.material.card.MaterialCardView itemView,
                                         @NonNull TextView labelPadTitle) {
            this.rootView = rootView;
            this.imgIcon = imgIcon;
            this.itemView = itemView;
            this.labelPadTitle = labelPadTitle;
        }

        @NonNull
        public ConstraintLayout getRootLayout() {
            return rootView;
        }

        @Override
        @NonNull
        public View getRoot() {
            return rootView;
        }

        @NonNull
        public static KeyboardNumberItemBinding inflate(@NonNull LayoutInflater inflater) {
            // With a null parent the key view comes back unattached; the caller adds getRoot to
            // its own container.
            View root = inflater.inflate(R.layout.jaldezo_sdk_comp_keyboardnumber_itemview, null, false);
            // id is updated before each lookup so the final throw reports the view that was
            // actually missing; later ids are then never looked up.
            int id = R.id.imgIcon;
            ImageView imgIcon = ViewBindings.findChildViewById(root, id);
            if (imgIcon != null) {
                id = R.id.itemView;
                com.google.android.material.card.MaterialCardView itemView = ViewBindings.findChildViewById(root, id);
                if (itemView != null) {
                    id = R.id.labelPadTitle;
                    TextView labelPadTitle = ViewBindings.findChildViewById(root, id);
                    if (labelPadTitle != null) {
                        // The cast requires the layout root to be a ConstraintLayout; any other
                        // root type throws ClassCastException.
                        return new KeyboardNumberItemBinding((ConstraintLayout) root, imgIcon, itemView, labelPadTitle);
                    }
                }
            }
            // The message is the StringDecoder text for this key, followed by the resource name of
            // the missing id.
            throw new NullPointerException(StringDecoder.getDecodedStringCached("78741")
            .concat(root.getResources().getResourceName(id)));
        }
    }
