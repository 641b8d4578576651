/*
 * Lets the signed-in user change their nickname. A tap on the confirm button checks that the field
 * is not empty and calls changeInfo. changeInfo posts the name with the stored user id. On code
 * 200 it writes the new name into the locally saved account and closes with RESULT_OK.
 */
package com.obreno.information.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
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
import com.obreno.information.databinding.ActivityChangeNameBinding;
import com.obreno.information.net.CompletionHandler;
import com.obreno.information.net.NetApi;
import com.obreno.information.net.Network;
import com.obreno.information.net.Result;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class ChangeNameActivity extends BaseActivity {

    public ActivityChangeNameBinding binding;

    @Override
    public View loadContentView() {
        binding = ActivityChangeNameBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        Toolbar toolbar = binding.toolbar.toolbar;
        toolbar.setBackgroundColor(getColor(R.color.white));
        toolbar.setNavigationIcon(R.mipmap.icon_back_black);
        toolbar.setNavigationOnClickListener(v-> finish());

        TextView title = binding.toolbar.titleView;
        title.setText("更改昵称");
        title.setTextColor(Color.BLACK);

        binding.btnSureName.setOnClickListener(view -> {
            String name = binding.etNewname.getText().toString();
            // An empty field only shows a toast; no request is sent.
            if (name == null || name.isEmpty()) {
                Toast.makeText(this,"请输入新昵称~",Toast.LENGTH_SHORT).show();
            } else {
                changeInfo(name);
            }
        });
    }

    public final void changeInfo(String name) {
        Account account = AccountManager.get(this);
        Map<String,Object> params = new HashMap<>();
        // The same user id is sent under both "id" and "userId".
        params.put("id",account.userId);
        params.put("userId",account.userId);
        params.put("name",name);

        String url = NetApi.infoUpdate();
        WaitDialog.show("请稍后");
        Network.post(url, params, new CompletionHandler() {
            @Override
            public void onFailure(Call call, IOException e) {
                WaitDialog.dismiss();
                Log.i("13","");
            }

            @Override
            public void onSuccess(Result result) {
                WaitDialog.dismiss();
                // Only code 200 updates the stored account. Any other code, or a network failure,
                // just closes the dialog and leaves the screen open for another try.
                if (result.code == 200) {
                    Toast.makeText(ChangeNameActivity.this,"更改昵称成功~",Toast.LENGTH_SHORT).show();
                    // The local copy changes only inside this branch, so this screen stores a name
                    // only after the server has accepted it.
                    account.name = name;
                    AccountManager.save(ChangeNameActivity.this,account);

                    // The caller gets RESULT_OK but no data; the new name is available from the
                    // saved account.
                    setResult(Activity.RESULT_OK,new Intent());
                    finish();
                }
            }
        });

    }
}
