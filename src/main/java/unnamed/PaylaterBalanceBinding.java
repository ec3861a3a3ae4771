/*
 * Inflates a payment-method panel: three method rows, a loading row with a shimmer layout, a
 * checkmark image, an amount label, error texts and three text lines. inflate looks up thirteen
 * children by id in a fixed nested order. It throws at the first one missing, naming its resource.
 * Only when all thirteen exist does it cast the root and call the constructor, which stores the
 * root, checkmark, amount label, insufficient-balance text and three method rows in final fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;

import app2.app.core.R;
import app.di.core.widget.AmountLabelView;

    public final class PaylaterBalanceBinding implements ViewBinding {
        @NonNull
        public final androidx.appcompat.widget.LinearLayoutCompat rootView;

        /**
         * Checkmark image; it is the first lookup, so a layout without it fails before anything
         * else is checked.
         */
        @NonNull
        public final android.widget.ImageView checklistMaucash;

        /**
         * Custom amount label; the found view is cast to AmountLabelView at the lookup, so the
         * layout must declare that class under this id.
         */
        @NonNull
        public final AmountLabelView labelAmountMaucash;

        /**
         * Text for the insufficient-balance case, found under an id of the same name.
         */
        @NonNull
        public final android.widget.TextView lblMaucashInsufficient;

        /**
         * Filled from a differently named id; see the note inside inflate.
         */
        @NonNull
        public final androidx.appcompat.widget.LinearLayoutCompat payMethodWalletLoading;

        /**
         * The first of the method rows, looked up after the loading row.
         */
        @NonNull
        public final androidx.appcompat.widget.LinearLayoutCompat payMethodMaucash;

        /**
         * The last of the method rows, looked up just before the three text lines.
         */
        @NonNull
        public final androidx.appcompat.widget.LinearLayoutCompat payMethodPaylater;

        /**
         * Receives every view inflate found, in lookup order, with the root first; a caller
         * building the binding by hand must pass non-null views in that order.
         */
        public PaylaterBalanceBinding(@NonNull androidx.appcompat.widget.LinearLayoutCompat rootView,
                                      @NonNull android.widget.ImageView checklistMaucash,
                                      @NonNull android.widget.ImageView icMaucash,
                                      @NonNull android.widget.ImageView ivCircleGray,
                                      @NonNull AmountLabelView labelAmountMaucash,
                                      @NonNull android.widget.TextView lblMaucashError,
                                      @NonNull android.widget.TextView lblMaucashInsufficient,
                                      @NonNull com.facebook.shimmer.ShimmerFrameLayout llShimmerWallet,
                                      @NonNull androidx.appcompat.widget.LinearLayoutCompat payMethodWalletLoading,
                                      @NonNull androidx.appcompat.widget.LinearLayoutCompat payMethodMaucash,
                                      @NonNull androidx.appcompat.widget.LinearLayoutCompat payMethodPaylater,
                                      @NonNull android.widget.TextView tvLineFirst,
                                      @NonNull android.widget.TextView tvLineSecond,
                                      @NonNull android.widget.TextView tvLineThird) {
            this.rootView = rootView;
            this.checklistMaucash = checklistMaucash;
            this.labelAmountMaucash = labelAmountMaucash;
            this.lblMaucashInsufficient = lblMaucashInsufficient;
            this.payMethodWalletLoading = payMethodWalletLoading;
            this.payMethodMaucash = payMethodMaucash;
            this.payMethodPaylater = payMethodPaylater;
        }

        /**
         * Returns the same root as getRoot, typed as LinearLayoutCompat so callers avoid a cast.
         */
        @NonNull
        public androidx.appcompat.widget.LinearLayoutCompat getRootLayout() {
            return rootView;
        }

        @Override
        @NonNull
        public View getRoot() {
            return rootView;
        }

        @NonNull
        public static PaylaterBalanceBinding inflate(@NonNull LayoutInflater inflater) {
            // With a null parent the panel comes back unattached, so the caller adds getRoot to a
            // container.
            View root = inflater.inflate(R.layout.jaldezo_sdk_comp_paylater_balance_view, null, false);
            // id always holds the id of the lookup in progress, so after a null result the throw
            // below reports exactly that view; ids after it are never looked up. For example, if
            // the amount label is missing, four lookups run and the message names the
            // labelAmountMaucash id.
            int id = R.id.checklistMaucash;
            android.widget.ImageView checklistMaucash = ViewBindings.findChildViewById(root, id);
            if (checklistMaucash != null) {
                id = R.id.ic_maucash;
                android.widget.ImageView icMaucash = ViewBindings.findChildViewById(root, id);
                if (icMaucash != null) {
                    id = R.id.ivCircleGray;
                    android.widget.ImageView ivCircleGray = ViewBindings.findChildViewById(root, id);
                    if (ivCircleGray != null) {
                        id = R.id.labelAmountMaucash;
                        AmountLabelView labelAmountMaucash = ViewBindings.findChildViewById(root, id);
                        if (labelAmountMaucash != null) {
                            id = R.id.lblMaucashError;
                            android.widget.TextView lblMaucashError = ViewBindings.findChildViewById(root, id);
                            if (lblMaucashError != null) {
                                id = R.id.lblMaucashInsufficient;
                                android.widget.TextView lblMaucashInsufficient = ViewBindings.findChildViewById(root, id);
                                if (lblMaucashInsufficient != null) {
                                    // Ids and names diverge here: llShimmerJaldeZo feeds
                                    // llShimmerWallet, and payMethodJaldezoLoading feeds
                                    // payMethodWalletLoading. Renaming either id in the layout
                                    // breaks inflation.
                                    id = R.id.llShimmerJaldeZo;
                                    // The lookup casts to ShimmerFrameLayout, so a plain
                                    // FrameLayout under this id would fail with ClassCastException
                                    // rather than the missing-view error.
                                    com.facebook.shimmer.ShimmerFrameLayout llShimmerWallet = ViewBindings.findChildViewById(root, id);
                                    if (llShimmerWallet != null) {
                                        id = R.id.payMethodJaldezoLoading;
                                        androidx.appcompat.widget.LinearLayoutCompat payMethodWalletLoading = ViewBindings.findChildViewById(root, id);
                                        if (payMethodWalletLoading != null) {
                                            id = R.id.payMethodMaucash;
                                            androidx.appcompat.widget.LinearLayoutCompat payMethodMaucash = ViewBindings.findChildViewById(root, id);
                                            if (payMethodMaucash != null) {
                                                id = R.id.payMethodPaylater;
                                                androidx.appcompat.widget.LinearLayoutCompat payMethodPaylater = ViewBindings.findChildViewById(root, id);
                                                if (payMethodPaylater != null) {
                                                    // The three text lines use underscore ids, while the
                                                    // local names are camel case.
                                                    id = R.id.tv_line_first;
                                                    android.widget.TextView tvLineFirst = ViewBindings.findChildViewById(root, id);
                                                    if (tvLineFirst != null) {
                                                        id = R.id.tv_line_second;
                                                        android.widget.TextView tvLineSecond = ViewBindings.findChildViewById(root, id);
                                                        if (tvLineSecond != null) {
                                                            id = R.id.tv_line_third;
                                                            android.widget.TextView tvLineThird = ViewBindings.findChildViewById(root, id);
                                                            if (tvLineThird != null) {
                                                                // Reached only after all thirteen lookups succeed;
                                                                // the cast requires the layout root to be a
                                                                // LinearLayoutCompat.
                                                                return new PaylaterBalanceBinding((androidx.appcompat.widget.LinearLayoutCompat) root, checklistMaucash, icMaucash, ivCircleGray, labelAmountMaucash, lblMaucashError, lblMaucashInsufficient, llShimmerWallet, payMethodWalletLoading, payMethodMaucash, payMethodPaylater, tvLineFirst, tvLineSecond, tvLineThird);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The message is the StringDecoder text for this key followed by the resource name
            // left in id by the last lookup that ran.
            throw new NullPointerException(StringDecoder.getDecodedStringCached("79428")
            .concat(root.getResources().getResourceName(id)));
        }
    }
