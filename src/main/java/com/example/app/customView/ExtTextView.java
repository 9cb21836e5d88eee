/*
 * Lets a text view take its typeface from a font file in the app's assets, named by an XML
 * attribute. The constructors that receive attributes read it after the superclass has applied its
 * own attributes, so the asset font replaces any typeface set there.
 */
package com.example.app.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.example.app.R;

/**
 * Text view that can take its font from the app's assets (textViewFontAssetName, e.g.
 * "fonts/x.ttf"); without it the theme's font is kept.
 */
public class ExtTextView extends AppCompatTextView {

    public ExtTextView(@NonNull Context context) {
        // Built from code, this constructor reads no attributes, so the theme's font is kept.
        super(context);
    }

    public ExtTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyAttrs(attrs);
    }

    public ExtTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttrs(attrs);
    }

    private void applyAttrs(@Nullable AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ExtTextView);
        try {
            String fontAssetName = typedArray.getString(R.styleable.ExtTextView_textViewFontAssetName);
            if (fontAssetName != null) {
                // The path is relative to the assets folder; a path that is not there makes
                // createFromAsset throw, so inflating the view fails.
                setTypeface(Typeface.createFromAsset(getContext().getAssets(), fontAssetName));
            }
        } finally {
            typedArray.recycle();
        }
    }
}
