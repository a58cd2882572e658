/*
 * Keeps its own list of suggested words and binds each one to a suggestion_item row. updateAdapter
 * replaces that list with the given words and reset empties it; both then redraw the whole list. A
 * tap hands the row's position, not the word, to the Onclick given at construction.
 */
package com.torberen.urduvoicetyping.urduphonetickeyboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Shows the suggested words in a row; a tap reports the word's position to the keyboard.
 */
public class SuggestionAdapter extends RecyclerView.Adapter<SuggestionAdapter.Holder> {
    private final Context context;
    private final Onclick onclick;
    /**
     * The caller's words are copied in by updateAdapter, so later changes to the caller's list do
     * not show until the next update.
     */
    private final ArrayList<String> words = new ArrayList<>();

    public SuggestionAdapter(Context context, Onclick onclick) {
        this.context = context;
        this.onclick = onclick;
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView word;

        public Holder(View view) {
            super(view);
            word = view.findViewById(R.id.suggestion_txt);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.suggestion_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        holder.word.setText(words.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position passed on is the one bound for this row; it indexes words as they
                // stood when the row was bound.
                onclick.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return words.size();
    }

    public void updateAdapter(ArrayList<String> suggestions) {
        words.clear();
        words.addAll(suggestions);
        // notifyDataSetChanged rebinds every visible row, which is how the rows pick up the new
        // words.
        notifyDataSetChanged();
    }

    public void reset() {
        words.clear();
        notifyDataSetChanged();
    }
}
