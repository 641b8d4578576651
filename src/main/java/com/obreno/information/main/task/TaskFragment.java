/*
 * Runs the task tab. onCreateView inflates the layout and hands the status-bar view to the base
 * class. onViewCreated sets a white title, clears the navigation icon and wires the buttons and
 * cards to their activities, and onStart writes the cash and bean amounts from the stored account.
 * As in the mine tab, reading the account in onStart refreshes the numbers each time the tab comes
 * back on screen. mBinding is valid only between onCreateView and onDestroyView.
 */
package com.obreno.information.main.task;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantafen.common.base.fragment.BaseFragment;
import com.obreno.information.R;
import com.obreno.information.activity.GoodDayQueryActivity;
import com.obreno.information.activity.registration.LuckyDrawActivity;
import com.obreno.information.activity.registration.OpenTreasureChestActivity;
import com.obreno.information.activity.registration.SignInEveryDayActivity;
import com.obreno.information.data.Account;
import com.obreno.information.data.AccountManager;
import com.obreno.information.databinding.FragmentTaskBinding;

public class TaskFragment extends BaseFragment {

    public FragmentTaskBinding mBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = FragmentTaskBinding.inflate(inflater, container, false);
        View root = mBinding.getRoot();
        initStatusBar(getContext(), mBinding.viewSb);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView textView = mBinding.toolbar.titleView;
        textView.setText(R.string.title_task);
        textView.setTextColor(Color.WHITE);

        // Passing null clears the toolbar's navigation icon, so no icon shows in the title bar.
        mBinding.toolbar.toolbar.setNavigationIcon(null);

        mBinding.btnExtract.setOnClickListener(v->{

            Intent intent = new Intent(getActivity(), GoodDayQueryActivity.class);
            startActivity(intent);
        });

        // Each card opens its own screen: sign-in, lucky draw and treasure chest in turn.
        mBinding.cvSigninEveryDay.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), SignInEveryDayActivity.class);
            startActivity(intent);
        });

        mBinding.cvDailySurprise.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), LuckyDrawActivity.class);
            startActivity(intent);
        });

        mBinding.cvWeeklyBenefits.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), OpenTreasureChestActivity.class);
            startActivity(intent);
        });

        mBinding.textTask.setOnClickListener(v -> {

        });
    }


    @Override
    public void onStart() {
        super.onStart();
        Account account = AccountManager.get(getContext());
        // With no account, both amounts keep the text set in the layout.
        if (account != null) {
            mBinding.tvAmount.setText(account.cashAmount);
            // The bean count is shown after a fixed label, while the cash amount above is set
            // bare.
            mBinding.tvBean.setText("幸运豆：" + account.socreAmount);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment holds no views once its view is destroyed; onStart needs the
        // binding of a new view.
        mBinding = null;
    }
}
