// Stands in for a library notice-logger interface.
package notices;

public interface NoticeLogger {
    void logNotice();
}
