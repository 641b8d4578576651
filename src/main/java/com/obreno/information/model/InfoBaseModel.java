/*
 * Carries one content item as a serializable bean whose public fields are mirrored by plain
 * getters and setters, so either path reads and writes the same state. No accessor validates or
 * copies, and the collection getters hand back the stored reference. toString dumps every field
 * for logging. getImageURLs is the only derived value: it decodes the JSON text in imgUrl into a
 * fresh list that is never null.
 */
package com.obreno.information.model;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Implementing Serializable means every field is written with the object, including the raw detail
 * list and my_map, whose runtime contents must themselves be serializable or writing throws
 * NotSerializableException.
 */
public class InfoBaseModel implements Serializable{


    /**
     * Fixed stream identifier; changing it makes previously serialized instances fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -4380269134176079936L;
    public int id;//文章id

    public int columnId;

    public int channelType;

    public int number;

    /**
     * Stored as a double, so decimal amounts are binary approximations and exact comparison can
     * fail; for example, 0.1 + 0.2 does not equal 0.3.
     */
    public double amount;

    public String title;//文章标题

    public String jixiong; // 吉凶

    public String img;

    public String name;

    public String spider;

    public String author;//文章作者

    public String authorLogo;//作者头像

    public String largeImgUrl; // 大图url

    public String videoId;//视频id

    public String videoSourceUrl; //视频播放资源地址

    public String source;

    /**
     * Only getImageURLs interprets this text; the setter keeps it and toString prints it as the
     * raw string.
     */
    public String imgUrl;//图文信息图片的url列表，json格式

    /**
     * Both timestamps are plain longs with no unit enforced here; whatever the source supplies is
     * passed through unchanged.
     */
    public long createTime;//创建时间

    public long publishTime;//发布时间

    public long readNum;//阅读量/热度

    public long videoWatchCount;//视频观看量

    /**
     * 对应字段名
     * article_counts
     */
    public int article_counts;

    /**
     * Raw List with no element type, so elements are unchecked at compile time and a caller
     * casting them can fail at runtime with ClassCastException.
     */
    public List detail;

    // 日历
    public String my_solarTerm;//节气

    public String my_festival;

    public String my_year;

    public String my_month;

    public String my_day;

    public String my_weekday;

    public String my_differentDays;

    /**
     * Raw Map, unchecked like detail; keys and values are whatever the setter or deserializer put
     * in.
     */
    public Map my_map;

    public int my_viewType; //判断是哪种类型


    /**
     * Builds one line of every field in declaration order; Strings are wrapped in single quotes,
     * so a null prints as 'null', while detail and my_map print through their own toString.
     */
    @Override
    public String toString() {
        return "InfoBaseModel{" +
                "id=" + id +
                ", columnId=" + columnId +
                ", channelType=" + channelType +
                ", number=" + number +
                ", amount=" + amount +
                ", title='" + title + '\'' +
                ", jixiong='" + jixiong + '\'' +
                ", img='" + img + '\'' +
                ", name='" + name + '\'' +
                ", spider='" + spider + '\'' +
                ", author='" + author + '\'' +
                ", authorLogo='" + authorLogo + '\'' +
                ", largeImgUrl='" + largeImgUrl + '\'' +
                ", videoId='" + videoId + '\'' +
                ", videoSourceUrl='" + videoSourceUrl + '\'' +
                ", source='" + source + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", createTime=" + createTime +
                ", publishTime=" + publishTime +
                ", readNum=" + readNum +
                ", videoWatchCount=" + videoWatchCount +
                ", article_counts=" + article_counts +
                ", detail=" + detail +
                ", my_solarTerm='" + my_solarTerm + '\'' +
                ", my_festival='" + my_festival + '\'' +
                ", my_year='" + my_year + '\'' +
                ", my_month='" + my_month + '\'' +
                ", my_day='" + my_day + '\'' +
                ", my_weekday='" + my_weekday + '\'' +
                ", my_differentDays='" + my_differentDays + '\'' +
                ", my_map=" + my_map +
                ", my_viewType=" + my_viewType +
                '}';
    }

