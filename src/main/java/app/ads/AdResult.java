package app.ads;

/**
 * What a load hands to LoadCallback.onResult.
 */
public final class AdResult {
}
