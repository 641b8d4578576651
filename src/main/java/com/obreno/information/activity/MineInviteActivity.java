/*
 * Shows the current user's invite code as text and as a QR image, and tapping the copy text puts
 * the code on the clipboard. The account comes from AccountManager, so this screen expects a saved
 * account.
 */
package com.obreno.information.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.obreno.information.R;
import com.obreno.information.base.activity.BaseActivity;
import com.obreno.information.data.Account;
import com.obreno.information.data.AccountManager;
import com.obreno.information.databinding.ActivityMineInviteBinding;
import com.obreno.information.util.CliUtils;
import com.obreno.information.util.QRcode;

/**
 * 邀请码页面
 */
public class MineInviteActivity extends BaseActivity {


    public ActivityMineInviteBinding binding ;

    @Override
    public View loadContentView() {
        binding = ActivityMineInviteBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        Toolbar toolbar = binding.toolbar.toolbar;
        toolbar.setBackgroundColor(getColor(R.color.colorPrimary));
        toolbar.setNavigationIcon(R.drawable.ic_back_white);
        toolbar.setNavigationOnClickListener(v -> finish());

        TextView titleView  = binding.toolbar.titleView;
        titleView.setText("邀请码");
        titleView.setTextColor(Color.WHITE);


        // The fields below are read straight from this account, so this screen relies on
        // AccountManager returning a non-null account.
        Account account=AccountManager.get(this);
        binding.tvInvite.setText(account.inviteCode);
        QRcode code = new QRcode();
        // The QR bitmap encodes the same inviteCode string that tvInvite shows.
        Bitmap bitmap =code.qrcode(account.inviteCode);
        binding.ivQrcode.setImageBitmap(bitmap);
        // Copies whatever tvInvite shows, which is the invite code set above.
        binding.tvCopy.setOnClickListener(view -> CliUtils.copyToClipboard(this,binding.tvInvite.getText().toString()));

    }
}
