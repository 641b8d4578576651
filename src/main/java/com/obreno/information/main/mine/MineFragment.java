/*
 * Runs the mine tab. onCreateView inflates the layout and hands the status-bar view to
 * initStatusBar of the base class. onViewCreated wires each entry to open its own activity, and
 * onStart fills name, cash, score and avatar from the stored account. Because the account is read
 * in onStart and not just once, the header is refilled each time the fragment comes back on
 * screen, for example after returning from the info screen. mBinding is shared by all these steps
 * and set to null in onDestroyView, so it may only be touched while the view exists.
 */
package com.obreno.information.main.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.lantafen.common.base.fragment.BaseFragment;
import com.obreno.information.activity.AttendGroupActivity;
import com.obreno.information.activity.CheckNewVersionActivity;
import com.obreno.information.activity.ConnectUsActivity;
import com.obreno.information.activity.MineAgreementActivity;
import com.obreno.information.activity.MineInfoActivity;
import com.obreno.information.activity.MineInviteActivity;
import com.obreno.information.activity.WithdrawCash1Activity;
import com.obreno.information.data.Account;
import com.obreno.information.data.AccountManager;
import com.obreno.information.databinding.FragmentMineBinding;

public class MineFragment extends BaseFragment {

    public FragmentMineBinding mBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = FragmentMineBinding.inflate(inflater, container, false);
        View root = mBinding.getRoot();
        initStatusBar(getContext(), mBinding.viewSb);

        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The avatar and the name row below both open the same info screen.
        mBinding.mineInfo.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), MineInfoActivity.class);
            startActivity(intent);
        });

        mBinding.llName.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), MineInfoActivity.class);
            startActivity(intent);
        });

        mBinding.llGroup.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), AttendGroupActivity.class);
            startActivity(intent);
        });

        mBinding.mineInvite.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), MineInviteActivity.class);
            startActivity(intent);
        });

        mBinding.llContentUS.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ConnectUsActivity.class);
            startActivity(intent);
        });

        mBinding.checkVersion.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), CheckNewVersionActivity.class);
            startActivity(intent);
        });

        mBinding.mineAgreement.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), MineAgreementActivity.class);
            // The agreement screen is told which page to load through the webUrl extra.
            intent.putExtra("webUrl", "http://html.app.example/user_privacy.html");
            startActivity(intent);
        });


        mBinding.btnWithdraw.setOnClickListener(v -> {
           Intent intent = new Intent(getActivity(), WithdrawCash1Activity.class);
            startActivity(intent);
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // A null account leaves the header texts and avatar as the layout defined them.
        Account account = AccountManager.get(getContext());
        if (account != null) {
           mBinding.tvUsername.setText(account.name);
           mBinding.tvAmount.setText(account.cashAmount);
           mBinding.tvBean.setText(account.socreAmount);
           // Glide.with(this) ties the image request to this fragment, so the load follows the
           // fragment's lifecycle.
           Glide.with(this).load(account.imgKey).into(mBinding.mineInfo);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so no views are held past onDestroyView; the next onCreateView sets a new
        // binding before onStart runs again.
        mBinding = null;
    }
}
