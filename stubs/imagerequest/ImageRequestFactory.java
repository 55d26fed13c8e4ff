// Stand-in for the ad SDK's image request factory.
package imagerequest;

import imageload.ImageLoader;
import model.ImageData;

public final class ImageRequestFactory {
    // Returns an ImageLoader.Builder for the image's url.
    public static Object create(ImageData image) {
        return new ImageLoader.Builder(image.url);
    }
}
