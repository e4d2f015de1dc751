/*
 * Builds the update prompt: the constructor inflates the custom layout and starts an alert
 * builder, configure adds title, message, a preview loaded by Glide and two buttons, and build
 * creates the dialog. The calls must run in that order, since build reflects only what configure
 * placed on the builder. The positive button dismisses the dialog and then calls the listener.
 */
package com.eltenex.snowskins.ui.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.skinspe.sister.R;

public class UpdateDialog {

    private View dialogView;
    private Context context;
    private AlertDialog.Builder builder;
    private UpdateListener listener;

    public UpdateDialog(Context context, UpdateListener listener){
        init(context, listener);
    }

    private void init(Context context, UpdateListener listener){
        this.context = context;
        this.listener = listener;

        // The cast means context must be an Activity; any other Context throws ClassCastException
        // here.
        Activity activity = (Activity) context;
        // Inflated with no parent because configure attaches it as the dialog's content view.
        dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_update, null);
        builder = new AlertDialog.Builder(context);
    }

    public UpdateDialog configure(String title, String message, String gifLink){
        builder.setTitle(title);
        builder.setMessage(message);

        final ImageView imageView = dialogView.findViewById(R.id.imageViewGif);
        final ProgressBar progressBar = dialogView.findViewById(R.id.progressBarGif);
        // Wrapping the ImageView in this target lets an animated GIF drawable start playing once
        // loaded.
        GlideDrawableImageViewTarget target = new GlideDrawableImageViewTarget(imageView);

        // Load the preview image and hide the progress bar once it is ready or has failed
        Glide.with(context)
                .load(gifLink)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        // Returning false leaves Glide's default handling in place, such as
                        // setting the error drawable or the loaded image on the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(target);

        builder.setView(dialogView);
        builder.setNegativeButton(context.getString(R.string.cancel), null);
        builder.setPositiveButton(context.getString(R.string.get_now), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The listener runs after dismissal; in MainActivity it opens the store page.
                listener.onUpdate();
            }
        });
        return this;
    }

    public AlertDialog build(){
        return builder.create();
    }
}
