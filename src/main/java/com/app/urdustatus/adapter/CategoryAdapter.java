/*
 * Shows a list of Note items as rows from the note_item layout, each with a name and a poem text.
 * Clicks on a row, or on its copy, share, favourite and report buttons, become calls on a single
 * listener carrying the row's adapter position. The adapter keeps the list it was given and reads
 * it on every bind and count, so the listener maps a position back to its own list. The listener
 * must be set before RecyclerView creates its holders, because each holder captures it once when
 * built.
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

public class CategoryAdapter  extends RecyclerView.Adapter<CategoryAdapter.ProductViewHolder> {

    /**
     * This is the very list passed to the constructor, not a copy, so a caller that changes it
     * must notify the adapter itself.
     */
    private List<Note> list;
    /**
     * Read only in onCreateViewHolder; if it stays null, every click in every holder is ignored.
     */
    private CategoryAdapter.OnItemClickListener mListener;

    /**
     * Callbacks receive the adapter position at click time, not the Note itself.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);

        void onbtncopyClick(int position);
        void onbtnshareClick(int position);
        void onbtnfavouriteClick(int position);

        void onbtnreportClick(int position);

    }

    /**
     * Only holders created after this call see the new listener; holders already built keep the
     * one they got, so call this before the adapter is attached.
     */
    public void setOnItemClickListener(CategoryAdapter.OnItemClickListener listener) {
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
         * Looks up the row's views once and wires five click handlers that share one guard: skip
         * when no listener was passed, read getAdapterPosition at click time, and skip when it is
         * RecyclerView.NO_POSITION, as for a row that was removed or whose layout update is still
         * pending.
         */
        public ProductViewHolder(View itemView, final CategoryAdapter.OnItemClickListener listener) {
            super(itemView);
            textViewname = itemView.findViewById(R.id.text_view_name);
            textViewpoetry = itemView.findViewById(R.id.text_view_poetry);
            btncopy=itemView.findViewById(R.id.btncopy);
            btnshare=itemView.findViewById(R.id.btnshare);
            btnfavourite=itemView.findViewById(R.id.btnfavourite);
            // The report button's id in the layout is reportPost, unlike the other buttons.
            btnreport = itemView.findViewById(R.id.reportPost);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The position is read on each click rather than stored at bind time,
                        // because a recycled holder is rebound to other positions.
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
            btnreport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onbtnreportClick(position);
                        }
                    }
                }
            });

        }
    }


    public CategoryAdapter(ArrayList<Note> productList) {
        list = productList;
    }

    @Override
    public CategoryAdapter.ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the row itself, while passing parent still
        // applies its layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.note_item, parent, false);
        return new CategoryAdapter.ProductViewHolder(v,mListener);
    }

    @Override
    public void onBindViewHolder(CategoryAdapter.ProductViewHolder holder, int position) {
        // position is below getItemCount, so get stays in range as long as the list only changes
        // between notifications.
        Note currentItem = list.get(position);
        holder.textViewname.setText(currentItem.getName());
        holder.textViewpoetry.setText(currentItem.getPoetry());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }



}
