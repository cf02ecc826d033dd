/*
 * Shows activity rows in a RecyclerView, each inflated from item_detail_activity with its
 * data-binding class. A list given to submitList is diffed by ListAdapter on a background thread
 * with ActivityDiff, and onBindViewHolder then runs only for rows that were added, moved or
 * changed.
 */
package apkmanager;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.fennetec.apkmanager.R;

import java.util.Objects;

import app.databinding.ItemLayoutBinding;
import model.AppListViewModelItems;

/**
 * Activity rows on item_detail_activity. The item is bound as variable 6.
 */
public final class ActivityListAdapter extends ListAdapter<AppListViewModelItems, ActivityListAdapter.ActivityHolder> {
    /**
     * Used only to get a LayoutInflater for the rows.
     */
    private final FragmentActivity activity;

    public ActivityListAdapter(FragmentActivity activity) {
        super(new ActivityDiff());
        this.activity = activity;
    }

    @Override
    public ActivityHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the list itself.
        ItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.item_detail_activity, parent, false);
        return new ActivityHolder(binding);
    }

    @Override
    public void onBindViewHolder(ActivityHolder holder, int position) {
        holder.binding.setVariable(6, getItem(position));
        // Applies the item at once, so a recycled row never shows the previous item's values for a
        // frame.
        holder.binding.executePendingBindings();
    }

    public static final class ActivityHolder extends RecyclerView.ViewHolder {
        final ItemLayoutBinding binding;

        ActivityHolder(ItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static final class ActivityDiff extends DiffUtil.ItemCallback<AppListViewModelItems> {
        @Override
        public boolean areItemsTheSame(AppListViewModelItems oldItem, AppListViewModelItems newItem) {
            // A row keeps its identity while both package name and title match; two nulls count as
            // equal.
            return Objects.equals(oldItem.packageName, newItem.packageName)
                    && Objects.equals(oldItem.title, newItem.title);
        }

        @Override
        public boolean areContentsTheSame(AppListViewModelItems oldItem, AppListViewModelItems newItem) {
            // Only exported is compared; visible is always set equal to exported, so a change of
            // either redraws the row.
            return Objects.equals(oldItem.exported, newItem.exported);
        }
    }
}
