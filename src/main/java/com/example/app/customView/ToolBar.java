/*
 * Builds a toolbar view from one inflated layout and styles it from XML attributes, with a back
 * action and menu items set from code afterwards. The constructor inflates the layout, hides the
 * back icon, then reads the title, text size, back icon, tint and menu padding. The tint and
 * padding are kept in fields because addMenuItem applies them to every item added later. Each
 * MenuItem subclass supplies its own view, and ToolBar adds the padding, click handling and layout
 * params.
 */
package com.example.app.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.app.R;
import com.example.app.databinding.LayoutToolbarViewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Toolbar built from layout_toolbar_view: a back icon on the left, the title, and menu items added
 * from code on the right. The back icon stays hidden until a back listener is set.
 */
public class ToolBar extends FrameLayout {
    private final LayoutToolbarViewBinding binding;
    /**
     * Null when the layout gives no tintColor; then neither the back icon nor menu items are
     * tinted.
     */
    @Nullable
    private Integer tintColor = null;
    private boolean applyTintForMenuItem = false;
    /**
     * Pixels, applied to all four sides of every menu item.
     */
    private int paddingMenuItem = 0;

    public ToolBar(@NonNull Context context) {
        this(context, null);
    }

    public ToolBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutToolbarViewBinding.inflate(LayoutInflater.from(context), this, true);
        // Hidden here so a toolbar without setOnBackListener never shows a back icon, whatever the
        // layout says.
        binding.imgBack.setVisibility(GONE);
        applyAttrs(attrs);
    }

    private void applyAttrs(@Nullable AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ToolBar);
        try {
            // android:gravity places the title, since a FrameLayout has no use for it itself.
            binding.tvTitle.setGravity(typedArray.getInt(R.styleable.ToolBar_android_gravity, binding.tvTitle.getGravity()));
            binding.tvTitle.setText(typedArray.getText(R.styleable.ToolBar_title));
            // hasValue keeps the layout's text size when the attribute is absent; getDimension
            // returns pixels, hence COMPLEX_UNIT_PX.
            if (typedArray.hasValue(R.styleable.ToolBar_title_text_size)) {
                binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimension(R.styleable.ToolBar_title_text_size, 0f));
            }
            Drawable backIcon = typedArray.getDrawable(R.styleable.ToolBar_backIcon);
            // Null when the attribute is absent, so the layout's own icon stays.
            if (backIcon != null) {
                binding.imgBack.setImageDrawable(backIcon);
            }
            if (typedArray.hasValue(R.styleable.ToolBar_tintColor)) {
                // The default 0 is never used, since hasValue was checked first.
                tintColor = typedArray.getColor(R.styleable.ToolBar_tintColor, 0);
                binding.imgBack.setColorFilter(tintColor);
            }
            // Read once here, so it applies to every menu item added after construction.
            applyTintForMenuItem = typedArray.getBoolean(R.styleable.ToolBar_apply_tint_for_menu_item, false);
            paddingMenuItem = typedArray.getDimensionPixelSize(R.styleable.ToolBar_padding_menu_item, 0);
        } finally {
            typedArray.recycle();
        }
    }

    public CharSequence getTitle() {
        return binding.tvTitle.getText();
    }

    public void setTitle(CharSequence title) {
        binding.tvTitle.setText(title);
    }

    /**
     * Shows the back icon; a tap on it runs onBack.
     */
    public void setOnBackListener(@NonNull Function0<Unit> onBack) {
        // Calling it again replaces the earlier listener; nothing here hides the icon again.
        binding.imgBack.setVisibility(VISIBLE);
        binding.imgBack.setOnClickListener(v -> onBack.invoke());
    }

    /**
     * Appends the item to the right side; items show in the order they are added.
     */
    public void addMenuItem(@NonNull MenuItem item) {
        View view = item.createView(getContext());
        // With apply_tint_for_menu_item, tintColor replaces the item's own color.
        if (applyTintForMenuItem && tintColor != null && view instanceof TextView) {
            ((TextView) view).setTextColor(tintColor);
        }
        // Overwrites any padding the item's own view set.
        view.setPadding(paddingMenuItem, paddingMenuItem, paddingMenuItem, paddingMenuItem);
        view.setOnClickListener(v -> item.onClick.invoke());
        // WRAP_CONTENT lets each item take its own width at the full height of the right-hand
        // container.
        binding.lnAction.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Base of toolbar menu items: subclasses build the view, and ToolBar reads onClick from this
     * package to wire the tap.
     */
    public abstract static class MenuItem {
        @NonNull
        final Function0<Unit> onClick;

        protected MenuItem(@NonNull Function0<Unit> onClick) {
            this.onClick = onClick;
        }

        @NonNull
        protected abstract View createView(@NonNull Context context);
    }

    /**
     * A menu item shown as a text in the given color.
     */
    public static class MenuTextItem extends MenuItem {
        @NonNull
        private final String title;
        @ColorInt
        private final int color;

        public MenuTextItem(@NonNull String title, @ColorInt int color, @NonNull Function0<Unit> onClick) {
            super(onClick);
            this.title = title;
            this.color = color;
        }

        @NonNull
        @Override
        protected View createView(@NonNull Context context) {
            // A plain TextView with the default text size; only text, color and centering are set.
            TextView textView = new TextView(context);
            textView.setText(title);
            textView.setTextColor(color);
            textView.setGravity(Gravity.CENTER);
            return textView;
        }
    }
}
