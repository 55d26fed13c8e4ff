/*
 * Callback for an ad load that receives either a result or an I/O failure.
 */
package app.ads;

import java.io.IOException;

public interface LoadCallback {
    void onResult(AdResult result) throws IOException;
    void onError(IOException e);
}
