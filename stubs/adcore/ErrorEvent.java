// Stand-in for the ad SDK's error/status event: a code and a message.
package adcore;

public class ErrorEvent extends AdEvent {
    public final int code;
    public final String message;

    public ErrorEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
