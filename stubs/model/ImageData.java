// Stand-in for the ad SDK's image data model.
package model;

public final class ImageData {
    public final String url;
    public final int width;
    public final int height;

    public ImageData(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }
}
