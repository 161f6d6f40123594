// Stand-in for whynotimagecarousel (not served here): one slide of an ImageCarousel, a drawable resource.
package org.imaginativeworld.whynotimagecarousel.model;

public class CarouselItem {
    private final int imageDrawable;

    public CarouselItem(int imageDrawable) {
        this.imageDrawable = imageDrawable;
    }

    public int getImageDrawable() {
        return imageDrawable;
    }
}
