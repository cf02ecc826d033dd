package app.binding.adapter;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.q_2;

import java.util.List;

public final class RecyclerViewBinder {
    public static final RecyclerViewBinder INSTANCE = new RecyclerViewBinder();

    private RecyclerViewBinder() {
    }

    public static void bindAdapter(RecyclerView recyclerView,
                                   q_2 adapter,
                                   List list,
                                   RecyclerView.o_2 itemDecoration) {
        if (recyclerView != null && adapter != null) {
            if (recyclerView.getAdapter() == null) {
                if (itemDecoration != null && recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.j(itemDecoration);
                }
                recyclerView.setAdapter(adapter);
                adapter.y(new RecyclerView.j_2() {
                    @Override
                    public void d(int positionStart, int itemCount) {
                        recyclerView.v1(0);
                    }
                });
            }

            adapter.D(list);
        }
    }
}
