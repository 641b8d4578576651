/*
 * Shows a list of attend-group cells on the mine screen. onCreateView inflates the binding and
 * gives the list a fresh adapter; the adapter always reports ten rows, each inflated from
 * cell_attend_group and painted white when bound, with no data behind them since getItem returns
 * null. The binding lives only between onCreateView and onDestroyView, which clears it so the
 * fragment keeps no view after it is gone.
 */
package com.obreno.information.main.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.obreno.information.R;
import com.obreno.information.base.adapter.BaseListViewAdapter;
import com.obreno.information.databinding.FragmentMineAttendBinding;

public class MineAttendFragment extends Fragment {

    public FragmentMineAttendBinding binding;

    public static MineAttendFragment newInstance() {
        return new MineAttendFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentMineAttendBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        // A new adapter is made for each new view, so nothing carries over from an earlier view.
        binding.attendListView.setAdapter(new MyAdpter());
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }


    /**
     * Inner (non-static) class so it can reach the fragment's getActivity() for the inflater.
     */
    public class MyAdpter extends BaseListViewAdapter<ViewHolder> {

        @Override
        public int getCount() {
            // Fixed row count: the list always shows ten cells, whatever the account holds.
            return 10;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.cell_attend_group, parent, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            // Only the background is set on bind; the other views of the cell keep what the layout
            // gives them.
            holder.itemView.setBackgroundColor(Color.WHITE);
        }
    }

    public class ViewHolder extends BaseListViewAdapter.BaseListViewHolder {

        public ImageView iconView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
        }
    }
}
