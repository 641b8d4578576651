/*
 * Hosts two child pages, a calendar page and a hot-info page, in the container R.id.vfl and
 * switches between them from a two-button radio group. The radio listener resizes the two labels
 * and calls showHotInfo or showCalender. Each of these hides the other page and then shows or adds
 * its own page in a single child-fragment transaction. The two page fields are shared by both
 * methods, so each method can hide only a page the other has already stored. The calendar page is
 * shown first.
 */
package com.obreno.information.main.home;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lantafen.common.util.ScreenUtils;
import com.obreno.information.R;
import com.obreno.information.databinding.FragmentHomeBinding;
import com.obreno.information.main.calender.CalenderFragment;
import com.obreno.information.main.hotinfo.HotInfoFragment;

public class HomeFragment extends Fragment {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it holds views only while the view
     * exists.
     */
    public FragmentHomeBinding mBinding;//绑定 view
    public HotInfoFragment hotInfoFragment;
    public CalenderFragment calenderFragment;
    /**
     * Both fields are overwritten on every show call. A transaction can be committed only once, so
     * each call begins a new one.
     */
    public FragmentManager fragmentManager;
    public FragmentTransaction transaction;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        mBinding = FragmentHomeBinding.inflate(inflater,container,false);
        // The status-bar spacer is sized before the root is returned, so the first layout already
        // uses the new height.
        initStatusBar(getContext(),mBinding.viewSb);
        return mBinding.getRoot();
    }

    /**
     * Gives the spacer view vs the height of the status bar so that the content below starts under
     * it. When the reported height is 0 or less, the height from the layout file is kept. The
     * LayoutParams object is edited in place rather than set again.
     */
    public void initStatusBar(Context context,View vs) {
        int statusBarHeight = ScreenUtils.getStatusBarHeight();
        if(statusBarHeight > 0){
            ViewGroup.LayoutParams params = vs.getLayoutParams();
            params.height = statusBarHeight;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The button is checked before the listener is attached below, so this fires no callback.
        // The first page is shown by the explicit showCalender call at the end.
        mBinding.radioCalendar.setChecked(true);
        // Pixels match getDimension. The selected tab uses home_title_size and the other uses
        // home_title_sub_size.
        mBinding.radioCalendar.setTextSize (TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.home_title_size));
        mBinding.radioInfo.setTextSize (TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.home_title_sub_size));
        // Each branch swaps the two text sizes so the checked button gets the larger one, then
        // shows the matching page. Any other id is ignored.
        mBinding.indexRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if(checkedId == R.id.radioInfo) {
                mBinding.radioInfo.setTextSize (TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.home_title_size));
                mBinding.radioCalendar.setTextSize (TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.home_title_sub_size));
                showHotInfo();
            } else if(checkedId == R.id.radioCalendar) {
                mBinding.radioInfo.setTextSize (TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.home_title_sub_size));
                mBinding.radioCalendar.setTextSize (TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.home_title_size));
                showCalender();
            }
        });

        showCalender();
    }

    public final void showHotInfo() {
        fragmentManager = getChildFragmentManager();
        transaction = fragmentManager.beginTransaction();

        //如果之前没有添加过
        hotInfoFragment = (HotInfoFragment) fragmentManager.findFragmentByTag ("hotInfoFragment");

        // The hide goes into the same transaction as the show or add below, so both changes are
        // committed together.
        if (calenderFragment != null){
            transaction.hide(calenderFragment);
        }

        // Three cases: no page found, so a new one is created and added; found and added, so it is
        // only shown; found but not added, so it is added again.
        if (hotInfoFragment == null){
            hotInfoFragment = new HotInfoFragment ();
            transaction.add (R.id.vfl, hotInfoFragment, "hotInfoFragment").commit ();
        } else {
            //如果之前添加过
            if(hotInfoFragment.isAdded()){
                transaction.show (hotInfoFragment).commit ();
            } else {
                transaction.add (R.id.vfl, hotInfoFragment, "hotInfoFragment").commit ();
            }
        }
    }

    public final void showCalender() {
        fragmentManager = getChildFragmentManager();
        transaction = fragmentManager.beginTransaction();

        //如果之前没有添加过
        calenderFragment = (CalenderFragment) fragmentManager.findFragmentByTag ("calenderFragment");
        if (hotInfoFragment != null){
            transaction.hide(hotInfoFragment);
        }

        if (calenderFragment == null){
            calenderFragment = new CalenderFragment ();
            transaction.add (R.id.vfl, calenderFragment, "calenderFragment").commit ();
        } else {
            //如果之前添加过
            if(calenderFragment.isAdded()){
                transaction.show (calenderFragment).commit ();
            } else {
                transaction.add (R.id.vfl, calenderFragment, "calenderFragment").commit ();
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
    }
}
