/*
 * Data-binding class that places the icon, title and description views of its layout into a
 * bindings array and passes them to CompOnboardingSlidelayoutBinding. It has no variables and no
 * observed fields, so a rebind only clears the dirty flags. The constructor calls invalidateAll,
 * which schedules a rebind. hasPendingBindings reports true until executeBindings has run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.R;

/**
 * Data binding dengan icon, title dan description.
 * Extends CompOnboardingSlidelayoutBinding following DataBinding pattern.
 */
public class IconTitleDescriptionBinding extends CompOnboardingSlidelayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers in the array that mapBindings fills; slot 0 is the root, which is why a
        // size of 4 is passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_description, 3);
    }

    /**
     * Starts non-zero so the binding counts as pending before the first rebind; it is read and
     * written only under this object's lock.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Constructor following DataBinding pattern
     * @param bindingComponent DataBinding component
     * @param root Root view
     */
    public IconTitleDescriptionBinding(@NonNull DataBindingComponent bindingComponent,
                                       @NonNull View root) {

        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private IconTitleDescriptionBinding(@NonNull DataBindingComponent bindingComponent,
                                       @NonNull View root,
                                       @NonNull Object[] bindings) {

        // The 0 is the number of observed fields. Slot 3 (tv_description) is passed before slot 2
        // (tv_title), so which field receives which view follows the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2]);

        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
}
