/*
 * Abstract binding base that holds the InfoItem for an info row and requires subclasses to
 * implement setInfo.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import model.InfoItem;

public abstract class ItemInfoBindingBase extends ViewDataBinding {
    protected InfoItem info;

    protected ItemInfoBindingBase(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public abstract void setInfo(InfoItem infoItem);
}
