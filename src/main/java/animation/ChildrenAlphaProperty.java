package animation;

import android.util.Property;
import android.view.ViewGroup;

import com.fennetec.apkmanager.R;

/**
 * Helper class to create a {@link Property} that animates the alpha properties of a collection of
 * child views of a ViewGroup as if it was a single property.
 */
public class ChildrenAlphaProperty extends Property<ViewGroup, Float> {
    public static final Property<ViewGroup, Float> CHILDREN_ALPHA =
            new ChildrenAlphaProperty("childrenAlpha");

    private ChildrenAlphaProperty(String name) {
        super(Float.class, name);
    }

    @Override
    public Float get(ViewGroup object) {
        // The tag holds the last value passed to set, boxed as a Float, so the cast holds. An
        // untouched group reads as fully opaque.
        Object value = object.getTag(R.id.children_alpha_tag);
        if (value != null) {
            return (Float) value;
        } else {
            return 1f;
        }
    }

    @Override
    public void set(ViewGroup object, Float value) {
        float alpha = value;
        object.setTag(R.id.children_alpha_tag, alpha);
        // Only children present now are updated. Children added later keep their own alpha until
        // the next set.
        int numChildren = object.getChildCount();
        for (int i = 0; i < numChildren; i++) {
            object.getChildAt(i).setAlpha(alpha);
        }
    }
}
