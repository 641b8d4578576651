/*
 * Stands in for the app's backend, which can't be had: the task endpoints of the backend
 * replacement (daily sign-in, reward-video task, gift boxes, rankings).
 */
package com.obreno.information.backend;

import com.obreno.information.backend.TaskState.Prize;

import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class TaskArea implements Backend.Area {

    /** Beans for a sign-in; each full 7 days in a row also earn a box. */
    static final int SIGN_BEANS = 10;
    /** Reward videos counted per day, and the beans for each. */
    static final int TASK_LIMIT = 5;
    static final int TASK_BEANS = 20;
    static final int RANK_SIZE = 10;

    /** The time the rules go by; a test may set a fixed clock. */
    public Clock clock = Clock.systemDefaultZone();

    final List<Prize> boxPrizes = Arrays.asList(
            new Prize("1", "10幸运豆", 1, 10, 0, 40),
            new Prize("2", "30幸运豆", 1, 30, 0, 25),
            new Prize("3", "0.2元现金", 2, 0, 0.2, 20),
            new Prize("4", "0.5元现金", 2, 0, 0.5, 10),
            new Prize("5", "5元话费卡", 3, 0, 0, 5));

    private final Random random = new Random();
    private Backend backend;

    @Override
    public void register(Backend backend) {
        this.backend = backend;
        backend.route("api/querySignInfo", this::querySignInfo);
        backend.route("api/signTask", this::signTask);
        backend.route("api/queryTaskProgress", this::queryTaskProgress);
        backend.route("api/addTask", this::addTask);
        backend.route("api/openBox", this::openBox);
        backend.route("api/queryMaxSigner", request -> ranking(
                (user, state) -> state.streak(today()), false));
        backend.route("api/queryMaxAwardSigner", request -> ranking((user, state) -> state.draws, false));
        backend.route("api/queryMaxBoxSigner", request -> ranking((user, state) -> state.boxCash, true));
    }

    LocalDateTime now() {
        return LocalDateTime.now(clock);
    }

    LocalDate today() {
        return LocalDate.now(clock);
    }

    /** As SignInfoModel reads it: giftNum and scoreAmount as text, the counts as numbers. */
    private Map<String, Object> signInfo(User user) {
        TaskState state = TaskState.of(user);
        LocalDate today = today();
        int signedToday = 0;
        for (User other : backend.users.all()) {
            if (TaskState.of(other).signedOn(today)) {
                signedToday++;
            }
        }
        return TaskState.entry("id", user.userId, "userId", user.userId, "userName", user.name,
                "signDateNum", state.streak(today), "lastSignTime", TaskState.time(state.lastSignTime),
                "lastSignDate", state.lastSignDate == null ? null : state.lastSignDate.toString(),
                "giftNum", String.valueOf(state.gifts), "currentSignCount", signedToday,
                "scoreAmount", String.valueOf(user.score));
    }

    private Reply querySignInfo(Request request) {
        User user = TaskState.user(backend, request, "userId");
        return user == null ? Reply.fail(404, "用户不存在") : Reply.ok(signInfo(user));
    }

    /** One sign-in a day; the days in a row count on from yesterday's sign-in, else from 1. */
    private Reply signTask(Request request) {
        User user = TaskState.user(backend, request, "userId");
        if (user == null) {
            return Reply.fail(404, "用户不存在");
        }
        TaskState state = TaskState.of(user);
        LocalDate today = today();
        if (state.signedOn(today)) {
            return Reply.fail(400, "今日已签到，明天再来吧");
        }
        state.signDays = state.streak(today) + 1;
        state.lastSignDate = today;
        state.lastSignTime = now();
        if (state.signDays % 7 == 0) {
            state.gifts++;
        }
        user.score += SIGN_BEANS;
        return Reply.ok("签到成功", signInfo(user));
    }

    private Map<String, Object> progress(TaskState state) {
        return TaskState.entry("taskId", "0", "taskType", 1,
                "finishCount", String.valueOf(state.taskFinish(today())), "limitCount", String.valueOf(TASK_LIMIT));
    }

    private Reply queryTaskProgress(Request request) {
        User user = TaskState.user(backend, request, "userId");
        if (user == null) {
            return Reply.fail(404, "用户不存在");
        }
        return Reply.ok(Collections.singletonList(progress(TaskState.of(user))));
    }

    /** A watched reward video: beans, up to the daily limit. */
    private Reply addTask(Request request) {
        User user = TaskState.user(backend, request, "userId");
        if (user == null) {
            return Reply.fail(404, "用户不存在");
        }
        if (!"1".equals(request.string("taskType"))) {
            return Reply.fail(400, "没有该任务");
        }
        TaskState state = TaskState.of(user);
        int finished = state.taskFinish(today());
        if (finished >= TASK_LIMIT) {
            return Reply.fail(400, "今日任务已完成，明天再来吧");
        }
        state.taskFinish = finished + 1;
        state.taskDate = today();
        user.score += TASK_BEANS;
        return Reply.ok("获得" + TASK_BEANS + "幸运豆", progress(state));
    }

    /** Spends one box on a prize picked by weight, as OpenBoxInfo reads it. */
    private Reply openBox(Request request) {
        User user = TaskState.user(backend, request, "userId");
        if (user == null) {
            return Reply.fail(404, "用户不存在");
        }
        TaskState state = TaskState.of(user);
        if (state.gifts <= 0) {
            return Reply.fail(400, "宝箱数量不足，签到可获得宝箱");
        }
        state.gifts--;
        Prize prize = boxPrizes.get(TaskState.pick(boxPrizes, random));
        state.boxCash = TaskState.money(state.boxCash + prize.cash);
        state.credit(user, prize, "宝箱", now());
        Map<String, Object> data = prize.map();
        data.put("giftNum", String.valueOf(state.gifts));
        return Reply.ok(data);
    }

    private interface Figure {
        double of(User user, TaskState state);
    }

    /** The users with the highest figure above 0, highest first, as SignInfoListInfo reads them. */
    private Reply ranking(Figure figure, boolean money) {
        List<Map.Entry<User, Double>> ranked = new ArrayList<>();
        for (User user : backend.users.all()) {
            double value = figure.of(user, TaskState.of(user));
            if (value > 0) {
                ranked.add(new AbstractMap.SimpleEntry<>(user, value));
            }
        }
        ranked.sort((a, b) -> Double.compare(b.getValue(), a.getValue()));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<User, Double> entry : ranked.subList(0, Math.min(RANK_SIZE, ranked.size()))) {
            double value = entry.getValue();
            rows.add(TaskState.entry("userName", entry.getKey().name,
                    "resultValue", money ? TaskState.money2(value) : String.valueOf((long) value)));
        }
        return Reply.ok(rows);
    }
}
