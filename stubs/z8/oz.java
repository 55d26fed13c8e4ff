// Stand-in for the Mobile Ads SDK's mediation adapter creator (shrunk name z8.oz); there are no adapters.
package z8;

public final class oz {
}
