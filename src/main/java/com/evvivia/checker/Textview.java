/*
 * Text view that applies the font from the caviardreams.ttf asset in each of its three
 * constructors. Layout inflation uses the attribute-set constructors and code uses the
 * context-only one. Drawing is left to TextView.
 */
package com.evvivia.checker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class Textview extends TextView{
    public Textview(Context context) {
        super(context);
        // createFromAsset loads the font again for every instance. A missing asset makes
        // construction fail.
        this.setTypeface(Typeface.createFromAsset(context.getAssets(), "caviardreams.ttf"));
    }

    public Textview(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.setTypeface(Typeface.createFromAsset(context.getAssets(), "caviardreams.ttf"));
    }

    public Textview(Context context, AttributeSet attrs, int pos) {
        super(context, attrs, pos);

        this.setTypeface(Typeface.createFromAsset(context.getAssets(), "caviardreams.ttf"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only delegates, so drawing matches a plain TextView using the font set in the
        // constructors.
        super.onDraw(canvas);

    }
}