    /**
     * The accessors below only read or assign the matching public field, with no null checks,
     * defaults or conversions.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getColumnId() {
        return columnId;
    }

    public void setColumnId(int columnId) {
        this.columnId = columnId;
    }

    public int getChannelType() {
        return channelType;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getJixiong() {
        return jixiong;
    }

    public void setJixiong(String jixiong) {
        this.jixiong = jixiong;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSpider() {
        return spider;
    }

    public void setSpider(String spider) {
        this.spider = spider;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAuthorLogo() {
        return authorLogo;
    }

    public void setAuthorLogo(String authorLogo) {
        this.authorLogo = authorLogo;
    }

    public String getLargeImgUrl() {
        return largeImgUrl;
    }

    public void setLargeImgUrl(String largeImgUrl) {
        this.largeImgUrl = largeImgUrl;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoSourceUrl() {
        return videoSourceUrl;
    }

    public void setVideoSourceUrl(String videoSourceUrl) {
        this.videoSourceUrl = videoSourceUrl;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public long getReadNum() {
        return readNum;
    }

    public void setReadNum(long readNum) {
        this.readNum = readNum;
    }

    public long getVideoWatchCount() {
        return videoWatchCount;
    }

    public void setVideoWatchCount(long videoWatchCount) {
        this.videoWatchCount = videoWatchCount;
    }

    public int getArticle_counts() {
        return article_counts;
    }

    public void setArticle_counts(int article_counts) {
        this.article_counts = article_counts;
    }

    /**
     * Returns the stored list itself, so adding or removing through the result changes this model.
     */
    public List getDetail() {
        return detail;
    }

    /**
     * Keeps the caller's list reference; later changes the caller makes to that list show up here.
     */
    public void setDetail(List detail) {
        this.detail = detail;
    }

    public String getMy_solarTerm() {
        return my_solarTerm;
    }

    public void setMy_solarTerm(String my_solarTerm) {
        this.my_solarTerm = my_solarTerm;
    }

    public String getMy_festival() {
        return my_festival;
    }

    public void setMy_festival(String my_festival) {
        this.my_festival = my_festival;
    }

    public String getMy_year() {
        return my_year;
    }

    public void setMy_year(String my_year) {
        this.my_year = my_year;
    }

    public String getMy_month() {
        return my_month;
    }

    public void setMy_month(String my_month) {
        this.my_month = my_month;
    }

    public String getMy_day() {
        return my_day;
    }

    public void setMy_day(String my_day) {
        this.my_day = my_day;
    }

    public String getMy_weekday() {
        return my_weekday;
    }

    public void setMy_weekday(String my_weekday) {
        this.my_weekday = my_weekday;
    }

    public String getMy_differentDays() {
        return my_differentDays;
    }

    public void setMy_differentDays(String my_differentDays) {
        this.my_differentDays = my_differentDays;
    }

    /**
     * Like getDetail, hands back the stored map rather than a copy.
     */
    public Map getMy_map() {
        return my_map;
    }

    public void setMy_map(Map my_map) {
        this.my_map = my_map;
    }

    public int getMy_viewType() {
        return my_viewType;
    }

    public void setMy_viewType(int my_viewType) {
        this.my_viewType = my_viewType;
    }

    /**
     * Decodes imgUrl, a JSON array of strings, into a new mutable list on every call, so callers
     * may change the result without touching the model. Example: imgUrl ["a.jpg","b.jpg"] gives a
     * two-element list, and a null imgUrl gives an empty list. Malformed JSON is not caught here,
     * so any exception the parser throws reaches the caller.
     */
    public List<String> getImageURLs() {
        List<String> imageURLs = new ArrayList<>();
        if (null != imgUrl) {
            // The parse is repeated on each call with no caching, so repeated calls on a large
            // array redo the work.
            List<String> listURLs = JSON.parseArray(imgUrl, String.class);
            // parseArray yields null for blank or "null" input
            if (null != listURLs) {
                imageURLs.addAll(listURLs);
            }
        }
        // Never returns null, so callers can iterate without a null check.
        return imageURLs;

    }
}
