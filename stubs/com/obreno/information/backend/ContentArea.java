/*
 * Stands in for the app's backend and article file server, which can't be had: the content part of
 * the backend replacement (news channels and articles, video channels and videos, and the article
 * files the reader fetches), served from the data file content.json beside this class.
 */
package com.obreno.information.backend;

import com.google.gson.Gson;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ContentArea implements Backend.Area {

    /**
     * The data file, read from the working directory (the project root, as under Maven); when it
     * is not there, from the class path beside this class.
     */
    static final String DATA_FILE = "stubs/com/obreno/information/backend/content.json";

    /** An article file: article/{columnId}/{id}.json. */
    private static final Pattern ARTICLE_FILE = Pattern.compile("(\\d+)/(\\d+)\\.json");

    public static final class Channel {
        public int id;
        public String name;
        /** 1 marks a channel the app keeps even when it counts no articles. */
        public int channelType;
    }

    public static final class Article {
        public int id;
        public int columnId;
        public String title;
        /** The source name shown in the list row. */
        public String spider;
        public String author;
        public long readNum;
        /** Seconds. */
        public long createTime;
        public List<String> images = new ArrayList<>();
        /** HTML. */
        public String content;
    }

    public static final class Video {
        public int id;
        public int channelId;
        public String title;
        public String videoId;
        public String source;
        public String videoSourceUrl;
        public String author;
        public String authorLogo;
        public long videoWatchCount;
        /** Seconds. */
        public long createTime;
        public long publishTime;
    }

    private static final class Data {
        List<Channel> channels = new ArrayList<>();
        List<Article> articles = new ArrayList<>();
        List<Channel> videoChannels = new ArrayList<>();
        List<Video> videos = new ArrayList<>();
    }

    private final Gson gson = new Gson();
    private final Data data = load();

    /** The content served, as loaded from the data file; a test may change it. */
    public final List<Channel> channels = data.channels;
    public final List<Article> articles = data.articles;
    public final List<Channel> videoChannels = data.videoChannels;
    public final List<Video> videos = data.videos;

    @Override
    public void register(Backend backend) {
        backend.route("api/channelList", request -> Reply.ok(TaskState.page(channelRecords(channels, true), request)));
        backend.route("api/videoChannelList", request -> Reply.ok(TaskState.page(channelRecords(videoChannels, false), request)));
        backend.route("api/articleList", this::articleList);
        backend.route("api/videoList", this::videoList);
        backend.route("article/", this::articleFile);
    }

    private Data load() {
        Path file = Paths.get(DATA_FILE);
        try (Reader reader = Files.exists(file) ? Files.newBufferedReader(file, StandardCharsets.UTF_8) : resource()) {
            return gson.fromJson(reader, Data.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Reader resource() throws FileNotFoundException {
        InputStream in = ContentArea.class.getResourceAsStream("content.json");
        if (in == null) {
            throw new FileNotFoundException(DATA_FILE);
        }
        return new InputStreamReader(in, StandardCharsets.UTF_8);
    }

    /** Channels with article_counts, the number of articles (or videos) filed under each. */
    private List<Map<String, Object>> channelRecords(List<Channel> list, boolean news) {
        List<Map<String, Object>> records = new ArrayList<>();
        for (Channel channel : list) {
            long count = news ? articles.stream().filter(a -> a.columnId == channel.id).count()
                    : videos.stream().filter(v -> v.channelId == channel.id).count();
            records.add(TaskState.entry("id", channel.id, "name", channel.name,
                    "channelType", channel.channelType, "article_counts", count));
        }
        return records;
    }

    /** A channel's articles, newest first: queryCondition.columnId, or every article without it. */
    private Reply articleList(Request request) {
        String columnId = condition(request, "columnId");
        List<Map<String, Object>> records = new ArrayList<>();
        articles.stream()
                .filter(a -> columnId == null || String.valueOf(a.columnId).equals(columnId))
                .sorted(Comparator.comparingLong((Article a) -> a.createTime).reversed())
                .forEach(a -> records.add(TaskState.entry("id", a.id, "columnId", a.columnId,
                        "title", a.title, "spider", a.spider, "readNum", a.readNum,
                        "createTime", a.createTime, "imgUrl", gson.toJson(a.images))));
        return Reply.ok(TaskState.page(records, request));
    }

    /** A channel's videos, newest first: queryCondition.channelId, or every video when it is absent or blank. */
    private Reply videoList(Request request) {
        String channelId = condition(request, "channelId");
        List<Map<String, Object>> records = new ArrayList<>();
        videos.stream()
                .filter(v -> channelId == null || String.valueOf(v.channelId).equals(channelId))
                .sorted(Comparator.comparingLong((Video v) -> v.publishTime).reversed())
                .forEach(v -> records.add(TaskState.entry("id", v.id, "channelId", v.channelId,
                        "title", v.title, "videoId", v.videoId, "source", v.source,
                        "videoSourceUrl", v.videoSourceUrl, "author", v.author, "authorLogo", v.authorLogo,
                        "videoWatchCount", v.videoWatchCount, "createTime", v.createTime,
                        "publishTime", v.publishTime)));
        return Reply.ok(TaskState.page(records, request));
    }

    /** A queryCondition value as text, or null when it is absent or blank. */
    private static String condition(Request request, String key) {
        Object condition = request.body.get("queryCondition");
        String value = condition instanceof Map ? TaskState.text(((Map<?, ?>) condition).get(key)) : null;
        return value == null || value.trim().isEmpty() ? null : value.trim();
    }

    /** The article file HotItemDetailActivity reads: title, author, source, create_time (seconds), content. */
    private Reply articleFile(Request request) {
        Matcher m = ARTICLE_FILE.matcher(request.rest);
        if (m.matches()) {
            for (Article a : articles) {
                if (String.valueOf(a.columnId).equals(m.group(1)) && String.valueOf(a.id).equals(m.group(2))) {
                    return Reply.file(TaskState.entry("title", a.title, "author", a.author,
                            "source", a.spider, "create_time", a.createTime, "content", a.content));
                }
            }
        }
        return Reply.error(404, "no such article: " + request.rest);
    }
}
