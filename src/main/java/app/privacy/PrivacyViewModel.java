/*
 * An empty view model with no state, used by the privacy dialog fragment.
 */
package app.privacy;

import androidx.lifecycle.ViewModel;

public final class PrivacyViewModel extends ViewModel {
}
