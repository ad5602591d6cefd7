/*
 * Shows Note items as name and poem rows in the note_item layout, and turns clicks on a row or its
 * copy, share and favourite buttons into listener calls carrying the row's adapter position. The
 * adapter holds the caller's list and reads it on every bind and count, so any change to that list
 * must be followed by a notify call from the caller. The listener reaches holders only when they
 * are created, so it has to be set before the first rows are built.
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

public class MyPostAdapter extends RecyclerView.Adapter<MyPostAdapter.ProductViewHolder> {

    /**
     * The caller's own list object; nothing here copies or changes it.
     */
    private List<Note> list;
    private MyPostAdapter.OnItemClickListener mListener;

    /**
     * Every callback gets an adapter position, which the receiver resolves in its own list.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);

        void onbtncopyClick(int position);
        void onbtnshareClick(int position);
        void onbtnfavouriteClick(int position);

    }

    /**
     * Only affects holders built after this call, so set it before attaching the adapter.
     */
    public void setOnItemClickListener(MyPostAdapter.OnItemClickListener listener) {
        mListener = listener;
    }

    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        public TextView textViewname;
        public TextView textViewpoetry;
        public  Button btncopy;
        public  Button btnshare;
        public  Button btnfavourite;
        public  Button btnreport;




        /**
         * Finds the row's views once and gives four of them click handlers that skip when no
         * listener was passed or the position is RecyclerView.NO_POSITION.
         */
        public ProductViewHolder(View itemView, final MyPostAdapter.OnItemClickListener listener) {
            super(itemView);
            textViewname = itemView.findViewById(R.id.text_view_name);
            textViewpoetry = itemView.findViewById(R.id.text_view_poetry);
            btncopy=itemView.findViewById(R.id.btncopy);
            btnshare=itemView.findViewById(R.id.btnshare);
            btnfavourite=itemView.findViewById(R.id.btnfavourite);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Read at click time because a recycled holder is rebound to different
                        // positions.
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
            btnfavourite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onbtnfavouriteClick(position);
                        }
                    }
                }
            });

        }
    }


    public MyPostAdapter(ArrayList<Note> productList) {
        list = productList;
    }

    @Override
    public MyPostAdapter.ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Same row layout as the category list; attachToRoot is false so RecyclerView attaches the
        // row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.note_item, parent, false);
        return new MyPostAdapter.ProductViewHolder(v,mListener);
    }

    @Override
    public void onBindViewHolder(MyPostAdapter.ProductViewHolder holder, int position) {
        // Looks up the item for this position on each bind, so a recycled holder always shows its
        // current row.
        Note currentItem = list.get(position);
        holder.textViewname.setText(currentItem.getName());
        holder.textViewpoetry.setText(currentItem.getPoetry());
    }

    @Override
    public int getItemCount() {
        // Counted from the live list on each call.
        return list.size();
    }



}
