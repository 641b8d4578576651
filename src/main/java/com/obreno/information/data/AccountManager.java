/*
 * Keeps the current Account under a single fixed preferences key, so save, get and clear all act
 * on the same stored entry.
 */
package com.obreno.information.data;

import android.content.Context;

import com.obreno.information.util.SharedPreferencesUtils;

public class AccountManager {

    public static  void save(Context context, Account account){
        SharedPreferencesUtils.save(context,"ACCOUNT_KEY",account);
    }

    public static Account get(Context context){
        // Throws ClassCastException if something other than an Account was stored under this key.
        Account account = (Account) SharedPreferencesUtils.get(context,"ACCOUNT_KEY");
        return account;
    }

    /**
     * Logging out: afterwards get returns null.
     */
    public static void clear(Context context){
        SharedPreferencesUtils.remove(context,"ACCOUNT_KEY");
    }

}
