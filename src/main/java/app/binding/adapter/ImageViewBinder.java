package app.binding.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

/**
 * ImageViewBinder is a helper class used to bind image view properties.
 * It provides two methods to set background of the imageView from a drawable or resource id.
 */
public final class ImageViewBinder {
    /**
     * Shared instance of the ImageViewBinder class.
     */
    public static final ImageViewBinder INSTANCE = new ImageViewBinder();

    /**
     * Private constructor to prevent the instantiation of this class.
     */
    private ImageViewBinder() {
    }

    /**
     * Set the background to imageView from drawable
     *
     * @param imageView ImageView to be set the background to
     * @param drawable Drawable to be set as the background
     */
    public static void setBackgroundDrawable(ImageView imageView, Drawable drawable) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        imageView.setBackground(drawable);
    }

    /**
     * Set the background imageView from resource id
     *
     * @param imageView ImageView to be set the background to
     * @param resourceId The resource id of the background
     */
    public static void setBackgroundResourceId(ImageView imageView, int resourceId) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        imageView.setBackgroundResource(resourceId);
    }
}
