/*
 * Glide target that receives a downloaded image file and shows it in a subsampling scale image
 * view.
 */
package app.login;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;

public final class ImageTarget extends CustomViewTarget<SubsamplingScaleImageView, File> {
    public ImageTarget(SubsamplingScaleImageView view) {
        super(view);
    }

    /**
     * Clearing and a failed load both leave the view as it is, so nothing is reset or shown in
     * those cases.
     */
    @Override protected void onResourceCleared(Drawable drawable) {}

    @Override public void onLoadFailed(Drawable drawable) {}

    /**
     * resource is the downloaded File.
     */
    @Override public void onResourceReady(File resource, Transition<? super File> transition) {
        view.setImage(ImageSource.uri(Uri.fromFile(resource)));
    }
}
