package app.login;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;

/**
 * Shows a loaded File in the subsampling image view. The two drawable callbacks do nothing.
 */
public final class ImageTarget extends CustomViewTarget<SubsamplingScaleImageView, File> {
    public ImageTarget(SubsamplingScaleImageView view) {
        super(view);
    }

    @Override protected void onResourceCleared(Drawable drawable) {}

    @Override public void onLoadFailed(Drawable drawable) {}

    /**
     * obj is the downloaded File.
     */
    @Override public void onResourceReady(File obj, Transition<? super File> transition) {
        File file = obj;
        View view = this.view;
        ((SubsamplingScaleImageView) view).setImage(ImageSource.uri(Uri.fromFile(file)));
    }
}
