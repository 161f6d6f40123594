// Stand-in for com.willy.ratingbar (not served here): a row of five drawn stars; tapping a star sets the rating to it (tapping the current one clears it).
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Draws a fixed row of five stars and ignores the XML attributes, whereas the library reads the
 * star count, step size and drawables from them.
 */
public class BaseRatingBar extends LinearLayout {
    private static final int NUM_STARS = 5;

    private float rating;
    private OnRatingChangeListener onRatingChangeListener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        int size = Math.round(36 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < NUM_STARS; i++) {
            final int stars = i + 1;
            StarView star = new StarView(context);
            star.setOnClickListener(v -> setRating(stars == rating ? 0 : stars, true));
            addView(star, new LayoutParams(size, size));
        }
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    private void setRating(float newRating, boolean fromUser) {
        // Rounds and clamps to whole stars from 0 to 5, so 2.5 becomes 3 and 7 becomes 5, while
        // the library can keep half stars when its step size allows them.
        rating = Math.max(0, Math.min(NUM_STARS, Math.round(newRating)));
        for (int i = 0; i < getChildCount(); i++) {
            ((StarView) getChildAt(i)).setFilled(i < rating);
        }
        onStarsChanged();
        if (onRatingChangeListener != null) {
            onRatingChangeListener.onRatingChange(this, rating, fromUser);
        }
    }

    /** Called after the stars show a new rating. */
    void onStarsChanged() {
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        onRatingChangeListener = listener;
    }

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    /** One star, drawn as a five-pointed path: gold when filled, grey outline when empty. */
    static final class StarView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private boolean filled;

        StarView(Context context) {
            super(context);
            setClickable(true);
        }

        boolean isFilled() {
            return filled;
        }

        void setFilled(boolean filled) {
            if (this.filled != filled) {
                this.filled = filled;
                invalidate();
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            float outer = Math.min(cx, cy) * 0.9f;
            float inner = outer * 0.4f;
            path.reset();
            for (int i = 0; i < 10; i++) {
                double angle = Math.PI / 5 * i - Math.PI / 2;
                float r = i % 2 == 0 ? outer : inner;
                float x = cx + (float) (r * Math.cos(angle));
                float y = cy + (float) (r * Math.sin(angle));
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            path.close();
            paint.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setStrokeWidth(outer * 0.08f);
            paint.setColor(filled ? Color.rgb(0xFF, 0xC1, 0x07) : Color.GRAY);
            canvas.drawPath(path, paint);
        }
    }
}
