/*
 * Screen that only sets up its toolbar: a background in the white_323535 colour, a back icon that
 * finishes the activity, and the black title 二维码.
 */
package com.obreno.information.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.obreno.information.R;
import com.obreno.information.base.activity.BaseActivity;
import com.obreno.information.databinding.ActivityMineQrcodeBinding;

/**
 * 二维码
 */
public class MineQRCodeActivity extends BaseActivity {


    public ActivityMineQrcodeBinding binding ;

    @Override
    public View loadContentView() {
        binding = ActivityMineQrcodeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        Toolbar toolbar = binding.toolbar.toolbar;
        toolbar.setBackgroundColor(getColor(R.color.white_323535));
        // The navigation icon is the only control wired here, and tapping it finishes the
        // activity.
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(v -> finish());

        TextView titleView  = binding.toolbar.titleView;
        titleView.setText("二维码");
        titleView.setTextColor(Color.BLACK);
    }



}
