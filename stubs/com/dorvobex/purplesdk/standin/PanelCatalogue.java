// Stand-in for the content an IPTV panel (Xtream-style) holds: its subscriber accounts, live channels with their
// categories and EPG, movies and series. XtreamPanelServer answers every request from this small catalogue.
package com.dorvobex.purplesdk.standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PanelCatalogue {

    public static final class Account {
        public final String username, password, status;
        public final long expSeconds;
        public final int maxConnections;
        public Account(String username, String password, String status, long expSeconds, int maxConnections) {
            this.username = username; this.password = password; this.status = status;
            this.expSeconds = expSeconds; this.maxConnections = maxConnections;
        }
    }

    public static final class Category {
        public final String id, name, kind;
        Category(String id, String name, String kind) { this.id = id; this.name = name; this.kind = kind; }
    }

    public static final class Channel {
        public final int streamId, archiveDays;
        public final String name, categoryId, epgId;
        public final long added;
        Channel(int streamId, String name, String categoryId, String epgId, int archiveDays, long added) {
            this.streamId = streamId; this.name = name; this.categoryId = categoryId; this.epgId = epgId;
            this.archiveDays = archiveDays; this.added = added;
        }
    }

    public static final class Movie {
        public final int streamId, year, minutes;
        public final String name, categoryId, extension, plot, genre;
        public final double rating;
        public final long added;
        Movie(int streamId, String name, String categoryId, String extension, int year, double rating, int minutes,
              String genre, String plot, long added) {
            this.streamId = streamId; this.name = name; this.categoryId = categoryId; this.extension = extension;
            this.year = year; this.rating = rating; this.minutes = minutes; this.genre = genre; this.plot = plot;
            this.added = added;
        }
    }

    public static final class Episode {
        public final int id, season, number;
        public final String title, extension;
        Episode(int id, int season, int number, String title, String extension) {
            this.id = id; this.season = season; this.number = number; this.title = title; this.extension = extension;
        }
    }

    public static final class Series {
        public final int seriesId;
        public final String name, categoryId, plot, genre;
        public final double rating;
        public final long modified;
        public final List<Episode> episodes = new ArrayList<>();
        Series(int seriesId, String name, String categoryId, String genre, double rating, String plot, long modified) {
            this.seriesId = seriesId; this.name = name; this.categoryId = categoryId; this.genre = genre;
            this.rating = rating; this.plot = plot; this.modified = modified;
        }
    }

    /** One programme of a channel's guide, times in epoch seconds. */
    public static final class Programme {
        public final String epgId, title, description;
        public final long start, stop;
        Programme(String epgId, String title, String description, long start, long stop) {
            this.epgId = epgId; this.title = title; this.description = description; this.start = start; this.stop = stop;
        }
    }

    public final Map<String, Account> accounts = new LinkedHashMap<>();
    public final List<Category> categories = new ArrayList<>();
    public final List<Channel> channels = new ArrayList<>();
    public final List<Movie> movies = new ArrayList<>();
    public final List<Series> series = new ArrayList<>();

    private static final String[] SLOTS = {"Early Edition", "Morning Magazine", "Midday Report", "Afternoon Feature",
            "Evening Bulletin", "Late Review"};

    /**
     * A real panel serves the accounts and content it has stored; this one builds the same fixed
     * set each time it is constructed. Expiry and added times are counted from the current clock,
     * so demo and lamp always start with 30 days left and lapsed is always five days past expiry.
     */
    public PanelCatalogue() {
        long now = System.currentTimeMillis() / 1000L;
        addAccount(new Account("demo", "demo123", "Active", now + 30L * 86400L, 2));
        addAccount(new Account("lapsed", "lapsed123", "Expired", now - 5L * 86400L, 1));
        addAccount(new Account("lamp", "Lamp#2024", "Active", now + 30L * 86400L, 1));

        categories.add(new Category("1", "News", "live"));
        categories.add(new Category("2", "Sports", "live"));
        categories.add(new Category("3", "Radio", "live"));
        categories.add(new Category("10", "Drama", "vod"));
        categories.add(new Category("11", "Comedy", "vod"));
        categories.add(new Category("20", "Mystery", "series"));
        categories.add(new Category("21", "Family", "series"));

        channels.add(new Channel(101, "Harbour News", "1", "harbour.news", 3, now - 40L * 86400L));
        channels.add(new Channel(102, "City Weather", "1", "city.weather", 0, now - 20L * 86400L));
        channels.add(new Channel(201, "Field Sports", "2", "field.sports", 2, now - 10L * 86400L));
        channels.add(new Channel(202, "Court Live", "2", "court.live", 0, now - 2L * 86400L));

        movies.add(new Movie(301, "Quiet Valley", "10", "mp4", 2019, 7.4, 104, "Drama",
                "A teacher returns to the valley she left.", now - 30L * 86400L));
        movies.add(new Movie(302, "Paper Boats", "10", "mkv", 2021, 6.8, 97, "Drama",
                "Two brothers race boats down the spring river.", now - 6L * 86400L));
        movies.add(new Movie(303, "The Wrong Umbrella", "11", "mp4", 2018, 6.1, 88, "Comedy",
                "An umbrella mix-up starts a week of errors.", now - 3L * 86400L));

        Series s1 = new Series(401, "The Lighthouse Files", "20", "Mystery", 8.2,
                "A keeper logs strange lights off the coast.", now - 4L * 86400L);
        s1.episodes.add(new Episode(40101, 1, 1, "The First Light", "mp4"));
        s1.episodes.add(new Episode(40102, 1, 2, "Fog Signal", "mp4"));
        s1.episodes.add(new Episode(40201, 2, 1, "Return of the Tide", "mkv"));
        series.add(s1);
        Series s2 = new Series(402, "Orchard Lane", "21", "Family", 7.0,
                "Neighbours on one street share a year of harvests.", now - 12L * 86400L);
        s2.episodes.add(new Episode(40211, 1, 1, "Blossom", "mp4"));
        s2.episodes.add(new Episode(40212, 1, 2, "First Fruit", "mp4"));
        series.add(s2);
    }

    public void addAccount(Account account) { accounts.put(account.username, account); }

    /** The account for these credentials, or null when the user is unknown or the password differs. */
    public Account authenticate(String username, String password) {
        if (username == null || password == null) return null;
        Account account = accounts.get(username);
        return account != null && account.password.equals(password) ? account : null;
    }

    public List<Category> categories(String kind) {
        List<Category> out = new ArrayList<>();
        for (Category c : categories) if (c.kind.equals(kind)) out.add(c);
        return out;
    }

    public Category category(String id) {
        for (Category c : categories) if (c.id.equals(id)) return c;
        return null;
    }

    public Channel channel(int streamId) {
        for (Channel c : channels) if (c.streamId == streamId) return c;
        return null;
    }

    public Movie movie(int streamId) {
        for (Movie m : movies) if (m.streamId == streamId) return m;
        return null;
    }

    public Series series(int seriesId) {
        for (Series s : series) if (s.seriesId == seriesId) return s;
        return null;
    }

    public Episode episode(int id) {
        for (Series s : series) for (Episode e : s.episodes) if (e.id == id) return e;
        return null;
    }

    /**
     * The guide of one channel from the start of yesterday (UTC) to the end of tomorrow: four-hour slots whose titles
     * rotate through the day's line-up, so every channel has a full guide around the current time.
     */
    public List<Programme> guide(Channel channel) {
        List<Programme> out = new ArrayList<>();
        long day = 86400L, slot = 4L * 3600L;
        // A real panel reads its guide from EPG data, but this one is generated. Yesterday's UTC
        // midnight plus three days in four-hour steps gives 18 programmes. Since six slots fill
        // exactly one day, each title always lands on the same UTC hours: i = 4 gives Evening
        // Bulletin from 16:00 to 20:00 on every one of the three days.
        long from = (System.currentTimeMillis() / 1000L / day - 1L) * day;
        for (long t = from, i = 0; t < from + 3L * day; t += slot, i++) {
            String title = SLOTS[(int) (i % SLOTS.length)];
            out.add(new Programme(channel.epgId, title, title + " on " + channel.name + ".", t, t + slot));
        }
        return out;
    }
}
