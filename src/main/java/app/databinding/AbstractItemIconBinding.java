/*
 * Base binding for an icon row that holds a container view, a title view and an ItemIconModel; the
 * concrete subclass keeps the icon view itself and fills all three views from the model.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import ui.action.ItemIconModel;

public abstract class AbstractItemIconBinding extends ViewDataBinding {
  // views
  @NonNull
  public final LinearLayout iconContainer;
  @NonNull
  public final TextView titleView;

  // variables
  protected ItemIconModel viewModel;

  protected AbstractItemIconBinding(
    Object bindingComponent,
    View root,
    int localFieldCount,
     LinearLayout iconContainer,
     TextView titleView
  ) {
    super(bindingComponent, root, localFieldCount
    );
    this.iconContainer = iconContainer;
    this.titleView = titleView;
  }
}
