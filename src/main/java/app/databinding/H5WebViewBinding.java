/*
 * Binds a web page screen, with back button, title, web view and progress bar, to a WebViewModel
 * plus a chrome client, a back handler and an opaque payload. Four observables in the model
 * (progress visibility, url, title, progress) are registered in local slots 0 to 3. Their changes
 * and the four setters OR bits into dirtyFlags and request a rebind. executeBindings() takes and
 * clears those bits, reads only the observables whose masks are dirty, and pushes the values to
 * the views. The back button's listener forwards to the handler stored at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.adapter.WebViewSetup;
import callback.ClickHandler;
import com.fennetec.apk.sample.ui.web.H5WebViewActivity.BackHandler;
import web.WebViewModel;

public class H5WebViewBinding extends WebActivityBinding implements ClickHandler.ClickCallback {
    /**
     * Left null in the static block, so mapBindings() locates all five views through their binding
     * tags alone.
     */
    private static final SparseIntArray sViewIds;

    private final LinearLayout container;

    private final ImageButton backButton;

    private final TextView titleView;

    private final ProgressBar progressBar;

    private final View.OnClickListener backClickListener;

    // Bits 0x1-0x8: observed fields, 0x10-0x80: variables, 0x100: full rebind
    private long dirtyFlags = -1L;

    public H5WebViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewIds));
    }

    private H5WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] view) {
        // Four local fields, one per observable slot used in executeBindings(); the web view is
        // slot 3 of the mapped array.
        super(bindingComponent, root, 4, (WebView) view[3]);
        this.webView.setTag(null);
        this.container = (LinearLayout) view[0];
        this.container.setTag(null);
        this.backButton = (ImageButton) view[1];
        this.backButton.setTag(null);
        this.titleView = (TextView) view[2];
        this.titleView.setTag(null);
        this.progressBar = (ProgressBar) view[4];
        this.progressBar.setTag(null);
        setRootTag(root);
        // The only ClickHandler here, so onClick() can ignore its id.
        this.backClickListener = new ClickHandler(this, 1);
        // Sets 0x100 so the first pass applies every binding, including the back button
        // listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Whether a change is pending, read under the lock the setters and executeBindings() use.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing into them: 0x100 is part of every mask
            // tested in executeBindings(), so any bits already set add nothing.
            this.dirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a local field slot to its dirty bit. The slot number must match the
        // updateRegistration call in executeBindings(). An unknown slot returns false: no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeProgressVisibleObservable((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeUrlObservable((ObservableField) object, fieldId);
            case 2:
                return onChangeTitleObservable((ObservableField) object, fieldId);
            case 3:
                return onChangeProgressObservable((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProgressVisibleObservable(ObservableBoolean observable, int fieldId) {
        // Field id 0 means the whole value changed. The same check repeats for each observable,
        // each setting its own bit (0x1, 0x2, 0x4, 0x8).
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUrlObservable(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleObservable(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgressObservable(ObservableInt observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The ids match those passed to notifyPropertyChanged() in the setters: 8 payload, 4
        // handler, 2 chrome client, 9 model.
        if (8 == variableId) {
            setData(variable);
        } else if (4 == variableId) {
            setHandler((BackHandler) variable);
        } else if (2 == variableId) {
            setWebChromeClient((WebChromeClient) variable);
        } else if (9 == variableId) {
            setStateModel((WebViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setWebChromeClient(WebChromeClient webChromeClient) {
        this.chromeClient = webChromeClient;
        synchronized (this) {
            // 0x40, like the payload bit 0x10, lies only in the 0x1d2 mask among the view updates.
            // Either change therefore re-reads the url and re-runs the web view setup, leaving the
            // title and progress bar alone.
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setHandler(BackHandler handler) {
        this.handler = handler;
        synchronized (this) {
            // 0x20 is in none of the masks in executeBindings(), so a new handler updates no view;
            // onClick() reads the field when a click happens.
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setData(Object data) {
        this.payload = data;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setStateModel(WebViewModel stateModel) {
        this.viewModel = stateModel;
        synchronized (this) {
            // 0x80 is in each observable mask, so a new model re-reads all four observables and
            // moves every registration to it.
            this.dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // 0 is View.VISIBLE, kept unless the flag reads false.
        int progressVisibility = 0;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int progressValue = 0;
        Object data = this.payload;
        WebChromeClient chromeClient = this.chromeClient;
        WebViewModel model = this.viewModel;
        String url = null;
        String title = null;
        boolean progressVisible = false;
        ObservableBoolean progressVisibleObservable = null;
        // 0x1df is every bit except the handler's 0x20, so a handler-only change skips reading the
        // model.
        if ((dirtyFlags & 0x1dfL) != 0) {
            // 0x181 covers a visibility-flag change, a new model or a full rebind. A null model or
            // flag leaves progressVisible false, which hides the bar with GONE.
            if ((dirtyFlags & 0x181L) != 0) {
                if (model != null) {
                    progressVisibleObservable = model.progressVisible;
                }
                // Passing null here when the model is absent drops any earlier observation of slot
                // 0; the same holds for slots 1 to 3 below.
                updateRegistration(0, progressVisibleObservable);
                if (progressVisibleObservable != null) {
                    progressVisible = progressVisibleObservable.get();
                }
                if ((dirtyFlags & 0x181L) != 0) {
                    if (progressVisible) {
                        dirtyFlags = dirtyFlags | 0x400L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200L;
                    }
                }
                if (!progressVisible) {
                    progressVisibility = View.GONE;
                }
            }
            // 0x1d2 adds the chrome client and payload bits to the url's own, because all three
            // feed the web view setup.
            if ((dirtyFlags & 0x1d2L) != 0) {
                ObservableField<String> urlObservable = model != null ? model.url : null;
                updateRegistration(1, urlObservable);
                if (urlObservable != null) {
                    url = urlObservable.get();
                }
            }
            // 0x184 and 0x188 are the title and progress bits, each combined with the model and
            // full-rebind bits; absent values show as null text and progress 0.
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableField<String> titleObservable = model != null ? model.title : null;
                updateRegistration(2, titleObservable);
                if (titleObservable != null) {
                    title = titleObservable.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableInt progressObservable = model != null ? model.progress : null;
                updateRegistration(3, progressObservable);
                if (progressObservable != null) {
                    progressValue = progressObservable.get();
                }
            }
        }
        if ((dirtyFlags & 0x1d2L) != 0) {
            // Called with the current url, chrome client and payload and a null fourth argument;
            // the url is null when the model or its field is absent.
            WebViewSetup.setupWebView(this.webView, url, chromeClient, null, data);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Only a full rebind attaches the listener; it is final and needs no update when the
            // handler changes.
            this.backButton.setOnClickListener(this.backClickListener);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.progressBar.setProgress(progressValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
    }

    static {
        sViewIds = null;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Reads the handler at click time, so a click before setHandler() or after the handler is
        // cleared does nothing.
        BackHandler handler = this.handler;
        if (handler != null) {
            handler.onBackClick();
        }
    }
}
