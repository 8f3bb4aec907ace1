package site;

/**
 * One news of the site, as ParseNewsRunnable reads it from the reply and NewsViewHolder shows it.
 */
public class NewsItem {
    public String id;
    public String date;
    public String nickname;
    public String categoryTitle;
    public String subject;
    public String content;
    public String numView;
}
