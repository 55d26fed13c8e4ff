// Stand-in for the ad SDK's ad data model.
package model;

import java.util.ArrayList;

public final class AdData {
    public String title;
    public String description;
    public String buttonText;
    public ImageData icon;
    public ArrayList<ImageData> images;
    // Creative type: 5, 15, 50 video; 3, 33, 16 image.
    public int type;

    public String getButtonText() {
        return buttonText;
    }
}
