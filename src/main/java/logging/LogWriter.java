package logging;

public interface LogWriter {
    boolean isEnabled();

    void write();
}
