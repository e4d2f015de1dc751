/*
 * Binds a list of Skin objects to item_skin cells and reports taps and long presses to an
 * AdapterListener with the cell's adapter position. The adapter keeps the caller's list, not a
 * copy, and add and removeItem change it and notify the RecyclerView. The caller must therefore
 * change the list only through these methods to keep the view in step.
 */
package com.eltenex.snowskins.ui.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.eltenex.snowskins.data.model.Skin;
import com.skinspe.sister.R;

import java.util.ArrayList;

/**
 * Grid of skins, each cell with the skin's image and name. While animation is enabled, cells
 * animate in as they are bound.
 */
public class FavoritesAdapter extends RecyclerView.Adapter<FavoritesAdapter.ViewHolder> {

    private final ArrayList<Skin> skins;
    private final Context context;
    private final AdapterListener listener;
    /**
     * Starts true; while set, every bind replays the enter animation, including rebinding a
     * recycled cell while scrolling.
     */
    private boolean animationEnabled = true;

    public FavoritesAdapter(ArrayList<Skin> skins, Context context, AdapterListener listener) {
        this.skins = skins;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_skin, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Skin skin = skins.get(position);
        holder.tvName.setText(skin.getName());
        // Glide loads in the background and replaces whatever image a recycled cell still showed.
        Glide.with(context).load(skin.getImageUrl()).into(holder.ivSkin);
        if (animationEnabled)
            holder.itemView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fragment_enter));
    }

    @Override
    public int getItemCount() {
        return skins.size();
    }

    public void add(Skin skin) {
        skins.add(skin);
        // The new skin is last, so its position is the size minus one; for example, adding to a
        // list of 3 inserts at 3.
        notifyItemInserted(skins.size() - 1);
    }

    public void removeItem(int position) {
        // The position must be in range, or the list throws; later items move up one and the
        // RecyclerView animates the gap.
        skins.remove(position);
        notifyItemRemoved(position);
    }

    public void setAnimationEnabled(boolean animationEnabled) {
        this.animationEnabled = animationEnabled;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        final ImageView ivSkin;
        final TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            ivSkin = itemView.findViewById(R.id.imageViewSkin);
            tvName = itemView.findViewById(R.id.textViewName);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while a layout is pending,
            // and the listener receives it unchanged.
            listener.onItemClick(getAdapterPosition());
        }

        @Override
        public boolean onLongClick(View v) {
            listener.onLongClick(getAdapterPosition());
            // Returning true consumes the long press, so no click follows it.
            return true;
        }
    }
}
