/*
 * Runs a daily prize draw on eight tiles, each held as a layout, an image and a text in three
 * parallel lists. On open it fetches the prizes and paints them onto the tiles. Pressing start
 * clears the highlights, asks the server for the winning prize, credits any points in it to the
 * locally saved account, and starts a spin. The spin is a background thread that sleeps for a
 * delay from getInterruptTime and then posts one highlight step to the UI thread. A timer switches
 * the spin to slowing down after two seconds, and it lands once it runs at its slowest speed on
 * the winning tile, after which a step opens a dialog with the prize from resultData.
 */
package com.obreno.information.activity;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.obreno.information.R;
import com.obreno.information.base.activity.BaseActivity;
import com.obreno.information.data.Account;
import com.obreno.information.data.AccountManager;
import com.obreno.information.databinding.ActivityDailySurpriseBinding;
import com.obreno.information.net.CompletionHandler;
import com.obreno.information.net.NetApi;
import com.obreno.information.net.Network;
import com.obreno.information.net.Result;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

//抽奖
public class DailySurpriseActivity extends BaseActivity {

    /**
     * View binding created in loadContentView; every view access below goes through it.
     */
    public ActivityDailySurpriseBinding binding;

    /**
     * The three lists are filled in initView in tile order, so index i in each refers to the same
     * tile (llItem1, ivItem1 and tvItem1 at 0). Their size, eight, is the lap length the spin
     * uses.
     */
    public List<LinearLayout> itemLayouts = new ArrayList<>();
    public List<ImageView> itemImages = new ArrayList<>();
    public List<TextView> itemTexts = new ArrayList<>();

    /**
     * Index of the highlighted tile; it is not reset between draws, so a new spin starts from the
     * tile the last one landed on.
     */
    public int currentIndex = 0;
    /**
     * Number of spin steps taken, counted up in getInterruptTime; once it reaches the tile count,
     * the spin may start speeding up.
     */
    public int currentTotal = 0;
    /**
     * Prize id from the draw answer; startGame gets it minus one as the tile index to land on.
     */
    public int endIndex = 10;

    /**
     * True while the spin loop keeps stepping; the landing step clears it on the UI thread.
     */
    public boolean isGameRunning = false;
    /**
     * Chooses between speeding up (false) and slowing down (true) in getInterruptTime; startGame
     * clears it and the two-second timer task sets it again.
     */
    public boolean isTryToStop = true;
    /**
     * Delay in milliseconds between spin steps, kept between 50 and 400 by getInterruptTime.
     */
    public int currentSpeed = 100;

