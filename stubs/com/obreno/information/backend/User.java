/*
 * Stands in for the app's backend, which can't be had: one user's record in the backend
 * replacement.
 */
package com.obreno.information.backend;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

public final class User {
    public final String userId;
    public String phone;
    public String name;
    /** The user's own invite code, made when the user is created. */
    public final String inviteCode;
    /** The user who invited this one, if any. */
    public String inviterId;
    public String inviterCode;
    /** Lucky beans, sent as socreAmount. */
    public int score;
    /** Cash balance in yuan, sent as cashAmount. */
    public double cash;

    private final Map<Class<?>, Object> parts = new ConcurrentHashMap<>();

    User(String userId, String phone, String name, String inviteCode) {
        this.userId = userId;
        this.phone = phone;
        this.name = name;
        this.inviteCode = inviteCode;
    }

    /**
     * The state another area keeps for this user (sign-ins, tasks, draws ...), one object per
     * class, made by make on first use.
     */
    public <T> T part(Class<T> type, Supplier<T> make) {
        return type.cast(parts.computeIfAbsent(type, key -> make.get()));
    }

    /** The user as the app's Account reads it: every value a string. */
    public Map<String, Object> account() {
        Map<String, Object> account = new LinkedHashMap<>();
        account.put("userId", userId);
        account.put("phone", phone);
        account.put("name", name);
        account.put("inviteCode", inviteCode);
        account.put("inviterId", inviterId);
        account.put("inviterCode", inviterCode);
        account.put("socreAmount", String.valueOf(score));
        account.put("cashAmount", String.format(Locale.ROOT, "%.2f", cash));
        return account;
    }
}
