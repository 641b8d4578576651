/*
 * Team screen that shows follower and sign counts and per-period invitation counts, opens the
 * invite screen, and submits an entered invite code. initView sets up the red toolbar and the
 * buttons, then calls requestData. requestData sends two posts at once with the same body holding
 * the user id, and every callback of both closes the one shared wait dialog, so the dialog closes
 * on whichever reply comes first. requestInvet shows one wait dialog and reports success or
 * failure with a toast.
 */
package com.obreno.information.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.kongzue.dialogx.dialogs.WaitDialog;
import com.obreno.information.R;
import com.obreno.information.base.activity.BaseActivity;
import com.obreno.information.data.Account;
import com.obreno.information.data.AccountManager;
import com.obreno.information.databinding.ActivityAttendGroupBinding;
import com.obreno.information.net.CompletionHandler;
import com.obreno.information.net.NetApi;
import com.obreno.information.net.Network;
import com.obreno.information.net.Result;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class AttendGroupActivity extends BaseActivity {

    public ActivityAttendGroupBinding binding;

    @Override
    public View loadContentView() {
        binding = ActivityAttendGroupBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        Toolbar toolbar = binding.toolbar.toolbar;
        toolbar.setBackgroundColor(getColor(R.color.red));
        toolbar.setNavigationIcon(R.mipmap.ic_navigation_back_white);
        toolbar.setNavigationOnClickListener(v -> {
            finish();
        });

        TextView title = binding.toolbar.titleView;
        title.setText("团队");
        title.setTextColor(Color.WHITE);

        binding.llAttend.setOnClickListener(view -> {
        });
        binding.btnInvit.setOnClickListener(view -> {
            Intent intent = new Intent(this, MineInviteActivity.class);
            startActivity(intent);
        });
        binding.btnInvetverify.setOnClickListener(view -> {
            // The text is used as typed: only an empty field is refused, so a code of spaces is
            // still sent.
            String strCode = binding.etInvetverifyCode.getText().toString();
            if (TextUtils.isEmpty(strCode)) {
                Toast.makeText(this, "请输入邀请码~", Toast.LENGTH_SHORT).show();
            } else {
                requestInvet(strCode);
            }
        });
        requestData();
    }

    /**
     * Sends the entered code as inviteUserId and the current user's id as both id and
     * invitedUserId. Any code other than 200 and any network failure give the same failure toast.
     */
    public final void requestInvet(String strCode) {
        Account account = AccountManager.get(this);
        Map<String, Object> map = new HashMap<>();
        map.put("id", account.userId);
        map.put("inviteUserId", strCode);
        map.put("invitedUserId", account.userId);

        String url = NetApi.inviteAdd();
        // Both callbacks dismiss the dialog, so it closes after a reply and after an IO error
        // alike.
        WaitDialog.show("请稍后");
        Network.post(url, map, new CompletionHandler() {
            @Override
            public void onFailure(Call call, IOException e) {
                WaitDialog.dismiss();
                Toast.makeText(AttendGroupActivity.this, "邀请失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Result result) {
                WaitDialog.dismiss();
                if (result.code == 200) {
                    Toast.makeText(AttendGroupActivity.this, "邀请成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(AttendGroupActivity.this, "邀请失败", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * Fills two groups of numbers from two independent requests. Each callback updates only its
     * own views, so the replies may arrive in either order.
     */
    public final void requestData() {
        Account account = AccountManager.get(this);
        Map<String, Object> map = new HashMap<>();
        map.put("id", account.userId);

        String url = NetApi.signCounts();
        // One dialog covers both requests below, and it is closed by the first callback that
        // arrives, not the last.
        WaitDialog.show("请稍后");
        Network.post(url, map, new CompletionHandler() {
            @Override
            public void onFailure(Call call, IOException e) {
                WaitDialog.dismiss();
                Log.i("13", "");

            }

            @Override
            public void onSuccess(Result result) {
                WaitDialog.dismiss();
                Map<String, Object> json = result.mapData;
                // A refusal or an answer without data leaves the counts as they were.
                if (result.code != 200 || json == null) {
                    return;
                }
                // Each key is read as a Double from mapData and truncated to int for display, so
                // 12.0 shows as "12"; a missing key shows as 0.
                double funsCount = json.get("funsCount") != null ? (double) json.get("funsCount") : 0;
                double funsSignCount = json.get("funsSignCount") != null ? (double) json.get("funsSignCount") : 0;
                binding.tvFunsCount.setText("" + (int) funsCount);
                binding.tvFunsSignCount.setText("" + (int) funsSignCount);
            }
        });

        // Reuses the same map, holding only id. The four period counts are shown with a leading
        // plus, so 3.0 shows as "+3" and a missing key as "+0".
        String url1 = NetApi.inviteCounts();
        Network.post(url1, map, new CompletionHandler() {
            @Override
            public void onFailure(Call call, IOException e) {
                WaitDialog.dismiss();
                Log.i("13", "");
            }

            @Override
            public void onSuccess(Result result) {
                WaitDialog.dismiss();
                Map<String, Object> json = result.mapData;
                // Same guard as the sign counts: a refusal or a reply without mapData keeps the
                // earlier texts.
                if (result.code != 200 || json == null) {
                    return;
                }
                double before0Date = json.get("before0Date") != null ? (double) json.get("before0Date") : 0;
                double before1Date = json.get("before1Date") != null ? (double) json.get("before1Date") : 0;
                double before7Date = json.get("before7Date") != null ? (double) json.get("before7Date") : 0;
                double before30Date = json.get("before30Date") != null ? (double) json.get("before30Date") : 0;
                binding.tvDay0.setText("+" + (int) before0Date);
                binding.tvDay1.setText("+" + (int) before1Date);
                binding.tvDay7.setText("+" + (int) before7Date);
                binding.tvDay30.setText("+" + (int) before30Date);
            }
        });

    }
}
