/*
 * Lists Note items with the note_item_fav layout, showing name and poem text, and forwards row,
 * copy, share and delete clicks to one listener as adapter positions. Unlike the plain lists, it
 * can shrink its own data: removeItem drops an entry from the shared list and redraws every row.
 * Each holder captures the listener when it is created, so setOnItemClickListener must come before
 * the rows are built.
 */
package com.app.urdustatus.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.urdustatus.R;

import java.util.ArrayList;
import java.util.List;

public class FavPostAdapter extends RecyclerView.Adapter<FavPostAdapter.ProductViewHolder> {
    /**
     * Shared with the caller, so removeItem changes the caller's list as well.
     */
    private List<Note> list;
    private FavPostAdapter.OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(int position);

        void onbtncopyClick(int position);

        void onbtnshareClick(int position);

        /**
         * Reports only the position; taking the row off the list is done separately through
         * removeItem.
         */
        void onbtndeleteClick(int position);

    }

    /**
     * Holders created before this call keep their old listener, possibly null.
     */
    public void setOnItemClickListener(FavPostAdapter.OnItemClickListener listener) {
        mListener = listener;
    }

    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        public TextView textViewname;
        public TextView textViewpoetry;
        public Button btncopy;
        public Button btnshare;
        public Button btndelete;

        /**
         * Each handler skips when no listener was given or when getAdapterPosition is
         * RecyclerView.NO_POSITION, which is what it returns for a row already removed.
         */
        public ProductViewHolder(View itemView, final FavPostAdapter.OnItemClickListener listener) {
            super(itemView);
            textViewname = itemView.findViewById(R.id.text_view_name);
            textViewpoetry = itemView.findViewById(R.id.text_view_poetry);
            btncopy = itemView.findViewById(R.id.btncopy);
            btnshare = itemView.findViewById(R.id.btnshare);
            btndelete = itemView.findViewById(R.id.btndelete);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(position);
                        }
                    }
                }
            });

            btncopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onbtncopyClick(position);
                        }
                    }
                }
            });

            btnshare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onbtnshareClick(position);
                        }
                    }
                }
            });
            btndelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onbtndeleteClick(position);
                        }
                    }
                }
            });
        }
    }


    public FavPostAdapter(ArrayList<Note> productList) {
        list = productList;
    }

    @Override
    public FavPostAdapter.ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses its own row layout, note_item_fav, which holds the btndelete button.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.note_item_fav, parent, false);
        return new FavPostAdapter.ProductViewHolder(v, mListener);
    }

    @Override
    public void onBindViewHolder(FavPostAdapter.ProductViewHolder holder, int position) {
        Note currentItem = list.get(position);
        holder.textViewname.setText(currentItem.getName());
        holder.textViewpoetry.setText(currentItem.getPoetry());

        // Set on every bind, since a recycled holder keeps whatever enabled state its previous row
        // left.
        holder.btndelete.setEnabled(true);
    }

    /**
     * Removes the entry at position and redraws every row; with items A, B, C, removeItem(1)
     * leaves A, C shown at positions 0 and 1. A position outside 0 to size-1 makes the list's
     * remove throw IndexOutOfBoundsException.
     */
    public void removeItem(int position) {
        list.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Reads the list size on each call, so it reflects removeItem at once.
        return list.size();
    }

}
