/*
 * Event carrying one mutable search keyword, set when it is built.
 */
package event;

public class SearchEvent {
    public String keyword;

    public SearchEvent(String keyword) {
        this.keyword = keyword;
    }
}
