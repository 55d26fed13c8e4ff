// Stand-in for the ad SDK's event base type.
package adcore;

public class AdEvent {
}
