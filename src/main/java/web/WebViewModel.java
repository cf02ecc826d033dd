package web;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

/**
 * State of the web page: the address to load, and the title and progress the page reports.
 */
public final class WebViewModel extends ViewModel {
    public final ObservableField<String> url = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableInt progress = new ObservableInt();
    // The progress bar shows until the page reports 100%.
    public final ObservableBoolean progressVisible = new ObservableBoolean(true);
}
