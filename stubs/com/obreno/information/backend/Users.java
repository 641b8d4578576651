/*
 * Stands in for the app's backend, which can't be had: the users of the backend replacement,
 * kept in memory and keyed by phone.
 */
package com.obreno.information.backend;

import java.security.SecureRandom;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class Users {
    private static final String CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    private final Map<String, User> byPhone = new ConcurrentHashMap<>();
    private final Map<String, User> byId = new ConcurrentHashMap<>();
    private final AtomicLong nextId = new AtomicLong(10001);
    private final SecureRandom random = new SecureRandom();

    public User byPhone(String phone) {
        return phone == null ? null : byPhone.get(phone);
    }

    public User byId(String userId) {
        return userId == null ? null : byId.get(userId);
    }

    public Collection<User> all() {
        return byId.values();
    }

    /** A new user with a default name and an invite code of its own. */
    public User create(String phone) {
        String code;
        do {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                sb.append(CODE_CHARS.charAt(random.nextInt(CODE_CHARS.length())));
            }
            code = sb.toString();
        } while (byInviteCode(code) != null);
        User user = new User(String.valueOf(nextId.getAndIncrement()), phone,
                "用户" + phone.substring(phone.length() - 4), code);
        byId.put(user.userId, user);
        byPhone.put(phone, user);
        return user;
    }

    public User byInviteCode(String code) {
        for (User user : byId.values()) {
            if (user.inviteCode.equals(code)) {
                return user;
            }
        }
        return null;
    }

    void changePhone(User user, String phone) {
        byPhone.remove(user.phone);
        user.phone = phone;
        byPhone.put(phone, user);
    }
}
