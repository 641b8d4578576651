package com.obreno.information;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.kongzue.dialogx.interfaces.BaseDialog;
import com.obreno.information.backend.Backend;
import com.obreno.information.backend.User;
import com.obreno.information.data.Account;
import com.obreno.information.data.AccountManager;

import java.util.function.BooleanSupplier;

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
}
