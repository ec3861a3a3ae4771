/*
 * Inflates a list component: a frame-layout root holding a RecyclerView, an empty-state panel with
 * icon, title and error text, and two circular progress indicators. inflate looks up seven
 * children in a fixed order and throws at the first missing one with its resource name. On success
 * it casts the root and passes all seven to the constructor, which stores the root and six of them
 * in final fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app2.app.core.R;

    public final class RecyclerViewBinding implements ViewBinding {
        @NonNull
        public final android.widget.FrameLayout rootView;

        /**
         * Empty-state container, the first lookup in inflate.
         */
        @NonNull
        public final androidx.appcompat.widget.LinearLayoutCompat emptyView;

        /**
         * Filled from the constructor's icon argument, found under the imgIcon id.
         */
        @NonNull
        public final android.widget.ImageView imgIcon;

        @NonNull
        public final android.widget.TextView labelErrorMsg;

        /**
         * Found under the underscore id recycler_view, not a camel-case id matching the field.
         */
        @NonNull
        public final androidx.recyclerview.widget.RecyclerView recyclerView;

        /**
         * Progress indicator under the wait id.
         */
        @NonNull
        public final CircularProgressIndicator wait;

        /**
         * Second progress indicator, under the waitMore id; it is the last lookup, so inflate only
         * reaches the constructor once it is found.
         */
        @NonNull
        public final CircularProgressIndicator waitMore;

        /**
         * Parameters follow the lookup order in inflate, with the root first.
         */
        public RecyclerViewBinding(@NonNull android.widget.FrameLayout rootView,
                                   @NonNull androidx.appcompat.widget.LinearLayoutCompat emptyView,
                                   @NonNull android.widget.ImageView icon,
                                   @NonNull android.widget.TextView labelErrorMsg,
                                   @NonNull androidx.recyclerview.widget.RecyclerView recyclerView,
                                   @NonNull android.widget.TextView tvEmptyTitle,
                                   @NonNull CircularProgressIndicator wait,
                                   @NonNull CircularProgressIndicator waitMore) {
            this.rootView = rootView;
            this.emptyView = emptyView;
            this.imgIcon = icon;
            this.labelErrorMsg = labelErrorMsg;
            this.recyclerView = recyclerView;
            this.wait = wait;
            this.waitMore = waitMore;
        }

        /**
         * Returns the same root as getRoot, typed as FrameLayout.
         */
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
        public static RecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
            // With a null parent the list comes back unattached, so the caller adds getRoot to a
            // container.
            View root = inflater.inflate(R.layout.jaldezo_sdk_comp_recycler_view, null, false);
            // id is updated before each lookup so the final throw names the view that was missing;
            // once one is absent, no later id is looked up.
            int id = R.id.emptyView;
            androidx.appcompat.widget.LinearLayoutCompat emptyView = ViewBindings.findChildViewById(root, id);
            if (emptyView != null) {
                id = R.id.imgIcon;
                android.widget.ImageView icon = ViewBindings.findChildViewById(root, id);
                if (icon != null) {
                    id = R.id.labelErrorMsg;
                    android.widget.TextView labelErrorMsg = ViewBindings.findChildViewById(root, id);
                    if (labelErrorMsg != null) {
                        id = R.id.recycler_view;
                        androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
                        if (recyclerView != null) {
                            // The empty-state title is required for inflation to succeed even
                            // though the binding keeps no field for it.
                            id = R.id.tv_empty_title;
                            android.widget.TextView tvEmptyTitle = ViewBindings.findChildViewById(root, id);
                            if (tvEmptyTitle != null) {
                                id = R.id.wait;
                                CircularProgressIndicator wait = ViewBindings.findChildViewById(root, id);
                                if (wait != null) {
                                    id = R.id.waitMore;
                                    CircularProgressIndicator waitMore = ViewBindings.findChildViewById(root, id);
                                    if (waitMore != null) {
                                        // The cast requires the layout root to be a FrameLayout.
                                        return new RecyclerViewBinding((android.widget.FrameLayout) root, emptyView, icon, labelErrorMsg, recyclerView, tvEmptyTitle, wait, waitMore);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The message is the StringDecoder text for this key followed by the resource name
            // left in id, for example one ending in :id/waitMore if only the last indicator is
            // missing.
            throw new NullPointerException(StringDecoder.getDecodedStringCached("79882")
            .concat(root.getResources().getResourceName(id)));
        }
    }
