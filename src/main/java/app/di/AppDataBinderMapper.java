/*
 * Maps one data-binding layout, comp_onboarding_slidelayout, to its generated binding class. It
 * lists the base-adapters mapper as its only dependency. A static SparseIntArray turns the layout
 * resource ID into a small internal constant, and the root view's tag then picks the binding
 * class. Two nested holders supply the reverse lookups: layout tag string to resource ID, and BR
 * id to field name. Messages and tag strings come from StringDecoder instead of being written
 * inline.
 */
package app.di;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.strings.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.binding.IconTitleDescriptionBinding;

public class AppDataBinderMapper extends DataBinderMapper {
    private static final int LAYOUT_COMPONBOARDINGSLIDELAYOUT = 1;


    /**
     * SparseIntArray.get returns 0 for an unmapped resource ID. That is why getDataBinder tests
     * for a value above 0, and why the internal constants start at 1.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comp_onboarding_slidelayout, LAYOUT_COMPONBOARDINGSLIDELAYOUT);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // A mapped layout must carry a tag on its root view, because the tag decides which
            // binding class fits. A missing tag throws instead of returning null.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoder.getDecodedStringCached("22276"));
            }
            switch (localizedLayoutId) {
                case LAYOUT_COMPONBOARDINGSLIDELAYOUT: {
                    // Only one tag value yields IconTitleDescriptionBinding. Any other tag on this
                    // layout throws, with the tag appended to the message.
                    if (StringDecoder.getDecodedStringCached("22274").equals(tag)) {
                        return new IconTitleDescriptionBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.getDecodedStringCached("22275") + tag);
                }
            }
        }
        // Layouts that are not in the lookup table fall through to null.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup. Otherwise only the first view's
        // tag is checked.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoder.getDecodedStringCached("22277"));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0, the same value the lookup table uses for "no
        // layout".
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only BR id 0 is mapped. SparseArray.get returns null for any other id.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Nested holder classes are initialised on first access, so their keys are decoded only when
     * getLayoutId or convertBrIdToString first runs.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
             sKeys.put(StringDecoder.getDecodedStringCached("22258"), R.layout.comp_onboarding_slidelayout);
        }
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, StringDecoder.getDecodedStringCached("22226"));
        }
    }
}
