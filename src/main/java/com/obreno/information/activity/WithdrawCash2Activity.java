/*
 * Lets the user pick one of three fixed cash-out amounts, enter an account number and name, and
 * submit a withdrawal request. initView wires the toolbar, the record link and the three option
 * tiles. Each tile click rewrites the shared amount field and restyles all three tiles, so exactly
 * one appears selected. withdrawCash reads the two text fields at submit time, adds the user id
 * from AccountManager and the current amount, and posts them. The wait dialog it opens is closed
 * in both the failure and the success callback.
 */
package com.obreno.information.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.kongzue.dialogx.dialogs.WaitDialog;
import com.obreno.information.R;
import com.obreno.information.base.activity.BaseActivity;
import com.obreno.information.data.Account;
import com.obreno.information.data.AccountManager;
import com.obreno.information.databinding.ActivityWithdrawCash2Binding;
import com.obreno.information.net.CompletionHandler;
import com.obreno.information.net.NetApi;
import com.obreno.information.net.Network;
import com.obreno.information.net.Result;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class WithdrawCash2Activity extends BaseActivity{

    /**
     * Starts at 0.20 so a submit with no tile tapped sends the first option's value; each tile
     * listener overwrites it, and withdrawCash reads it only when the request is built.
     */
    public double amount = 0.20;
    public ActivityWithdrawCash2Binding binding;

    @Override
    public View loadContentView() {
        binding = ActivityWithdrawCash2Binding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        Toolbar tooler = binding.toolbar;
        tooler.setBackgroundColor(getColor(R.color.white));
        tooler.setNavigationIcon(R.mipmap.ic_navigation_back_black);
        tooler.setNavigationOnClickListener(v -> finish());


        // Opens the withdrawal history screen; this activity stays on the back stack underneath
        // it.
        binding.tvRecord.setOnClickListener(v -> {
            Intent it = new Intent(this, WithdrawCashNotesActivity.class);
            startActivity(it);
        });

        binding.tvSubmit.setOnClickListener(v -> {
            withdrawCash();
        });

        // Selected option gets the highlighted background (cash_redangle_bg), the others the plain one (cash_angle_bg)
        binding.llCash1.setOnClickListener(v -> {
            // Each listener sets its own amount first, then marks its own tile selected and resets
            // the other two, so adding a fourth option means adding it to every listener's reset
            // block.
            amount = 0.20;
            binding.llCash1.setBackgroundResource(R.drawable.cash_redangle_bg);
            binding.tvCash1.setTextColor(Color.parseColor("#CF3D3E"));
            binding.tvYuan1.setTextColor(Color.parseColor("#CF3D3E"));

            binding.llCash2.setBackgroundResource(R.drawable.cash_angle_bg);
            binding.tvCash2.setTextColor(Color.parseColor("#000000"));
            binding.tvYuan2.setTextColor(Color.parseColor("#000000"));

            binding.llCash3.setBackgroundResource(R.drawable.cash_angle_bg);
            binding.tvCash3.setTextColor(Color.parseColor("#000000"));
            binding.tvYuan3.setTextColor(Color.parseColor("#000000"));
        });

        binding.llCash2.setOnClickListener(v -> {
            // Second tile sends 20.00; the restyling follows the same pattern as the first
            // listener.
            amount = 20.00;
            binding.llCash2.setBackgroundResource(R.drawable.cash_redangle_bg);
            binding.tvCash2.setTextColor(Color.parseColor("#CF3D3E"));
            binding.tvYuan2.setTextColor(Color.parseColor("#CF3D3E"));

            binding.llCash1.setBackgroundResource(R.drawable.cash_angle_bg);
            binding.tvCash1.setTextColor(Color.parseColor("#000000"));
            binding.tvYuan1.setTextColor(Color.parseColor("#000000"));

            binding.llCash3.setBackgroundResource(R.drawable.cash_angle_bg);
            binding.tvCash3.setTextColor(Color.parseColor("#000000"));
            binding.tvYuan3.setTextColor(Color.parseColor("#000000"));
        });

        binding.llCash3.setOnClickListener(v -> {
            // Third tile sends 30.00.
            amount = 30.00;
            binding.llCash3.setBackgroundResource(R.drawable.cash_redangle_bg);
            binding.tvCash3.setTextColor(Color.parseColor("#CF3D3E"));
            binding.tvYuan3.setTextColor(Color.parseColor("#CF3D3E"));

            binding.llCash2.setBackgroundResource(R.drawable.cash_angle_bg);
            binding.tvCash2.setTextColor(Color.parseColor("#000000"));
            binding.tvYuan2.setTextColor(Color.parseColor("#000000"));

            binding.llCash1.setBackgroundResource(R.drawable.cash_angle_bg);
            binding.tvCash1.setTextColor(Color.parseColor("#000000"));
            binding.tvYuan1.setTextColor(Color.parseColor("#000000"));
        });

        // Shows the balance held in the locally stored account when the screen opens; nothing in
        // this class updates it after a submit.
        Account account = AccountManager.get(this);
        binding.tvAmount.setText(account.cashAmount);
    }

    public final void withdrawCash(){
        // Read only when submit is tapped, so any edits made before a resubmit are picked up.
        String accountNo = binding.etAccountNo.getText().toString();
        String accountName = binding.etAccountName.getText().toString();

        Account account = AccountManager.get(this);
        Map<String, Object> param = new HashMap<>();
        param.put("userId", account.userId);
        param.put("accountNo", accountNo);
        param.put("accountName", accountName);
        param.put("amount", amount);

        // Opened before the post; both callbacks dismiss it first, so it closes whichever way the
        // request ends.
        WaitDialog.show("请稍后");
        Network.post(NetApi.withdrawCash(), param, new CompletionHandler() {
            @Override
            public void onFailure(Call call, IOException ex) {
                WaitDialog.dismiss();
                // A transport failure only shows a short toast; the typed fields and the chosen
                // amount stay as they are, so the user can resubmit.
                Toast.makeText(WithdrawCash2Activity.this, "网络连接异常", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Result result) {
                WaitDialog.dismiss();
                long code = result.code;
                // Code 200 takes the withdrawal; any other code is a refusal the server explains.
                Toast.makeText(WithdrawCash2Activity.this, code == 200 ? "提现申请已提交" : result.msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
