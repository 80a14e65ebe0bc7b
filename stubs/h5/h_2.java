// Stand-in for the image viewer library's ImageLoader (h5.h_2.a_2; StfalconImageViewer, not served):
// the app's merged callback implements loadImage.
package h5;

import android.widget.ImageView;

public final class h_2 {
    public interface a_2 {
        void loadImage(ImageView imageView, Object image);
    }
}
