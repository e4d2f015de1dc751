package com.eltenex.snowskins.ui.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.b.a.d.d.b.b;
import com.b.a.e_2;
import com.b.a.h.b.d;
import com.b.a.h.b.j;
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

        Activity activity = (Activity) context;
        dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_update, null);
        builder = new AlertDialog.Builder(context);
    }

    public UpdateDialog configure(String title, String message, String gifLink){
        builder.setTitle(title);
        builder.setMessage(message);

        final ImageView imageView = (ImageView) dialogView.findViewById(R.id.imageViewGif);
        final ProgressBar progressBar = (ProgressBar) dialogView.findViewById(R.id.progressBarGif);
        d target = new d(imageView);

        // Load the preview image and hide the progress bar once it is ready
        e_2.b(context)
                .a(gifLink)
                .a(new com.b.a.h.d<String, b>() {
                    @Override
                    public boolean a(Exception e, String model, j<b> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean a(b resource, String model, j<b> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        return false;
                    }
                })
                .a(target);

        builder.setView(dialogView);
        builder.setNegativeButton(context.getString(R.string.cancel), null);
        builder.setPositiveButton(context.getString(R.string.get_now), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                listener.onUpdate();
            }
        });
        return this;
    }

    public AlertDialog build(){
        return builder.create();
    }
}
