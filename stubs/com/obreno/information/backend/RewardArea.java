/*
 * Stands in for the app's backend, which can't be had: the reward endpoints of the backend
 * replacement (lucky draw, daily surprise, weekly gift, prize records, account records and
 * withdrawals).
 */
package com.obreno.information.backend;

import com.obreno.information.backend.TaskState.Prize;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class RewardArea implements Backend.Area {

    /** Beans one draw costs. */
    static final int DRAW_COST = 10;
    static final int WINNERS_SIZE = 30;

    /** The eight slots of the lucky draw, in grid order: rankIndex n is the n-th. */
    final List<Prize> drawPrizes = Arrays.asList(
            new Prize("1", "5幸运豆", 1, 5, 0, 30),
            new Prize("2", "10幸运豆", 1, 10, 0, 25),
            new Prize("3", "0.1元现金", 2, 0, 0.1, 15),
            new Prize("4", "20幸运豆", 1, 20, 0, 12),
            new Prize("5", "0.5元现金", 2, 0, 0.5, 8),
            new Prize("6", "50幸运豆", 1, 50, 0, 5),
            new Prize("7", "1元现金", 2, 0, 1, 4),
            new Prize("8", "10元话费卡", 3, 0, 0, 1));

    /** The eight cells of the daily surprise; awardDes is the name, "N积分" for beans. */
    final List<Prize> surprisePrizes = Arrays.asList(
            new Prize("1", "5积分", 1, 5, 0, 25),
            new Prize("2", "10积分", 1, 10, 0, 20),
            new Prize("3", "谢谢参与", 0, 0, 0, 15),
            new Prize("4", "20积分", 1, 20, 0, 12),
            new Prize("5", "0.1元", 2, 0, 0.1, 10),
            new Prize("6", "50积分", 1, 50, 0, 5),
            new Prize("7", "谢谢参与", 0, 0, 0, 10),
            new Prize("8", "100积分", 1, 100, 0, 3));

    final List<Prize> weeklyPrizes = Arrays.asList(
            new Prize("1", "20幸运豆", 1, 20, 0, 40),
            new Prize("2", "30幸运豆", 1, 30, 0, 30),
            new Prize("3", "50幸运豆", 1, 50, 0, 20),
            new Prize("4", "100幸运豆", 1, 100, 0, 10));

    /** The draws of all users, newest first: userName, awardName. */
    private final List<Map<String, Object>> winners = new ArrayList<>();
    private final Random random = new Random();
    private Backend backend;

    @Override
    public void register(Backend backend) {
        this.backend = backend;
        backend.route("api/randomAward", this::randomAward);
        backend.route("api/awardList", request -> Reply.ok(TaskState.entry(
                "title", DRAW_COST + "幸运豆/次", "records", maps(drawPrizes))));
        backend.route("api/awardUserList", request -> Reply.ok(winners));
        backend.route("api/getAwardRule", this::getAwardRule);
        backend.route("api/awardSignHistoryPage", request -> history(request, state -> state.prizes));
        backend.route("api/awardSurpriseRandom", this::awardSurpriseRandom);
        backend.route("api/awardSurprisePage", request -> Reply.ok(TaskState.page(maps(surprisePrizes), request)));
        backend.route("api/awardSurpriseHistoryPage", request -> history(request, state -> state.surprises));
        backend.route("api/awardSignRandom", this::awardSignRandom);
        backend.route("api/accountRecord", request -> list(request, state -> state.accountRecords));
        backend.route("api/withdrawHis", request -> list(request, state -> state.withdrawals));
        backend.route("api/withdrawCash", this::withdrawCash);
    }

    private TaskArea tasks() {
        return backend.area(TaskArea.class);
    }

    private static List<Map<String, Object>> maps(List<Prize> prizes) {
        List<Map<String, Object>> maps = new ArrayList<>();
        for (Prize prize : prizes) {
            Map<String, Object> map = prize.map();
            map.put("awardDes", prize.name);
            maps.add(map);
        }
        return maps;
    }

    private interface Records {
        List<Map<String, Object>> of(TaskState state);
    }

    /** One page of the user's records, the user named in queryCondition. */
    private Reply history(Request request, Records records) {
        User user = TaskState.user(backend, request, "userId");
        if (user == null) {
            return Reply.fail(404, "用户不存在");
        }
        return Reply.ok(TaskState.page(records.of(TaskState.of(user)), request));
    }

    private Reply list(Request request, Records records) {
        User user = TaskState.user(backend, request, "userId");
        if (user == null) {
            return Reply.fail(404, "用户不存在");
        }
        return Reply.ok(records.of(TaskState.of(user)));
    }

    /** Spends DRAW_COST beans on a slot picked by weight and credits its prize. */
    private Reply randomAward(Request request) {
        User user = TaskState.user(backend, request, "id", "userId");
        if (user == null) {
            return Reply.fail(404, "用户不存在");
        }
        if (user.score < DRAW_COST) {
            return Reply.fail(400, "幸运豆不足，签到或看视频可获得幸运豆");
        }
        user.score -= DRAW_COST;
        int slot = TaskState.pick(drawPrizes, random);
        Prize prize = drawPrizes.get(slot);
        TaskState state = TaskState.of(user);
        state.draws++;
        state.credit(user, prize, "抽奖", tasks().now());
        winners.add(0, TaskState.entry("userName", user.name, "awardName", prize.name));
        if (winners.size() > WINNERS_SIZE) {
            winners.remove(WINNERS_SIZE);
        }
        Map<String, Object> data = prize.map();
        data.put("rankIndex", String.valueOf(slot + 1));
        data.put("awardType", String.valueOf(prize.type));
        data.put("scoreAmount", String.valueOf(user.score));
        return Reply.ok(data);
    }

    private Reply getAwardRule(Request request) {
        if (!"1".equals(request.string("awardType"))) {
            return Reply.fail(404, "没有该奖项的规则");
        }
        StringBuilder rule = new StringBuilder("1. 每次抽奖消耗" + DRAW_COST + "幸运豆；\n"
                + "2. 每日签到得" + TaskArea.SIGN_BEANS + "幸运豆，每看完一个视频得" + TaskArea.TASK_BEANS
                + "幸运豆，每日最多" + TaskArea.TASK_LIMIT + "次；\n"
                + "3. 现金奖励计入账户余额，可在“我的”中提现；话费卡奖励见抽奖记录。\n奖品：");
        for (int i = 0; i < drawPrizes.size(); i++) {
            rule.append(i == 0 ? "" : "、").append(drawPrizes.get(i).name);
        }
        return Reply.ok(TaskState.entry("id", "1", "awardType", 1, "awardName", "幸运抽奖",
                "awardRule", rule.toString()));
    }

    /** One surprise a day: id is the cell (1-8) as text. */
    private Reply awardSurpriseRandom(Request request) {
        User user = TaskState.user(backend, request, "id", "userId");
        if (user == null) {
            return Reply.fail(404, "用户不存在");
        }
        TaskState state = TaskState.of(user);
        LocalDateTime now = tasks().now();
        if (now.toLocalDate().equals(state.surpriseDate)) {
            return Reply.fail(400, "今天的惊喜已领取，明天再来吧");
        }
        state.surpriseDate = now.toLocalDate();
        int cell = TaskState.pick(surprisePrizes, random);
        Prize prize = surprisePrizes.get(cell);
        user.score += prize.beans;
        if (prize.cash > 0) {
            state.creditCash(user, prize.cash, "每日惊喜：" + prize.name, now);
        }
        state.surprises.add(0, TaskState.entry("surprisePrizeName", prize.name,
                "surprisePrizeDate", TaskState.time(now)));
        Map<String, Object> data = prize.map();
        data.put("id", String.valueOf(cell + 1));
        data.put("awardDes", prize.name);
        return Reply.ok(data);
    }

    /** One gift of beans a week (Monday to Sunday); answers the user as SigngiftModel reads it. */
    private Reply awardSignRandom(Request request) {
        User user = TaskState.user(backend, request, "userId");
        if (user == null) {
            return Reply.fail(404, "用户不存在");
        }
        TaskState state = TaskState.of(user);
        LocalDateTime now = tasks().now();
        LocalDate monday = now.toLocalDate().with(DayOfWeek.MONDAY);
        if (monday.equals(state.weeklyGiftDate)) {
            return Reply.fail(400, "本周福利已领取，下周再来吧");
        }
        state.weeklyGiftDate = monday;
        state.credit(user, weeklyPrizes.get(TaskState.pick(weeklyPrizes, random)), "每周福利", now);
        Map<String, Object> data = user.account();
        data.put("id", user.userId);
        data.put("socreAmount", user.score);
        data.put("cashAmount", user.cash);
        data.put("inviteDate", TaskState.time(state.inviteTime));
        return Reply.ok(data);
    }

    /** Lowers the cash balance by the amount to the account given; never more than the balance. */
    private Reply withdrawCash(Request request) {
        User user = TaskState.user(backend, request, "userId");
        if (user == null) {
            return Reply.fail(404, "用户不存在");
        }
        String accountNo = request.string("accountNo");
        String accountName = request.string("accountName");
        Object value = request.body.get("amount");
        double amount = value instanceof Number ? TaskState.money(((Number) value).doubleValue()) : 0;
        if (amount <= 0) {
            return Reply.fail(400, "提现金额不正确");
        }
        if (accountNo == null || accountNo.trim().isEmpty() || accountName == null || accountName.trim().isEmpty()) {
            return Reply.fail(400, "请填写收款账号和姓名");
        }
        if (amount > user.cash) {
            return Reply.fail(400, "余额不足");
        }
        user.cash = TaskState.money(user.cash - amount);
        TaskState.of(user).withdrawals.add(0, TaskState.entry("msg", "提现", "amount", amount,
                "accountNo", accountNo.trim(), "accountName", accountName.trim(),
                "createTime", TaskState.time(tasks().now())));
        return Reply.ok("提现申请已提交", TaskState.entry("cashAmount", TaskState.money2(user.cash)));
    }
}
