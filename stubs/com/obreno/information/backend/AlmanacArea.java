/*
 * Stands in for the app's backend and file server, which can't be had: the almanac part of the
 * backend replacement (a day's almanac file, the coming public festivals, spending lucky beans on
 * the good-day query), worked out by cn.6tail:lunar.
 */
package com.obreno.information.backend;

import com.nlf.calendar.I18n;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.LunarTime;
import com.nlf.calendar.NineStar;
import com.nlf.calendar.Solar;

import java.time.Clock;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AlmanacArea implements Backend.Area {

    /** How many days from today the festival list covers. */
    static final int FESTIVAL_DAYS = 366;

    private static final Pattern DAY_FILE = Pattern.compile("(\\d{4})-(\\d{2})-(\\d{2})\\.json");

    /**
     * The palaces of the nine-star chart in the order the stars fly from the centre (中 乾 兑 艮 离
     * 坎 坤 震 巽), each as the NineStar index of its own star (洛书 number - 1).
     */
    private static final int[] FLIGHT = {4, 5, 6, 7, 8, 0, 1, 2, 3};
    /** NineStar indexes: 二黑 (奇门 死门), 五黄 (廉贞, the star 八宅 calls 五鬼), 八白 (奇门 生门). */
    private static final int STAR_SI = 1;
    private static final int STAR_WU_GUI = 4;
    private static final int STAR_SHENG = 7;

    /** A plain-language gloss of each 宜/忌 term lunar-java uses; a term without one is shown as is. */
    private static final Map<String, String> GLOSS = new HashMap<>();

    static {
        String[] pairs = {
                "祭祀", "祭拜祖先或神明", "祈福", "祈求神明降福", "求嗣", "祈求子嗣",
                "开光", "为新塑的神像佛像开光", "塑绘", "塑造、彩绘神像", "齐醮", "设坛祭神做法事",
                "斋醮", "设斋坛做法事", "沐浴", "沐浴斋戒", "酬神", "还愿答谢神明",
                "造庙", "修建庙宇", "祀灶", "祭拜灶神", "焚香", "烧香敬神",
                "谢土", "建筑完工后祭谢土神", "出火", "把神位暂时移出别处", "雕刻", "雕刻神像或器物",
                "嫁娶", "结婚、迎娶", "订婚", "定下婚约", "纳采", "男方向女方送礼提亲",
                "问名", "提亲时询问女方姓名和生辰", "纳婿", "招女婿入赘", "归宁", "新娘婚后回娘家",
                "安床", "安放新床", "合帐", "缝制、挂起蚊帐", "冠笄", "行成年礼",
                "订盟", "订立婚约或盟约", "进人口", "收养子女、增添家口", "裁衣", "裁制新衣",
                "挽面", "女子绞去脸上汗毛修面", "开容", "修面整容", "修坟", "修整坟墓",
                "启钻", "开棺拾骨迁葬", "破土", "为埋葬挖掘墓地", "安葬", "下葬",
                "立碑", "竖立墓碑", "成服", "穿上孝服", "除服", "脱去孝服",
                "开生坟", "为在世的人预修坟墓", "合寿木", "制作棺木", "入殓", "将遗体放入棺中",
                "移柩", "移动灵柩", "普渡", "超度亡魂", "入宅", "搬进新居",
                "安香", "安放神位香炉", "安门", "安装大门", "修造", "修建房屋",
                "起基", "打地基", "动土", "破土施工", "上梁", "安装屋顶大梁",
                "竖柱", "竖立房柱", "开井开池", "挖井、开池塘", "作陂放水", "修筑堤坝、放水",
                "拆卸", "拆除房屋", "破屋", "拆毁旧屋", "坏垣", "拆除围墙",
                "补垣", "修补围墙", "伐木做梁", "砍树做屋梁", "作灶", "砌造炉灶",
                "解除", "打扫房屋、清除灾厄", "开柱眼", "在柱子上凿孔", "穿屏扇架", "安装屏风门扇",
                "盖屋合脊", "盖房封顶", "开厕", "修建厕所", "造仓", "修建仓库",
                "塞穴", "堵塞洞穴", "平治道涂", "修整道路", "造桥", "建造桥梁",
                "作厕", "修建厕所", "筑堤", "修筑堤坝", "开池", "开挖池塘",
                "伐木", "砍伐树木", "开渠", "开挖水渠", "掘井", "挖井",
                "扫舍", "打扫房屋", "放水", "放水灌田", "造屋", "建造房屋",
                "合脊", "房屋封顶", "造畜稠", "修建牲畜棚圈", "修门", "修理门户",
                "定磉", "安放柱下石墩", "作梁", "制作屋梁", "修饰垣墙", "粉刷修饰墙壁",
                "架马", "搭设木工架子", "开市", "开业、开张营业", "挂匾", "悬挂匾额招牌",
                "纳财", "收钱进财、购置产业", "求财", "谋求财路", "开仓", "开仓出货",
                "买车", "购买车辆", "置产", "购置房产田地", "雇庸", "雇用人手",
                "出货财", "出售货物", "安机械", "安装机器", "造车器", "制造车辆器具",
                "经络", "纺线织布", "酝酿", "酿酒造酱", "作染", "染布",
                "鼓铸", "冶炼铸造", "造船", "建造船只", "割蜜", "采收蜂蜜",
                "栽种", "种植作物", "取渔", "捕鱼", "结网", "编织渔网",
                "牧养", "放牧饲养", "安碓磑", "安装石碓石磨", "习艺", "学习技艺",
                "入学", "拜师入学", "理发", "剪发", "探病", "探望病人",
                "见贵", "拜见贵人", "乘船", "坐船", "渡水", "过河渡水",
                "针灸", "针刺艾灸治病", "出行", "外出旅行", "移徙", "搬家迁居",
                "分居", "分家另住", "剃头", "剃发", "整手足甲", "修剪手脚指甲",
                "纳畜", "买进家畜", "捕捉", "捕捉害虫害兽", "畋猎", "打猎",
                "教牛马", "驯养牛马", "会亲友", "拜访亲友", "赴任", "上任就职",
                "求医", "寻医看病", "治病", "治疗疾病", "词讼", "打官司",
                "起基动土", "打地基、破土施工", "破屋坏垣", "拆除房屋围墙", "盖屋", "盖房子",
                "造仓库", "修建仓库", "立券交易", "订立契约、买卖交易", "交易", "买卖交易",
                "立券", "订立契约", "安机", "安装机器", "会友", "会见朋友",
                "求医疗病", "求医治病", "诸事不宜", "什么事都不宜做", "馀事勿取", "其余的事不要做",
                "行丧", "办理丧事", "断蚁", "消灭白蚁"};
        for (int i = 0; i < pairs.length; i += 2) {
            GLOSS.put(pairs[i], pairs[i + 1]);
        }
    }

    /** The day the festival list starts from; a test may set a fixed clock. */
    public Clock clock = Clock.systemDefaultZone();

    private Backend backend;

    @Override
    public void register(Backend backend) {
        this.backend = backend;
        // The library fills its name tables with Chinese text on init.
        I18n.init();
        backend.route("huangli/", this::huangli);
        backend.route("jierijieqi/gongzhongjieqi.json", request -> Reply.file(festivals()));
        backend.route("api/minusScore", this::minusScore);
    }

    /** The almanac of the day named "yyyy-MM-dd.json", as CalenderDatedActivity reads it. */
    private Reply huangli(Request request) {
        Matcher m = DAY_FILE.matcher(request.rest);
        LocalDate date;
        try {
            if (!m.matches()) {
                throw new DateTimeException(request.rest);
            }
            date = LocalDate.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
        } catch (DateTimeException e) {
            return Reply.error(404, "no such day: " + request.rest);
        }
        Solar solar = Solar.fromYmd(date.getYear(), date.getMonthValue(), date.getDayOfMonth());
        Lunar lunar = solar.getLunar();

        Map<String, Object> day = new LinkedHashMap<>();
        day.put("date", String.format(Locale.ROOT, "%d年%d月%d日 星期%s",
                solar.getYear(), solar.getMonth(), solar.getDay(), solar.getWeekInChinese()));
        day.put("nongli", "农历" + lunar.getMonthInChinese() + "月" + lunar.getDayInChinese());
        day.put("tgdz", lunar.getYearInGanZhi() + "年 " + lunar.getMonthInGanZhi() + "月 "
                + lunar.getDayInGanZhi() + "日 【属" + lunar.getYearShengXiao() + "】");
        day.put("pengzu", lunar.getPengZuGan() + " " + lunar.getPengZuZhi());
        day.put("wuxing", lunar.getDayNaYin());
        day.put("zhishen", lunar.getDayTianShen() + "（" + lunar.getDayTianShenType() + "）");
        day.put("cong", "冲" + lunar.getDayChongDesc() + " 煞" + lunar.getDaySha());
        day.put("xingxiu", lunar.getXiu() + lunar.getZheng() + lunar.getAnimal() + " " + lunar.getXiuLuck());
        day.put("taishen", lunar.getDayPositionTai());
        day.put("jishen", String.join(" ", lunar.getDayJiShen()));
        day.put("xiongshen", String.join(" ", lunar.getDayXiongSha()));
        day.put("jianchu", lunar.getZhiXing() + "日");
        // Pairs of name and direction; the screen reads the directions, the odd tokens 1 to 15.
        NineStar star = lunar.getDayNineStar();
        day.put("fanwei", "财神 " + lunar.getDayPositionCaiDesc()
                + " 福神 " + lunar.getDayPositionFuDesc()
                + " 煞方 正" + lunar.getDaySha()
                + " 阳贵 " + lunar.getDayPositionYangGuiDesc()
                + " 阴贵 " + lunar.getDayPositionYinGuiDesc()
                + " 五鬼 " + starPosition(star, STAR_WU_GUI)
                + " 生门 " + starPosition(star, STAR_SHENG)
                + " 死门 " + starPosition(star, STAR_SI));
        day.put("yi", glossed(lunar.getDayYi()));
        day.put("ji", glossed(lunar.getDayJi()));
        // getTimes gives 13 hours, the early 子 first and the late 子 last: the first 12 are 子 to 亥.
        List<String> shichen = new ArrayList<>();
        for (LunarTime time : lunar.getTimes().subList(0, 12)) {
            shichen.add(time.getGanZhi() + " " + time.getTianShenLuck());
        }
        day.put("shichen", shichen);
        return Reply.file(day);
    }

    /** The direction of the palace the star flies to in the day's nine-star chart. */
    private static String starPosition(NineStar center, int star) {
        int step = (star - center.getIndex() + 9) % 9;
        return NineStar.fromIndex(FLIGHT[step]).getPositionDesc();
    }

    private static List<Map<String, Object>> glossed(List<String> terms) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String term : terms) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("old", term);
            item.put("new", GLOSS.containsKey(term) ? GLOSS.get(term) : term);
            list.add(item);
        }
        return list;
    }

    /** The public festivals from today on, in date order, as PublicFestivalFragment reads them. */
    private List<Map<String, Object>> festivals() {
        LocalDate today = LocalDate.now(clock);
        Solar solar = Solar.fromYmd(today.getYear(), today.getMonthValue(), today.getDayOfMonth());
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < FESTIVAL_DAYS; i++, solar = solar.next(1)) {
            List<String> names = new ArrayList<>(solar.getFestivals());
            names.addAll(solar.getLunar().getFestivals());
            for (String name : names) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("year", String.valueOf(solar.getYear()));
                item.put("month", String.format(Locale.ROOT, "%02d", solar.getMonth()));
                item.put("day", String.format(Locale.ROOT, "%02d", solar.getDay()));
                item.put("week", "星期" + solar.getWeekInChinese());
                item.put("title", name);
                list.add(item);
            }
        }
        return list;
    }

    /** Takes score beans from the user; refuses when the balance is short. */
    private Reply minusScore(Request request) {
        User user = backend.users.byId(request.string("userId"));
        if (user == null) {
            return Reply.fail(404, "用户不存在");
        }
        int score;
        try {
            score = Integer.parseInt(request.string("score"));
        } catch (NumberFormatException e) {
            return Reply.fail(400, "扣除的幸运豆数量不正确");
        }
        if (score <= 0) {
            return Reply.fail(400, "扣除的幸运豆数量不正确");
        }
        if (user.score < score) {
            return Reply.fail(400, "幸运豆不足，还差" + (score - user.score) + "个");
        }
        user.score -= score;
        return Reply.ok("扣除成功", user.account());
    }
}
