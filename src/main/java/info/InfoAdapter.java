/*
 * Shows InfoItem rows in a RecyclerView, each inflated from item_apk_detail; lists given to
 * submitList are diffed with InfoDiff, so only changed rows rebind.
 */
package info;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.fennetec.apkmanager.R;

import java.util.Objects;

import app.databinding.ItemInfoBinding;
import model.InfoItem;

/**
 * Label/value rows on item_apk_detail. The item is bound as variable 6.
 */
public final class InfoAdapter extends ListAdapter<InfoItem, InfoAdapter.InfoHolder> {
    /**
     * Used only for the LayoutInflater of the rows.
     */
    private final FragmentActivity activity;

    public InfoAdapter(FragmentActivity activity) {
        super(new InfoDiff());
        this.activity = activity;
    }

    @Override
    public InfoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.item_apk_detail, parent, false);
        return new InfoHolder(binding);
    }

    @Override
    public void onBindViewHolder(InfoHolder holder, int position) {
        holder.binding.setVariable(6, getItem(position));
        // Binds at once, so a reused row shows the new label and value immediately.
        holder.binding.executePendingBindings();
    }

    public static final class InfoHolder extends RecyclerView.ViewHolder {
        final ItemInfoBinding binding;

        InfoHolder(ItemInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static final class InfoDiff extends DiffUtil.ItemCallback<InfoItem> {
        @Override
        public boolean areItemsTheSame(InfoItem oldItem, InfoItem newItem) {
            // The label is a row's identity, so two rows with the same label count as one item to
            // DiffUtil.
            return Objects.equals(oldItem.label, newItem.label);
        }

        @Override
        public boolean areContentsTheSame(InfoItem oldItem, InfoItem newItem) {
            // Example: ("Version", "1.0") replaced by ("Version", "1.1") is the same item with
            // changed contents, so the row rebinds in place instead of being removed and inserted.
            return Objects.equals(oldItem.label, newItem.label)
                    && Objects.equals(oldItem.value, newItem.value);
        }
    }
}
