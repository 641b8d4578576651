/*
 * Shows a customer-service contact screen with a fixed layout. It inflates its view binding and
 * sets a dark toolbar with a white title and a back arrow that closes the activity; no data is
 * loaded.
 */
package com.obreno.information.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.obreno.information.R;
import com.obreno.information.base.activity.BaseActivity;
import com.obreno.information.databinding.ActivityConnectUsBinding;

public class ConnectUsActivity extends BaseActivity {

    public ActivityConnectUsBinding binding;

    @Override
    public View loadContentView() {
        binding = ActivityConnectUsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        Toolbar toolbar = binding.toolbar.toolbar;
        toolbar.setBackgroundColor(getColor(R.color.black_c));
        toolbar.setNavigationIcon(R.mipmap.icon_back_withe);
        toolbar.setNavigationOnClickListener(v-> finish());

        TextView title = binding.toolbar.titleView;
        title.setText("联系客服");
        title.setTextColor(Color.WHITE);

    }

}
