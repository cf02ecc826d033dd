package item;

import androidx.lifecycle.ViewModel;

/**
 * Stateless. The splash screen's state view model, bound to activity_splash as variable 9.
 */
public final class ItemModel extends ViewModel {
}
