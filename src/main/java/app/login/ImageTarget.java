package app.login;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;

/**
 * Shows a loaded File in the subsampling image view. The two drawable callbacks do nothing.
 */
public final class ImageTarget extends g.e.a.q.h.c_2 {
    public ImageTarget(SubsamplingScaleImageView view) {
        super(view);
    }

    @Override public void k(Drawable drawable) {}

    @Override public void c(Drawable drawable) {}

    /**
     * obj must be a File, or the cast throws ClassCastException.
     */
    @Override public void b(Object obj, g.e.a.q.i.b_2 transition) {
        File file = (File) obj;
        View view = this.b;
        ((SubsamplingScaleImageView) view).setImage(ImageSource.uri(Uri.fromFile(file)));
    }
}
