// Stand-in for the image viewer's preview holder (viewer.ImagePreview; StfalconImageViewer, not
// served): imageSource maps an item to its image; UriLoader puts a Uri into an ImageView.
package viewer;

import android.net.Uri;
import android.widget.ImageView;

import kotlin.jvm.functions.Function1;

public final class ImagePreview {
    public final Function1<Object, Object> imageSource;

    public ImagePreview(Function1<Object, Object> imageSource) {
        this.imageSource = imageSource;
    }

    public static final class UriLoader {
        public static final UriLoader INSTANCE = new UriLoader();

        public void load(Uri uri, ImageView imageView, Object options) {
            imageView.setImageURI(uri);
        }
    }
}
