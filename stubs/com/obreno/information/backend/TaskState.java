/*
 * Stands in for the app's backend, which can't be had: one user's sign-ins, tasks, boxes, prizes,
 * account records and withdrawals in the backend replacement, and the helpers the task, reward
 * and invite areas share.
 */
package com.obreno.information.backend;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Kept as a User part; every list holds its newest entry first. */
final class TaskState {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    /** Consecutive sign-in days up to lastSignDate. */
    int signDays;
    LocalDate lastSignDate;
    LocalDateTime lastSignTime;
    /** Unopened gift boxes. */
    int gifts;
    /** Reward videos watched on taskDate. */
    int taskFinish;
    LocalDate taskDate;
    int draws;
    /** Cash won from boxes, in yuan. */
    double boxCash;
    LocalDate surpriseDate;
    LocalDate weeklyGiftDate;
    LocalDateTime inviteTime;

    /** Draw and box prizes: signPrizeName, signPrizeDate. */
    final List<Map<String, Object>> prizes = new ArrayList<>();
    /** Cash credits: msg, amount, createTime. */
    final List<Map<String, Object>> accountRecords = new ArrayList<>();
    /** msg, amount, accountNo, accountName, createTime. */
    final List<Map<String, Object>> withdrawals = new ArrayList<>();
    /** surprisePrizeName, surprisePrizeDate. */
    final List<Map<String, Object>> surprises = new ArrayList<>();

    static TaskState of(User user) {
        return user.part(TaskState.class, TaskState::new);
    }

    /** The consecutive days still running on today: 0 once a day has been missed. */
    int streak(LocalDate today) {
        return lastSignDate != null && !lastSignDate.isBefore(today.minusDays(1)) ? signDays : 0;
    }

    boolean signedOn(LocalDate day) {
        return day.equals(lastSignDate);
    }

    /** Videos watched today. */
    int taskFinish(LocalDate today) {
        return today.equals(taskDate) ? taskFinish : 0;
    }

    /** Credits a prize to the user's balances and keeps it in the prize records. */
    void credit(User user, Prize prize, String source, LocalDateTime now) {
        user.score += prize.beans;
        if (prize.cash > 0) {
            creditCash(user, prize.cash, source + "：" + prize.name, now);
        }
        prizes.add(0, entry("signPrizeName", source + "：" + prize.name, "signPrizeDate", time(now)));
    }

    void creditCash(User user, double amount, String msg, LocalDateTime now) {
        user.cash = money(user.cash + amount);
        accountRecords.add(0, entry("msg", msg, "amount", amount, "createTime", time(now)));
    }

    /** A prize of the draw, the boxes or the daily surprise. */
    static final class Prize {
        final String id;
        final String name;
        /** 1 beans, 2 cash, 3 a card kept in the prize records, 0 nothing. */
        final int type;
        final int beans;
        final double cash;
        /** Relative chance of being picked. */
        final int weight;
        String imgUrl = "";

        Prize(String id, String name, int type, int beans, double cash, int weight) {
            this.id = id;
            this.name = name;
            this.type = type;
            this.beans = beans;
            this.cash = cash;
            this.weight = weight;
        }

        Map<String, Object> map() {
            return entry("id", id, "awardName", name, "awardImgUrl", imgUrl, "awardType", type);
        }
    }

    /** The index of a prize picked by weight. */
    static int pick(List<Prize> prizes, java.util.Random random) {
        int total = 0;
        for (Prize prize : prizes) {
            total += prize.weight;
        }
        int roll = random.nextInt(total);
        for (int i = 0; i < prizes.size(); i++) {
            roll -= prizes.get(i).weight;
            if (roll < 0) {
                return i;
            }
        }
        return prizes.size() - 1;
    }

    static String time(LocalDateTime time) {
        return time == null ? null : TIME.format(time);
    }

    static double money(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    static String money2(double amount) {
        return String.format(Locale.ROOT, "%.2f", amount);
    }

    /** A map of the given keys and values, in order. */
    static Map<String, Object> entry(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** A body value as text, whole numbers without ".0", as Request.string gives them. */
    static String text(Object value) {
        if (value instanceof Double && (Double) value == Math.rint((Double) value)) {
            return String.valueOf(((Double) value).longValue());
        }
        return value == null ? null : value.toString();
    }

    /** The user named by the first of the keys present, at the top of the body or in queryCondition. */
    static User user(Backend backend, Request request, String... keys) {
        Object condition = request.body.get("queryCondition");
        for (String key : keys) {
            String id = request.string(key);
            if (id == null && condition instanceof Map) {
                id = text(((Map<?, ?>) condition).get(key));
            }
            if (id != null) {
                return backend.users.byId(id);
            }
        }
        return null;
    }

    /**
     * One page of a list by the request's current (1 for the first page; 0 is taken as 1) and
     * size (10 when absent): {records, total, size, current, pages}.
     */
    static Map<String, Object> page(List<?> all, Request request) {
        String currentText = request.string("current");
        String sizeText = request.string("size");
        int current = Math.max(1, currentText == null ? 1 : Integer.parseInt(currentText));
        int size = sizeText == null ? 10 : Math.max(1, Integer.parseInt(sizeText));
        int from = Math.min(all.size(), (current - 1) * size);
        int to = Math.min(all.size(), from + size);
        return entry("records", new ArrayList<>(all.subList(from, to)), "total", all.size(),
                "size", size, "current", current, "pages", (all.size() + size - 1) / size);
    }
}
