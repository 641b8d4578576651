/*
 * Password-reset screen that sets up only its toolbar: a white background, a back icon that
 * finishes the activity, and the black title 重置密码.
 */
package com.obreno.information.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.obreno.information.R;
import com.obreno.information.base.activity.BaseActivity;
import com.obreno.information.databinding.ActivityResetPassWordBinding;

public class ResetPassWordActivity extends BaseActivity {

    public ActivityResetPassWordBinding binding ;

    @Override
    public View loadContentView() {
        binding = ActivityResetPassWordBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        Toolbar toolbar = binding.toolbar.toolbar;
        toolbar.setBackgroundColor(getColor(R.color.white));
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // Tapping the back icon finishes the activity and returns to whichever screen started it.
        toolbar.setNavigationOnClickListener(v -> finish());

        TextView titleView  = binding.toolbar.titleView;
        titleView.setText("重置密码");
        titleView.setTextColor(Color.BLACK);
    }
}
