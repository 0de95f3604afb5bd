package servlet.api;

/**
 * Holds a string value; null is stored as an empty string.
 */
public final class SafeString {

    public String value;

    public SafeString(String value) {
        if (value == null) {
            this.value = "";
        } else {
            this.value = value;
        }
    }

}
