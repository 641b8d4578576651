package com.obreno.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.ListView;

import com.kongzue.dialogx.interfaces.BaseDialog;
import com.obreno.information.backend.Backend;
import com.obreno.information.backend.Reply;
import com.obreno.information.backend.TaskArea;
import com.obreno.information.backend.User;
import com.obreno.information.data.Account;
import com.obreno.information.data.AccountManager;
import com.obreno.information.net.CompletionHandler;
import com.obreno.information.net.NetApi;
import com.obreno.information.net.Network;
import com.obreno.information.net.Result;

import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.time.Clock;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import okhttp3.Call;

/** Starts the backend replacement in-process for a test and points the app at it. */
public final class TestBackend {

    private TestBackend() {
    }

    public static Backend start() throws Exception {
        System.setProperty("api.base.url", Backend.start(0));
        return Backend.get();
    }

    /** Also lets go of the activity the dialog library last showed on, which outlives a test. */
    public static void stop() {
        Backend.stop();
        BaseDialog.cleanContext();
        System.clearProperty("api.base.url");
    }

    /** Runs the main looper until the condition holds (answers arrive on okhttp's threads). */
    public static void await(BooleanSupplier done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** A user on the backend, saved as the app's logged-in account, as LoginActivity leaves it. */
    public static User signIn(Context context, String phone) {
        User user = Backend.get().users.create(phone);
        Account account = new Account();
        account.userId = user.userId;
        account.phone = user.phone;
        account.name = user.name;
        account.inviteCode = user.inviteCode;
        account.socreAmount = String.valueOf(user.score);
        account.cashAmount = "0.00";
        AccountManager.save(context, account);
        return user;
    }

    /** Signs the user in on days in a row, as the sign-in screen sends it, moving the backend's clock a day each time. */
    public static void signInDays(User user, int days) throws Exception {
        TaskArea tasks = Backend.get().area(TaskArea.class);
        for (int day = 0; day < days; day++) {
            post(NetApi.signTask(), "userId", user.userId);
            tasks.clock = Clock.offset(tasks.clock, Duration.ofDays(1));
        }
    }

    /** Sends {key: value} through the app's Network, as a screen would, and waits for a code 200. */
    public static void post(String url, String key, Object value) throws Exception {
        AtomicInteger code = new AtomicInteger();
        Network.post(url, Collections.singletonMap(key, value), new CompletionHandler() {
            @Override
            public void onFailure(Call call, IOException e) {
                code.set(-1);
            }

            @Override
            public void onSuccess(Result result) {
                code.set((int) result.code);
            }
        });
        await(() -> code.get() != 0);
        assertEquals(200, code.get());
    }

    /** Waits for the list to show count rows; they change only on the UI thread, with the list's count of them. */
    public static void awaitRows(ListView list, int count) throws Exception {
        await(() -> {
            for (long end = System.currentTimeMillis() + 100; System.currentTimeMillis() < end; ) {
                assertEquals(list.getCount(), list.getAdapter().getCount());
            }
            return list.getCount() == count;
        });
    }

    /**
     * Holds the answer on the path until the activity that open starts has asked for it and been
     * closed, then sends it and gives the app a second to take it.
     */
    public static void closeBeforeTheAnswer(String path, Reply answer, Supplier<ActivityController<?>> open) throws Exception {
        CountDownLatch closed = new CountDownLatch(1);
        AtomicInteger asked = new AtomicInteger();
        Backend.get().route(path, request -> {
            asked.incrementAndGet();
            closed.await();
            return answer;
        });
        ActivityController<?> activity = open.get();
        await(() -> asked.get() > 0);
        activity.pause().stop().destroy();
        closed.countDown();
        long end = System.currentTimeMillis() + 1000;
        await(() -> System.currentTimeMillis() > end);
    }

    /** Steps a test takes, which may throw. */
    public interface Steps {
        void run() throws Exception;
    }

    /** Runs the steps and returns what any other thread threw and left uncaught meanwhile. */
    public static List<Throwable> uncaughtDuring(Steps steps) throws Exception {
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            steps.run();
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        return crashes;
    }
}
