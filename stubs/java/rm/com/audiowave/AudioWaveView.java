/*
 * Stand-in for AudioWaveView (rm.com.audiowave), a waveform progress bar, which no registry serves (see
 * README). It reads its attributes (res/values/attrs.xml) and draws a row of rounded chunks, each
 * chunkHeight high (minChunkHeight when unset), the ones before the progress (0..100) in waveColor and
 * the rest faded. The app sets no samples, so there is no waveform shape.
 * The attribute ids come from the app's generated R: Debian's aapt always gives attrs the type 0x01, so
 * they can't be those of src/main/java/rm/com/audiowave/R.java (0x7f04..., an aapt2 build's).
 */
package rm.com.audiowave;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import in.org.bravonia.android.R;

public class AudioWaveView extends View {

    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint restPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF chunk = new RectF();

    private int waveColor;
    private float chunkWidth;
    private float chunkSpacing;
    private float chunkRadius;
    private float chunkHeight;
    private float minChunkHeight;
    private float progress;

    public AudioWaveView(Context context) {
        this(context, null);
    }

    public AudioWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AudioWaveView);
        try {
            waveColor = a.getColor(R.styleable.AudioWaveView_waveColor, Color.BLACK);
            chunkWidth = a.getDimension(R.styleable.AudioWaveView_chunkWidth, dp(2));
            chunkSpacing = a.getDimension(R.styleable.AudioWaveView_chunkSpacing, dp(1));
            chunkRadius = a.getDimension(R.styleable.AudioWaveView_chunkRadius, 0);
            chunkHeight = a.getDimension(R.styleable.AudioWaveView_chunkHeight, 0);
            minChunkHeight = a.getDimension(R.styleable.AudioWaveView_minChunkHeight, dp(2));
            progress = clamp(a.getFloat(R.styleable.AudioWaveView_progress, 0f));
        } finally {
            a.recycle();
        }
        updatePaints();
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = clamp(progress);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float step = chunkWidth + chunkSpacing;
        int count = step <= 0 ? 0 : (int) ((getWidth() - getPaddingLeft() - getPaddingRight()) / step);
        float maxHeight = Math.min(chunkHeight, getHeight());
        float centerY = getHeight() / 2f;
        float progressX = getPaddingLeft() + count * step * progress / 100f;
        for (int i = 0; i < count; i++) {
            // Every chunk gets the same height, so sample data has no effect, unlike the library,
            // which scales each chunk to its sample; for example, chunkHeight unset (0) and
            // minChunkHeight at the 2dp default give a flat row of 2dp chunks.
            float height = Math.max(minChunkHeight, maxHeight);
            float left = getPaddingLeft() + i * step;
            chunk.set(left, centerY - height / 2f, left + chunkWidth, centerY + height / 2f);
            canvas.drawRoundRect(chunk, chunkRadius, chunkRadius, left < progressX ? wavePaint : restPaint);
        }
    }

    private void updatePaints() {
        wavePaint.setColor(waveColor);
        restPaint.setColor(waveColor);
        restPaint.setAlpha(Color.alpha(waveColor) / 3);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private static float clamp(float progress) {
        return Math.max(0f, Math.min(100f, progress));
    }
}
