package com.torberen.urduvoicetyping.urduphonetickeyboard;

/**
 * Click callback that receives the position of the clicked item.
 */
public interface Onclick {

    void onClick(int adapterPosition);

}
