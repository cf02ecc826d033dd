/*
 * Binds a ListAdapter and its list to a RecyclerView, attaching the adapter and optional
 * decoration only on the first bind and submitting the list on every call.
 */
package app.binding.adapter;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import java.util.List;

public final class RecyclerViewBinder {
    public static final RecyclerViewBinder INSTANCE = new RecyclerViewBinder();

    private RecyclerViewBinder() {
    }

    public static void bindAdapter(RecyclerView recyclerView,
                                   ListAdapter adapter,
                                   List list,
                                   RecyclerView.ItemDecoration itemDecoration) {
        if (recyclerView != null && adapter != null) {
            // Only a RecyclerView without an adapter is set up; once it has one, later calls go
            // straight to submitList.
            if (recyclerView.getAdapter() == null) {
                if (itemDecoration != null && recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(itemDecoration);
                }
                recyclerView.setAdapter(adapter);
                // Registered only on the first bind, so inserted items from any later submitted
                // list scroll the view back to position 0.
                adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onItemRangeInserted(int positionStart, int itemCount) {
                        recyclerView.scrollToPosition(0);
                    }
                });
            }

            adapter.submitList(list);
        }
    }
}
