/*
 * Provides a keyboard view where a set of keys types a second character on long press, and where
 * that character is painted as a small hint on each such key. onLongPress matches the key's first
 * code and shows the shared popup over the key. It then writes the alternate character into
 * MyKeyboard.textView, sends that character's code to the keyboard action listener and starts
 * delayTh to close the popup. onDraw paints the hints on top of the default key drawing. Both
 * methods use MyKeyboard's static popup, textView, kv, mContext and mlayoutcolor, so those must be
 * set before the view is drawn or long-pressed.
 */
package com.torberen.urduvoicetyping.urduphonetickeyboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.InputMethodSubtype;

public class LatinKeyboardView extends KeyboardView {
    static final int KEYCODE_OPTIONS = -100;
    static final int KEYCODE_LANGUAGE_SWITCH = -101;
/**
 * One Paint is reused for every onDraw call, and both constructors create it, so onDraw always
 * finds it set.
 */
Paint paint;
    public LatinKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint=new Paint();
    }

    public LatinKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint=new Paint();
    }

    // A long press enters the alternate letter of the key and shows it in the popup.
    @Override
    protected boolean onLongPress(Keyboard.Key key) {

        if(key.codes[0] == 1575){

             showpop(key);
            // alif madda
            MyKeyboard.textView.setText("\u0622");
            getOnKeyboardActionListener().onKey(1570,null);

            delayTh();
            return true;
        }else if(key.codes[0] == 1578){
            showpop(key);

            MyKeyboard.textView.setText("\u0679");
            getOnKeyboardActionListener().onKey(1657,null);

            delayTh();
            return true;
        }else if(key.codes[0] == 1593){
            showpop(key);

            MyKeyboard.textView.setText("\u063A");
            getOnKeyboardActionListener().onKey(1594,null);

            delayTh();
            return true;
        }else if(key.codes[0] == 1580){
            showpop(key);
            MyKeyboard.textView.setText("\u062E");
            getOnKeyboardActionListener().onKey(1582 ,null);
            delayTh();
            return true;
        }else if(key.codes[0] == 1581){
            showpop(key);
            MyKeyboard.textView.setText("\u06BE");
            getOnKeyboardActionListener().onKey(1726,null);

            delayTh();
            return true;
        }else if(key.codes[0] == 1587){
            showpop(key);
            MyKeyboard.textView.setText("\u0634");
            getOnKeyboardActionListener().onKey(1588 ,null);
            delayTh();
            return true;
        }else if(key.codes[0] == 1589){
            showpop(key);
            MyKeyboard.textView.setText("\u0636");
            getOnKeyboardActionListener().onKey(1590,null);

            delayTh();
            return true;
        }else if(key.codes[0] == 1606){
            showpop(key);
            MyKeyboard.textView.setText("\u06BC");
            getOnKeyboardActionListener().onKey(1724,null);

            delayTh();
            return true;
        }
        else if(key.codes[0] == 1610){
            showpop(key);
            MyKeyboard.textView.setText("\u0626");
            getOnKeyboardActionListener().onKey(1574,null);

            delayTh();
            return true;
        }
        else if(key.codes[0] == 1591){
            showpop(key);
            MyKeyboard.textView.setText("\u0638");
            getOnKeyboardActionListener().onKey(1592 ,null);
            delayTh();
            return true;
        }
        else if(key.codes[0] == 1608){
            showpop(key);
            MyKeyboard.textView.setText("\u0624");
            getOnKeyboardActionListener().onKey(1572 ,null);
            delayTh();
            return true;
        }
        else if(key.codes[0] == 1583){
            MyKeyboard.textView.setText("\u0688");
            showpop(key);
            getOnKeyboardActionListener().onKey(1672 ,null);
            delayTh();
            return true;
        }
        else if(key.codes[0] == 1576){
            showpop(key);
            MyKeyboard.textView.setText("\u062B");
            getOnKeyboardActionListener().onKey(1579 ,null);
            delayTh();
            return true;
        }
        else {
            // Keys not listed above get the default KeyboardView long-press handling.
            return super.onLongPress(key);
        }
    }
    /**
     * Places the shared popup over the key. A popup that is already showing is moved and resized
     * to the key's bounds. Otherwise its size and background are set first.
     */
    void showpop(Keyboard.Key key){

        if(MyKeyboard.popup.isShowing()){
            MyKeyboard.popup.update(key.x,key.y,key.width,key.height);


        }else{


            MyKeyboard.popup.setWidth(key.width);
            MyKeyboard.popup.setHeight(key.height);
            MyKeyboard.popup.setBackgroundDrawable(MyKeyboard.mContext.getDrawable(R.drawable.bg));

        }
        // With NO_GRAVITY, key.x and key.y are offsets from the window origin, so the popup covers
        // the key when the keyboard view starts at that origin.
        MyKeyboard.popup.showAtLocation(MyKeyboard.kv, Gravity.NO_GRAVITY,key.x, key.y);


    }

    /**
     * Only forces every key to redraw through invalidateAllKeys.
     */
    void setSubtypeOnSpaceKey(final InputMethodSubtype subtype) {
        final LatinKeyboard keyboard = (LatinKeyboard)getKeyboard();
        invalidateAllKeys();
    }
    @Override
    public void onDraw(Canvas canvas) {
        // The default key drawing runs first so the hints paint on top of the keys.
        super.onDraw(canvas);
        paint.setTextSize(getResources().getDimension(R.dimen.canvasTextSize));
        // The "isWhite" layout gets key_color hints and every other layout gets white hints,
        // keeping them readable against the key background.
        if(MyKeyboard.mlayoutcolor.equals("isWhite")){
            paint.setColor(getResources().getColor(R.color.key_color));
        }else{
            paint.setColor(getResources().getColor(R.color.white));
        }


        // Draw the long-press alternate letter in the corner of each key
        for (Keyboard.Key key:getKeyboard().getKeys()) {
              // Keys without a text label are skipped. The labels and hint characters below must
              // stay paired with the branches in onLongPress, so that each hint shows what a long
              // press on that key types.
              if(key.label!=null){
                 if(key.label.toString().equals("ا")){
                     // The hint sits 10 px right of the key centre and 38 px below the key top.
                     // For example, a key at x=0 that is 100 wide puts it at x=60.
                     canvas.drawText("\u0622", key.x+(key.width/2)+10, key.y+38, paint);
                 }
                 else if(key.label.toString().equals("ت")){
                     canvas.drawText("\u0679", key.x+(key.width/2)+10, key.y+38, paint);
                 }
                 else if(key.label.toString().equals("ع")){
                     canvas.drawText("\u063a", key.x+(key.width/2)+10, key.y+38, paint);
                 }
                 else if(key.label.toString().equals("ج")){
                     canvas.drawText("\u062e", key.x+(key.width/2)+10, key.y+38, paint);
                 }else if(key.label.toString().equals("ح")){
                  canvas.drawText("\u06be", key.x+(key.width/2)+10, key.y+38, paint);
                 }
                 else if(key.label.toString().equals("س")){
                     canvas.drawText("\u0634", key.x+(key.width/2)+10, key.y+38, paint);
                 }
                  else if(key.label.toString().equals("ص")){
                  canvas.drawText("\u0636", key.x+(key.width/2)+10, key.y+38, paint);}
                  else if(key.label.toString().equals("ن")){
                      canvas.drawText("\u06BC", key.x+(key.width/2)+10, key.y+38, paint);}
                 else if(key.label.toString().equals("ي")){
                     canvas.drawText("\u0626", key.x+(key.width/2)+10, key.y+38, paint);}
                 else if(key.label.toString().equals("ط")){
                     canvas.drawText("\u0638", key.x+(key.width/2)+10, key.y+38, paint);}
                 else if(key.label.toString().equals("و")){
                     canvas.drawText("\u0624", key.x+(key.width/2)+10, key.y+38, paint);}
                 else if(key.label.toString().equals("د")){
                     canvas.drawText("\u0688", key.x+(key.width/2)+10, key.y+38, paint);}
                  else if(key.label.toString().equals("ب")){
                     canvas.drawText("\u062B", key.x+(key.width/2)+10, key.y+38, paint);}
             }
        }
    }
    // Dismisses the key popup after half a second
    public void delayTh() {

        // The Handler is created on the calling thread, which is the UI thread when called from
        // onLongPress, so the posted dismiss runs where the PopupWindow may be touched.
        final Handler handler = new Handler();
        Thread thread = new Thread(new Runnable() {

            public void run() {
                try {
                    // The half-second wait runs on a separate thread so the UI thread is not
                    // blocked. If the sleep is interrupted, the dismiss is still posted, only
                    // sooner.
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                handler.post(new Runnable() {
                    public void run() {
                        MyKeyboard.popup.dismiss();
                    }
                });
            }
        });
        thread.start();
    }
}
