package com.obreno.information.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.obreno.information.R;
import com.obreno.information.base.activity.BaseActivity;
import com.obreno.information.data.Account;
import com.obreno.information.data.AccountManager;
import com.obreno.information.databinding.ActivityMineInfoBinding;

/**
 * 个人信息: shows the saved account's avatar, name and phone, opens the screens that change them,
 * and logs out.
 */
public class MineInfoActivity extends BaseActivity {

    public ActivityMineInfoBinding binding;

    /**
     * Registered as a field initializer, as the Activity Result API requires. ChangeName and
     * ChangePhone save the account and return RESULT_OK, which shows the new values here.
     */
    public final ActivityResultLauncher<Intent> mLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    showAccount();
                }
            });

    @Override
    public View loadContentView() {
        binding = ActivityMineInfoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        Toolbar toolbar = binding.toolbar.toolbar;
        toolbar.setBackgroundColor(getColor(R.color.colorPrimary));
        toolbar.setNavigationIcon(R.drawable.ic_back_white);
        toolbar.setNavigationOnClickListener(v -> finish());

        TextView titleView = binding.toolbar.titleView;
        titleView.setText("个人信息");
        titleView.setTextColor(Color.WHITE);

        showAccount();

        binding.resetName.setOnClickListener(v -> mLauncher.launch(new Intent(this, ChangeNameActivity.class)));
        binding.resetPhone.setOnClickListener(v -> mLauncher.launch(new Intent(this, ChangePhoneActivity.class)));
        binding.resetPwd.setOnClickListener(v -> startActivity(new Intent(this, ResetPassWordActivity.class)));
        binding.mineInvite.setOnClickListener(v -> startActivity(new Intent(this, MineInviteActivity.class)));

        binding.btnLogout.setOnClickListener(v -> {
            AccountManager.clear(this);
            // A new task, so back from the login screen does not return to the signed-in screens.
            Intent intent = new Intent(this, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        });
    }

    public final void showAccount() {
        Account account = AccountManager.get(this);
        if (account != null) {
            binding.tvInfoname.setText(account.name);
            binding.tvNewphone.setText(account.phone);
            Glide.with(this).load(account.imgKey).into(binding.ivIcon);
        }
    }
}