    /**
     * Runs the delayed tryToStop call; onDestroy cancels and drops it.
     */
    public Timer timer = new Timer();
    public CustomDialog customDialog;
    /**
     * Map returned by the draw request; showResult reads the prize image and name from it.
     */
    public Map<String, Object> resultData;
    public ArrayList<Map<String, Object>> records;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling drops a pending tryToStop task; the spin thread ends by itself because its
        // loop checks isDestroyed.
        timer.cancel();
        timer = null;
    }

    @Override
    public View loadContentView() {
        binding = ActivityDailySurpriseBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {

        binding.toolbar.toolbar.setNavigationOnClickListener(v -> finish());

        itemLayouts.add(binding.llItem1);
        itemLayouts.add(binding.llItem2);
        itemLayouts.add(binding.llItem3);
        itemLayouts.add(binding.llItem4);
        itemLayouts.add(binding.llItem5);
        itemLayouts.add(binding.llItem6);
        itemLayouts.add(binding.llItem7);
        itemLayouts.add(binding.llItem8);

        itemImages.add(binding.ivItem1);
        itemImages.add(binding.ivItem2);
        itemImages.add(binding.ivItem3);
        itemImages.add(binding.ivItem4);
        itemImages.add(binding.ivItem5);
        itemImages.add(binding.ivItem6);
        itemImages.add(binding.ivItem7);
        itemImages.add(binding.ivItem8);

        itemTexts.add(binding.tvItem1);
        itemTexts.add(binding.tvItem2);
        itemTexts.add(binding.tvItem3);
        itemTexts.add(binding.tvItem4);
        itemTexts.add(binding.tvItem5);
        itemTexts.add(binding.tvItem6);
        itemTexts.add(binding.tvItem7);
        itemTexts.add(binding.tvItem8);

        binding.ivStart.setOnClickListener(v -> {
            // The button stays disabled until the spin lands or the request fails or returns no
            // data, so a second request and loop cannot overlap.
            binding.ivStart.setEnabled(false);
            binding.ivStart.setClickable(false);

            // Clearing every highlight first leaves only the tile lit by the next step.
            reset();
            // Each draw starts at a 100 ms step delay, whatever speed the last spin ended at.
            currentSpeed = 100;
            requestRandom();
        });

        binding.btnSupriselist.setOnClickListener(v -> {
            Intent it = new Intent(DailySurpriseActivity.this, DailySurpriseNoteActivity.class);
            startActivity(it);
        });

        // The prize tiles are fetched once on open; each draw then fetches only the winning prize.
        requestData();
    }

    /**
     * Asks the server for this draw's prize for the current user id, stores it and starts the spin
     * toward it. On failure or an empty answer it only shows a toast and turns the start button
     * back on.
     */
    public final void requestRandom() {

        Account account = AccountManager.get(this);

        Map<String, Object> params = new HashMap<>();
        params.put("id", account.userId);

        String url = NetApi.awardSurpriseRandom();
        Network.post(url, params, new CompletionHandler() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("13", "");
                Toast.makeText(DailySurpriseActivity.this, "数据请求失败~", Toast.LENGTH_SHORT).show();
                binding.ivStart.setEnabled(true);
                binding.ivStart.setClickable(true);
            }

            @Override
            public void onSuccess(Result result) {
                Map<String, Object> json = result.mapData;

                if (json == null) {
                    Toast.makeText(DailySurpriseActivity.this, "数据请求失败~", Toast.LENGTH_SHORT).show();
                    binding.ivStart.setEnabled(true);
                    binding.ivStart.setClickable(true);

                } else {
                    resultData = json;

                    // The prize id picks the landing tile: an id of "3" gives endIndex 3 and a
                    // stay index of 2, the third tile.
                    String index = json.get("id").toString();
                    endIndex = Integer.valueOf(index);

                    //处理积分
                    String awardDes = json.get("awardDes").toString();
                    // Points prizes are credited to the saved account before the spin ends: "50积分"
                    // strips to 50, so a stored balance of "120.0" becomes 170.0 and is saved as
                    // "170.0".
                    if (awardDes.contains("积分")) {
                        int awardAmount = Integer.parseInt(awardDes.replace("积分", ""));
                        Double socreAmount = Double.parseDouble(account.socreAmount);
                        // Only a positive amount is added, but the balance string is rewritten and
                        // saved either way.
                        if (awardAmount > 0) {
                            socreAmount += awardAmount;
                        }
                        account.socreAmount = "" + socreAmount;
                        AccountManager.save(DailySurpriseActivity.this, account);
                    }

                    startGame(endIndex - 1);
                }
            }
        });
    }

    /**
     * Loads the first page of eight prizes for this user and paints each one's image and name onto
     * the tile with the same index, under a wait dialog.
     */
    public final void requestData() {

        Account account = AccountManager.get(this);

        Map<String, Object> params = new HashMap<>();
        params.put("current", 1);
        params.put("size", 8);
        params.put("userId", account.userId);

        String url = NetApi.awardSurprisePage();

        WaitDialog.show("请稍后");
        Network.post(url, params, new CompletionHandler() {
            @Override
            public void onFailure(Call call, IOException e) {
                WaitDialog.dismiss();
            }

            @Override
            public void onSuccess(Result result) {
                WaitDialog.dismiss();

                Map<String, Object> json = result.mapData;
                // A missing answer leaves records null, so no tile is painted.
                records = json == null ? null : (ArrayList)json.get("records");

                // Glide refuses loads for a destroyed activity, so an answer that comes after the
                // screen closed paints nothing.
                if (records != null && records.size() == itemImages.size() && !isDestroyed()) {
                    // This runs only when the page has exactly one record per tile, so record i
                    // goes to tile i; with seven or nine records the tiles stay blank.
                    for (int i=0; i<itemImages.size(); i++) {
                        ImageView iconView = itemImages.get(i);
                        Map<String,Object> obj = records.get(i);

                        String img = obj.get("awardImgUrl").toString();
                        Glide.with(DailySurpriseActivity.this).load(img).into(iconView);

                        TextView title = itemTexts.get(i);
                        title.setText(obj.get("awardName").toString());
                    }
                }
            }
        });
    }

    public void reset() {
        for (int i=0; i<itemLayouts.size(); i++) {
            setItemState(i, false);
        }
    }

    /**
     * Switches one tile between its on and off background; idx must be a valid index into
     * itemLayouts, 0 to 7.
     */
    public void setItemState(int idx, boolean state) {
        LinearLayout layout = itemLayouts.get(idx);
        if (state) {
            layout.setBackgroundResource(R.drawable.surprise_item_on);
        } else {
            layout.setBackgroundResource(R.drawable.surprise_item_off);
        }
    }

    /**
     * Returns the delay before the next step and advances the step count. While speeding up, the
     * delay stays at 100 until the first full lap (currentTotal 8), then drops by 10 per step to a
     * floor of 50 at step 12. While slowing down, it grows by 40 per step up to 400, so from 50 it
     * hits the cap on the ninth step (50 + 9*40 = 410, capped).
     */
    public final long getInterruptTime() {
        currentTotal++; //长度

        if (isTryToStop) {
            //减速
            currentSpeed += 40;
            if (currentSpeed > 100 * 4)
                currentSpeed = 100 * 4;

        } else {
            //加速
            if (currentTotal / itemLayouts.size() > 0) {
                currentSpeed -= 10;
            }
            if (currentSpeed < 50)
                currentSpeed = 50;
        }

        return currentSpeed;
    }

    /**
     * Starts the spin toward 0-based tile stayIndex: a thread loops sleep-then-post, and each
     * posted step moves the highlight one tile forward, wrapping from the last tile to the first.
     */
    public void startGame(int stayIndex) {

        // Keeps a second loop thread from starting while one is running, and any from starting
        // once the screen is gone (its timer is dropped then).
        if (isGameRunning || isDestroyed())
            return;

        isGameRunning = true;
        // The spin begins in the speeding-up phase; the timer below flips it to slowing down.
        isTryToStop = false;

        new Thread(new Runnable() {
            @Override
            public void run() {
                // Sleeping here, off the UI thread, keeps the screen responsive; every view change
                // goes through runOnUiThread.
                while (isGameRunning && !isDestroyed()) {
                    try {
                        Thread.sleep(getInterruptTime());
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    runOnUiThread(() -> {
                        // A step that runs after the landing step cleared the flag opens the
                        // result dialog instead of moving the highlight.
                        if (!isGameRunning) {
                            showResult();

                        } else {
                            int preIndex = currentIndex;

                            //切换到下一个
                            currentIndex++;
                            if (currentIndex >= itemLayouts.size()) {
                                currentIndex = 0;
                            }

                            setItemState(preIndex, false);
                            setItemState(currentIndex, true);

                            //一轮结束，减速结束，设定终点
                            if (isTryToStop && currentSpeed == 100 * 4 && stayIndex == currentIndex) {
                                isGameRunning = false;

                                // Turning the button back on here is what allows the next draw,
                                // undoing the disable in the start handler.
                                binding.ivStart.setEnabled(true);
                                binding.ivStart.setClickable(true);
                            }
                        }
                    });
                }
            }
        }).start();

        // Two seconds after the spin starts, it switches to slowing down.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                tryToStop();
            }
        }, 2000);
    }

    /**
     * Runs on the timer's thread and only sets the flag, which the next getInterruptTime call
     * reads.
     */
    public void tryToStop() {
        //减速
        isTryToStop = true;
    }

    /**
     * Builds a dialog from about_popup that shows the won prize's image and name from resultData,
     * with an OK button that closes it.
     */
    public void showResult() {

        customDialog = CustomDialog.build();
        customDialog.setMaskColor(Color.parseColor("#4D000000"))
        .setCustomView(new OnBindView<CustomDialog>(R.layout.about_popup) {
            @Override
            public void onBind(CustomDialog dialog, View v) {

                ImageView iconView = v.findViewById(R.id.iv_icon);
                String img = resultData.get("awardImgUrl").toString();
                Glide.with(DailySurpriseActivity.this).load(img).into(iconView);

                TextView title = v.findViewById(R.id.title);
                title.setText(resultData.get("awardName").toString());

                Button btnOk = v.findViewById(R.id.btnOk);
                btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

            }
        }).show();
    }


}
