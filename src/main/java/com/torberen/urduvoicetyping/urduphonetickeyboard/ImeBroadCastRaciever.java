package com.torberen.urduvoicetyping.urduphonetickeyboard;

import android.content.BroadcastReceiver;

/**
 * Receives the system's INPUT_METHOD_CHANGED broadcast; MainActivity says what to do with it.
 */
public abstract class ImeBroadCastRaciever extends BroadcastReceiver {
}
