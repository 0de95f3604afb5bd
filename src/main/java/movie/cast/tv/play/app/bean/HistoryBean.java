/*
 * Holds one list item whose type the constructor fixes to FilterListAdapter.TYPE_HISTORY. Every
 * setter returns this, so an entry can be built in one chain, and a selection flag that starts
 * false sits alongside the stored fields.
 */
package movie.cast.tv.play.app.bean;

import adapter.FilterListAdapter;

public class HistoryBean extends BaseBean {
    private boolean isSelected = false;
    private String cover;
    /**
     * duration and position are longs that start at 0; nothing here checks that position stays
     * within duration, so any pair is accepted.
     */
    private long duration;
    private int episode_id;
    private String episode_name;
    private String id;
    private int m_tt_type;
    private String name;
    private long position;
    private int season_id;
    private String season_name;

    public HistoryBean() {
        setType(FilterListAdapter.TYPE_HISTORY);
    }

    public String getCover() {
        return cover;
    }

    public long getDuration() {
        return duration;
    }

    public int getEpisode_id() {
        return episode_id;
    }

    /**
     * Turns a null episode_name into "", so callers can concatenate or measure it without a null
     * check; getSeason_name behaves the same way.
     */
    public String getEpisode_name() {
        return episode_name == null ? "" : episode_name;
    }

    public String getId() {
        return id;
    }

    public int getM_TT_Type() {
        return m_tt_type;
    }

    public String getName() {
        return name;
    }

    public long getPosition() {
        return position;
    }

    public int getSeason_id() {
        return season_id;
    }

    public String getSeason_name() {
        return season_name == null ? "" : season_name;
    }

    public boolean getSelected() {
        return this.isSelected;
    }

    /**
     * Returns this for chaining: new HistoryBean().setId("a").setPosition(5000).setDuration(60000)
     * yields one object with id "a", position 5000 and duration 60000, and its type is still
     * TYPE_HISTORY.
     */
    public HistoryBean setCover(String cover) {
        this.cover = cover;
        return this;
    }

    public HistoryBean setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public HistoryBean setEpisode_id(int episode_id) {
        this.episode_id = episode_id;
        return this;
    }

    public HistoryBean setEpisode_name(String episode_name) {
        this.episode_name = episode_name;
        return this;
    }

    public HistoryBean setId(String id) {
        this.id = id;
        return this;
    }

    public HistoryBean setM_TT_Type(int type) {
        this.m_tt_type = type;
        return this;
    }

    public HistoryBean setName(String name) {
        this.name = name;
        return this;
    }

    public HistoryBean setPosition(long position) {
        this.position = position;
        return this;
    }

    public HistoryBean setSeason_id(int season_id) {
        this.season_id = season_id;
        return this;
    }

    public HistoryBean setSeason_name(String season_name) {
        this.season_name = season_name;
        return this;
    }

    /**
     * Changes only the flag; no other field and not the type is touched.
     */
    public HistoryBean setSelected(boolean isSelected) {
        this.isSelected = isSelected;
        return this;
    }
}
